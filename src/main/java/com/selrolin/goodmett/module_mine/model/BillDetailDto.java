/*
 * Carries a date, status, amount and one page of BillGoodsDto items. Its getters turn a null
 * string into "" and a null page or list into an empty object.
 */
package com.selrolin.goodmett.module_mine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 对账单明细
 */

public class BillDetailDto {
  public String date;
  public String status;
  public double amount;
  public PageBean page;

  public String getDate() {
    return date == null ? "" : date;
  }

  public String getStatus() {
    return status == null ? "" : status;
  }

  public double getAmount() {
    return amount;
  }

  public PageBean getPage() {
    // The empty PageBean is not stored, so each call with a null page returns a new one.
    return page == null ? new PageBean() : page;
  }

  public static class PageBean {
    public List<BillGoodsDto> result;
    public boolean isHasNext;

    public List<BillGoodsDto> getResult() {
      return result == null ? new ArrayList<>() : result;
    }

    public boolean isHasNext() {
      return isHasNext;
    }
  }
}
