/*
 * Pairs a mobile number with its mobile code, both set in the constructor.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 更换手机号信息
 */

public class ChangePhonePost {
  public String mobile;
  public String mobileCode;

  public ChangePhonePost(String mobile, String mobileCode) {
    this.mobile = mobile;
    this.mobileCode = mobileCode;
  }
}
