/*
 * Plain data for one shop: id and name, plus a selected flag that callers can toggle.
 */
package com.syrator.res.model;

/**
 * A shop of the login's shop list.
 */
public class ShopListBean {

    public long id;
    public String name;
    public boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
