/*
 * Carries one new password string, set by the constructor or the setter; getNewPassword returns an
 * empty string when it is null.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 修改密码
 */

public class UpdatePwdPost {

  public String newPassword;

  public UpdatePwdPost(String newPassword) {
    this.newPassword = newPassword;
  }

  public String getNewPassword() {
    return newPassword == null ? "":newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

}
