/*
 * Holds three style resources' integer IDs as compile-time constants.
 */
package com.library;

public final class R$style {
  public static final int user_line_1 = 2131821205;

  public static final int user_line_2 = 2131821206;

  public static final int user_line_3 = 2131821207;
}
