/*
 * Binds one bill-detail row for a bill line, which is either an order or an after-sale record. The
 * row shows a number label chosen by the record type, the order time, a name and the order amount.
 * It then rebuilds a nested list of goods rows inside the item. The order amount is masked only
 * when a logged-in user may not see prices. Taps on the operate view are forwarded to the
 * adapter's child-click handling.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemBillDetailBinding;
import com.selrolin.goodmett.module_mine.model.BillGoodsDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

import java.util.List;

public class BillDetailAdapter extends BaseAdapter<BillGoodsDto> {

    public BillDetailAdapter(){
        super(R.layout.item_bill_detail);
    }

    @Override
    public void convert(AdapterHolder holder, BillGoodsDto item) {
        // Registers the operate view so the hosting screen's child-click listener receives taps on
        // it for this position.
        holder.addOnClickListener(R.id.tv_operate);
        ItemBillDetailBinding bind= DataBindingUtil.bind(holder.itemView);
        String orderStatus;
        // Only type 1 gets the order-number label; every other type value, including unexpected
        // ones, is labelled as an after-sale number.
        if (item.getType()==1){
            orderStatus="订单号：";
        }else {
            orderStatus="售后单号：";
        }
        bind.tvOrderNo.setText(orderStatus+item.getOrderNo());
        bind.tvTime.setText(DateUtils.longToDate(item.getOrderTime()));
        bind.tvName.setText(item.getName());

        // When no user is loaded the real price is shown; when a user is loaded without price
        // permission, a fixed placeholder text replaces the amount.
        if (Constanst.userInfo==null){
            bind.tvPrice.setText("订单金额："+ PriceUtils.formatPriceAndUnit2(String.valueOf(item.getPrice())));
        }else {
            bind.tvPrice.setText("订单金额："+(Constanst.userInfo.isLookPrice() ? PriceUtils.formatPriceAndUnit2(String.valueOf(item.getPrice())):"不可见"));
        }

        // Goods are rebuilt on every bind, so each recycled row always reflects only the current
        // record's details.
        addGoodsRows(bind.llGoods, item.getDetails());
    }

    /**
     * Inflates one goods-info view per detail entry and appends it to the parent in list order. An
     * empty list leaves the parent empty.
     */
    public final void addGoodsRows(LinearLayout parent, List<BillGoodsDto.DetailsBean> goodsBeans){
        // Recycled rows still hold the previous record's goods, so old children must be cleared
        // first or the rows would pile up.
        parent.removeAllViews();
        for (int i=0;i<goodsBeans.size();i++){
            BillGoodsDto.DetailsBean info = goodsBeans.get(i);
            // Inflated without a parent, so the layout's root layout params are not applied and
            // the parent's defaults are used instead.
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_goods_info,null,false);
            ImageView ivCover= (ImageView) view.findViewById(R.id.iv_cover);
            GlideUtil.setRoundedImage(mContext, info.getDefaultImage(), ivCover,
                    R.drawable.icon_shop_goods_nor, 10);
            TextView tvName= (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(info.getGoodsName());
            TextView tvPrice= (TextView) view.findViewById(R.id.tv_price);
            tvPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(info.getRetailPrice())));
            // Runs after the formatted price is set, so whatever it does to the text view takes
            // precedence over the plain price text.
            Public.setPrice(tvPrice,tvPrice,info.getRetailPrice());
            TextView tvSpec= (TextView) view.findViewById(R.id.tv_spec);
            tvSpec.setText(info.getModel());
            TextView tvIntegral= (TextView) view.findViewById(R.id.tv_integral);
            BabushkaText tvTake= (BabushkaText) view.findViewById(R.id.tv_take);
            // The shared goods layout has both an integral field and a quantity field; in this
            // list only the quantity is shown, as "x" followed by the count.
            tvIntegral.setVisibility(View.GONE);
            tvTake.setVisibility(View.VISIBLE);
            tvTake.setText("x"+info.getQuantity());
            parent.addView(view);
        }
    }

}
