/*
 * Bottom-sheet dialog that shows one goods item, lets the user pick a quantity, and hands that
 * choice to an OnOperateListener for take, send or appointment. Callers set the goods (and, for
 * type 1, the contact details) before showing it, because onShow reads them to fill the image,
 * name, price, points, status panels and quantity field. The count lives both in the text field
 * and in the quantity field, and the text watcher and the plus/minus handlers keep the two and the
 * button icons in step. Take and send reject counts above the goods' stock, while appointment only
 * checks that the count is at least 1.
 */
package com.selrolin.goodmett.module_order.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.DialogOrderGoodsBinding;
import com.selrolin.goodmett.module_order.utils.ToastUtil;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.widget.dialog.BaseBottomDialog;

public class OrderGoodsDialog extends BaseBottomDialog {

    /**
     * Assigned in getContentView; initView, onShow, refreshLocation and every click path
     * dereference it, so they rely on that having run first.
     */
    private DialogOrderGoodsBinding binding;
    /**
     * Set through setGoods and must be non-null before the dialog shows, since onShow and the
     * click handlers read it without a null check.
     */
    private OrderGoodsBean goods;
    private OnOperateListener listener;
    /**
     * type 1 makes onShow reveal the contact rows; quantity is the last parsed count and starts at
     * 1, which also decides the initial minus icon.
     */
    private int type, quantity = 1;
    private String contactName, contactPhone,locationNum;
    /**
     * Copied from goods in onShow and passed back in the onTake and onSend callbacks.
     */
    private long goodsId;

    public OrderGoodsDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getContentViewId() {
        // The view comes from getContentView below, which inflates the data-binding layout.
        return 0;
    }

