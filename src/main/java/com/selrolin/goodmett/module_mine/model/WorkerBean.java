/*
 * Holds one worker record: name, username, mobile, work status, employee type, integral, shop id,
 * id and the isLookPrice flag. It implements Serializable, so instances can be written out through
 * Java serialization. String getters return an empty string for null; the other accessors are
 * plain.
 */
package com.selrolin.goodmett.module_mine.model;

import java.io.Serializable;

/**
 * @desc: 员工
 */

public class WorkerBean implements Serializable {

  public String name;
  public String username;
  public String mobile;
  public int workStatus;
  public int employeeType;
  public double integral;
  public long shopId;
  public long id;
  public boolean isLookPrice;

  /**
   * Leaves every field at its default: strings null, numbers 0 and isLookPrice false.
   */
  public WorkerBean() {
  }

  public int getEmployeeType() {
    return employeeType;
  }

  public long getId() {
    return id;
  }

  public double getIntegral() {
    return integral;
  }

  public String getMobile() {
    return mobile == null ? "":mobile;
  }

  public String getName() {
    return name == null ? "":name;
  }

  public long getShopId() {
    return shopId;
  }

  public String getUsername() {
    return username == null ? "":username;
  }

  public int getWorkStatus() {
    return workStatus;
  }

  /**
   * The getter and setter drop the "is" prefix of the field, so by JavaBeans naming the property
   * is lookPrice while the field stays isLookPrice.
   */
  public boolean isLookPrice() {
    return isLookPrice;
  }

  public void setEmployeeType(int employeeType) {
    this.employeeType = employeeType;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIntegral(double integral) {
    this.integral = integral;
  }

  public void setLookPrice(boolean lookPrice) {
    isLookPrice = lookPrice;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setShopId(long shopId) {
    this.shopId = shopId;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setWorkStatus(int workStatus) {
    this.workStatus = workStatus;
  }

  /**
   * Sets only five fields; mobile, shopId, id and isLookPrice keep their defaults until their
   * setters are called.
   */
  public WorkerBean(String name, String username, int workStatus, int employeeType, double integral) {
    this.name = name;
    this.username = username;
    this.workStatus = workStatus;
    this.employeeType = employeeType;
    this.integral = integral;
  }
}
