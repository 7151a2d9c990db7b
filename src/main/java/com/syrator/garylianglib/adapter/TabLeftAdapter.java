/*
 * Tab strip with count 0, so tabs keep their layout width instead of splitting the screen.
 */
package com.syrator.garylianglib.adapter;

import com.syrator.garylianglib.util.data.Tabdto;

import java.util.List;

/**
 * 靠左排列、按文字宽度的标签栏
 */
public class TabLeftAdapter extends HomeTabAdapter {

    public TabLeftAdapter(List<Tabdto> data) {
        super(data, 0);
    }
}
