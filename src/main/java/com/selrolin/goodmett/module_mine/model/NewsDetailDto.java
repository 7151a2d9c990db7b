/*
 * Holds a title, creation time and content. WebActivity shows the title, formats createTime as a
 * date and renders the content as HTML.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 新闻、公告详情
 */

public class NewsDetailDto {
  public String title;
  public long createTime;
  public String content;

  public String getTitle() {
    return title == null ? "" : title;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getContent() {
    return content == null ? "" : content;
  }
}
