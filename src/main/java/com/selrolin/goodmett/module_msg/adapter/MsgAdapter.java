/*
 * Fills each item_msg row from a NoticeListDto: the creation time formatted as "yyyy.MM.dd
 * HH:mm:ss", the title, and an unread dot shown only when the status is 1. The mode fixed at
 * construction decides whether the subtitle is shown at all.
 */
package com.selrolin.goodmett.module_msg.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_msg.R;
import com.selrolin.goodmett.module_msg.databinding.ItemMsgBinding;
import com.selrolin.goodmett.module_msg.model.NoticeListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.data.DateUtils;

public class MsgAdapter extends BaseAdapter<NoticeListDto> {

    /**
     * 为1时显示副标题
     */
    public int mode;

    public MsgAdapter(int mode) {
        super(R.layout.item_msg);
        this.mode = mode;
    }

    @Override
    public void convert(AdapterHolder helper, NoticeListDto item) {
        // The binding is fetched for the row's view on each convert call rather than stored in the
        // holder.
        ItemMsgBinding binder = DataBindingUtil.bind(helper.itemView);
        binder.timeText.setText(DateUtils.longToDate(item.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
        binder.titleText.setText(item.getTitle());
        binder.unreadDot.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // GONE removes the subtitle's space, so in any mode other than 1 the row collapses to its
        // time and title.
        binder.subtitleText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // The subtitle text is only set in mode 1; otherwise the view stays hidden and its text is
        // never updated.
        if (mode == 1) {
            binder.subtitleText.setText(item.getSubtitle());
        }
    }
}
