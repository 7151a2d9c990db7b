/*
 * Abstract base for data-bound dialogs pinned to the bottom of the screen. Subclasses supply a
 * layout id, a window height and initView. onCreate, which Dialog runs when the dialog is first
 * created, inflates the layout, binds it into binding and then calls initView, so rootView and
 * binding stay null until then. onStart stretches the window to full width at the bottom with the
 * subclass height. The dialog registers itself as its own show and dismiss listener, so subclasses
 * implement onShow and onDismiss.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.DensityUtil;

public abstract class BaseBottomVMDialog<VM extends ViewDataBinding> extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public Context context;
    public InputMethodManager inputMethodManager;
    public VM binding;
    public View rootView;
    public BaseBottomVMDialog(Context context) {
        // The one-argument form fixes the theme to MyFullDialogStyle2. The second constructor lets
        // callers choose the theme and does the same setup without the log call.
        super(context,R.style.MyFullDialogStyle2 );
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.context=context;

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setOnShowListener(this);
        setOnDismissListener(this);
        Log.e("xx","BaseBottomDialog");
    }

    public BaseBottomVMDialog(Context context, int themeResId) {
        super(context, themeResId);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.context=context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    /**
     * get width
     *
     * @return width
     */
    public int getWidth() {
        // Screen width from DensityUtil, independent of the window width set in onStart.
        return DensityUtil.getScreenWidth(context);
    }

    /**
     * height of the dialog window
     *
     * @return integer
     */
    public abstract int getParamsHeight();


    /**
     * get layout
     *
     * @return integer
     */
    public abstract int getContentViewId();

    /**
     * init view
     */
    public abstract void initView();

    /**
     * hide
     */
    public void hideInput(){
        // Hides the keyboard through the decor view's window token, so it does not need to know
        // which view has focus.
        InputMethodManager imm = (InputMethodManager)context. getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * show
     */
    public void showInput(View V){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to stay open until it is hidden explicitly, for
        // example by hideInput.
        imm.showSoftInput(V, imm.SHOW_FORCED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and set as the content before binding, so binding wraps the
        // same view tree the dialog displays. initView runs last so subclasses can already use
        // binding.
        rootView =  LayoutInflater.from(context).inflate(getContentViewId(),null);
        setContentView(rootView);
        binding = DataBindingUtil.bind(rootView);
        initView();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the dialog, so a changed getParamsHeight value applies on the
        // next show.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度重满屏
        lp.height=getParamsHeight();//通过abstract 抽象改为不同layout布局里的高度；
        window.setAttributes(lp);
    }


    @Override
    public void show() {
        // Gravity is set before super.show so the window is bottom-aligned when it first appears.
        // onStart applies it again together with the size.
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }

    /**
     * 跳转到activity
     * @param clas
     */
    public void  startActivity(  Class  clas){
        // Launches the given class with an explicit intent from the dialog's context. The dialog
        // itself stays open.
        Intent intent = new Intent(getContext(), clas);
        getContext().startActivity(intent);
    }

}
