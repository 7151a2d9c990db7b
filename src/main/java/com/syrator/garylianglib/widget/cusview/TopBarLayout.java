/*
 * Inflates a shared title-bar layout into itself, keeps its four child views in public fields, and
 * sets the initial texts from XML attributes. The setters change a text or image and also make the
 * right-hand view visible. The getters hand out the views so callers can attach their own
 * listeners. A click on the back icon finishes the hosting Activity unless a caller replaces that
 * listener.
 */
package com.syrator.garylianglib.widget.cusview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * 通用标题栏：返回键（默认关闭所在Activity）、标题、右侧文字、右侧图标；布局里可用 tb_title / tb_rtitle 给出初始文字
 */
public class TopBarLayout extends FrameLayout {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRTitle;
    public ImageView ivRight;

    public TopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this frame the parent, so the findViewById calls below find the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.lib_common_layout_title_bar, this, true);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRTitle = findViewById(R.id.tv_r_title);
        ivRight = findViewById(R.id.iv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBarLayout);
        // getString gives null when tb_title is absent, which leaves the title empty.
        tvTitle.setText(a.getString(R.styleable.TopBarLayout_tb_title));
        // Only a present tb_rtitle goes through setRtitle, because that call also makes the right
        // text visible; without it the view keeps the visibility its layout gives it.
        if (a.hasValue(R.styleable.TopBarLayout_tb_rtitle)) {
            setRtitle(a.getString(R.styleable.TopBarLayout_tb_rtitle));
        }
        // Recycled after every attribute has been read; the TypedArray must not be touched after
        // this.
        a.recycle();
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context can be a wrapper rather than an Activity, and then a back click does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRtitle(String title) {
        tvRTitle.setText(title);
        tvRTitle.setVisibility(VISIBLE);
    }

    public void setIvRight(Drawable drawable) {
        ivRight.setImageDrawable(drawable);
        ivRight.setVisibility(VISIBLE);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getRightTitle() {
        return tvRTitle;
    }
}
