/*
 * Adapter for a horizontal row of shelf tabs, each labelled with its shelvesNo. The row whose
 * adapter position equals selectedIndex shows its underline and color_home text, and every other
 * row hides the underline and uses color_333333. setIndex changes the selection and redraws all
 * rows.
 */
package com.selrolin.goodmett.module_mine.widget;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.model.ShelvesParDto;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * desc:货架adapter
 */

public class ShelvesTabAdapter extends BaseQuickAdapter<ShelvesParDto.DataBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab shows as selected until setIndex is called.
     */
    public int selectedIndex = 0;

    public ShelvesTabAdapter() {
        super(R.layout.item_view_shelves_tab);
    }

    @Override
    public void convert(BaseViewHolder helper, ShelvesParDto.DataBean item) {
        TextView tabTv = helper.getView(R.id.tab_tv);
        tabTv.setText(item.getShelvesNo());
        View lineIv = helper.getView(R.id.line_iv);
        if (selectedIndex == helper.getAdapterPosition()) {
            lineIv.setVisibility(View.VISIBLE);
            tabTv.setTextColor(ResUtil.getColor(R.color.color_home));
        } else {
            // INVISIBLE rather than GONE keeps the underline's space, so tab sizes do not shift
            // when the selection moves.
            lineIv.setVisibility(View.INVISIBLE);
            tabTv.setTextColor(ResUtil.getColor(R.color.color_333333));
        }
        // The width is set again on every bind: the pixel value of 30dp minus that of 5dp.
        lineIv.getLayoutParams().width = DensityUtil.dpToPx(30) - DensityUtil.dpToPx(5);
    }

    public void setIndex(int index) {
        this.selectedIndex = index;
        // Every row is redrawn, so the previously selected tab also loses its highlight.
        notifyDataSetChanged();
    }
}
