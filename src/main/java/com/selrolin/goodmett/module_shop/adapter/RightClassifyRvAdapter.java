/*
 * Binds goods rows in the right-hand list. Each row gets a scaled image, name, spec and price, and
 * an order or appoint button chosen by status. Price visibility depends on the shared user info
 * held in Constanst.userInfo.
 */
package com.selrolin.goodmett.module_shop.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.databinding.ItemRightClassifyBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.PriceUtils;

public class RightClassifyRvAdapter extends BaseAdapter<OrderGoodsBean> {

    public int parentWidth;

    public RightClassifyRvAdapter(int width) {
        super(R.layout.item_right_classify);
        this.parentWidth = width;
    }

    @Override
    public void convert(AdapterHolder helper, OrderGoodsBean item) {
        // The order and appoint buttons report to the host's item-child click handler.
        helper.addOnClickListener(R.id.tv_order,R.id.tv_appoint);
        ItemRightClassifyBinding rightClassifyBinding = DataBindingUtil.bind(helper.itemView);
        GlideUtil.setRoundedImage(mContext, item.getDefaultImage(), rightClassifyBinding.ivGoods, R.drawable.icon_goods_placeholder, 8);
        // The image side is parentWidth / 5.35, truncated; for example, 1080 / 5.35 = 201.87 gives
        // 201.
        rightClassifyBinding.ivGoods.getLayoutParams().width = (int) (parentWidth/5.35);
        rightClassifyBinding.ivGoods.getLayoutParams().height = (int) (parentWidth/5.35);
        rightClassifyBinding.tvName.setText(item.getName());
        rightClassifyBinding.tvSpec.setText(item.getModel());
        // Status 1 shows only the order button and status 2 shows only the appoint button; any
        // other status hides both.
        rightClassifyBinding.tvOrder.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        rightClassifyBinding.tvAppoint.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
        rightClassifyBinding.tvPrice.setText("¥" + PriceUtils.formatPrice(item.getRetailPrice()));

        // With no user info the price stays visible. Otherwise it is shown only when isLookPrice
        // is true; for example, a logged-in user with isLookPrice false sees no price.
        UserInfoDto userInfoDto = Constanst.userInfo;
        if(userInfoDto == null){
            rightClassifyBinding.tvPrice.setVisibility(View.VISIBLE);
        }else{
            if(userInfoDto.isLookPrice()){
                rightClassifyBinding.tvPrice.setVisibility(View.VISIBLE);
            }else{
                rightClassifyBinding.tvPrice.setVisibility(View.GONE);
            }
        }
    }
}
