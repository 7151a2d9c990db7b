/*
 * Plain holder for seven values: channel name, creation time, integral, note, price sum, quantity
 * sum and type. It has only the default constructor, so numbers stay 0 and strings stay null until
 * their setters run.
 */
package com.selrolin.goodmett.module_mine.model;

public class IntegralListDto {

  public String channelName;
  public long createTime;
  public double integral;
  public String note;
  public double priceSum;
  public int quantitySum;
  public int type;

  /**
   * Null becomes an empty string here and in getNote. The numeric getters need no such guard,
   * since primitives cannot be null.
   */
  public String getChannelName() {
    return channelName == null ? "":channelName;
  }

  public long getCreateTime() {
    return createTime;
  }

  public double getIntegral() {
    return integral;
  }

  public String getNote() {
    return note == null ? "":note;
  }

  public double getPriceSum() {
    return priceSum;
  }

  public int getQuantitySum() {
    return quantitySum;
  }

  public int getType() {
    return type;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setIntegral(double integral) {
    this.integral = integral;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setPriceSum(double priceSum) {
    this.priceSum = priceSum;
  }

  public void setQuantitySum(int quantitySum) {
    this.quantitySum = quantitySum;
  }

  public void setType(int type) {
    this.type = type;
  }
}
