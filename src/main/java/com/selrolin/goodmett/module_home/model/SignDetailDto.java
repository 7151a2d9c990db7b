/*
 * Holds one replenishment order with its goods in detailList. Of all the fields, only scanQuantity
 * has a setter.
 */
package com.selrolin.goodmett.module_home.model;

import java.util.List;

/**
 * A replenishment order with its goods, and how many of them are scanned in.
 */
public class SignDetailDto {

    public String orderNo;
    public long createTime;
    public int quantity;
    /**
     * Stored apart from quantity; for instance, quantity 10 with scanQuantity 4 means four of ten
     * are scanned. Nothing here checks that scanQuantity stays at or below quantity.
     */
    public int scanQuantity;
    public double price;
    public int status;
    public String proposer;
    public String signer;
    public long signInTime;
    public int isLocation;
    public List<GoodsBean> detailList;

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getScanQuantity() {
        return scanQuantity;
    }

    /**
     * Accepts any int without checking it against quantity.
     */
    public void setScanQuantity(int scanQuantity) {
        this.scanQuantity = scanQuantity;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getProposer() {
        return proposer;
    }

    public String getSigner() {
        return signer;
    }

    public long getSignInTime() {
        return signInTime;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public List<GoodsBean> getDetailList() {
        return detailList;
    }
}
