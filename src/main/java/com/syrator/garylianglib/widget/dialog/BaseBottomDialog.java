package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;

import com.syrator.garylianglib.R;

/**
 * Bottom dialog at full width. As in BaseDialog, the content view and initView are set up in the
 * constructor: getContentView() when it returns a view, else the layout getContentViewId().
 */
public abstract class BaseBottomDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public Context context;

    public BaseBottomDialog(Context context) {
        this(context, R.style.MyFullDialogStyle2);
    }

    public BaseBottomDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        setOnDismissListener(this);
        View contentView = getContentView();
        if (contentView == null) {
            setContentView(getContentViewId());
        } else {
            setContentView(contentView);
        }
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    public abstract int getContentViewId();

    public abstract View getContentView();

    public abstract void initView();
}
