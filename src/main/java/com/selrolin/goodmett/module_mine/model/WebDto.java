/*
 * Holds one HTML content string, returned as "" when null.
 */
package com.selrolin.goodmett.module_mine.model;

/**
 * @desc: 协议、帮助、关于我们的页面内容（html）
 */

public class WebDto {
  public String content;

  public String getContent() {
    return content == null ? "" : content;
  }
}
