/*
 * Shows a confirm dialog with a title and an optional tip line. Cancel dismisses, and confirm
 * calls the listener without dismissing. The tip is shown or hidden in onShow from from and
 * isLocation, so both must be set before the dialog is shown.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.DialogSignBinding;

public class SignDialog extends BaseDialog {
    public int from;
    /**
     * Defaults to 0, so the tip is shown whenever from is 1 unless this is changed through
     * setIsLocation.
     */
    public int isLocation;
    public String title;
    public OnConfirmListener confirmListener;
    public DialogSignBinding binding;

    public SignDialog(Context context, int from, String title) {
        super(context);
        this.from = from;
        this.title = title;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_cancel) {//取消
                dismiss();
            } else if (id == R.id.tv_confirm) {//确定
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = (DialogSignBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_sign, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The layout calls handerClick on this handler for both buttons, and the binding comes
        // from getContentView.
        binding.setHander(new EventClick());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Shown only for from 1 together with isLocation 0. For example, from 1 with isLocation 1
        // hides it, and from 2 hides it whatever isLocation holds.
        binding.tvTip.setVisibility(from == 1 && isLocation == 0 ? View.VISIBLE : View.GONE);
        // The title is applied again on every show, so changing the field between shows takes
        // effect.
        binding.tvTitle.setText(title);
    }

    public OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
