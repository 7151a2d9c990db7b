/*
 * Pairs a username and password for a login request, both set in the constructor.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 登录信息
 */

public class LoginPost {
  public String username;
  public String password;

  public LoginPost(String username, String password) {
    this.username = username;
    this.password = password;
  }
}
