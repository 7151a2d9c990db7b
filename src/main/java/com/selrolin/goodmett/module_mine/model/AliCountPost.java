/*
 * Holds one alipay account string, set by the constructor or the setter; the getter turns a null
 * value into an empty string.
 */
package com.selrolin.goodmett.module_mine.model;

public class AliCountPost {
  public String aliPayAccount;

  public AliCountPost(String aliPayAccount) {
    this.aliPayAccount = aliPayAccount;
  }

  public String getAliPayAccount() {
    return aliPayAccount == null ? "" : aliPayAccount;
  }

  public void setAliPayAccount(String aliPayAccount) {
    this.aliPayAccount = aliPayAccount;
  }
}
