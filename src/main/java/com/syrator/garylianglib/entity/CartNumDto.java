/*
 * Holds a single int count from a reply, read through getCount().
 */
package com.syrator.garylianglib.entity;

public class CartNumDto {
    public int count;

    public int getCount() {
        return count;
    }
}
