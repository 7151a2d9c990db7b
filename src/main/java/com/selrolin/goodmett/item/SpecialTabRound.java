/*
 * A tab that keeps all of SpecialTab's behaviour but inflates the raised round layout instead.
 */
package com.selrolin.goodmett.item;

import android.content.Context;

import com.selrolin.goodmett.R;

/**
 * 凸起的圆形底部标签（大图标）
 */
public class SpecialTabRound extends SpecialTab {
    public SpecialTabRound(Context context) {
        super(context, R.layout.item_special_tab_round);
    }
}
