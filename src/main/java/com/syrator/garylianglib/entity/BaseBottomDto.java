/*
 * Holds an id, a name and a chosen flag; getName returns "" when name is null, and the flag starts
 * false on a new instance.
 */
package com.syrator.garylianglib.entity;

public class BaseBottomDto {

    public long id;
    public String name;
    public boolean isChoose;

    public long getId() {
        return id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
