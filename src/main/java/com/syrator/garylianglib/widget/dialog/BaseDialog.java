/*
 * Abstract base for dialogs whose constructor does all the setup. It applies the theme, makes the
 * dialog cancelable by back press and outside touch, registers itself for show and dismiss events,
 * sets the content view and calls initView. As a result, subclasses have their views ready as soon
 * as they are constructed.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StyleRes;

import com.syrator.garylianglib.R;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public Context context;


    public BaseDialog(Context context) {
        // The one-argument form uses DialogTheme.
        this(context, R.style.DialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        setOnDismissListener(this);
        // getContentView, getContentViewId and initView are called from this constructor, before
        // subclass field initializers run, so they must not rely on those fields. A null view from
        // getContentView falls back to the layout id.
        if (getContentView() == null) {
            setContentView(getContentViewId());
        } else {
            setContentView(getContentView());
        }

        initView();
    }

    /**
     * toast
     *
     * @param toast toast
     */
    public void toast(String toast) {
    }

    /**
     * hide
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * show
     */
    public void showInput(View V) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(V, imm.SHOW_FORCED);
    }

    public void  startActivity(  Class  clas){
        Intent intent = new Intent(getContext(), clas);
        getContext().startActivity(intent);
    }

    public abstract View getContentView();

    public abstract int getContentViewId();

    public abstract void initView();
}