    @Override
    public View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_goods, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Hands EventClick to the binding so the layout can route clicks to its onClick.
        binding.setEventClick(new EventClick());
    }

    @Override
    public void onShow(DialogInterface dialog) {
        GlideUtil.setImage(context,goods.getDefaultImage(),binding.ivGoods,R.drawable.icon_goods_placeholder);
        binding.tvGoodsName.setText(goods.getName());
        // Status 1, 2 and 3 each select one of the three status panels below; status 3 also hides
        // price and points and lifts the stock cap on the plus button.
        int sta = goods.getStatus(); //状态
        goodsId = goods.getId();
        binding.tvPrice.setText("¥"+ PriceUtils.formatPrice(goods.getPrice()));
        binding.tvIntegral.setText(goods.getIntegral() + "积分");

        // With no user info held, visibility follows status only; with user info, isLookPrice
        // false hides price and points whatever the status, so status 1 with isLookPrice false
        // still shows neither.
        if (Constanst.userInfo == null) {
            binding.tvIntegral.setVisibility(sta == 3 ? View.GONE : View.VISIBLE);
            // Price goes INVISIBLE and keeps its layout space, while points go GONE and free
            // theirs.
            binding.tvPrice.setVisibility(sta == 3 ? View.INVISIBLE : View.VISIBLE);
        } else {
            if (Constanst.userInfo.isLookPrice()) {
                binding.tvPrice.setVisibility(sta == 3 ? View.INVISIBLE : View.VISIBLE);
                binding.tvIntegral.setVisibility(sta == 3 ? View.GONE : View.VISIBLE);
            } else {
                binding.tvIntegral.setVisibility(View.GONE);
                binding.tvPrice.setVisibility(View.INVISIBLE);
            }
        }

        locationNum = goods.getLocationNum();
        // Contact rows are only revealed for type 1; for other types they keep the layout's
        // default visibility.
        if (type == 1){
            binding.llContactName.setVisibility(View.VISIBLE);
            binding.llContactPhone.setVisibility(View.VISIBLE);
            binding.tvContactName.setText(contactName);
            binding.tvContactPhone.setText(contactPhone);
        }
        binding.tvQuantityTitle.setText("商品数量（" + goods.getUnit() + "）");

        binding.layoutStatusOne.setVisibility(sta == 1 ? View.VISIBLE : View.GONE);
        binding.layoutStatusTwo.setVisibility(sta == 2 ? View.VISIBLE : View.GONE);
        binding.layoutStatusThree.setVisibility(sta == 3 ? View.VISIBLE : View.GONE);

        // Outside status 3 the field is disabled when stock is 0 or less, so no count can be
        // typed.
        if (goods.getStatus() != 3) {
            binding.etQuantity.setText(goods.getQuantity() < 1 ? String.valueOf(goods.getQuantity())
                    : String.valueOf(1));
            binding.etQuantity.setEnabled(goods.getQuantity() > 0);
        }else {
            binding.etQuantity.setText(String.valueOf(1));
        }
        // Uses the quantity field rather than the text just set, so on a first show (quantity 1)
        // the minus icon starts disabled.
        binding.ivSub.setImageResource(quantity > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);

        if (goods.getStatus() != 3) {
            // The plus icon starts enabled only when stock exceeds 1; under status 3 it keeps the
            // layout's default.
            binding.ivAdd.setImageResource(goods.getQuantity() > 1 ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable);
        }

        // The watcher re-parses the field after each edit, including the setText calls from the
        // plus/minus handlers, and refreshes both icons: with stock 5 and text "5", minus is
        // enabled and plus disabled.
        binding.etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text leaves quantity and the icons unchanged; unparsable text throws
                // before the assignment, is caught and logged, and also changes nothing.
                if (StringUtil.isNotEmpty(binding.etQuantity.getText().toString().trim())) {
                    try {
                        quantity = Integer.parseInt(binding.etQuantity.getText().toString().trim());
                        binding.ivSub.setImageResource(quantity > 1 ? R.drawable.icon_home_sub_enable : R.drawable.icon_home_sub_disable);
                        if (goods.getStatus() != 3) {
                            binding.ivAdd.setImageResource(quantity < goods.getQuantity() ? R.drawable.icon_home_add_enable : R.drawable.icon_home_add_disable);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setGoods(OrderGoodsBean goods) {
        this.goods = goods;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Replaces the status-one panel with the location row and its hint and shows the goods'
     * location number; it needs setGoods and the view to exist already.
     */
    public void refreshLocation() {
        binding.layoutStatusOne.setVisibility(View.GONE);
        binding.llLocation.setVisibility(View.VISIBLE);
        binding.tvLocationNum.setText(goods.getLocationNum());
        binding.llLocationHint.setVisibility(View.VISIBLE);
    }

    /**
     * Each callback receives a count that has passed the checks in EventClick; onTake serves both
     * the shopping-cart and take buttons.
     */
    public interface OnOperateListener {
        void onTake(long goodsId, int quantity,String locationNum);

        void onSend(long goodsId, int quantity,String locationNum);

        void onAppoint(String contacts, long goodsId, int quantity);
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches by view id; a NumberFormatException from any parse is caught and logged, leaving
     * the dialog open with no callback made.
     */
    public class EventClick {
        public void onClick(View v) {
            try {
            if (v.getId() == R.id.tv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_shopping_cart || v.getId() == R.id.tv_take) {
                if (listener != null) {
                    if (goods.getQuantity() < 1) {
                        Toast.makeText(context,"库存不足",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(StringUtil.isEmpty(binding.etQuantity.getText().toString().trim())){
                        Toast.makeText(context,"数量不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    quantity = Integer.parseInt(binding.etQuantity.getText().toString().trim());
                    if (quantity < 1) {
                        Toast.makeText(context,"数量不能小于1",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (quantity > goods.getQuantity()) {
                        binding.etQuantity.setText(String.valueOf(goods.getQuantity()));
                        Toast.makeText(context,"库存不足，请重新输入",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onTake(goodsId, quantity,locationNum);
                }
            } else if (v.getId() == R.id.tv_send) {
                if (goods.getQuantity() < 1) {
                    Toast.makeText(context,"库存不足",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    if(StringUtil.isEmpty(binding.etQuantity.getText().toString().trim())){
                        Toast.makeText(context,"数量不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    quantity = Integer.parseInt(binding.etQuantity.getText().toString().trim());
                    if (quantity < 1) {
                        Toast.makeText(context,"数量不能小于1",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (quantity > goods.getQuantity()) {
                        binding.etQuantity.setText(String.valueOf(goods.getQuantity()));
                        Toast.makeText(context,"库存不足，请重新输入",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onSend(goodsId, quantity,locationNum);
                }
            } else if (v.getId() == R.id.tv_appoint) {
                if (listener != null) {
                    if(StringUtil.isEmpty(binding.etQuantity.getText().toString().trim())){
                        Toast.makeText(context,"数量不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    quantity = Integer.parseInt(binding.etQuantity.getText().toString().trim());
                    if (quantity < 1) {
                        Toast.makeText(context,"数量不能小于1",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onAppoint(contactName, goodsId, quantity);
                }
            } else if (v.getId() == R.id.iv_sub) {//减
                if (goods.getQuantity() < 1) return;
                if (StringUtil.isNotEmpty(binding.etQuantity.getText().toString().trim())){
                    quantity = Integer.parseInt(binding.etQuantity.getText().toString().trim());
                    quantity--;
                    if (quantity < 1) {
                        quantity = 1;
                    }
                    binding.ivAdd.setImageResource(R.drawable.icon_home_add_enable);
                    if (quantity == 1) {
                        binding.ivSub.setImageResource(R.drawable.icon_home_sub_disable);
                    }
                    binding.etQuantity.setText(quantity + "");
                }
            } else if (v.getId() == R.id.iv_add) {//加
                if (StringUtil.isNotEmpty(binding.etQuantity.getText().toString().trim())){
                    quantity = Integer.parseInt(binding.etQuantity.getText().toString().trim());
                }else {
                    return;
                }
                if (quantity < 1) {
                    quantity = 1;
                }
                if ((quantity == goods.getQuantity() || quantity > goods.getQuantity()) && goods.getStatus() != 3) {
                    binding.ivAdd.setImageResource(R.drawable.icon_home_add_disable);
                    ToastUtil.showToast(context,"库存不足");
                    return;
                }
                quantity++;
                binding.ivSub.setImageResource(R.drawable.icon_home_sub_enable);
                binding.etQuantity.setText(quantity + "");
            }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


        }
    }
}
