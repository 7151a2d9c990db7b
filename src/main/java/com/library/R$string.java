/*
 * Holds four string resources' integer IDs as compile-time constants.
 */
package com.library;

public final class R$string {
  public static final int home_map_from = 2131755078;

  public static final int main_age = 2131755239;

  public static final int main_gender_1 = 2131755249;

  public static final int main_gender_2 = 2131755250;
}
