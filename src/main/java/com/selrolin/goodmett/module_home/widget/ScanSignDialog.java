/*
 * Shows the result of one scan during signing. onShow looks the scanned code up among the order's
 * goods by model, barcode or getSixNineCode. A match shows the matched panel with a one-row entry
 * and that item's ordered, scanned and remaining counts. No match, or no order, shows the
 * unmatched panel with the raw code as the row's model. The row's quantity is an editable field
 * whose text is mirrored into quantity, which the caller reads through getQuantity. Back and end
 * both call onBack, and confirm calls onConfirm.
 */
package com.selrolin.goodmett.module_home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.DialogScanSignBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.OrderInfoBean;
import com.selrolin.goodmett.module_home.model.SignDetailDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描签收
 */

public class ScanSignDialog extends BaseDialog {

    private DialogScanSignBinding binding;
    private String scannedCode;
    private SignDetailDto signDetail;
    /**
     * Set to the row's quantity, 1, whenever the row is built, then kept equal to the field's
     * text; empty text gives 0.
     */
    int quantity;

    public ScanSignDialog(@NonNull Context context, String code, SignDetailDto signDetail) {
        super(context);
        this.scannedCode = code;
        this.signDetail = signDetail;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_scan_sign, null, false);

        return binding.getRoot();
    }

    public int getQuantity() {
        return quantity;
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

            GoodsBean goodsBean = null;
            // There is no break, so when several items match, the last one in the list wins.
            for (GoodsBean goods : signDetail.getDetailList()) {

                if (goods.getModel().equals(scannedCode) || goods.getBarcode().equals(scannedCode) || goods.getSixNineCode().equals(scannedCode)) {
                    goodsBean = goods;
                }
            }

            if (goodsBean == null) {
                binding.llUnmatched.setVisibility(View.VISIBLE);
                binding.llMatched.setVisibility(View.GONE);

                // The row shows the scanned code itself, with quantity 1 and "-" as the location.
                orderInfoList.add(new OrderInfoBean(scannedCode, 1, "-"));
                fillLayout(binding.llGoods, orderInfoList);

            } else {
                binding.llUnmatched.setVisibility(View.GONE);
                binding.llMatched.setVisibility(View.VISIBLE);

                orderInfoList.add(new OrderInfoBean(goodsBean.getModel(), 1, goodsBean.getLocationNum()));
                fillLayout(binding.llGoods, orderInfoList);

                // Compares order-level totals, not the matched item; when they are equal, the
                // finish layout replaces the continue layout, and otherwise both keep the
                // visibility the layout gave them.
                if (signDetail.getQuantity() == signDetail.getScanQuantity()) {
                    binding.layoutContinue.setVisibility(View.GONE);
                    binding.layoutFinish.setVisibility(View.VISIBLE);
                }
                // Per-item counts, e.g. quantity 5 and scanQuantity 2 give "5 / 2 / 3".
                binding.tvCount.setText(goodsBean.getQuantity() + " / " + goodsBean.getScanQuantity() + " / " + (goodsBean.getQuantity() - goodsBean.getScanQuantity()));

            }


        } else {
            List<OrderInfoBean> orderInfoList = new ArrayList<>();

            binding.llUnmatched.setVisibility(View.VISIBLE);
            binding.llMatched.setVisibility(View.GONE);

            orderInfoList.add(new OrderInfoBean(scannedCode, 1, "-"));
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
            } else if (viewId == R.id.tv_end) {
                confirmOutListener.onBack();
            }
        }
    }


    private void fillLayout(LinearLayout linearLayout, List<OrderInfoBean> list) {

        linearLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            OrderInfoBean orderInfo = list.get(i);
            // Reuses the retrieval row layout; its tv_quantity is taken as an EditText so the
            // count can be edited.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_retrieval_info, null, false);

            ((TextView) view.findViewById(R.id.tv_model)).setText(orderInfo.getModel());

            EditText tv_quantity = view.findViewById(R.id.tv_quantity);
            tv_quantity.setText("" + orderInfo.getQuantity());
            // Reset to the row's starting value each time the rows are rebuilt, so earlier edits
            // are dropped on a new show.
            quantity = orderInfo.getQuantity();

            ((TextView) view.findViewById(R.id.tv_location)).setText(orderInfo.getLocation());
            linearLayout.addView(view);


            // Attached after the setText above, so the initial text does not trigger it; only
            // later edits update quantity.
            tv_quantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //输入前回调
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    //改变内容中回调
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //结束编辑后回调
                    if (StringUtil.isEmpty(editable.toString())) {
                        quantity = 0;
                    } else {
                        // Non-empty text is parsed as a base-10 int, e.g. "12" gives 12.
                        quantity = Integer.valueOf(editable.toString());
                    }
                    Log.e("ScanSign", quantity + "");
                }
            });
        }
    }

    private OnConfirmOutListener confirmOutListener;

    public void setConfirmOutListener(OnConfirmOutListener confirmOutListener) {
        this.confirmOutListener = confirmOutListener;
    }

    /**
     * The dialog never dismisses itself, so both callbacks decide whether to close it.
     */
    public interface OnConfirmOutListener {

        void onBack();

        void onConfirm();
    }

}
