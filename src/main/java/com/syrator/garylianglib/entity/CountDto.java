/*
 * Holds a single int count, read through getCount().
 */
package com.syrator.garylianglib.entity;

public class CountDto {
    public int count;

    public int getCount() {
        return count;
    }
}
