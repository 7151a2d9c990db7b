/*
 * Holds three double figures (average month sale, month sale and total) together with a
 * HttpListPager of IntegralListDto records, all read and written through plain accessors with no
 * defaults.
 */
package com.selrolin.goodmett.module_mine.model;

import com.telvedor.retrofitnet.lib.api.HttpListPager;

public class StatisticsDto {

  public double avgMonthSale;
  public double monthSale;
  public HttpListPager<IntegralListDto> page;
  public double total;

  public double getAvgMonthSale() {
    return avgMonthSale;
  }

  public double getMonthSale() {
    return monthSale;
  }

  /**
   * Returns the pager as stored, with no null fallback, so check for null before reading records
   * from it.
   */
  public HttpListPager<IntegralListDto> getPage() {
    return page;
  }

  public double getTotal() {
    return total;
  }

  public void setAvgMonthSale(double avgMonthSale) {
    this.avgMonthSale = avgMonthSale;
  }

  public void setMonthSale(double monthSale) {
    this.monthSale = monthSale;
  }

  public void setPage(HttpListPager<IntegralListDto> page) {
    this.page = page;
  }

  public void setTotal(double total) {
    this.total = total;
  }

}
