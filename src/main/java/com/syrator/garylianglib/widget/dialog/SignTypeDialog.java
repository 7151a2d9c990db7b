/*
 * Shows a bottom sheet listing order-type filters and reports the tapped filter to a listener. The
 * constructor looks up the views, builds the adapter, and fills it once from getSignList for the
 * given type. Type 1 yields three entries, type 2 yields six, and any other value yields an empty
 * list. Tapping a row passes its enum value to onSelect without dismissing; only the cancel text
 * dismisses.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignTypeDialog extends BaseBottomDialog {
    public int type;

    public void setType(int type) {
        // Only updates the field, because the list is built once in the constructor, so a later
        // call does not change the rows shown.
        this.type = type;
    }

    public SignTypeDialog(Context context, int type) {
        super(context, R.style.MyFullDialogStyle2);
        this.type = type;
        // The views are looked up right after super returns, so the layout named by
        // getContentViewId must already be set by then, or these lookups return null.
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        typeSelectAdapter = new TypeSelectAdapter();
        recyclerView.setAdapter(typeSelectAdapter);
        typeSelectAdapter.setItems(getSignList(type));
        typeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap with no listener set does nothing.
                if (onTypeSelectListener != null) {
                    onTypeSelectListener.onSelect(typeSelectAdapter.getItem(position));
                }
            }
        });
    }

    public List<OrderTypeSelectEmu> getSignList(int type) {
        List<OrderTypeSelectEmu> list = new ArrayList<>();
        // The display order follows these add calls rather than the declaration order of the enum.
        // With type 2, WAITSEND appears before TOSIGN.
        if (type == 1) {
            list.add(OrderTypeSelectEmu.ALL);
            list.add(OrderTypeSelectEmu.BATH);
            list.add(OrderTypeSelectEmu.SEND_NOW);
        } else if (type == 2) {
            list.add(OrderTypeSelectEmu.ALL);
            list.add(OrderTypeSelectEmu.WAITSEND);
            list.add(OrderTypeSelectEmu.TOSIGN);
            list.add(OrderTypeSelectEmu.GETSIGN);
            list.add(OrderTypeSelectEmu.CANBCELED);
            list.add(OrderTypeSelectEmu.RETURNED);
        }
        return list;

    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_sign_type;
    }

    @Override
    public View getContentView() {
        // Returns null because this dialog takes its content from the layout id above.
        return null;
    }

    @Override
    public void initView() {

    }

    public TypeSelectAdapter typeSelectAdapter;

    public class TypeSelectAdapter extends BaseAdapter<OrderTypeSelectEmu> {
        public TypeSelectAdapter() {
            super(R.layout.item_type_select);
        }

        @Override
        public void convert(AdapterHolder holder, OrderTypeSelectEmu item) {
            holder.setText(R.id.tv_text, item.getTitle());
        }
    }

    public OnTypeSelectListener onTypeSelectListener;

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    public void setOnTypeSelectListener(OnTypeSelectListener onTypeSelectListener) {
        this.onTypeSelectListener = onTypeSelectListener;
    }

    public interface OnTypeSelectListener {
        void onSelect(OrderTypeSelectEmu type);
    }

    public enum OrderTypeSelectEmu {
        /**
         * Each constant carries its display label, which the adapter shows through getTitle.
         */
        ALL("全部"),
        BATH("批量"),
        SEND_NOW("马上送"),
        TOSIGN("待签收"),
        GETSIGN("已签收"),
        WAITSEND("待配送"),
        CANBCELED("已取消"),
        RETURNED("已退货");

        public String title;

        OrderTypeSelectEmu(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        /**
         * Enum constants are single shared instances, so this changes the label everywhere the
         * constant is used, including every later dialog.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
