/*
 * Holds one call-out order as public fields with getters only. It has a single goods line, inlined
 * as quantity, name, model, image and location rather than a GoodsBean list, plus who confirmed it
 * and when.
 */
package com.selrolin.goodmett.module_home.model;

/**
 * A call-out (调出) order: one goods line moved out of this store.
 */
public class CallOutListDto {

    public long id;
    public String orderNo;
    /**
     * createTime and confirmTime are plain longs; nothing here converts or formats them.
     */
    public long createTime;
    public int quantity;
    public String name;
    public String model;
    public String defaultImage;
    public String locationNum;
    public String confirmName;
    public long confirmTime;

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

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getLocationNum() {
        return locationNum;
    }

    public String getConfirmName() {
        return confirmName;
    }

    public long getConfirmTime() {
        return confirmTime;
    }
}
