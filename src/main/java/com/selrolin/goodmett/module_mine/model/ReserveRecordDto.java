/*
 * Holds one record with carModel, creation time, id, name, reserveNo, vinCode and a list of
 * DetailListBean items. The string and list getters replace null with an empty string or a new
 * empty list, so callers can read any field without a null check. The nested DetailListBean keeps
 * an accessories id, image, model, name and quantity, and its string getters use the same guard.
 */
package com.selrolin.goodmett.module_mine.model;

import java.util.ArrayList;
import java.util.List;

public class ReserveRecordDto {

  public String carModel;
  public long createTime;
  public List<DetailListBean> detailList;
  public int id;
  public String name;
  public String reserveNo;
  public String vinCode;

  public String getCarModel() {
    return carModel == null ? "":carModel;
  }

  public long getCreateTime() {
    return createTime;
  }

  /**
   * The fallback list is created anew on each call and is detached from the object. For example,
   * getDetailList().add(item) on a fresh instance leaves detailList still null.
   */
  public List<DetailListBean> getDetailList() {
    return detailList == null ? new ArrayList<>():detailList;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name == null ? "":name;
  }

  public String getReserveNo() {
    return reserveNo == null ? "":reserveNo;
  }

  public String getVinCode() {
    return vinCode == null ? "":vinCode;
  }

  public void setCarModel(String carModel) {
    this.carModel = carModel;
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

  public void setName(String name) {
    this.name = name;
  }

  public void setReserveNo(String reserveNo) {
    this.reserveNo = reserveNo;
  }

  public void setVinCode(String vinCode) {
    this.vinCode = vinCode;
  }

  /**
   * Declared static, so it can be created without an outer ReserveRecordDto instance. The field
   * accessories_id keeps its underscore, and so do its getter and setter.
   */
  public static class DetailListBean {
    public int accessories_id;
    public String defaultImage;
    public String model;
    public String name;
    public int quantity;

    public int getAccessories_id() {
      return accessories_id;
    }

    public String getDefaultImage() {
      return defaultImage == null ? "":defaultImage;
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

    public void setAccessories_id(int accessories_id) {
      this.accessories_id = accessories_id;
    }

    public void setDefaultImage(String defaultImage) {
      this.defaultImage = defaultImage;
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
  }
}
