/*
 * Binds CarBean rows into item_choose_type, showing each car's model and VIN code and reflecting
 * its selected flag in the row background and a check icon.
 */
package com.selrolin.goodmett.module_order.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.ItemChooseTypeBinding;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.CarBean;

public class ChooseTypeAdapter extends BaseAdapter<CarBean> {

    public ChooseTypeAdapter() {
        super(R.layout.item_choose_type);
    }

    @Override
    public void convert(AdapterHolder helper, CarBean item) {
        // The binding is taken from the holder's existing item view, so recycled rows are updated
        // in place.
        ItemChooseTypeBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.rootLayout.setSelected(item.isSelected());
        // INVISIBLE keeps the icon's space, so row text does not shift when the selection changes.
        binding.selectedIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        binding.modelText.setText(item.getCarModel());
        binding.codeText.setText(item.getVinCode());
    }
}
