/*
 * Binds category names into the left-hand list. The row root and its text both take the item's
 * selected state, and the text turns bold when the item is selected.
 */
package com.selrolin.goodmett.module_shop.adapter;

import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.databinding.ItemLeftClassifyBinding;
import com.selrolin.goodmett.module_shop.model.GoodsCateListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;

public class LeftClassifyRvAdapter extends BaseAdapter<GoodsCateListDto> {

    public LeftClassifyRvAdapter() {
        super(R.layout.item_left_classify);
    }

    @Override
    public void convert(AdapterHolder helper, GoodsCateListDto item) {
        ItemLeftClassifyBinding classifyBinding = DataBindingUtil.bind(helper.itemView);
        classifyBinding.leftMenuTextView.setText(item.getName());
        // Selected state is set on both the root and the text so that selector backgrounds and
        // text colours can react to it.
        classifyBinding.itemRoot.setSelected(item.isSelected());
        classifyBinding.leftMenuTextView.setSelected(item.isSelected());
        classifyBinding.leftMenuTextView.setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
