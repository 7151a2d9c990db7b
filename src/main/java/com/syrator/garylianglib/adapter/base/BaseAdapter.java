/*
 * Base for the list adapters that fixes the holder type to AdapterHolder; setItems replaces the
 * data through setNewData, and addItems appends through addData.
 */
package com.syrator.garylianglib.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 列表适配器基类：setItems 替换全部数据，addItems 追加一页
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, AdapterHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setItems(List<T> items) {
        setNewData(items);
    }

    public void addItems(List<T> items) {
        addData(items);
    }
}
