package com.syrator.garylianglib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.syrator.garylianglib.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Screen base without data binding: the layout from intiLayout(), then init(), initTitlebar()
 * and initView().
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    public BaseActivity mActivity;
    public Context mContext;
    /**
     * Whether finish() plays the leaving animation.
     */
    public boolean isNeedAnim = true;

    public abstract int intiLayout();

    public abstract void initTitlebar();

    public abstract void initView();

    public void init() {
    }

    /**
     * Goes on to the next screen; subclasses say where.
     */
    public void toGo() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(intiLayout());
        init();
        initTitlebar();
        initView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void finish() {
        super.finish();
        if (isNeedAnim) overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
