package com.syrator.garylianglib.entity;

/**
 * A part's stock state for the shop.
 */
public class AccessoryStatusDto {
    public int status;
    public int inventory;

    public int getStatus() {
        return status;
    }

    public int getInventory() {
        return inventory;
    }
}
