/*
 * Two-button prompt with no data of its own: the continue button is forwarded to the
 * OnContinueListener when one is set, and the cancel button closes the dialog. Nothing happens on
 * show or dismiss, and the continue path leaves the dialog open, so the listener decides whether
 * to close it.
 */
package com.selrolin.goodmett.module_home.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.DialogCreditBinding;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class CreditDialog extends BaseDialog {

    private DialogCreditBinding binding;

    public CreditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // binding is set only here, and initView dereferences it to attach the click handler.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_credit, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    public class EventClick {

        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_continue) {
                if (continueListener != null)
                    continueListener.onContinue();
            } else if (viewId == R.id.tv_cancel) {
                dismiss();
            }
        }
    }


    private OnContinueListener continueListener;

    public void setContinueListener(OnContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    /**
     * Set through setContinueListener; with none set, the continue button does nothing.
     */
    public interface OnContinueListener {

        void onContinue();
    }
}
