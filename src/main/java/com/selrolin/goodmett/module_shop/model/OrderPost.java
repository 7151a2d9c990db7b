/*
 * Request body that pairs one store id with a list of entries, each a nested DetailDTOListBean
 * carrying a goods id and a quantity. The getter returns a new empty list when the entry list is
 * null.
 */
package com.selrolin.goodmett.module_shop.model;

import java.util.ArrayList;
import java.util.List;

public class OrderPost {

    public List<DetailDTOListBean> detailDTOList;
    public long sid; //门店id

    /**
     * The list is stored by reference and not copied, so later changes to the caller's list show
     * through here.
     */
    public OrderPost(long sid, List<DetailDTOListBean> detailDTOList) {
        this.sid = sid;
        this.detailDTOList = detailDTOList;
    }

    public List<DetailDTOListBean> getDetailDTOList() {
        return detailDTOList == null ? new ArrayList<>() : detailDTOList;
    }

    public long getSid() {
        return sid;
    }

    public void setDetailDTOList(List<DetailDTOListBean> detailDTOList) {
        this.detailDTOList = detailDTOList;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    /**
     * One order line, and its only constructor requires both values. No range check is made, so a
     * zero or negative quantity is stored as given.
     */
    public static class DetailDTOListBean {
        public long goodsId;
        public int quantity;

        public DetailDTOListBean(long goodsId, int quantity) {
            this.goodsId = goodsId;
            this.quantity = quantity;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
