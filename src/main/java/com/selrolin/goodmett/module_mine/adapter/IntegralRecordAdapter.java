/*
 * Binds points-record rows in one of three display layouts, fixed for each adapter instance by the
 * mode it is built with. Mode 1 shows note, date and signed points. Mode 2 shows only date and
 * signed points. Mode 3 reuses the same views for channel name, total quantity and total price.
 * After any mode is applied, the last value is masked when the logged-in user may not see prices.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemIntegralRecordBinding;
import com.selrolin.goodmett.module_mine.model.IntegralListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;

public class IntegralRecordAdapter extends BaseAdapter<IntegralListDto> {

    /**
     * Expected values are 1, 2 or 3. Any other value hides the goods view and sets no text, so a
     * recycled row keeps whatever it showed before.
     */
    public int mode;

    public IntegralRecordAdapter(int mode){
        super(R.layout.item_integral_record);
        this.mode=mode;
    }

    @Override
    public void convert(AdapterHolder holder, IntegralListDto item) {
        ItemIntegralRecordBinding bind= DataBindingUtil.bind(holder.itemView);
        bind.tvGoods.setVisibility(mode==1 || mode==3 ? View.VISIBLE : View.GONE);
        // Type 1 is treated as a gain and shown with "+"; every other type is shown with "-". Mode
        // 3 does not use the sign.
        String symble = item.getType()==1 ? "+" : "-";
        if (mode==1){
            bind.tvGoods.setText(item.getNote());
            bind.tvTime.setText(DateUtils.longToDate(item.getCreateTime(),"yyyy.MM.dd"));
            bind.tvIntegral.setText(symble + PriceUtils.decimalOnePoint(item.getIntegral()));
        }else if (mode==2){
            bind.tvTime.setText(DateUtils.longToDate(item.getCreateTime(),"yyyy.MM.dd"));
            bind.tvIntegral.setText(symble + PriceUtils.decimalOnePoint(item.getIntegral()));
        }else if (mode==3){
            bind.tvGoods.setText(item.getChannelName());
            // In mode 3 the time view holds the quantity sum, for example "x5", rather than a
            // date.
            bind.tvTime.setText("x"+item.getQuantitySum());
            bind.tvIntegral.setText(PriceUtils.formatPriceAndUnit(String.valueOf(item.getPriceSum())));
        }
        // Masking runs last so that it overrides the text set by whichever mode branch ran.
        maskPrice(bind.tvIntegral);
    }
    /**
     * Leaves the text unchanged when no user is loaded or when the user may see prices. Otherwise
     * it swaps the text for a fixed placeholder.
     */
    public final void maskPrice(TextView tv){
        if (Constanst.userInfo==null) return;
        if (!Constanst.userInfo.isLookPrice()) tv.setText("不可见");
    }
}
