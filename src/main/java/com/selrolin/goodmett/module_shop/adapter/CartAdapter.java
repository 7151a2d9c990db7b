/*
 * Binds each cart row for a list of cart goods and keeps running totals for the selected rows.
 * convert fills in each row's image, text, quantity and plus/minus icons. In mode 1 it shows the
 * spec line and price; in any other mode it shows a plain spec line and hides the price. When the
 * last position is bound, it recomputes the totals and the select-all state. updateTotal and
 * updateSelectAllState report through an optional OnCartListener. With no listener, totalPrice and
 * selectedCount still update but nothing is reported.
 */
package com.selrolin.goodmett.module_shop.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.databinding.ItemCartBinding;
import com.selrolin.goodmett.module_shop.model.CartGoodsBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseAdapter<CartGoodsBean> {
    public int parentWidth;
    public int mode;
    public double totalPrice; //总价格
    public int selectedCount; // 选中的个数
    public OnCartListener listener;

    public CartAdapter(int width, int mode) {
        super(R.layout.item_cart);
        this.parentWidth = width;
        this.mode = mode;
    }

    @Override
    public void convert(AdapterHolder holder, CartGoodsBean bean) {
        // These child clicks go to the host's item-child click handler, which is where quantity
        // and selection changes are expected to happen.
        holder.addOnClickListener(R.id.iv_sub, R.id.iv_add, R.id.tv_current_num, R.id.iv_check);
        ItemCartBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.ivCheck.setSelected(bean.isSelect());
        GlideUtil.setRoundedImage(mContext, bean.getDefaultImage(), binding.ivGoods, R.drawable.icon_goods_placeholder, 8);
        // The square image side is parentWidth / 4.6, truncated; for example, 1080 / 4.6 = 234.78
        // gives 234.
        binding.ivGoods.getLayoutParams().width = (int) (parentWidth / 4.6);
        binding.ivGoods.getLayoutParams().height = (int) (parentWidth / 4.6);
        binding.tvName.setText(bean.getName());
        binding.tvSpec.setText(bean.getModel());
        binding.tvSpecOnly.setText(bean.getModel());
        binding.tvCurrentNum.setText(String.valueOf(bean.getQuantity()));
        // Minus can be tapped only while the quantity is above 1, so a row cannot be reduced below
        // one item here.
        binding.ivSub.setEnabled(bean.getQuantity() > 1);
        binding.ivSub.setImageDrawable(ResUtil.getDrawable(bean.getQuantity() == 1 ? R.drawable.icon_home_sub_disable : R.drawable.icon_home_sub_enable));
        if(mode == 1){
            // Only the plus drawable changes here, not the view's enabled state. It looks enabled
            // while quantity is below inventory; for example, quantity 5 with inventory 5 shows
            // the disabled icon.
            binding.ivAdd.setImageDrawable(ResUtil.getDrawable(bean.getQuantity() < bean.getInventory() ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable));
        }
        binding.tvSpec.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.tvSpecOnly.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        binding.tvPrice.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        Public.setPrice(binding.tvPrice, binding.tvPrice, bean.getRetailPrice());

        // This runs only for the row at the last data position, so totals are recomputed once per
        // pass that reaches the end of the list rather than for every row.
        if (holder.getLayoutPosition() == (getData().size() - 1)){
            updateTotal();
            updateSelectAllState();
        }
    }

    /**
     * Returns the ids of selected beans in list order, or an empty list when none are selected.
     */
    public List<Long> getSelectedIds() {
        List<Long> list = new ArrayList<>();
        for (CartGoodsBean bean : getData()) {
            if (bean.isSelect()) {
                list.add(bean.getId());
            }
        }

        return list;
    }

    /**
     * Reports false at the first unselected bean and true otherwise, so an empty list reports
     * true. With no listener, nothing is reported.
     */
    public void updateSelectAllState() {
        for (CartGoodsBean bean : getData()) {
            if (!bean.isSelect()) {
                if (listener != null) {
                    listener.onAllSelectChanged(false);
                    return;
                }
            }
        }

        if (listener != null) {
            listener.onAllSelectChanged(true);
        }
    }

    /**
     * 根据数据来实时更新 选中商品价格的总和和选中的个数
     */
    public void updateTotal() {
        // Both counters restart from zero so that repeated calls never accumulate.
        totalPrice = 0;
        selectedCount = 0;
        for (CartGoodsBean bean : getData()) {
            if (bean.isSelect()) {
                // Quantity is widened to double before multiplying; for example, 3 × 12.5 = 37.5
                // is added to the total.
                double num =  (double)bean.getQuantity() * bean.getRetailPrice();
                totalPrice += num;
                selectedCount++;
            }
        }

        if (listener != null) {
            listener.onTotalChanged(totalPrice, selectedCount);
        }
    }

    public void selectAll(boolean isSelected){
        for (CartGoodsBean cartBean: getData()) {
            cartBean.setSelect(isSelected);
        }
        // The redraw makes every checkbox reflect the new flag, and updateTotal then reports the
        // new sum and count.
        notifyDataSetChanged();
        updateTotal();
    }

    public void setOnCartListener(OnCartListener listener) {
        this.listener = listener;
    }

    /**
     * The host receives the selected total and count, and whether every row is selected.
     */
    public interface OnCartListener {
        void onTotalChanged(double total, int count);
        void onAllSelectChanged(boolean isAllSelect);
    }
}
