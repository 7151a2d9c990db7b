/*
 * A bottom sheet that hosts a view supplied by the caller. setView stores the view, and onShow
 * adds it into the root layout that initView found.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.syrator.garylianglib.R;

public class CustomBottomDialog extends BaseBottomDialog  {

    public View layoutView;


    public LinearLayout rootView;


    public CustomBottomDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_bottom_type;
    }


    @Override
    public void initView() {
        rootView = findViewById(R.id.root_view);

    }


    @Override
    public void onShow(DialogInterface dialog) {
        // The view is added only while rootView is empty, so showing again does not add it twice.
        // A view set after the first show does not replace the one already there.
        if (rootView != null && layoutView != null && rootView.getChildCount() == 0) {
            rootView.addView(layoutView);
        }
    }

    public void setView(View view) {
        this.layoutView = view;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }



}
