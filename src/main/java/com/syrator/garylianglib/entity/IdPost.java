/*
 * Request body that carries a single id.
 */
package com.syrator.garylianglib.entity;

public class IdPost {
    public long id;

    public IdPost(long id) {
        this.id = id;
    }
}
