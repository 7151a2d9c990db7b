/*
 * Draws a tab strip where one index is highlighted: setIndex stores the index and redraws every
 * row, and convert compares each row's adapter position with it to choose the color and the
 * underline.
 */
package com.syrator.garylianglib.adapter;

import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;

import java.util.List;

/**
 * 横向标签栏：选中项标题为主题色并显示下划线，标题后附数量（大于0时）
 */
public class HomeTabAdapter extends BaseAdapter<Tabdto> {
    /**
     * Starts at 0, so the first tab shows as selected until setIndex is called.
     */
    public int selectedIndex;
    /**
     * 平分屏幕宽度的标签数；0 表示每个标签按文字宽度
     */
    public int count;

    public HomeTabAdapter(List<Tabdto> data, int count) {
        super(R.layout.item_home_tab, data);
        this.count = count;
    }

    public void setIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void convert(AdapterHolder holder, Tabdto item) {
        if (count > 0) {
            // Integer division: a width of 1080 with 4 tabs gives 270 each, and with 7 tabs gives
            // 154 each, leaving 2 over.
            holder.itemView.getLayoutParams().width = DensityUtil.getScreenWidth(holder.itemView.getContext()) / count;
        }
        boolean selected = holder.getAdapterPosition() == selectedIndex;
        TextView tabTv = holder.getView(R.id.tab_tv);
        // A title of Orders with count 3 reads Orders(3); with a count of 0 or less it reads only
        // Orders.
        tabTv.setText(item.getTabCont() > 0 ? item.getTitle() + "(" + item.getTabCont() + ")" : item.getTitle());
        tabTv.setTextColor(selected ? ResUtil.getColor(R.color.color_home) : 0xFF333333);
        View line = holder.getView(R.id.line_iv);
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        line.getLayoutParams().width = item.getWidth();
    }
}
