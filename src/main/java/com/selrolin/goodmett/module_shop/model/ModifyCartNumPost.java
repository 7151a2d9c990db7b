package com.selrolin.goodmett.module_shop.model;

/**
 * Request body for changing the quantity of one cart line (id is the cart line's id).
 */
public class ModifyCartNumPost {
    public long id;
    public int quantity;

    public ModifyCartNumPost(long id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }
}
