package com.selrolin.goodmett.module_home.model;

import java.util.List;

/**
 * After-sale request: the pick-up order, the reason, and the count for each goods line.
 */
public class AfterSalePost {

    public long orderId;
    public String note;
    public List<DetailDTOListBean> detailDTOList;

    public AfterSalePost(long orderId, String note, List<DetailDTOListBean> detailDTOList) {
        this.orderId = orderId;
        this.note = note;
        this.detailDTOList = detailDTOList;
    }

    public static class DetailDTOListBean {
        public long id;
        public int quantity;

        public DetailDTOListBean(long id, int quantity) {
            this.id = id;
            this.quantity = quantity;
        }
    }
}
