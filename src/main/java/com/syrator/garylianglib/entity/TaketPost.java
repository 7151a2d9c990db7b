/*
 * Holds a scan record: carModel, vinCode, scanTime, a sid, a nullable status and a list of
 * DetailListBean lines, each naming an accessoriesId, a quantity and a locationNum. The outer
 * getters return fields exactly as stored, so getCarModel, getDetailList, getScanTime, getVinCode
 * and getStatus can all return null. Only the nested getLocationNum replaces null with "".
 */
package com.syrator.garylianglib.entity;

import java.util.List;

public class TaketPost {

    public String carModel;
    public List<DetailListBean> detailList;
    public String scanTime;
    public long sid;
    /**
     * Boxed Integer, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer status;
    public String vinCode;

    public String getCarModel() {
        return carModel;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getScanTime() {
        return scanTime;
    }

    public long getSid() {
        return sid;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public static class DetailListBean {

        public long accessoriesId;
        public int quantity;
        public String locationNum;

        /**
         * The only constructor takes all three values, so each instance starts with them set,
         * though locationNum may still be null.
         */
        public DetailListBean(long accessoriesId, int quantity, String locationNum) {
            this.accessoriesId = accessoriesId;
            this.quantity = quantity;
            this.locationNum = locationNum;
        }

        public long getAccessoriesId() {
            return accessoriesId;
        }

        public String getLocationNum() {
            return locationNum==null?"":locationNum;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setAccessoriesId(long accessoriesId) {
            this.accessoriesId = accessoriesId;
        }

        public void setLocationNum(String locationNum) {
            this.locationNum = locationNum;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
