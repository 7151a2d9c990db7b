/*
 * Holds the four values of one request: a long id, an int type, an int quantity and a long shop
 * id. The only constructor sets all four, and each field has a plain getter and setter.
 */
package com.selrolin.goodmett.module_shop.model;

public class AddCartPost {
    public long id;
    /**
     * The zero defaults on type, quantity and shopId never show, because the only constructor
     * always overwrites them.
     */
    public int type = 0;
    public int quantity = 0;
    public long shopId = 0;

    public AddCartPost(long id, int type, int quantity, long shopId) {
        this.id = id;
        this.type = type;
        this.quantity = quantity;
        this.shopId = shopId;
    }

    public long getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getShopId() {
        return shopId;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
