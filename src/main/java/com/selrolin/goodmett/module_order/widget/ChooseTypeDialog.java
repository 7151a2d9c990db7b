/*
 * Shows a list of CarBean entries in a dialog and lets the user pick one, then reports the chosen
 * VIN and car ID. setData stores the list. onShow hands it to the adapter and preselects the first
 * entry's values. Row taps move the selection and update vinCode and carId, and confirm passes the
 * current pair to OnSelectedListener. binding is assigned only in getContentView, so that call has
 * to come before initView and onShow.
 */
package com.selrolin.goodmett.module_order.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.adapter.ChooseTypeAdapter;
import com.selrolin.goodmett.module_order.databinding.DialogChooseTypeBinding;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.entity.CarBean;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.util.List;

public class ChooseTypeDialog extends BaseDialog {

    private DialogChooseTypeBinding binding;
    private ChooseTypeAdapter adapter;
    private OnSelectedListener listener;
    private List<CarBean> data;
    /**
     * These hold the pair that confirm reports; they stay null until onShow gets a non-empty list
     * or a row is tapped.
     */
    private String vinCode, carId;

    public ChooseTypeDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_type, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        initRv();
    }

    public void initRv() {
        adapter = new ChooseTypeAdapter();
        binding.shopList.setLayoutManager(new LinearLayoutManager(context));
        binding.shopList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This keeps a single selection: every row's flag is cleared before the tapped one
                // is set. With rows 0 to 2 and row 2 tapped, only row 2 ends up selected;
                // notifyDataSetChanged then redraws all rows, since any of them may have changed.
                ChooseTypeAdapter typeAdapter = ChooseTypeDialog.this.adapter;
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    ((CarBean) typeAdapter.getData().get(i)).setSelected(false);
                }
                typeAdapter.getItem(position).setSelected(true);
                carId = typeAdapter.getItem(position).getCarID();
                vinCode = typeAdapter.getItem(position).getVinCode();
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // With a null or empty list, nothing is loaded and the earlier vinCode and carId are kept.
        if (CollectionsUtils.isNotEmpty(data)) {
            // Until a row is tapped, confirm reports the first entry.
            vinCode = data.get(0).getVinCode();
            carId = data.get(0).getCarID();
            adapter.setItems(data);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_confirm) {
                // Confirm does not dismiss the dialog, and with no listener set the tap does
                // nothing.
                if (null != listener) {
                    listener.onSelected(vinCode, carId);
                }
            }
        }
    }

    public void setData(List<CarBean> data) {
        this.data = data;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(String vinCode, String carId);
    }
}
