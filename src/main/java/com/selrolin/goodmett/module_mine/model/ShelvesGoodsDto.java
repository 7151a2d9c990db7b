/*
 * Holds six values for one item: default image, inventory, location number, model, name and
 * order-by number. The string getters return an empty string for null, and the two int fields
 * default to 0.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 上架-搜索商品返回数据
 */

public class ShelvesGoodsDto {

  public String defaultImage;
  /**
   * inventory and orderByNum are plain ints with no range check, so negative values are stored as
   * given.
   */
  public int inventory;
  public String locationNum;
  public String model;
  public String name;
  public int orderByNum;

  public String getDefaultImage() {
    return defaultImage == null ? "":defaultImage;
  }

  public int getInventory() {
    return inventory;
  }

  public String getLocationNum() {
    return locationNum == null ? "":locationNum;
  }

  public String getModel() {
    return model == null ? "":model;
  }

  public String getName() {
    return name == null ? "":name;
  }

  public int getOrderByNum() {
    return orderByNum;
  }

  public void setDefaultImage(String defaultImage) {
    this.defaultImage = defaultImage;
  }

  public void setInventory(int inventory) {
    this.inventory = inventory;
  }

  public void setLocationNum(String locationNum) {
    this.locationNum = locationNum;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrderByNum(int orderByNum) {
    this.orderByNum = orderByNum;
  }
}
