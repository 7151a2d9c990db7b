/*
 * Binds one staff row: name, mobile, a role label, a work-status label and a points value. The
 * points label and unit are hidden only when a logged-in user may not see prices. Taps on the edit
 * icon are forwarded to the host's child-click listener.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemWorkerBinding;
import com.selrolin.goodmett.module_mine.model.WorkerBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.util.Constanst;

public class WorkerAdapter extends BaseAdapter<WorkerBean> {

    public WorkerAdapter(){
        super(R.layout.item_worker);
    }

    @Override
    public void convert(AdapterHolder holder, WorkerBean item) {
        // Lets the host handle edit taps for this row's position through its child-click listener.
        holder.addOnClickListener(R.id.iv_edit);
        ItemWorkerBinding bind= DataBindingUtil.bind(holder.itemView);
        bind.tvName.setText(item.getName());
        bind.tvMobile.setText(item.getMobile());
        // Only type 2 gets the first label; every other value, including unknown ones, shows the
        // second.
        bind.tvEmployeeType.setText(item.getEmployeeType()==2 ? "维修工" : "前台");
        // Only status 1 counts as employed; any other value shows as left.
        bind.tvWorkStatus.setText(item.getWorkStatus()==1 ? "在职" : "离职");

        // With no user loaded, the label and unit are shown along with the points.
        if (Constanst.userInfo==null){
            bind.tvIntegral.setText(""+item.getIntegral());
            bind.tvIntegralLabel.setVisibility(View.VISIBLE);
            bind.tvIntegralUnit.setVisibility(View.VISIBLE);
        }else {
            // The points number is set in both branches and its visibility is never changed here;
            // only the label and unit follow the permission.
            bind.tvIntegralLabel.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
            bind.tvIntegralUnit.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
            bind.tvIntegral.setText(""+item.getIntegral());
        }
    }
}
