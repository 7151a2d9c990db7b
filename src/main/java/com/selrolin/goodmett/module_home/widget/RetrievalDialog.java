/*
 * Lists goods for the user to confirm, one row per item with model, quantity and location, drawn
 * from whichever of a RetrievalListDto or a CallOutListDto the caller set before showing. The
 * retrieval list adds a summed price and integral below the rows, and the call-out list gives a
 * single row. showExtra sets the price and integral panels first, and later steps may override
 * them. Back closes the dialog, and confirm is forwarded to the OnConfirmOutListener without
 * closing it.
 */
package com.selrolin.goodmett.module_home.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.DialogRetrievalBinding;
import com.selrolin.goodmett.module_home.model.CallOutListDto;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.OrderInfoBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class RetrievalDialog extends BaseDialog {

    private DialogRetrievalBinding binding;

    private RetrievalListDto retrievalList;
    private CallOutListDto callOutList;

    /**
     * Fixed at construction; applied to llPrice and llIntegral at the start of every onShow.
     */
    private boolean showExtra;

    public RetrievalDialog(@NonNull Context context, boolean showExtra) {
        super(context);
        this.showExtra = showExtra;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_retrieval, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
    }


    @Override
    public void onShow(DialogInterface dialog) {

        binding.llPrice.setVisibility(showExtra ? View.VISIBLE : View.GONE);

        binding.llIntegral.setVisibility(showExtra ? View.VISIBLE : View.GONE);

        if (retrievalList != null) {

            List<OrderInfoBean> orderInfoList = new ArrayList<>();

            // Plain sums over the detail list, e.g. prices 12.5 and 7.5 give 20.0; quantity plays
            // no part in the sum.
            double totalPrice = 0;
            double integral = 0;
            for (GoodsBean goods : retrievalList.getDetailList()) {
                orderInfoList.add(new OrderInfoBean(goods.getModel(), goods.getQuantity(), goods.getLocationNum()));
                totalPrice += goods.getPrice();
                integral += goods.getIntegral();

            }
            fillLayout(binding.llGoods, orderInfoList);
            binding.tvPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(totalPrice)));

            // Runs after the formatted text above, so anything it writes to tvPrice or llPrice
            // takes effect last.
            Public.setPrice(binding.llPrice, binding.tvPrice, totalPrice);

            // With no user info, the integral panel is forced visible, overriding showExtra, and
            // the return skips the call-out block below.
            if (Constanst.userInfo == null) {
                binding.llIntegral.setVisibility(View.VISIBLE);
                binding.tvIntegral.setText(PriceUtils.decimalOnePoint(integral) + "");
                return;
            } else {
                // With user info, isLookPrice alone decides: true shows the integral, false hides
                // the panel and leaves "*" as its text.
                binding.llIntegral.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
                binding.tvIntegral.setText(Constanst.userInfo.isLookPrice() ? PriceUtils.decimalOnePoint(integral) + "" : "*");
            }
        }

        // Reached only when no retrieval list was set or user info exists; if both lists were set,
        // this single row replaces the retrieval rows because fillLayout clears the layout first.
        if (callOutList != null) {

            List<OrderInfoBean> orderInfoList = new ArrayList<>();

            orderInfoList.add(new OrderInfoBean(callOutList.getModel(), callOutList.getQuantity(), callOutList.getLocationNum()));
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
                dismiss();

            } else if (viewId == R.id.tv_confirm) {//确定
                if (confirmOutListener != null)
                    confirmOutListener.onConfirm();
            }
        }
    }

    public void setRetrievalList(RetrievalListDto retrievalList) {
        this.retrievalList = retrievalList;
    }

    public void setCallOutList(CallOutListDto callOutList) {
        this.callOutList = callOutList;
    }

    /**
     * Clears linearLayout, then adds one layout_retrieval_info row per bean; an empty list leaves
     * it empty.
     */
    private void fillLayout(LinearLayout linearLayout, List<OrderInfoBean> list) {

        linearLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            OrderInfoBean orderInfo = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_retrieval_info, null, false);

            ((TextView) view.findViewById(R.id.tv_model)).setText(orderInfo.getModel());
            ((TextView) view.findViewById(R.id.tv_quantity)).setText("" + orderInfo.getQuantity());
            ((TextView) view.findViewById(R.id.tv_location)).setText(orderInfo.getLocation());
            linearLayout.addView(view);
        }
    }

    private OnConfirmOutListener confirmOutListener;

    public void setConfirmOutListener(OnConfirmOutListener confirmOutListener) {
        this.confirmOutListener = confirmOutListener;
    }

    public interface OnConfirmOutListener {

        void onConfirm();
    }

}
