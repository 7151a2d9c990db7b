/*
 * Holds two lists: banner entries of the library's BannersBean type and GoodsCateListDto channel
 * entries. Each getter returns a new empty list in place of null, and that list is not stored back
 * into the field.
 */
package com.selrolin.goodmett.module_shop.model;

import com.syrator.garylianglib.entity.BannersBean;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoDto {

    public List<BannersBean> advertis;
    public List<GoodsCateListDto> channels;

    public List<BannersBean> getAdvertis() {
        return advertis == null ? new ArrayList<>() : advertis;
    }

    public List<GoodsCateListDto> getChannels() {
        return channels == null ? new ArrayList<>() : channels;
    }

    public void setAdvertis(List<BannersBean> advertis) {
        this.advertis = advertis;
    }

    public void setChannels(List<GoodsCateListDto> channels) {
        this.channels = channels;
    }

}
