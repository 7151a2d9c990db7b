/*
 * Lets the user type a barcode by hand and hands the text to an OnConfirmListener. The mode passed
 * at construction decides the starting text: with mode 1 the field shows the value given to
 * setBarcode, and with any other mode it starts empty. Confirm passes non-empty text on without
 * closing the dialog and otherwise shows a toast; cancel closes the dialog and then notifies the
 * listener.
 */
package com.selrolin.goodmett.module_home.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.DialogBarcodeInputBinding;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

/**
 * 扫描条码输入弹框
 */

public class InputBarcodeDialog extends BaseDialog {

    private DialogBarcodeInputBinding binding;
    private final Context hostContext;
    /**
     * Read only in onShow, so setBarcode has to be called before the dialog is shown for the field
     * to be prefilled.
     */
    String barcode;
    private final int mode;

    public InputBarcodeDialog(@NonNull Context context, int mode) {
        super(context);
        this.hostContext = context;
        this.mode = mode;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // binding is set only here; initView and onShow both dereference it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_barcode_input, null, false);

        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());

    }

    @Override
    public void onShow(DialogInterface dialog) {

        binding.cancelText.setText(ResUtil.getString(R.string.order_type_code_text));
        binding.editTypeCode.setText(mode == 1 ? barcode : "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public class EventClick {
        public void onClick(View v) {

            int id = v.getId();

            if (id == R.id.tv_cancel) {
                // Dismiss runs before onCancel, so the listener is called after the dialog has
                // been told to close.
                dismiss();

                if (confirmListener != null)
                    confirmListener.onCancel();

            } else if (id == R.id.tv_confirm) {

                if (StringUtil.isNotEmpty(binding.editTypeCode.getText().toString())) {
                    if (confirmListener != null)
                        confirmListener.onConfirm(binding.editTypeCode.getText().toString());

                } else {
                    // The toast uses the context passed to the constructor and the same prompt
                    // string shown in cancelText.
                    Toast.makeText(hostContext, ResUtil.getString(R.string.order_type_code_text), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }


    private OnConfirmListener confirmListener;

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String inputCode);
        void onCancel();
    }
}
