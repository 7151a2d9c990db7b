/*
 * Holds a role type, a token, a refresh token and a list of ShopListBean, read through
 * null-guarded getters and printed by a toString that covers every field.
 */
package com.selrolin.goodmett.module_mine.model;

import com.syrator.res.model.ShopListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 登录返回数据
 */

public class LoginDto {

  public int roleType;
  public String token;
  public String refreshToken;
  public List<ShopListBean> shopList;

  public String getRefreshToken() {
    return refreshToken == null ? "":refreshToken;
  }

  public int getRoleType() {
    return roleType;
  }

  /**
   * A null list yields a fresh empty ArrayList on every call, so items added to the returned list
   * are not kept; call setShopList to store a list.
   */
  public List<ShopListBean> getShopList() {
    return shopList == null ? new ArrayList<>(): shopList;
  }

  public String getToken() {
    return token == null ? "":token;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void setRoleType(int roleType) {
    this.roleType = roleType;
  }

  public void setShopList(List<ShopListBean> shopList) {
    this.shopList = shopList;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Reads the fields directly, so unset values print as null rather than the empty strings the
   * getters return.
   */
  @Override
  public String toString() {
    return "LoginDto{" +
        "roleType=" + roleType +
        ", token='" + token + '\'' +
        ", refreshToken='" + refreshToken + '\'' +
        ", shopList=" + shopList +
        '}';
  }
}
