/*
 * Binds one shelf-goods row: a rounded cover image sized from a base width, model, name, a number
 * that is either the sort order or the location code, and stock. Both the image base and the
 * display mode are fixed per adapter instance by the constructor used.
 */
package com.selrolin.goodmett.module_mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemShelvesGoodsBinding;
import com.selrolin.goodmett.module_mine.model.ShelvesGoodsDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;

public class ShelevsGoodsAdapter extends BaseAdapter<ShelvesGoodsDto> {

    // 0 shows the sort number, otherwise the location number
    public int showMode = 0;
    /**
     * Base width in pixels from which the square cover size is derived on every bind.
     */
    public int imageBase;

    /**
     * Leaves the display mode at its default, so this adapter shows sort numbers.
     */
    public ShelevsGoodsAdapter(int imageBase){
        super(R.layout.item_shelves_goods);
        this.imageBase = imageBase;
    }

    public ShelevsGoodsAdapter(int imageBase, int showMode) {
        super(R.layout.item_shelves_goods);
        this.imageBase = imageBase;
        this.showMode = showMode;
    }

    @Override
    public void convert(AdapterHolder holder, ShelvesGoodsDto item) {
        ItemShelvesGoodsBinding bind = DataBindingUtil.bind(holder.itemView);
        GlideUtil.setRoundedImage(mContext, item.getDefaultImage(), bind.ivCover, R.drawable.icon_goods_placeholder, 8);
        // Width and height both use the same divisor, so the cover stays square. A base of 1080
        // gives 1080 / 4.16 = 259.6, which truncates to 259 px.
        bind.ivCover.getLayoutParams().width = (int) (imageBase / 4.16);
        bind.ivCover.getLayoutParams().height = (int) (imageBase / 4.16);
        bind.tvModel.setText(item.getModel());
        bind.tvName.setText(item.getName());
        // The sort number is an int and must go through String.valueOf, because passing it
        // directly would be taken as a string resource id.
        bind.tvNum.setText(showMode == 0 ? String.valueOf(item.getOrderByNum()) : item.getLocationNum());
        bind.tvInventory.setText("库存 " + item.getInventory());
    }
}
