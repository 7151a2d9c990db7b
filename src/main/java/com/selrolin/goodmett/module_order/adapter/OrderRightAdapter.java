/*
 * Binds OrderGoodsBean rows into item_order_right, with an image, name, model, class, price,
 * location and status-dependent action areas. The item's status picks the areas: 1 shows send and
 * appoint, 2 shows the cart area in modes 1 and 2, and 3 hides the price and shows sold out. Price
 * visibility also depends on the shared Constanst.userInfo and its isLookPrice flag. When there is
 * no user info, binding stops after the price.
 */
package com.selrolin.goodmett.module_order.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.ItemOrderRightBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;

public class OrderRightAdapter extends BaseAdapter<OrderGoodsBean> {
    /**
     * Read in convert to decide whether the cart area is updated. Only values 1 and 2 change it.
     */
    public int mode;

    public OrderRightAdapter(int orderType, int mode) {
        super(R.layout.item_order_right);
        this.mode = mode;
    }


    @Override
    public void convert(AdapterHolder helper, OrderGoodsBean item) {

        // Registers the action views so taps arrive through the child-click listener, which
        // OrderNewRightAdapter forwards.
        helper.addOnClickListener(
                R.id.tv_order_send,
                R.id.tv_send,
                R.id.tv_appoint,
                R.id.tv_order,
                R.id.iv_cover,
                R.id.tv_shopping_cart
        );
        ItemOrderRightBinding binding = DataBindingUtil.bind(helper.itemView);

        GlideUtil.setImage(mContext, item.getDefaultImage(), binding.ivCover, R.drawable.icon_goods_placeholder);
        // The cover is a square sized from screen width. For example, 1080 / 5.35 ≈ 201.87, which
        // the cast cuts to 201 pixels for each side.
        binding.ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
        binding.ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
        binding.tvName.setText(item.getName());
        binding.tvModel.setText(item.getModel());
        binding.tvClassName.setText(item.getClassExtendName());

        int status = item.getStatus();
        binding.tvPrice.setVisibility(status == 3 ? View.INVISIBLE : View.VISIBLE);
        // Later branches replace both this text and the visibility with formatPriceAndUnit output
        // and the final visibility.
        Public.setPrice(binding.tvPrice, binding.tvPrice, item.getPrice());

        // Returning here leaves location and the send, appoint, sold-out and cart areas unchanged
        // from the view's previous bind.
        if (Constanst.userInfo == null) {
            // without user info only the price is updated
            binding.tvPrice.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
            binding.tvPrice.setText(PriceUtils.formatPriceAndUnit(item.getPrice() + ""));
            return;
        } else {
            binding.tvPrice.setText(PriceUtils.formatPriceAndUnit(item.getPrice() + ""));

            // With user info, the price shows only when isLookPrice is true and the status is not
            // 3.
            if (Constanst.userInfo.isLookPrice()) {
                binding.tvPrice.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
        }

        binding.tvLocation.setText(item.getLocationNum());

        binding.layoutSend.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.layoutAppoint.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.layoutSoldOut.setVisibility(status == 3 ? View.VISIBLE : View.GONE);

        // For any mode other than 1 or 2, the cart area keeps its previous visibility.
        if (mode == 1) {
            binding.layoutCart.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        } else if (mode == 2) {
            binding.layoutCart.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        }
    }
}
