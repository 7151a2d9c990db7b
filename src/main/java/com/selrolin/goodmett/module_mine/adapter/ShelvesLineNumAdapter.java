/*
 * Binds the line-number entries of a shelf menu and keeps at most one of them selected. The list
 * item's own selected flag drives the selected state of the row and its text and the bold
 * typeface. Changing the choice goes through the select method, which rewrites the flags and then
 * redraws every row.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.graphics.Typeface;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemShelvesLinenumBinding;
import com.selrolin.goodmett.module_mine.model.ShelvesParDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;

public class ShelvesLineNumAdapter extends BaseAdapter<ShelvesParDto.LineNumListBean> {


    public ShelvesLineNumAdapter(){
        super(R.layout.item_shelves_linenum);
    }

    @Override
    public void convert(AdapterHolder holder, ShelvesParDto.LineNumListBean item) {
        ItemShelvesLinenumBinding bind= DataBindingUtil.bind(holder.itemView);
        bind.leftMenuTextview.setText(item.getLineNum());
        // Both the root and the text view get the selected state, so state-based backgrounds and
        // text colours on either view follow the item.
        bind.rootLayout.setSelected(item.isSelected());
        bind.leftMenuTextview.setSelected(item.isSelected());
        bind.leftMenuTextview.setTypeface(Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Clicking the line that is already selected does nothing, which avoids a full redraw.
     * Otherwise every flag is cleared before the chosen one is set, so exactly one line ends up
     * selected.
     */
    public void selectLine(int position) {
        if(getData().get(position).isSelected()) {
            return;
        }
        for (int i = 0; i <getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        // A full refresh is used because the previously selected row, wherever it is, must also be
        // redrawn.
        notifyDataSetChanged();
    }
}
