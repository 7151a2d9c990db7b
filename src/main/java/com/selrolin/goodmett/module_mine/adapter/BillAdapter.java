/*
 * Binds each bill record to one list row: a title built from the record's date plus a fixed
 * suffix, and its amount. The amount row is hidden only when a logged-in user lacks price
 * permission.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemBillBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.FinancailDto;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.PriceUtils;

public class BillAdapter extends BaseAdapter<FinancailDto> {

    public BillAdapter(){
        super(R.layout.item_bill);
    }

    @Override
    public void convert(AdapterHolder holder, FinancailDto item) {
        ItemBillBinding bind= DataBindingUtil.bind(holder.itemView);
        holder.setText(R.id.tv_data,item.getDate()+"账单")
                .setText(R.id.tv_amount, PriceUtils.decimal2Format(-item.getAmount()));
        // With no user info loaded, the amount stays visible; otherwise the user's price-viewing
        // flag decides.
        if (Constanst.userInfo==null){
            bind.tvAmount.setVisibility(View.VISIBLE);
        }else {
            bind.tvAmount.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
        }
    }
}
