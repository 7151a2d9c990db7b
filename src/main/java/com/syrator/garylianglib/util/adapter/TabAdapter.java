/*
 * Exposes HomeTabAdapter under this package and passes the tab list and count straight to it.
 */
package com.syrator.garylianglib.util.adapter;

import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.util.data.Tabdto;

import java.util.List;

/**
 * 平分屏幕宽度的标签栏
 */
public class TabAdapter extends HomeTabAdapter {

    public TabAdapter(List<Tabdto> data, int count) {
        super(data, count);
    }
}
