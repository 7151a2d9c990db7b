/*
 * Binds OrderGoodsListBean entries into item_order_left as channel names whose selected flag
 * drives the row's selected state.
 */
package com.selrolin.goodmett.module_order.adapter;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.ItemOrderLeftBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.OrderGoodsListBean;

public class OrderLeftAdapter extends BaseAdapter<OrderGoodsListBean> {
    public OrderLeftAdapter() {
        super(R.layout.item_order_left);
    }

    @Override
    public void convert(AdapterHolder helper, OrderGoodsListBean item) {
        ItemOrderLeftBinding binding = DataBindingUtil.bind(helper.itemView);
        // The container and the text both get the selected state, so each one can draw its own
        // selected look.
        binding.orderLayout.setSelected(item.isSelected());
        binding.orderText.setSelected(item.isSelected());
        binding.orderText.setText(item.getChannelName());
    }
}
