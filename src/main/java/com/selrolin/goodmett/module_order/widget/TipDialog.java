/*
 * One-button notice dialog that inflates the tip layout through data binding and closes itself
 * when the tv_know view is clicked; showing and dismissing trigger no extra work.
 */
package com.selrolin.goodmett.module_order.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.DialogTipBinding;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class TipDialog extends BaseDialog {

    private DialogTipBinding binding;

    public TipDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // binding is set here and used by initView, which must run after this.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tip, null, false);
        return binding.getRoot();
    }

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

    /**
     * Any view id other than tv_know is ignored, so only that button closes the dialog from here.
     */
    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_know) {
                dismiss();
            }
        }
    }
}
