/*
 * Holder type that BaseAdapter binds, giving adapters BaseViewHolder's helpers such as getView by
 * id.
 */
package com.syrator.garylianglib.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 列表项的ViewHolder
 */
public class AdapterHolder extends BaseViewHolder {

    public AdapterHolder(View view) {
        super(view);
    }
}
