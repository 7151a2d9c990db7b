/*
 * Binds OrderGoodsListBean groups as titled sections, each holding a nested OrderRightAdapter
 * built from the public orderType and mode fields and filled with the group's detail list. The
 * nested list is laid out vertically with the activity as context. Its child clicks reach
 * operateListener with the nested adapter and goods bean. The fields must be set before binding,
 * since convert reads them each time.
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

public class OrderNewRightAdapter_bak extends BaseAdapter<OrderGoodsListBean> {
    public int orderType;
    public int mode;
    public Activity activity;
    public OnOperateListener operateListener;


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
        binding.tvLocalier.setText(item.getChannelName());
        // Building the nested adapter on every bind keeps recycled rows from showing another
        // group's goods.
        final OrderRightAdapter rightAdapter = new OrderRightAdapter(orderType, mode);
        // Reading the size here requires a non-null detail list.
        Log.e("test", item.getChannelName() + ":" + item.getDetailList().size());
        rightAdapter.setItems(item.getDetailList());
        binding.rvRightShop.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRightShop.setAdapter(rightAdapter);

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (operateListener != null) {
                    // The position indexes the nested list, not this outer adapter.
                    operateListener.onOperate(rightAdapter, view, position, rightAdapter.getItem((position)));
                }

            }
        });
    }

    protected OrderNewRightAdapter_bak() {
        super(0);
    }

    public interface OnOperateListener {
        /**
         * Callback that receives the nested adapter, clicked view, nested position and the goods
         * bean at it.
         */
        void onOperate(OrderRightAdapter adapter, View view, int position, OrderGoodsBean entity);
    }

}
