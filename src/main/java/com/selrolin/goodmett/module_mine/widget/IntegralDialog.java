/*
 * A dialog whose content is inflated from the dialog_integral layout through data binding.
 * getContentView creates and stores the binding, and initView attaches an EventClick handler to
 * it, so getContentView has to run first or initView meets a null binding. A tap on the tv_confirm
 * view is passed on to the OnConfirmListener set through setConfirmListener.
 */
package com.selrolin.goodmett.module_mine.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.DialogIntegralBinding;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class IntegralDialog extends BaseDialog {


    public IntegralDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        // Returns 0 rather than a layout id; the layout is inflated in getContentView instead.
        return 0;
    }

    @Override
    public View getContentView() {
        // Inflated with no parent and not attached, so the returned root is a detached view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_integral, null, false);
        return binding.getRoot();
    }

    public DialogIntegralBinding binding;

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            // Other view ids are ignored, and if no listener is set, a confirm tap does nothing.
            if (id == R.id.tv_confirm) {
                if (IntegralDialog.this.confirmListener != null) {
                    IntegralDialog.this.confirmListener.onConfirm();
                }
            }
        }
    }

    public OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
