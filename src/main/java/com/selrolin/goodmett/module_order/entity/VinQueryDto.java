/*
 * Serializable result of a vehicle lookup, holding a car model, a list of order goods and a list
 * of cars. Each getter replaces null with "" or a new empty list, so callers can iterate without
 * null checks.
 */
package com.selrolin.goodmett.module_order.entity;

import com.syrator.garylianglib.entity.CarBean;
import com.syrator.garylianglib.entity.OrderGoodsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息查询实体
 */
public class VinQueryDto implements Serializable {

    public String carModel;

    /**
     * Read through getList; when unset, the getter returns a new empty list each call, so adding
     * to that result does not populate this field.
     */
    public List<OrderGoodsListBean> list;

    public String getCarModel() {
        return carModel == null ? "" : carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public List<OrderGoodsListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<OrderGoodsListBean> list) {
        this.list = list;
    }

    /**
     * Same null handling as list: getCarList returns an unattached empty list while the field is
     * null.
     */
    public List<CarBean> carList;

    public List<CarBean> getCarList() {
        return carList == null ? new ArrayList<>() : carList;
    }

    public void setCarList(List<CarBean> carList) {
        this.carList = carList;
    }
}
