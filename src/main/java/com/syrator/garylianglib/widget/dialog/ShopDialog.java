/*
 * Shows a list of shops in a RecyclerView, lets the user mark one, and passes it to a listener
 * when they confirm. The caller supplies the list with setData before showing. On each show,
 * onShow sets every entry's selected flag from the shop id stored in the preferences and hands the
 * list to the adapter. Tapping a row keeps exactly one entry selected and remembers it in
 * shopListBean. Confirm then reads the adapter's selected shop and calls onShop, while cancel
 * dismisses; confirm does not dismiss on its own.
 */
package com.syrator.garylianglib.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.HomeShopAdapter;
import com.syrator.garylianglib.databinding.DialogShopBinding;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.model.ShopListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopDialog extends BaseDialog {
    /**
     * Stays null until setData is called, and onShow does nothing with a null or empty list.
     */
    public List<ShopListBean> data;
    public HomeShopAdapter homeShopAdapter;
    public ShopListBean shopListBean;
    public OnShopClickListener shopClickListener;
    public DialogShopBinding binding;

    public List<ShopListBean> getData() {
        // The empty list returned for null is not stored back, so anything added to it is lost.
        return data == null ? new ArrayList<>() : data;
    }

    public OnShopClickListener getShopClickListener() {
        return shopClickListener;
    }

    public interface OnShopClickListener {
        void onShop(ShopListBean shop);
    }

    public ShopDialog(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        // The binding is only assigned here, so initView and onShow can run only after this
        // inflation.
        binding = (DialogShopBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_shop, null, false);
        return binding.getRoot();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.setHander(new EventClick());
        initRv();
    }

    public class EventClick {
        public void handerClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_cancel) {//取消
                dismiss();
            } else if (id == R.id.tv_confirm) {//确定
                if (homeShopAdapter != null) {
                    // The adapter's current selection replaces whatever onShow or a row tap
                    // stored, so shopListBean is only reused when the adapter was never created.
                    shopListBean = homeShopAdapter.getSelectShopBean();
                }
                // With no listener or no selected shop, the tap is ignored and the dialog stays
                // open.
                if (shopClickListener != null && shopListBean != null) {
                    shopClickListener.onShop(shopListBean);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Runs on every show. Numeric ids are turned into strings to match the stored shop id. If
        // no entry matches, nothing is preselected, and flags set on earlier shows are cleared
        // here.
        if (CollectionsUtils.isNotEmpty(data)) {
            // Preselect the shop whose id is stored in the preferences
            for (int i1 = 0; i1 < data.size(); i1++) {
                boolean stored = MySharedPreferencesUtil.getSid(context).equals(data.get(i1).getId() + "");
                data.get(i1).setSelected(stored);
                if (stored) {
                    // If several entries carry the stored id, the last one in the list wins.
                    shopListBean = data.get(i1);
                }
            }
            // Relies on initRv having created the adapter during initView.
            homeShopAdapter.setItems(data);
        }
    }

    public void initRv() {
        homeShopAdapter = new HomeShopAdapter();
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(homeShopAdapter);
        homeShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so that at most one row is selected, whichever row was
                // picked before.
                for (int i = 0; i < homeShopAdapter.getData().size(); i++) {
                    homeShopAdapter.getData().get(i).setSelected(false);
                }
                homeShopAdapter.getItem(position).setSelected(true);
                shopListBean = homeShopAdapter.getItem(position);
                // A full refresh is used because two rows change at once: the one turned off and
                // the one turned on.
                homeShopAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setData(List<ShopListBean> data) {
        this.data = data;
    }

    public void setShopClickListener(OnShopClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
    }
}
