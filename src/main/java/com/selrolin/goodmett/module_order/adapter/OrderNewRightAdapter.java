/*
 * Binds each OrderGoodsListBean group as a titled section with its own nested list of goods. For
 * every group it builds an OrderRightAdapter from the orderType and mode fields and fills it with
 * the group's detail list. It mounts that adapter in a vertical list using the activity as
 * context, then relays the nested list's child clicks to operateListener. The public fields are
 * read when a row binds, so they must be set before rows are bound.
 */
package com.selrolin.goodmett.module_order.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.ItemOrderNewRightBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.entity.OrderGoodsListBean;

public class OrderNewRightAdapter extends BaseAdapter<OrderGoodsListBean> {
    public int orderType;
    public int mode;
    public Activity activity;
    public OrderNewRightAdapter.OnOperateListener operateListener;


    @Override
    public void convert(AdapterHolder helper, OrderGoodsListBean item) {
        helper.addOnClickListener(
                R.id.tv_order_send,
                R.id.tv_send,
                R.id.tv_appoint,
                R.id.tv_order,
                R.id.iv_cover,
                R.id.tv_shopping_cart
        );
        ItemOrderNewRightBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvLocalier.setText(item.getChannelName());//title
        // A new nested adapter on each bind makes a reused row show only this group's goods.
        final OrderRightAdapter rightAdapter = new OrderRightAdapter(orderType, mode);
        // The detail list must be non-null because its size is read here.
        Log.e("test", item.getChannelName() + ":" + item.getDetailList().size());
        rightAdapter.setItems(item.getDetailList());
        binding.rvRightShop.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRightShop.setAdapter(rightAdapter);

        // forward child clicks of the nested list to the operate listener
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (operateListener != null) {
                    // The position belongs to the nested list, and the entity is the goods bean at
                    // that position.
                    operateListener.onOperate(rightAdapter, view, position, rightAdapter.getItem((position)));
                }

            }
        });
    }

    protected OrderNewRightAdapter() {
        super(0);
    }

    /**
     * Gets the nested adapter, the clicked child view, its position in that nested list and the
     * goods bean there.
     */
    public interface OnOperateListener {
        void onOperate(OrderRightAdapter adapter, View view, int position, OrderGoodsBean entity);
    }

}
