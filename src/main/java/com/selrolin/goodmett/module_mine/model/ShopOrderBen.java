/*
 * Holds one entry with creation time, id, orderNo, receive time, status and a list of
 * DetailListBean items, each carrying an image, id, model, name, quantity and retail price. The
 * outer getters return fields as stored, so getOrderNo and getDetailList can return null. The
 * nested DetailListBean, by contrast, guards its three string getters with an empty-string
 * fallback.
 */
package com.selrolin.goodmett.module_mine.model;

import java.util.List;

public class ShopOrderBen {
  public long createTime;
  public List<DetailListBean> detailList;
  public int id;
  public String orderNo;
  public long receiveTime;
  public int status;

  public long getCreateTime() {
    return createTime;
  }

  /**
   * Returns detailList as stored, with no empty-list fallback, so callers must check for null
   * before iterating.
   */
  public List<DetailListBean> getDetailList() {
    return detailList;
  }

  public int getId() {
    return id;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public long getReceiveTime() {
    return receiveTime;
  }

  public int getStatus() {
    return status;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setDetailList(List<DetailListBean> detailList) {
    this.detailList = detailList;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setReceiveTime(long receiveTime) {
    this.receiveTime = receiveTime;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public static class DetailListBean {
    public String defaultImage;
    public long id;
    public String model;
    public String name;
    public int quantity;
    /**
     * retailPrice is stored per item; nothing here multiplies it by quantity, so any total has to
     * be computed by the caller.
     */
    public double retailPrice;

    public String getDefaultImage() {
      return defaultImage == null ? "":defaultImage;
    }

    public long getId() {
      return id;
    }

    public String getModel() {
      return model == null ? "":model;
    }

    public String getName() {
      return name == null ? "":name;
    }

    public int getQuantity() {
      return quantity;
    }

    public double getRetailPrice() {
      return retailPrice;
    }

    public void setDefaultImage(String defaultImage) {
      this.defaultImage = defaultImage;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setModel(String model) {
      this.model = model;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }

    public void setRetailPrice(double retailPrice) {
      this.retailPrice = retailPrice;
    }
  }
}
