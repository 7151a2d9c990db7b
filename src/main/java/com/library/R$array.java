/*
 * Holds one array resource's integer ID as a compile-time constant.
 */
package com.library;

public final class R$array {
  public static final int brand_list = 2130903040;
}
