package com.selrolin.goodmett.module_shop.model;

/**
 * One goods category of the shop tab's left menu. selected is the menu's own mark.
 */
public class GoodsCateListDto {
    public long id;
    public String name;
    public boolean selected;

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
