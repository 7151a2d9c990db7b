/*
 * Renders home menu tiles, each with an icon, a title and a message-count badge.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemHomeBinding;
import com.selrolin.goodmett.module_home.model.HomeBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;

public class HomeAdapter extends BaseAdapter<HomeBean> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    public void convert(AdapterHolder helper, HomeBean item) {
        ItemHomeBinding binding = DataBindingUtil.bind(helper.itemView);
        GlideUtil.setImage(mContext, item.getDrawable(), binding.ivIcon);
        binding.tvTitle.setText(item.getTitle());

        // The badge shows only for a positive count: 0 hides it, and 5 shows "5". The text is set
        // even when the badge is hidden.
        binding.tvNum.setVisibility(item.getMsgNum() > 0 ? View.VISIBLE : View.GONE);
        binding.tvNum.setText(item.getMsgNum() + "");
    }
}
