/*
 * Holds one after-sale application as public fields with getters and no setters. The order number,
 * vehicle data, the applicant's note and the audit note are Strings, and the two times are longs.
 * detailList carries the goods lines as GoodsBean objects.
 */
package com.selrolin.goodmett.module_home.model;

import java.util.List;

/**
 * An after-sale application. status: 1 pending, 2 approved, 3 rejected.
 */
public class AfterSaleListDto {

    public long id;
    public String orderNo;
    public int status;
    public String name;
    public String carModel;
    public String vinCode;
    public String note;
    public String auditNote;
    public long createTime;
    public long stockOutTime;
    /**
     * Java leaves this null when nothing assigns it, so code that reads the list must handle null
     * as well as empty.
     */
    public List<GoodsBean> detailList;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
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

    public String getNote() {
        return note;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getStockOutTime() {
        return stockOutTime;
    }

    public List<GoodsBean> getDetailList() {
        return detailList;
    }
}
