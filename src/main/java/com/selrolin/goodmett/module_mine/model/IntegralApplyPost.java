/*
 * Carries an alipay account, a name, a double integral amount and an optional sid, built through
 * one of two constructors. Unlike most models here, its getters return fields exactly as stored,
 * so null stays null.
 */
package com.selrolin.goodmett.module_mine.model;

public class IntegralApplyPost {
  public String aliPayAccount;
  public double integral;
  public String name;
  public String sid;

  /**
   * This three-argument form leaves sid null until setSid is called.
   */
  public IntegralApplyPost(String aliPayAccount, String name, double integral) {
    this.aliPayAccount = aliPayAccount;
    this.name = name;
    this.integral = integral;
  }

  /**
   * The argument order puts name before integral, although the field declarations list integral
   * first.
   */
  public IntegralApplyPost(String aliPayAccount, String name, double integral, String sid) {
    this.aliPayAccount = aliPayAccount;
    this.name = name;
    this.integral = integral;
    this.sid = sid;
  }

  public String getAliPayAccount() {
    return aliPayAccount;
  }

  public double getIntegral() {
    return integral;
  }

  public String getName() {
    return name;
  }

  public String getSid() {
    return sid;
  }

  public void setAliPayAccount(String aliPayAccount) {
    this.aliPayAccount = aliPayAccount;
  }

  public void setIntegral(double integral) {
    this.integral = integral;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }
}
