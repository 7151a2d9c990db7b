package com.selrolin.goodmett.module_msg.model;

public class NoticeListDto {

  public long createTime;
  public long id;
  /**
   * 1 = unread.
   */
  public int status;
  public String subtitle;
  public String title;
  /**
   * The screen a notice opens: 0 web page, 1/2 sign-off, 3 shop orders, 4 call-outs, 5 points,
   * 6 bills, 7 parts basket, 8 sign-off detail.
   */
  public int type;

  public long getCreateTime() {
    return createTime;
  }

  public long getId() {
    return id;
  }

  public int getStatus() {
    return status;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public void setStatus(int status) {
    this.status = status;
  }

}
