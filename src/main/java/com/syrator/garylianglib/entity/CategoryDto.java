package com.syrator.garylianglib.entity;

/**
 * A parts category (channel).
 */
public class CategoryDto {
    public long id;
    public String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The picker (PickValueView) shows each item as its text. */
    @Override
    public String toString() {
        return name;
    }
}
