// Stand-in for SmartRefreshLayout 1.x's header.StoreHouseHeader (the 1.x header collection is not
// served): a refresh header that shows its string, fading in as it is pulled down.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class StoreHouseHeader extends SimpleComponent implements RefreshHeader {
    private final TextView text;

    public StoreHouseHeader(Context context) {
        super(context, null, 0);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.DKGRAY);
        text.setTextSize(20);
        text.setAlpha(0f);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public StoreHouseHeader initWithString(String str) {
        text.setText(str);
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        text.setAlpha(Math.min(1f, percent));
    }
}
