/*
 * Wraps an int result, a message string and a list of DataBean entries. Each DataBean carries id,
 * times, price, quantity, shelvesNo, status and its own list of LineNumListBean entries, giving
 * three levels that are read as getData().get(i).getLineNumList(). The list and string getters at
 * every level hand back an empty value instead of null; an index beyond a list's size still
 * throws.
 */
package com.selrolin.goodmett.module_mine.model;

import java.util.ArrayList;
import java.util.List;

public class ShelvesParDto {
  
  public List<DataBean> data;
  public String msg;
  public int result;

  /**
   * Returns a fresh empty list when data is null, so changes made to that list are lost.
   */
  public List<DataBean> getData() {
    return data == null ? new ArrayList<>():data;
  }

  public String getMsg() {
    return msg == null ? "":msg;
  }

  public int getResult() {
    return result;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setResult(int result) {
    this.result = result;
  }

  /**
   * Static, so instances can be built without an outer ShelvesParDto. Its id is a long, unlike the
   * int ids in ReserveRecordDto and ShopOrderBen.
   */
  public static class DataBean {

    public long confirmTime;
    public long createTime;
    public long id;
    public List<LineNumListBean> lineNumList;
    public double price;
    public int quantity;
    public String shelvesNo;
    public int status;

    public long getConfirmTime() {
      return confirmTime;
    }

    public long getCreateTime() {
      return createTime;
    }

    public long getId() {
      return id;
    }

    public List<LineNumListBean> getLineNumList() {
      return lineNumList == null ? new ArrayList<>():lineNumList;
    }

    public double getPrice() {
      return price;
    }

    public int getQuantity() {
      return quantity;
    }

    public String getShelvesNo() {
      return shelvesNo == null ? "":shelvesNo;
    }

    public int getStatus() {
      return status;
    }

    public void setConfirmTime(long confirmTime) {
      this.confirmTime = confirmTime;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setLineNumList(List<LineNumListBean> lineNumList) {
      this.lineNumList = lineNumList;
    }

    public void setPrice(double price) {
      this.price = price;
    }

    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }

    public void setShelvesNo(String shelvesNo) {
      this.shelvesNo = shelvesNo;
    }

    public void setStatus(int status) {
      this.status = status;
    }
  }

  public static class LineNumListBean {
    public long id;
    public String lineNum;
    /**
     * selected defaults to false and changes only through setSelected; nothing in this class reads
     * it.
     */
    public boolean selected;

    public long getId() {
      return id;
    }

    public String getLineNum() {
      return lineNum == null ? "":lineNum;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setLineNum(String lineNum) {
      this.lineNum = lineNum;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }
}
