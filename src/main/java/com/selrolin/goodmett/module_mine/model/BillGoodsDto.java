/*
 * Holds one entry of a bill detail page: order number, time, name, price and a list of DetailsBean
 * goods lines. String and list getters return "" or an empty list instead of null.
 */
package com.selrolin.goodmett.module_mine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 对账单明细里的一单（type 1 订单，其他为售后单）
 */

public class BillGoodsDto {
  public int type;
  public String orderNo;
  public long orderTime;
  public String name;
  public double price;
  public List<DetailsBean> details;

  public int getType() {
    return type;
  }

  public String getOrderNo() {
    return orderNo == null ? "" : orderNo;
  }

  public long getOrderTime() {
    return orderTime;
  }

  public String getName() {
    return name == null ? "" : name;
  }

  public double getPrice() {
    return price;
  }

  public List<DetailsBean> getDetails() {
    // The empty list is created per call and not kept, so items added to it are lost.
    return details == null ? new ArrayList<>() : details;
  }

  /**
   * One goods line with image, name, retail price, model and quantity; its strings follow the same
   * null-to-"" rule.
   */
  public static class DetailsBean {
    public String defaultImage;
    public String goodsName;
    public double retailPrice;
    public String model;
    public int quantity;

    public String getDefaultImage() {
      return defaultImage == null ? "" : defaultImage;
    }

    public String getGoodsName() {
      return goodsName == null ? "" : goodsName;
    }

    public double getRetailPrice() {
      return retailPrice;
    }

    public String getModel() {
      return model == null ? "" : model;
    }

    public int getQuantity() {
      return quantity;
    }
  }
}
