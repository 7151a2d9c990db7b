/*
 * Binds one shop order row in one of two layouts, chosen by the order type given to the
 * constructor. Type 2 hides status, the operate button and goods prices, and uses a different
 * order-number label. Other types map the numeric status to a label and show the operate button
 * only for status 2. Each bind rebuilds the nested goods rows and a key-value info block; the info
 * block always holds the creation time and, for signed type-1 orders, the sign time.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemShopOrderBinding;
import com.selrolin.goodmett.module_mine.model.ShopOrderBen;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderAdapter extends BaseAdapter<ShopOrderBen> {

    /**
     * Compared against 2 for the order-number label, status and operate visibility, and against 1
     * for goods prices and the sign-time row.
     */
    public int orderType;

    public ShopOrderAdapter(int orderMode){
        super(R.layout.item_shop_order);
        this.orderType=orderMode;
    }

    @Override
    public void convert(AdapterHolder holder, ShopOrderBen item) {
        // Taps on the operate view reach the host's child-click listener; the view is visible only
        // for status 2 outside type 2.
        holder.addOnClickListener(R.id.tv_operate);
        ItemShopOrderBinding bind= DataBindingUtil.bind(holder.itemView);

        // The prefix is the first string resource for type 2 and the second for every other type.
        bind.tvOrderNo.setText(((orderType==2) ? mContext.getString(R.string.order_value_1) : mContext.getString(R.string.order_value_2))+item.getOrderNo());
        addGoodsRows(bind.llGoods,item.getDetailList());
        // The list is rebuilt per bind, so its first row is always the creation time.
        List<BaseKValDto> baseKValDtos=new ArrayList<>();
        baseKValDtos.add(new BaseKValDto(mContext.getString(R.string.order_value_3),DateUtils.longToDate(item.getCreateTime(),"yyyy.MM.dd HH:mm:ss")));
        // For type 2, status and operate are hidden, but they are never set back to visible in
        // this branch. A recycled row therefore keeps this state until a non-type-2 bind sets it
        // again.
        if (orderType==2){
            bind.tvOperate.setVisibility(View.GONE);
            bind.tvStatus.setVisibility(View.GONE);
        }else {
            // Statuses other than 1, 2, 3, 5 and 6 set neither text nor visibility, so a recycled
            // row keeps whatever it showed before.
            if (item.getStatus()==1){
                bind.tvStatus.setText(R.string.order_value_4);
                bind.tvOperate.setVisibility(View.GONE);
            }else if (item.getStatus()==2){
                bind.tvStatus.setText(R.string.order_value_6);
                bind.tvOperate.setVisibility(View.VISIBLE);

            }else if (item.getStatus()==5){
                bind.tvStatus.setText(R.string.order_value_7);
                bind.tvOperate.setVisibility(View.GONE);
            }else if (item.getStatus()==6){
                bind.tvStatus.setText("已退货");
                bind.tvOperate.setVisibility(View.GONE);
            } else if (item.getStatus()==3){
                bind.tvStatus.setText(R.string.order_value_5);
                bind.tvOperate.setVisibility(View.GONE);
                // The sign-time row is added only when the receive time is positive and the type
                // is 1. A zero time, or any other type, leaves just the creation row.
                if (item.getReceiveTime()>0 && orderType==1){
                    baseKValDtos.add(new BaseKValDto("签收时间：",DateUtils.longToDate(item.getReceiveTime(),"yyyy.MM.dd HH:mm:ss")));
                }
            }
        }
        // Runs after the status branch, so any sign-time row added there is included.
        addKeyValueRows(bind.llInfo,baseKValDtos);
    }

    /**
     * Adds one key-value view per entry, forcing both texts to wrap content at 12 sp, with grey
     * keys and darker values.
     */
    public final void addKeyValueRows(LinearLayout parent, List<BaseKValDto> beans){
        parent.removeAllViews();
        for (int i=0;i<beans.size();i++){
            BaseKValDto info = beans.get(i);
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_key_value,null,false);
            TextView tvKey= (TextView) view.findViewById(R.id.tv_key);
            // New layout params replace any size set in the layout, so key and value widths follow
            // their text.
            tvKey.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            tvKey.setText(info.getKey());
            tvKey.setTextColor(ResUtil.getColor(R.color.color_999999));
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            TextView tvVal= (TextView) view.findViewById(R.id.tv_val);
            tvVal.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            tvVal.setText(info.getVal());
            tvVal.setTextColor(ResUtil.getColor(R.color.color_666));
            tvVal.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            parent.addView(view);
        }
    }
    /**
     * Adds one goods view per detail entry with a rounded cover, name, model and quantity. The
     * price is shown only for type 1.
     */
    public final void addGoodsRows(LinearLayout parent, List<ShopOrderBen.DetailListBean> info){
        parent.removeAllViews();
        for (int i=0;i<info.size();i++){
            ShopOrderBen.DetailListBean detailListBean = info.get(i);
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_goods_info,null,false);
            ImageView ivCover= (ImageView) view.findViewById(R.id.iv_cover);
            GlideUtil.setRoundedImage(mContext, detailListBean.getDefaultImage(), ivCover,R.drawable.icon_goods_placeholder);
            TextView tvName= (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(detailListBean.getName());
            TextView tvPrice= (TextView) view.findViewById(R.id.tv_price);
            // For other types the price text is still set but stays hidden.
            tvPrice.setVisibility(orderType==1 ? View.VISIBLE : View.GONE);
            tvPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(detailListBean.getRetailPrice())));
            // Applied only when the price is visible, after the plain formatted price has been
            // set.
            if (orderType==1) Public.setPrice(tvPrice,tvPrice,detailListBean.getRetailPrice());
            TextView tvIntegral= (TextView) view.findViewById(R.id.tv_integral);
            tvIntegral.setVisibility(View.GONE);
            TextView tvSpec= (TextView) view.findViewById(R.id.tv_spec);
            tvSpec.setText(detailListBean.getModel());
            BabushkaText tvTake= (BabushkaText) view.findViewById(R.id.tv_take);
            tvIntegral.setVisibility(View.GONE);
            tvTake.setVisibility(View.VISIBLE);
            // The quantity view is a piece-based text view, so its pieces are reset before the
            // plain "x" plus count text is set.
            tvTake.reset();
            tvTake.setText("x"+detailListBean.getQuantity());
            parent.addView(view);
        }
    }
}
