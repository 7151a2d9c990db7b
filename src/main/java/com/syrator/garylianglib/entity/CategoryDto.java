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
}
