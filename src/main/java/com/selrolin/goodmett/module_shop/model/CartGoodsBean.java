/*
 * Mutable holder for one line of cart data: two ids, image, model and name text, stock and
 * quantity counts, a unit price and a selection flag. Each String getter turns null into an empty
 * string, so callers can show or join unset text fields without null checks.
 */
package com.selrolin.goodmett.module_shop.model;

public class CartGoodsBean {
    public String defaultImage;
    public long goodsId = 0;
    /**
     * id and goodsId are separate longs, and nothing here ties one to the other.
     */
    public long id = 0;
    public int inventory = 0;
    public String model;
    public String name;
    public int quantity = 0;
    /**
     * The price is a double, so sums of several prices can carry binary rounding error.
     */
    public double retailPrice = 0;
    /**
     * Defaults to false and is read through isSelect, following the JavaBean naming for boolean
     * getters.
     */
    public boolean select = false;

    public String getDefaultImage() {
        return defaultImage == null ? "" : defaultImage;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getId() {
        return id;
    }

    public int getInventory() {
        return inventory;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
