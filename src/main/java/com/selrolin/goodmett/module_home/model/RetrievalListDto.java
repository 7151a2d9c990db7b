/*
 * Holds a pick-up order's header fields and its goods list. Implementing Serializable lets the
 * whole object, with its GoodsBean list, be written into an extra.
 */
package com.selrolin.goodmett.module_home.model;

import java.io.Serializable;
import java.util.List;

/**
 * A pick-up order (领用单) and its goods. Serializable: it travels as the "afterSale" extra.
 */
public class RetrievalListDto implements Serializable {

    public long id;
    public String orderNo;
    public long createTime;
    public String name;//领用人
    public String carModel;
    public String vinCode;
    public boolean timeOut;
    public boolean settlement;
    /**
     * For serialization to succeed, the list object itself must be Serializable as well as its
     * GoodsBean elements.
     */
    public List<GoodsBean> detailList;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getVinCode() {
        return vinCode;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    public boolean isSettlement() {
        return settlement;
    }

    public List<GoodsBean> getDetailList() {
        return detailList;
    }
}
