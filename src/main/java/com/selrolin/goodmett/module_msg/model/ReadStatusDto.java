/*
 * Holds one count in number; getNumber returns 0 when it was never set.
 */
package com.selrolin.goodmett.module_msg.model;

public class ReadStatusDto {

  /**
   * Unread notices.
   */
  public int number;

  public int getNumber() {
    return number;
  }

}
