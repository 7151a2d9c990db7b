/*
 * Carries three strings (username, mobile code and new password), all set together by the
 * constructor and each replaceable by its own setter; every getter returns an empty string in
 * place of null.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 找回密码信息
 */

public class FindPwdPost {

  public String username;

  public String mobileCode;

  public String newPassword;

  /**
   * Arguments go in the order username, mobile code, new password. Because all three are strings,
   * swapping two of them still compiles but stores the wrong values.
   */
  public FindPwdPost(String username, String mobileCode, String newPassword) {
    this.username = username;
    this.mobileCode = mobileCode;
    this.newPassword = newPassword;
  }

  public String getMobileCode() {
    return mobileCode == null ? "":mobileCode;
  }

  public String getNewPassword() {
    return newPassword == null ? "":newPassword;
  }

  public String getUsername() {
    return username == null ? "":username;
  }

  public void setMobileCode(String mobileCode) {
    this.mobileCode = mobileCode;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
