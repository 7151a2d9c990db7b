/*
 * Binding variable ids for the library's layouts; hander has id 1.
 */
package com.syrator.garylianglib;

public class BR {
    public static final int hander = 1;
}
