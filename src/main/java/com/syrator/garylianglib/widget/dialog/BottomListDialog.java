/*
 * A bottom sheet listing BaseBottomDto items, each with a check icon. initView wires a
 * RecyclerView to BottomListAdapter and forwards row clicks to OnSelectListener. The title and
 * items are stored by setters and copied into the views on each show. setSelectData marks one item
 * as chosen and clears the rest, and the adapter draws the icon from that flag.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.BaseBottomDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends BaseBottomDialog  {

    public String mTitle;

    public TextView tvTitle;

    public RecyclerView recyclerView;

    public List<BaseBottomDto> data;

    public BottomListAdapter bottomListAdapter;

    public OnSelectListener onTypeSelectListener;

    public View layoutView;

    public LinearLayout rootView;

    public interface OnSelectListener {
        void onSelect(BaseBottomDto type, int position);

    }

    public BottomListDialog(Context context) {
        super(context, R.style.MyFullDialogStyle2);
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_bottom__list;
    }


    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        bottomListAdapter = new BottomListAdapter();
        recyclerView.setAdapter(bottomListAdapter);
        // Reports the adapter's item at the clicked position along with that position. The dialog
        // neither dismisses nor changes the selection itself, so the listener must call
        // setSelectData or dismiss as needed.
        bottomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (onTypeSelectListener != null) {
                    onTypeSelectListener.onSelect(bottomListAdapter.getItem(position), position);
                }
            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // An empty title or list leaves the views untouched. For example, once a non-empty list
        // has been shown, setting an empty one keeps the old rows on screen.
        if (StringUtil.isNotEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if(CollectionsUtils.isNotEmpty(data)){
            bottomListAdapter.setItems(data);
        }
    }

    public List<BaseBottomDto> getData() {

        // Never returns null: an absent list yields a new empty list, which is not stored back
        // into data.
        return  (data == null ? new ArrayList<BaseBottomDto>() : data);
    }

    public void setData(List<BaseBottomDto> datas) {
        this.data = datas;
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence). A
     * String argument lands here and only stores mTitle for onShow.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setOnTypeSelectListener(OnSelectListener listener) {
        onTypeSelectListener = listener;
    }


    public class BottomListAdapter extends BaseAdapter<BaseBottomDto> {


        public BottomListAdapter() {
            super(R.layout.item_bottim_list_text);
        }

        @Override
        public void convert(AdapterHolder helper, BaseBottomDto item) {
            helper.setText(R.id.tv_name,item.getName());
            ImageView iv=helper.getView(R.id.iv_choose);
            // The icon is picked from isChoose each time a row is bound, so selection is shown
            // only through the flags held in the items.
            iv.setImageDrawable(ResUtil.getDrawable(item.isChoose()?R.drawable.icon_choose_press:R.drawable.icon_check_nor));

        }
    }


    /**
     * Clears every flag, then sets one. For example, position 2 in a list of four leaves only item
     * 2 chosen. Only the flags change, so rows show the new state when they are next bound;
     * position must be a valid index into data.
     */
    public  void setSelectData(int postition){
        if(CollectionsUtils.isNotEmpty(getData())) {
            for (int i = 0; i < data.size(); i++) {
               data.get(i).setChoose(false);
            }
        }
        data.get(postition).setChoose(true);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
