/*
 * Renders a list of after-sale records, each row nesting its own goods views and key-value note
 * lines. convert formats the creation time and shows the cancel button only for status 1. It then
 * rebuilds the nested goods and note sections from the record through addGoodsViews and
 * addKeyValueViews. Both helpers clear their container before inflating, so a recycled row shows
 * only the current record's children.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemAfterSaleListBinding;
import com.selrolin.goodmett.module_home.model.AfterSaleListDto;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleListAdapter extends BaseAdapter<AfterSaleListDto> {
    public AfterSaleListAdapter(int type, int mode) {
        super(R.layout.item_after_sale_list);
    }

    @Override
    public void convert(AdapterHolder helper, AfterSaleListDto item) {
        helper.addOnClickListener(R.id.tv_detail, R.id.tv_cancel);

        ItemAfterSaleListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.tvTime.setText(DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Status drives two things here: 1 shows cancel, and 3 (below) adds the audit note row.
        binding.tvCancel.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);

        addGoodsViews(binding.llGoods, item.getDetailList());

        // The application note always comes first. A status 3 record yields two rows; any other
        // status yields one.
        List<BaseKValDto> keyValues = new ArrayList<>();
        keyValues.add(new BaseKValDto("申请备注：", item.getNote()));
        if (item.getStatus() == 3) {
            keyValues.add(new BaseKValDto("审核备注：", item.getAuditNote()));
        }

        addKeyValueViews(binding.llKeyValue, keyValues);
    }

    //添加键值对的View
    public final void addKeyValueViews(LinearLayout parent, List<BaseKValDto> keyValues) {
        // Without this clear, a recycled row would keep the previous record's rows and append the
        // new ones after them.
        parent.removeAllViews();
        for (int i = 0; i < keyValues.size(); i++) {
            BaseKValDto dto = keyValues.get(i);
            // Inflated with no parent, so the layout root's own layout attributes are not applied
            // and addView gives it default parameters.
            View keyValue = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            ((TextView) keyValue.findViewById(R.id.tv_key)).setText(dto.getKey());
            ((TextView) keyValue.findViewById(R.id.tv_val)).setText(dto.getVal());
            parent.addView(keyValue);
        }
    }

    //添加商品的View
    public final void addGoodsViews(LinearLayout parent, List<GoodsBean> goodsBeans) {
        // An empty goods list leaves the container empty; a null list would throw on size().
        parent.removeAllViews();
        for (int i = 0; i < goodsBeans.size(); i++) {
            View goodsView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_info, null, false);
            ImageView ivCover = goodsView.findViewById(R.id.iv_cover);
            // Same square sizing as the other goods rows: screen width divided by 5.35, truncated
            // to int.
            ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
            ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);

            GlideUtil.setImage(mContext, goodsBeans.get(i).getDefaultImage(), ivCover, R.drawable.icon_goods_placeholder);
            ((TextView) goodsView.findViewById(R.id.tv_name)).setText(goodsBeans.get(i).getName());
            ((TextView) goodsView.findViewById(R.id.tv_spec)).setText("x" + goodsBeans.get(i).getQuantity());

            TextView tvPrice = goodsView.findViewById(R.id.tv_price);
            TextView tvIntegral = goodsView.findViewById(R.id.tv_integral);
            LinearLayout llPricePar = goodsView.findViewById(R.id.ll_pricePar);
            Public.setPrice(llPricePar, tvPrice, goodsBeans.get(i).getPrice());
            Public.setInventory(llPricePar, tvIntegral, goodsBeans.get(i).getIntegral());
            parent.addView(goodsView);
        }
    }
}
