/*
 * Edits a count between 1 and quantity using minus and plus buttons and a text field, and hands
 * the value to a listener on confirm. count mirrors the field: onShow writes count into it, and a
 * text watcher parses every edit back into count and refreshes the button icons. The buttons
 * change count and rewrite the field, which fires the watcher again. Confirm re-reads the text and
 * checks it before calling the listener, and it does not dismiss; only the no button does.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.DialogCommonUpdateCountBinding;
import com.syrator.garylianglib.util.StringUtil;

public class UpdateCommonCountDialog extends BaseDialog {
    /**
     * Defaults to 0, so without setCount the field opens at "0" and confirm refuses it until the
     * user changes it.
     */
    public int count;

    public int quantity;//最大值
    public String tip;
    public OnConfirmListener confirmListener;
    public DialogCommonUpdateCountBinding binding;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public UpdateCommonCountDialog(Context context) {
        super(context);
    }

    public interface OnConfirmListener {
        void onConfirm(int currentCount);
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_no) {//取消
                dismiss();
            } else if (id == R.id.tv_yes) {//确定
                // Blank or whitespace-only text is rejected with a toast before any parsing.
                if (StringUtil.isEmpty(binding.tvCurrentNum.getText().toString().trim())) {
                    ToastUtils.show("请输入数量");
                    return;
                }
                // Text that is not a valid int, such as a number beyond int range, is logged and
                // nothing is confirmed.
                try {
                    count = Integer.parseInt(binding.tvCurrentNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                // For example, with quantity 5 an entry of 7 is refused here and the listener is
                // not called.
                if (count > quantity) {
                    ToastUtils.show("数量不足");
                    return;
                }
                if (count == 0) {
                    ToastUtils.show("数量不能为0");
                    return;
                }
                if (confirmListener != null) {
                    confirmListener.onConfirm(count);
                }
            } else if (id == R.id.tv_jian) {
                // Refuses when count is 1 or less, so the minus button never takes the value below
                // 1.
                if (count < 2) {
                    ToastUtils.show("数量至少为1");
                    return;
                }
                count--;
                // Setting the text also fires the watcher, which parses the same value and updates
                // both icons.
                binding.tvCurrentNum.setText(String.valueOf(count));
                // For example, going from 2 to 1 switches the minus icon to its disabled image.
                binding.tvJian.setImageResource(count < 2 ? R.drawable.icon_home_sub_disable
                        : R.drawable.icon_home_sub_enable);

            } else if (id == R.id.add_iv) {
                // Stops at quantity. With count 5 and quantity 5, the tap only shows a toast.
                if (count >= quantity) {
                    ToastUtils.show("数量不足");
                    return;
                }
                count++;
                binding.tvCurrentNum.setText(String.valueOf(count));
                // Going from 3 to 4 with quantity 5 keeps the plus icon enabled, and reaching 5
                // disables it.
                binding.addIv.setImageResource(count < quantity ? R.drawable.icon_home_add_enable
                        : R.drawable.icon_home_add_disable);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = (DialogCommonUpdateCountBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_common_update_count, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setHander(new EventClick());
        binding.tvCurrentNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves count at its last value, so the buttons keep working from that
                // number.
                if (StringUtil.isNotEmpty(binding.tvCurrentNum.getText().toString().trim())) {
                    try {
                        // Inside afterTextChanged, count is the dialog field, because only the
                        // other two callbacks have a parameter with that name. Text that fails to
                        // parse leaves count and the icons unchanged.
                        count = Integer.parseInt(binding.tvCurrentNum.getText().toString().trim());
                        binding.tvJian.setImageResource(count < 2 ? R.drawable.icon_home_sub_disable
                                : R.drawable.icon_home_sub_enable);
                        binding.addIv.setImageResource(count < quantity ? R.drawable.icon_home_add_enable
                                : R.drawable.icon_home_add_disable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Writing the text fires the watcher, so the icons match count as soon as the dialog
        // opens.
        binding.tvCurrentNum.setText(count + "");
    }

    public OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
