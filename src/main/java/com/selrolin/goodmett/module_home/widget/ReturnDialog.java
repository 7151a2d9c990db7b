/*
 * Bottom dialog for returning one goods item. initView caches the views of the included goods card
 * and sizes its cover image; onShow fills in the tip, the note and, when goods were set, the card
 * and a quantity field prefilled with the goods quantity. On confirm, the typed quantity is parsed
 * and stored before onReturn fires, so the listener reads it back through getReturnQuantity. The
 * setters for tip, note and goods take effect only if called before the dialog is shown.
 */
package com.selrolin.goodmett.module_home.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.DialogReturnBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

/**
 * 退货
 */

public class ReturnDialog extends BaseBottomDialog {

    private DialogReturnBinding binding;

    private OnReturnListener returnListener;

    private GoodsBean goods;

    private ImageView coverImage;
    private TextView nameText, specText, priceText, integralText, positionText;

    private LinearLayout pricePanel, positionLayout;

    private String tip, note;

    private int returnQuantity;

    public ReturnDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_return, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());

        // These views sit inside the included goods card, so they are looked up under layoutGoods;
        // the position row is forced visible for this dialog.
        positionLayout = binding.layoutGoods.findViewById(R.id.ll_position);

        positionLayout.setVisibility(View.VISIBLE);

        coverImage = binding.layoutGoods.findViewById(R.id.iv_cover);
        nameText = binding.layoutGoods.findViewById(R.id.tv_name);
        specText = binding.layoutGoods.findViewById(R.id.tv_spec);
        priceText = binding.layoutGoods.findViewById(R.id.tv_price);
        pricePanel = binding.layoutGoods.findViewById(R.id.ll_pricePar);
        integralText = binding.layoutGoods.findViewById(R.id.tv_integral);
        positionText = binding.layoutGoods.findViewById(R.id.tv_position);

        // Square cover sized from the screen width, e.g. a 1080 px wide screen gives 1080 / 5.35 =
        // 201.9, truncated to 201.
        coverImage.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(context) / 5.35);
        coverImage.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(context) / 5.35);
    }

    @Override
    public void onShow(DialogInterface dialog) {

        binding.tvTip.setText(tip);
        binding.tvNote.setText(note);

        if (goods != null) {
            // Prefills the editable return quantity with the full goods quantity.
            binding.etQuantity.setText(String.valueOf(goods.getQuantity()));

            GlideUtil.setImage(context, goods.getDefaultImage(), coverImage, R.drawable.icon_goods_placeholder);

            nameText.setText(goods.getName());
            // The spec line carries the quantity, e.g. 3 gives "x3".
            specText.setText("x" + goods.getQuantity());

            Public.setPrice(pricePanel, priceText, goods.getPrice());

            // Without user info, the price panel is shown and the location text is left as the
            // layout had it; with user info, isLookPrice decides the panel and the location number
            // is filled in.
            if (Constanst.userInfo == null) {
                integralText.setText(goods.getIntegral() + "积分");
                pricePanel.setVisibility(View.VISIBLE);

            } else {
                pricePanel.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
                integralText.setText(goods.getIntegral() + "积分");
                positionText.setText(goods.getLocationNum());
            }
        }


    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public class EventClick {

        public void onClick(View view) {
            int viewId = view.getId();

            if (viewId == R.id.tv_cancel) {//取消
                dismiss();

            } else if (viewId == R.id.tv_confirm) {//确定
                if (returnListener != null) {
                    // Parsed only when a listener is set. Empty or non-numeric text is ignored
                    // and the listener is not called. The dialog stays open; the listener reads
                    // getReturnQuantity.
                    try {
                        ReturnDialog.this.setReturnQuantity(Integer.valueOf(binding.etQuantity.getText().toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    returnListener.onReturn();
                }

            }
        }
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Private, so only the confirm handler sets the value.
     */
    private void setReturnQuantity(int returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    /**
     * Holds 0 until a confirm parses successfully, then the last parsed value, which stays across
     * later shows; no bounds are applied.
     */
    public int getReturnQuantity() {
        return returnQuantity;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setReturnListener(OnReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    /**
     * Single callback for the confirm button; it carries no arguments.
     */
    public interface OnReturnListener {

        void onReturn();
    }

}
