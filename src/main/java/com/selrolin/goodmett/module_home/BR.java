/*
 * Holds the data binding variable id for hander; InnerBrLookup in DataBinderMapperImpl maps id 1
 * back to that name.
 */
package com.selrolin.goodmett.module_home;

public class BR {
  public static final int hander = 1;
}
