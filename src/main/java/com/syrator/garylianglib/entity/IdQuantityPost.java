/*
 * Request body that pairs an id with a quantity, both set by the constructor.
 */
package com.syrator.garylianglib.entity;

public class IdQuantityPost {
    public long id;
    public int quantity;

    public IdQuantityPost(long id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }
}
