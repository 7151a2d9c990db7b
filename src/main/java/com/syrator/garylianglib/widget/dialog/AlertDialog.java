/*
 * A two-button alert built on BaseDialog. initView runs from the BaseDialog constructor: it looks
 * up the title, message, cancel, confirm and divider views and routes both button clicks to one
 * OnClickListener. The setters only store text. onShow copies that text into the views each time
 * the dialog appears and hides any part whose text is absent.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.ResUtil;

public class AlertDialog extends BaseDialog {
    public CharSequence messageText;
    public CharSequence titleText;
    public CharSequence cancelText;
    /**
     * Default confirm label comes from a resource. This initializer runs after initView, which
     * does no harm because the text is applied only in onShow.
     */
    public CharSequence confirmText=  ResUtil.getString(R.string.lib_common_btn_confim);
    public OnClickListener onClickListener;
    /**
     * Fields without initializers keep the views that initView assigns during the BaseDialog
     * constructor, because Java runs this class's field initializers only after super() returns.
     * Giving title, message, cancel, confirm or imgDivider an initializer would wipe those views.
     */
    public TextView title;
    public TextView message;
    public TextView cancel;
    public TextView confirm;
    public View imgDivider;

    public AlertDialog(Context context) {
        super(context);
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void initView() {
        message = findViewById(R.id.message);
        title = findViewById(R.id.title);
        cancel = findViewById(R.id.cancel);
        confirm = findViewById(R.id.confirm);
        imgDivider=findViewById(R.id.img_divider);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, clicks do nothing, and the dialog stays open because
                // neither handler dismisses it.
                if (onClickListener != null) {
                    onClickListener.onPositiveClick(view);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.OnNegativeClic(view);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onShow(DialogInterface dialog) {
        // Title and message are tested only for null, so an empty string still leaves an empty
        // view visible.
        if (titleText != null) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        } else {
            title.setVisibility(View.GONE);
        }
        if (messageText != null) {
            message.setVisibility(View.VISIBLE);
            message.setText(messageText);
        } else {
            message.setVisibility(View.GONE);
        }
        // Cancel uses isEmpty, so both null and an empty string hide it. With no cancel button the
        // divider is hidden too, and confirm gets a separate background drawable so it can stand
        // alone.
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(cancelText);
            imgDivider.setVisibility(View.VISIBLE);
        } else {
            imgDivider.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            confirm.setBackground(ResUtil.getDrawable(R.drawable.shape_reduo_home));
        }
        // Always set, so confirm shows either the resource default or the text passed to
        // setPositive.
        confirm.setText(confirmText);
    }



    /**
     * Setters take effect at the next onShow, so calling them while the dialog is visible changes
     * nothing until it is shown again.
     */
    public void setMessage(CharSequence message) {
        this.messageText = message;
    }

    public void setNegative(CharSequence negative) {
        this.cancelText = negative;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPositive(CharSequence positive) {
        this.confirmText = positive;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleText = title;
    }

    /**
     * Returning null makes BaseDialog set the content from getContentViewId instead.
     */
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * on click listener
     *
     */
    public interface OnClickListener {
        /**
         * positive click
         */
        void onPositiveClick(View v);

        /**
         * negative click
         */
        void OnNegativeClic(View v);
    }
}
