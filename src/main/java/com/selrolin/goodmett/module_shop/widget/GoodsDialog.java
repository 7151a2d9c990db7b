/*
 * Shows a bottom-sheet dialog for choosing how many units of one goods item to add to the cart,
 * then hands the chosen quantity to an OnAddCartListener. getContentView inflates the layout
 * through data binding. initView looks up the child views and styles them. onShow fills them with
 * the constructor's values and starts watching the quantity field. The shared count field is
 * changed by the minus and plus clicks and by typing, and refreshButtons redraws the minus and
 * plus icons from it; type 1 shows the price and caps the quantity at stock, while any other type
 * shows the spec in the price slot and has no cap.
 */
package com.selrolin.goodmett.module_shop.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.databinding.DialogGoodsBinding;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

public class GoodsDialog extends BaseBottomDialog {

    public DialogGoodsBinding binding;

    public ImageView ivCover;
    public TextView tvName;
    public TextView tvSpec;
    public TextView tvPrice;
    public EditText etCount;
    public TextView tvIntegral;

    public int type;//1 时按价格显示并按库存限制数量
    /**
     * Quantity currently chosen; it starts at 1 and is kept in step with the text field by the
     * watcher added in onShow.
     */
    public int count = 1;

    public String imageUrl;
    public String goodsName;
    public String spec;
    public double price;
    /**
     * Upper bound for the quantity only when type is 1; in that mode a stock of 0 or less blocks
     * every increase.
     */
    public int stock;

    public GoodsDialog(Context context,
                       String imageUrl, String name, String spec, double price, int type, int stock) {
        super(context, R.style.MyFullDialogStyle2);
        this.imageUrl = imageUrl;
        this.goodsName = name;
        this.spec = spec;
        this.price = price;
        this.type = type;
        this.stock = stock;

        resetCount();
    }

    @Override
    public int getContentViewId() {
        // Returns 0 because the content view is supplied by getContentView instead of a layout id.
        return 0;
    }

    @Override
    public View getContentView() {
        // Keeps the binding in a field; initView, refreshButtons and the click handler all reach
        // views through it, so this must run before them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_goods, null, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        ivCover = (ImageView) binding.divider.findViewById(R.id.iv_cover);
        // The cover is square, its side being the screen width divided by 5.35: on a 1080 px wide
        // screen, 1080 / 5.35 ≈ 201.9, truncated to 201 px.
        ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(context) / 5.35);
        ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(context) / 5.35);

        tvName = (TextView) binding.divider.findViewById(R.id.tv_name);
        tvSpec = binding.divider.findViewById(R.id.tv_spec);
        tvPrice = (TextView) binding.divider.findViewById(R.id.tv_price);
        etCount = binding.numberInput;

        tvName.setTextColor(ResUtil.getColor(R.color.color_666));
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvName.setTypeface(Typeface.DEFAULT_BOLD);

        tvIntegral = binding.divider.findViewById(R.id.tv_integral);
        tvIntegral.setVisibility(View.GONE);

    }

    @Override
    public void onShow(DialogInterface dialog) {
        GlideUtil.setRoundedImage(context, imageUrl, ivCover, R.drawable.icon_goods_placeholder, 8);
        tvName.setText(goodsName);

        tvSpec.setText(spec);//规格

        tvPrice.setVisibility(View.VISIBLE);

        // Type 1 shows the price formatted with its unit. Otherwise the spec text takes the price
        // slot in smaller grey type, and the separate spec view is hidden so the spec does not
        // appear twice.
        if (type == 1) {
            tvPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(price)));
            Public.setPrice(tvPrice, tvPrice, price);
        } else {
            tvSpec.setVisibility(View.GONE);

            tvPrice.setText(spec);

            tvPrice.setTextColor(ResUtil.getColor(R.color.color_999999));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // Typing updates count only when the trimmed text is non-empty and parses as an int. Empty
        // or unparsable text leaves the previous count in place, which is why confirm checks the
        // text itself for emptiness.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotEmpty(etCount.getText().toString().trim())) {
                    try {
                        GoodsDialog.this.count = Integer.parseInt(etCount.getText().toString().trim());
                        // Typed values redraw the icons too: typing 5 when type is 1 and stock is
                        // 5 greys the plus icon.
                        refreshButtons();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Click target bound into the layout through setEventClick; it dispatches on the clicked
     * view's id.
     */
    public class EventClick {
        public void handleClick(View view) {
            // Confirm checks in order: empty text, then count below 1, then count above stock
            // (type 1 only). The listener gets count only when all three checks pass.
            if (view.getId() == R.id.tv_confirm) {
                if (StringUtil.isEmpty(binding.numberInput.getText().toString())) {
                    ToastUtils.show(ResUtil.getString(R.string.shop_text_21));
                } else if (count < 1) {
                    ToastUtils.show(ResUtil.getString(R.string.shop_text_22));
                } else if (type == 1 && count > stock) {
                    ToastUtils.show(ResUtil.getString(R.string.shop_text_25));
                } else {
                    if (listener != null) {
                        listener.onAddCart(count);
                    }
                }
            } else if (view.getId() == R.id.iv_sub) {
                // Minus never takes count below 1; at 1 the click only redraws the icons.
                if (count > 1) {
                    count--;
                    etCount.setText(count + "");
                }
                refreshButtons();
            } else if (view.getId() == R.id.iv_add) {
                // In type 1, plus changes nothing when stock is 0 or less. It returns before
                // redrawing once count has reached stock: with stock 3 and count 3, nothing
                // changes.
                if (type == 1) {
                    if (stock > 0) {
                        if (count >= stock) {
                            return;
                        }
                        count++;
                        // setText also fires the watcher, which re-parses the same number and
                        // calls refreshButtons again.
                        etCount.setText(count + "");
                    }
                } else {
                    count++;
                    etCount.setText(count + "");
                }
                refreshButtons();
            }
        }
    }

    /**
     * Redraws the minus and plus icons from count, type and stock without changing count;
     * shareIcon carries the minus image and closeIcon the plus image.
     */
    public final void refreshButtons() {
        binding.shareIcon.setImageResource(count > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);//1就是不可减，大于1就是可减
        if (type == 1) {
            if (stock > 0) {//库存大于0时 限制加
                binding.closeIcon.setImageResource(count < stock ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable);
            } else {//库存不足时 不可加
                binding.closeIcon.setImageResource(R.drawable.icon_home_add_disable);
            }
        } else {//不限制加
            binding.closeIcon.setImageResource(R.drawable.icon_home_add_enable);
        }
    }

    /**
     * Puts the quantity back to 1, writes it into the field and redraws the icons; it reads
     * etCount and binding, which are assigned in initView and getContentView.
     */
    public final void resetCount() {
        count = 1;
        etCount.setText("" + count);
        refreshButtons();
    }

    /**
     * Receives the validated quantity from confirm; when it is null, a passing confirm does
     * nothing.
     */
    public OnAddCartListener listener;

    public interface OnAddCartListener {
        void onAddCart(int count);
    }

    public void setOnAddCartListener(OnAddCartListener listener) {
        this.listener = listener;
    }

}
