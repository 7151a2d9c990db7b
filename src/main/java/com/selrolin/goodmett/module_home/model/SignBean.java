/*
 * Holds one replenishment order row in the sign-off lists as public fields with getters only.
 * status and isLocation are ints with no meaning given here.
 */
package com.selrolin.goodmett.module_home.model;

/**
 * A replenishment order in the sign-off lists. type: 1 first batch, 2 batch, 3 send now.
 */
public class SignBean {

    public long id;
    public String orderNo;
    public long createTime;
    public int quantity;
    /**
     * price is a double, so values such as 0.1 are binary approximations.
     */
    public double price;
    public int type;
    public int status;
    public String proposer;
    public String signer;
    public long signInTime;
    public int isLocation;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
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
}
