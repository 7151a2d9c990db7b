package com.selrolin.goodmett.module_order;

public class BR {
  /**
   * Must equal the "handerId" id in DataBinderMapperImpl.InnerBrLookup, where 0 is "_all".
   */
  public static final int handerId = 1;
}
