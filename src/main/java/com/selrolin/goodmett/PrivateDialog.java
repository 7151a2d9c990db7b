/*
 * Shows one shared consent dialog whose message carries two tappable links, and sends the agree,
 * exit and link taps to a single OnTipItemClickListener. Callers set the texts and the listener
 * with the chained setters, then call show or showDialog. Each showing first discards any earlier
 * dialog. Agree clears the listener and drops the dialog. Exit only dismisses it and records the
 * time, so a new showing within 500 ms is skipped.
 */
package com.selrolin.goodmett;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Shared dialog holder. Texts are never reset, so texts from the last caller stay in place until
 * they are set again. The listener and dialog are released when the user agrees.
 */
public class PrivateDialog {
    public static PrivateDialog instance;
    public Dialog dialog;
    public String title = "温馨提示";
    public String message, exitText, agreeText;
    /**
     * Holds the SystemClock.elapsedRealtime() milliseconds of the last exit tap, and stays 0 until
     * one happens.
     */
    public float lastClickTime = 0;
    public OnTipItemClickListener listener;

    public static PrivateDialog getInstance() {
        if (instance == null) {
            synchronized (PrivateDialog.class) {
                if (instance == null) {
                    instance = new PrivateDialog();
                }
            }

        }
        return instance;
    }

    public PrivateDialog setAgreeText(String agreeText) {
        this.agreeText = agreeText;
        return this;
    }

    public PrivateDialog setExitText(String exitText) {
        this.exitText = exitText;
        return this;
    }

    public PrivateDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Drops the reference after dismissing, so a repeated call does nothing.
     */
    public void dismiss2() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    public PrivateDialog setListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Before this runs, title, message, exitText and agreeText must all be non-null, because each
     * is tested with isEmpty(). The layout's message text must also be at least 38 characters long
     * to hold the span offsets.
     */
    public void showDialog(Context context) {
        dismiss2();
        long time = SystemClock.elapsedRealtime();
        // The earlier dialog is already gone at this point, so a call soon after an exit tap shows
        // nothing. For example, an exit at 10,000 ms and a call at 10,300 ms gives 300 < 500, and
        // the method returns.
        if (time - lastClickTime < 500) {
            return;
        }
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_public_dialog, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.dialog_message);
        TextView tvExit = view.findViewById(R.id.tv_exit);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        // The message shown is the layout's own text, and the message field does not replace it.
        SpannableStringBuilder style = new SpannableStringBuilder(tvMessage.getText().toString());
        // Characters 23 to 30 become the user agreement link (type 1), and characters 33 to 37
        // become the privacy link (type 2), because the end index is exclusive.
        style.setSpan(new CliclSpan(context, 1), 23, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置textView的样式
        style.setSpan(new CliclSpan(context, 2), 33, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMessage.setText(style);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // An empty string keeps the layout's text instead of blanking it.
        if (!title.isEmpty()) {
            tvTitle.setText(title);
        }
        if (!message.isEmpty()) {
        }
        if (!exitText.isEmpty()) {
            tvExit.setText(exitText);
        }
        if (!agreeText.isEmpty()) {
            tvAgree.setText(agreeText);
        }
        view.findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reference and the listener stay in place, so later link or exit calls
                // still reach the same listener.
                lastClickTime = SystemClock.elapsedRealtime();
                dialog.dismiss();
                if (listener != null) {
                    listener.onExit();
                }
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is taken and cleared before dismissing, so onAgree runs once and
                // the spans stop calling it. A listener that onAgree sets is not wiped afterwards.
                OnTipItemClickListener current = listener;
                listener = null;
                dismiss2();
                if (current != null) {
                    current.onAgree();
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the search key so the dialog does not react to it. All other keys fall
                // through to default handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // Outside taps and the back key cannot close the dialog, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(view);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        android.view.WindowManager.LayoutParams wl = dialog.getWindow()
                .getAttributes();
        // The window takes 80% of the default display width, so 1080 px gives 864 px.
        wl.width = (int) (display.getWidth() * 0.8); // 设置显示的大小
        dialog.getWindow().setAttributes(wl);
    }

    public void show(Context context) {
        showDialog(context);
    }

    public interface OnTipItemClickListener {
        void onAgree();

        void onExit();

        void onUserAgreementClick();

        void onPrivacyClick();
    }


    /**
     * This is an inner class, so onClick reads the enclosing instance's listener at tap time.
     */
    public class CliclSpan extends ClickableSpan {

        public Context context;
        public Integer type;

        public CliclSpan(Context context, Integer type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                // Any type other than 1 is treated as the privacy link.
                if (type == 1) {
                    listener.onUserAgreementClick();
                } else {
                    listener.onPrivacyClick();
                }
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }
}
