/*
 * Shows one row per shop with its name and a check mark when the bean is flagged selected; the
 * flag lives on each bean, and this adapter only reads it.
 */
package com.syrator.garylianglib.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.databinding.ItemHomeShopBinding;
import com.syrator.res.model.ShopListBean;

/**
 * 门店列表，选中的门店显示勾选标记
 */
public class HomeShopAdapter extends BaseAdapter<ShopListBean> {

    public HomeShopAdapter() {
        super(R.layout.item_home_shop);
    }

    @Override
    public void convert(AdapterHolder holder, ShopListBean item) {
        ItemHomeShopBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.tvShop.setText(item.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not a row
        // is selected.
        binding.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 当前选中的门店，没有则为null
     */
    public ShopListBean getSelectShopBean() {
        // Returns the first selected bean in list order; an empty list or no selected bean gives
        // null.
        for (ShopListBean bean : getData()) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }
}
