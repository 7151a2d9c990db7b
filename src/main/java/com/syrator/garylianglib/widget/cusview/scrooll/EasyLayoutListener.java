/*
 * Holds only the click callback type that EasyLayoutScroll uses to report the row shown and its
 * view.
 */
package com.syrator.garylianglib.widget.cusview.scrooll;

import android.view.View;

public interface EasyLayoutListener {

    interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
