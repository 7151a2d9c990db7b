/*
 * Stores an alipay account string and five double amounts behind a default constructor. Only the
 * account getter guards against null, returning an empty string; the double fields read 0.0 when
 * never set.
 */
package com.selrolin.goodmett.module_mine.model;

public class MyIntegralDto {
  public String aliPayAccount;
  public double exchangeIntegral;
  public double freezeIntegral;
  public double integral;
  /**
   * multiple and subscriptionRatio are stored exactly as given; nothing in this class combines
   * them with the integral fields.
   */
  public double multiple;
  public double subscriptionRatio;

  public String getAliPayAccount() {
    return aliPayAccount == null ? "":aliPayAccount;
  }

  public double getExchangeIntegral() {
    return exchangeIntegral;
  }

  public double getFreezeIntegral() {
    return freezeIntegral;
  }

  public double getIntegral() {
    return integral;
  }

  public double getMultiple() {
    return multiple;
  }

  public double getSubscriptionRatio() {
    return subscriptionRatio;
  }

  public void setAliPayAccount(String aliPayAccount) {
    this.aliPayAccount = aliPayAccount;
  }

  public void setExchangeIntegral(double exchangeIntegral) {
    this.exchangeIntegral = exchangeIntegral;
  }

  public void setFreezeIntegral(double freezeIntegral) {
    this.freezeIntegral = freezeIntegral;
  }

  public void setIntegral(double integral) {
    this.integral = integral;
  }

  public void setMultiple(double multiple) {
    this.multiple = multiple;
  }

  public void setSubscriptionRatio(double subscriptionRatio) {
    this.subscriptionRatio = subscriptionRatio;
  }
}
