/*
 * Request body for confirming a delivery order. It carries the same sid, car model, VIN and scan
 * time as the appointment request, plus a list of accessory lines. Each line holds an accessory
 * id, a quantity and an optional location number. A second nested type holds ERP goods id and
 * quantity pairs. The String getters and getDetailList return "" or a new empty list instead of
 * null.
 */
package com.selrolin.goodmett.module_order.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 送货单确定
 */
public class OrderSendPost {
    public long sid;
    public String carModel;
    public String vinCode;

    public String scanTime;

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getCarModel() {
        return carModel == null ? "" : carModel;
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

    public String getScanTime() {
        return scanTime==null?"":scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    /**
     * Read through getDetailList. When the field is null, that getter hands back an unattached
     * empty list, so new lines must go in through setDetailList.
     */
    public List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList == null ? new ArrayList<>() : detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Detail line keyed by accessory id rather than ERP goods id, unlike the appointment request's
     * line.
     */
    public static class DetailListBean {
        /**
         * 配件id
         */
        public long accessoriesId;
        /**
         * 商品数量
         */
        public int quantity;

        /**
         * 位置号
         */
        public String locationNum;


        /**
         * Leaves locationNum null, so getLocationNum returns "" while the public field itself
         * stays null.
         */
        public DetailListBean(long accessoriesId, int quantity) {
            this.accessoriesId = accessoriesId;
            this.quantity = quantity;
        }

        public DetailListBean(long accessoriesId, int quantity, String locationNum) {
            this.accessoriesId = accessoriesId;
            this.quantity = quantity;
            this.locationNum = locationNum;
        }

        public long getAccessoriesId() {
            return accessoriesId;
        }

        public void setAccessoriesId(long accessoriesId) {
            this.accessoriesId = accessoriesId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getLocationNum() {
            return locationNum == null ? "" : locationNum;
        }

        public void setLocationNum(String locationNum) {
            this.locationNum = locationNum;
        }
    }

    /**
     * Has the same shape as OrderAppointPost.DetailListBean (erpGoodsId plus quantity) but is a
     * separate type, and no field of OrderSendPost holds it.
     */
    public static class AppointDetailBean {

        /**
         * 商品id
         */
        public long erpGoodsId;
        /**
         * 商品数量
         */
        public int quantity;

        public AppointDetailBean(long erpGoodsId, int quantity) {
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
