/*
 * Binds VinRecordDto scan records into item_scan_record, with labelled employee name and VIN code,
 * the car model as title and the creation time.
 */
package com.selrolin.goodmett.module_order.adapter;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.ItemScanRecordBinding;
import com.selrolin.goodmett.module_order.entity.VinRecordDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.data.DateUtils;

public class ScanRecordListAdapter extends BaseAdapter<VinRecordDto> {
    public ScanRecordListAdapter() {
        super(R.layout.item_scan_record);
    }

    @Override
    public void convert(AdapterHolder helper, VinRecordDto item) {
        ItemScanRecordBinding binding = DataBindingUtil.bind(helper.itemView);
        // The Chinese prefixes are fixed labels put before the employee name and the VIN code.
        binding.tvName.setText("员工：" + item.getEmployeeName());
        binding.tvVincode.setText("VIN码：" + item.getVinCode());
        binding.tvTitle.setText(item.getCarModel());
        // The pattern gives the year, month and day separated by dots, then the time on a 24-hour
        // clock with seconds.
        binding.tvTime.setText(DateUtils.longToDate(item.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
    }
}
