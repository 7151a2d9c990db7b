/*
 * A bottom-navigation tab view that inflates a layout into itself, then swaps its icon and title
 * colour whenever the tab strip reports a check change. Callers must call initialize and both
 * colour setters before the first setChecked, because setChecked only reads the drawables and
 * colours stored earlier.
 */
package com.selrolin.goodmett.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrolin.goodmett.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航栏标签：上图标下文字，选中时换图标和文字颜色
 */
public class SpecialTab extends BaseTabItem {
    public ImageView mIcon;
    public TextView mTitle;
    public Drawable mDefaultDrawable;
    public Drawable mCheckedDrawable;
    public int mDefaultTextColor;
    public int mCheckedTextColor;

    /**
     * Uses the plain tab layout; the package-private constructor lets subclasses inflate another
     * layout that still holds tab_icon and tab_title.
     */
    public SpecialTab(Context context) {
        this(context, R.layout.item_special_tab);
    }

    SpecialTab(Context context, int layoutId) {
        super(context);
        // Attaches the inflated views to this tab itself, so the two lookups below search that
        // layout; a layout missing either id leaves the field null.
        LayoutInflater.from(context).inflate(layoutId, this, true);
        mIcon = findViewById(R.id.tab_icon);
        mTitle = findViewById(R.id.tab_title);
    }

    /**
     * Resolves both drawables up front so setChecked only swaps references; the icon is not set
     * here, so it stays empty until setChecked first runs.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        mIcon.setImageDrawable(checked ? mCheckedDrawable : mDefaultDrawable);
        // Colours are 0, which is fully transparent, if the colour setters were never called.
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
    }
}
