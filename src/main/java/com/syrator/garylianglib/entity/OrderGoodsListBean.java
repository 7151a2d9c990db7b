/*
 * Groups OrderGoodsBean lines under a channelName with a selected flag, and implements
 * Serializable; getChannelName returns "" for null.
 */
package com.syrator.garylianglib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodsListBean implements Serializable {

    public List<OrderGoodsBean> detailList;
    public String channelName;
    public boolean selected;

    public String getChannelName() {
        return channelName==null?"":channelName;
    }

    /**
     * A null list yields a fresh empty ArrayList that is not stored, so adding to it does not
     * change this object.
     */
    public List<OrderGoodsBean> getDetailList() {
        return detailList==null?new ArrayList<>():detailList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDetailList(List<OrderGoodsBean> detailList) {
        this.detailList = detailList;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
