/*
 * Holds the single binding variable id: hander is 1.
 */
package com.selrolin.goodmett.module_shop;

public class BR {
    public static final int hander = 1;
}
