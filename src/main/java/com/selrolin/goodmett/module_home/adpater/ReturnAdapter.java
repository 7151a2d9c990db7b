/*
 * Binds each RetrievalListDto to an item_return row showing the order number, creation time,
 * vehicle key/value pairs, the first goods item's location and a nested goods list. That list is
 * shown through a GoodsAdapter built with mode 0. Each GoodsBean is given the order's taker name
 * before the list is handed to that adapter. The row's tv_operate is registered as a child click,
 * so handling it belongs to whatever child-click listener this adapter has.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemReturnBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnAdapter extends BaseAdapter<RetrievalListDto> {

    public ReturnAdapter() {
        super(R.layout.item_return);
    }

    @Override
    public void convert(AdapterHolder baseViewHolder, RetrievalListDto dto) {
        baseViewHolder.addOnClickListener(R.id.tv_operate);
        ItemReturnBinding binding = (ItemReturnBinding) DataBindingUtil.bind(baseViewHolder.itemView);
        binding.tvOrderNo.setText("订单号:" + dto.getOrderNo());
        binding.tvTime.setText(DateUtils.longToDate(dto.getCreateTime(),"yyyy.MM.dd HH:mm:ss"));
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // Mode 0 is used for every row, and a fresh goods adapter is created on each bind.
        GoodsAdapter goodsAdapter = new GoodsAdapter(0);
        binding.rvGoods.setAdapter(goodsAdapter);
        // This writes the order's name into each goods bean in place, changing the dto's own
        // objects. It runs before setItems so the beans already carry the name when the goods
        // adapter receives them.
        for (int i = 0; i < dto.getDetailList().size(); i++) {
            GoodsBean goodsBean = dto.getDetailList().get(i);
            goodsBean.setTakeName(dto.getName());
        }
        goodsAdapter.setItems(dto.getDetailList());
        List<BaseKValDto> list = new ArrayList<>();
        // An empty car model or VIN is shown as "-", so both pairs always appear.
        list.add(new BaseKValDto("车辆型号：", StringUtil.isNotEmpty(dto.getCarModel()) ? dto.getCarModel() : "-"));
        list.add(new BaseKValDto("车架号码：", StringUtil.isNotEmpty(dto.getVinCode()) ? dto.getVinCode() : "-"));
        bindKeyValues(binding.llKeyValue, list);

        // Only the first goods item's location is shown. With an empty list, tv_position is cleared.
        if (CollectionsUtils.isNotEmpty(dto.getDetailList())) {
            baseViewHolder.setText(R.id.tv_position, dto.getDetailList().get(0).getLocationNum());
        } else {
            baseViewHolder.setText(R.id.tv_position, "");
        }
    }

    public final void bindKeyValues(LinearLayout mllyKeyValues, List<BaseKValDto> items) {
        // Old pairs are removed first so rebinding a recycled row does not stack extra pairs.
        mllyKeyValues.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            BaseKValDto dto = items.get(i);
            // With a null parent the root's layout_ attributes are ignored and the container's
            // default parameters apply on addView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            ((TextView) view.findViewById(R.id.tv_key)).setText(dto.getKey());
            ((TextView) view.findViewById(R.id.tv_val)).setText(dto.getVal());
            mllyKeyValues.addView(view);
        }
    }
}
