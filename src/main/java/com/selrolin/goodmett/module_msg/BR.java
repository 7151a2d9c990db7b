/*
 * Holds the data-binding variable id handerId, set to 1.
 */
package com.selrolin.goodmett.module_msg;

public class BR {
  public static final int handerId;

  static {
    handerId = 1;
  };
}
