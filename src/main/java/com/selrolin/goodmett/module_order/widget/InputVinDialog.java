/*
 * Shows a dialog with one text field for entering a VIN, in two modes chosen by the type given to
 * the constructor. Type 1 shows title order_text_17 and an image loaded from imageUrl, with the
 * field prefilled with vinCode. Any other type shows order_text_13, hides the image and clears the
 * field. Confirm with non-empty text hands that text to OnConfirmListener, while cancel closes the
 * dialog and then calls onCancel.
 */
package com.selrolin.goodmett.module_order.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.databinding.DialolInputVinBinding;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BaseDialog;

public class InputVinDialog extends BaseDialog {

    private DialolInputVinBinding binding;
    private int type;
    private String vinCode, imageUrl;
    private OnConfirmListener listener;
    /**
     * This is kept separately and used for the Glide load and the toast, while getContentView
     * inflates from getContext().
     */
    private Context context;

    public InputVinDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialol_input_vin, null, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
    }

    @Override
    public void onShow(DialogInterface dialog) {
        binding.tvTitle.setText(ResUtil.getString(type == 1 ? R.string.order_text_17 : R.string.order_text_13));
        binding.ivImage.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.etInput.setText(type == 1 ? vinCode : "");
        if (type == 1) {
            GlideUtil.setImage(context, imageUrl, binding.ivImage);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                // The dialog is dismissed before onCancel runs.
                dismiss();
                if (null != listener) {
                    listener.onCancel();
                }
            } else if (id == R.id.tv_confirm) {
                // Only emptiness is tested here, with no length or format check, and the dialog
                // stays open after confirm.
                if (StringUtil.isNotEmpty(binding.etInput.getText().toString())) {
                    if (null != listener) {
                        listener.onConfirm(binding.etInput.getText().toString());
                    }
                } else {
                    Toast.makeText(context, ResUtil.getString(R.string.order_text_4), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String vin);

        void onCancel();
    }
}
