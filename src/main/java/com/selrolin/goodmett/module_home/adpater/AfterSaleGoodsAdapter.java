/*
 * Shows after-sale goods rows in one of two modes and turns the row data into request entries.
 * convert binds each GoodsBean to a row. Depending on mode, the row shows either a selection check
 * box or a quantity counter, and the counter's plus and minus icons are drawn from afterSaleNum.
 * buildDetailList, getSelectedGoods and hasAllAfterSaleNum each walk the whole data list and read
 * the selected flag or afterSaleNum stored on the beans. Those values must therefore be updated on
 * the beans before these methods are called.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemAfterSaleGoodsBinding;
import com.selrolin.goodmett.module_home.model.AfterSalePost;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleGoodsAdapter extends BaseAdapter<GoodsBean> {

    /**
     * Mode 1 shows only the check box. Mode 2 shows only the quantity label and counter. Any other
     * value hides all three.
     */
    public int mode;//1 可编辑选择 2 不可选择

    public AfterSaleGoodsAdapter(int mode) {
        super(R.layout.item_after_sale_goods);
        this.mode = mode;
    }

    @Override
    public void convert(AdapterHolder helper, GoodsBean item) {

        helper.addOnClickListener(R.id.iv_check, R.id.tv_current_num, R.id.iv_add, R.id.iv_sub);

        ItemAfterSaleGoodsBinding binding = DataBindingUtil.bind(helper.itemView);

        binding.ivCheck.setSelected(item.isSelected());

        binding.ivCheck.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.tvNumLabel.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.llNum.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);

        ImageView ivCover = binding.rlvInfo.findViewById(R.id.iv_cover);
        TextView tvName = binding.rlvInfo.findViewById(R.id.tv_name);
        TextView tvSpec = binding.rlvInfo.findViewById(R.id.tv_spec);
        TextView tvPrice = binding.rlvInfo.findViewById(R.id.tv_price);
        TextView tvIntegral = binding.rlvInfo.findViewById(R.id.tv_integral);
        LinearLayout llPricePar = binding.rlvInfo.findViewById(R.id.ll_pricePar);

        // Square cover sized from the screen width: on a 1080-pixel-wide screen, 1080 / 5.35 ≈
        // 201.9, which is cast down to 201 pixels for both sides.
        ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
        ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);

        GlideUtil.setImage(mContext, item.getDefaultImage(), ivCover, R.drawable.icon_goods_placeholder);
        tvName.setText(item.getName());
        tvSpec.setText(item.getModel() + " x" + item.getQuantity());
        Public.setPrice(llPricePar, tvPrice, item.getPrice());
        Public.setInventory(llPricePar, tvIntegral, item.getIntegral());

        binding.tvCurrentNum.setText(item.getAfterSaleNum() + "");

        // Only the icons change here. Minus looks enabled above 1, so a count of 1 shows it
        // disabled. Plus looks enabled while afterSaleNum is below afterSaleQuantity, so 3 of 3
        // shows it disabled. Limits on clicks are not enforced in this method.
        binding.ivSub.setImageResource(item.getAfterSaleNum() > 1 ? R.drawable.icon_home_sub_enable
                : R.drawable.icon_home_sub_disable);
        binding.ivAdd.setImageResource(item.getAfterSaleNum() < item.getAfterSaleQuantity() ? R.drawable.icon_home_add_enable
                : R.drawable.icon_home_add_disable);

    }

    /**
     * 构件售后商品数据
     */
    public List<AfterSalePost.DetailDTOListBean> buildDetailList() {
        // Includes every item, selected or not, pairing its id with its current afterSaleNum,
        // which may be 0.
        List<AfterSalePost.DetailDTOListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            listBeans.add(new AfterSalePost.DetailDTOListBean(getData().get(i).getId(),
                    getData().get(i).getAfterSaleNum()));
        }
        return listBeans;
    }

    /**
     * 获取选中的商品列表
     */
    public List<GoodsBean> getSelectedGoods() {
        List<GoodsBean> selectedGoods = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                selectedGoods.add(getData().get(i));
            }
        }
        return selectedGoods;
    }


    /**
     * 是否全部商品都设置了售后数量
     *
     * @return true 全部设置了 false 未全部设置
     */
    public boolean hasAllAfterSaleNum() {
        for (int i = 0; i < getData().size(); i++) {
            // An empty list returns true because the loop never runs. Otherwise the first item
            // below 1 returns false.
            if (getData().get(i).getAfterSaleNum() < 1) {
                return false;
            }
        }
        return true;
    }
}
