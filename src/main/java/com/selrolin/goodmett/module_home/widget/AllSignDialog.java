/*
 * Shows a sign-off summary for one order: each goods line gets a row with its model, ordered
 * quantity, scanned quantity and the difference, and a total line shows the same three figures for
 * the whole order. The SignDetailDto is fixed at construction and read when the dialog is shown,
 * so the rows reflect its values at that moment. Button clicks arrive through the EventClick bound
 * to the layout and are passed on to the OnConfirmOutListener set by the caller.
 */
package com.selrolin.goodmett.module_home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.DialogAllSignBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.OrderInfoBean;
import com.selrolin.goodmett.module_home.model.SignDetailDto;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 签收明细
 */

public class AllSignDialog extends BaseDialog {

    private DialogAllSignBinding binding;

    private SignDetailDto signDetail;

    public AllSignDialog(@NonNull Context context, SignDetailDto signDetail) {
        super(context);
        this.signDetail = signDetail;
    }


    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {

        // binding is assigned only here; initView and onShow both dereference it, so they depend
        // on this having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_all_sign,
                null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {

        binding.setEventClick(new EventClick());

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShow(DialogInterface dialog) {

        if (signDetail != null) {
            List<OrderInfoBean> orderInfoList = new ArrayList<>();

            for (GoodsBean goods : signDetail.getDetailList()) {
                // Set inside the loop, so an empty detail list leaves llTotal's visibility and the
                // rows in llGoods as they were.
                binding.llTotal.setVisibility(View.VISIBLE);
                orderInfoList.add(new OrderInfoBean(goods.getModel(), goods.getQuantity(), goods.getLocationNum(), goods.getScanQuantity()));
                // Runs on every pass: fillLayout clears llGoods and redraws the list built so far,
                // so after the last pass there is one row per goods item.
                fillLayout(binding.llGoods, orderInfoList);
            }

            // Order-level figures, e.g. quantity 10 and scanQuantity 7 give "10 / 7 / 3".
            binding.tvTotal.setText(signDetail.getQuantity() + " / " + signDetail.getScanQuantity() + " / " + (signDetail.getQuantity() - signDetail.getScanQuantity()));
        } else {
            List<OrderInfoBean> orderInfoList = new ArrayList<>();

            binding.llTotal.setVisibility(View.GONE);

            // Placeholder row; with quantity and scanQuantity both 0, its three number cells read
            // 0, 0 and 0.
            orderInfoList.add(new OrderInfoBean("-", 0, "-", 0));
            fillLayout(binding.llGoods, orderInfoList);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public class EventClick {

        public void onClick(View view) {
            int viewId = view.getId();

            if (viewId == R.id.tv_back) {//返回
                confirmOutListener.onBack();

            } else if (viewId == R.id.tv_confirm) {//确定
                if (confirmOutListener != null)
                    confirmOutListener.onConfirm();
            }
        }
    }


    /**
     * Replaces every child of linearLayout with one layout_sign_info row per bean; the last cell
     * is quantity minus scanQuantity, e.g. 4 and 6 give -2.
     */
    private void fillLayout(LinearLayout linearLayout, List<OrderInfoBean> list) {

        linearLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            OrderInfoBean orderInfo = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_info, null, false);

            ((TextView) view.findViewById(R.id.tv_model)).setText(orderInfo.getModel());
            ((TextView) view.findViewById(R.id.tv_quantity)).setText("" + orderInfo.getQuantity());
            ((TextView) view.findViewById(R.id.tv_scan_quantity)).setText("" + orderInfo.getScanQuantity());
            ((TextView) view.findViewById(R.id.tv_un_scan_quantity)).setText("" + (orderInfo.getQuantity() - orderInfo.getScanQuantity()));
            linearLayout.addView(view);
        }
    }

    private OnConfirmOutListener confirmOutListener;

    public void setConfirmOutListener(OnConfirmOutListener confirmOutListener) {
        this.confirmOutListener = confirmOutListener;
    }

    /**
     * Receives the back and confirm clicks; the dialog does not dismiss itself for either, so
     * closing it is up to the implementation.
     */
    public interface OnConfirmOutListener {

        void onBack();

        void onConfirm();
    }

}
