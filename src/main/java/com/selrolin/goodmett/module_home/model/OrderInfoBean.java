/*
 * Holds one goods-table row as four public fields, filled by one of two constructors.
 */
package com.selrolin.goodmett.module_home.model;

/**
 * One row of the dialogs' goods tables: model, quantity, location and scanned quantity.
 */
public class OrderInfoBean {

    public String model;
    public int quantity;
    public String location;
    public int scanQuantity;

    /**
     * Leaves scanQuantity at its default 0. For example, new OrderInfoBean("M1", 5, "A-01") has
     * scanQuantity 0.
     */
    public OrderInfoBean(String model, int quantity, String location) {
        this.model = model;
        this.quantity = quantity;
        this.location = location;
    }

    /**
     * Chains to the three-argument constructor and then sets scanQuantity, so all four fields are
     * set.
     */
    public OrderInfoBean(String model, int quantity, String location, int scanQuantity) {
        this(model, quantity, location);
        this.scanQuantity = scanQuantity;
    }

    public String getModel() {
        return model;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getLocation() {
        return location;
    }

    public int getScanQuantity() {
        return scanQuantity;
    }
}
