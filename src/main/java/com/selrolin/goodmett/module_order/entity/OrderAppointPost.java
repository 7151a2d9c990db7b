/*
 * Request body for an appointment-order check, carrying a sid, car model, VIN, scan time and a
 * list of goods lines. Each goods line pairs an ERP goods id with a quantity. The String getters
 * return "" instead of null. getDetailList returns a fresh empty list when the field is unset.
 */
package com.selrolin.goodmett.module_order.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约单检测 请求
 */
public class OrderAppointPost {
    public long sid;
    public String carModel;
    public String vinCode;

    /**
     * Only set through setScanTime; both constructors leave it null.
     */
    public String scanTime;

    public OrderAppointPost() {
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getCarModel() {
        // Serializing code that reads the public field directly still sees null, because only this
        // getter substitutes "".
        return carModel==null?"":carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getVinCode() {
        return vinCode == null ? "" : vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    /**
     * Builds a request from sid, car model, VIN and goods lines. scanTime stays null, which
     * getScanTime reports as "".
     */
    public OrderAppointPost(long sid, String carModel, String vinCode, List<DetailListBean> detailList) {
        this.sid = sid;
        this.carModel = carModel;
        this.vinCode = vinCode;
        this.detailList = detailList;
    }

    public String getScanTime() {
        return scanTime==null?"":scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        // When detailList is null, each call returns a new empty list, so items added to that
        // result are not kept on this object; call setDetailList to store them.
        return detailList == null ? new ArrayList<>() : detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * One goods line. It has no no-arg constructor, so both values must be supplied when it is
     * built.
     */
    public static class DetailListBean {
        /**
         * 商品id
         */
        public long erpGoodsId;
        /**
         * 商品数量
         */
        public int quantity;

        public DetailListBean(long erpGoodsId, int quantity) {
            this.erpGoodsId = erpGoodsId;
            this.quantity = quantity;
        }

        public long getErpGoodsId() {
            return erpGoodsId;
        }

        public void setErpGoodsId(long erpGoodsId) {
            this.erpGoodsId = erpGoodsId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

    }
}
