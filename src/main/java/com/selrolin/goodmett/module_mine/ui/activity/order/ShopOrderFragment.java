/*
 * Shows one tab of shop orders as a paged, pull-to-refresh list inside OrderActivity, whose paging
 * fields (pageNo, isRefresh, currentTab) and loadOrders request this fragment drives. loadData
 * sets those fields and asks the activity to fetch. onPageLoaded reads the same isRefresh flag to
 * decide whether a page replaces or extends the adapter, and finishLoading then stops the
 * indicators. Tapping an item's operate view opens a sign-for dialog that calls confirmOrder, and
 * the order-confirm event reloads the first page.
 */
package com.selrolin.goodmett.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.ShopOrderAdapter;
import com.selrolin.goodmett.module_mine.databinding.FragmentShopOrderBinding;
import com.selrolin.goodmett.module_mine.model.ShopOrderBen;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ShopOrderFragment extends BaseLazyFragment<MineAction, FragmentShopOrderBinding> {

    /**
     * Tab index from newInstance, read back in onCreate, handed to the adapter and turned into the
     * activity's currentTab.
     */
    public int position;
    public ShopOrderAdapter adapter;

    /**
     * The index goes into the arguments bundle, which Android restores when it re-creates the
     * fragment, rather than straight into the field.
     */
    public static ShopOrderFragment newInstance(int position) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, position stays 0, so onFragmentVisble sets currentTab to -1.
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public void initView() {
        super.initView();
        initList();
    }

    @Override
    public void initEventRespone() {
        // After a confirm, page 1 is reloaded so the list shows the new state; if that reload
        // throws, the event payload goes to loadJson instead.
        registerObserver("EVENT_KEY_MINE_ORDER_CONFIRM", Object.class).observe(this, o -> {
            try {
                loadData(true);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        loadData(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Reloads from page 1 every time the tab becomes visible. A swipe shows the page before it
        // is selected, so the page makes its own tab current first.
        ((OrderActivity) mActivity).currentTab = position - 1;
        loadData(true);
    }

    public final void initList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        adapter = new ShopOrderAdapter(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_operate) {
                    // The callback's adapter and position parameters shadow the fields, so the
                    // fragment's adapter is reached through ShopOrderFragment.this, and position
                    // here is the row index, not the tab.
                    showConfirmDialog(ShopOrderFragment.this.adapter.getItem(position).getId());
                }
            }
        });
    }

    /**
     * confirmOrder is sent only when the network check passes, but the dialog is dismissed either
     * way.
     */
    public final void showConfirmDialog(long id) {
        AlertDialog dialog = new AlertDialog(mActivity);
        dialog.setMessage("确定签收该订单?");
        dialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        dialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        dialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    getPresenter().confirmOrder(id);
                }
                dialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Paging state lives on OrderActivity: a refresh sets pageNo to 1, and a load-more adds one (1
     * becomes 2), before loadOrders reads them. Offline, both refresh and load-more are finished
     * at once so neither indicator keeps spinning.
     */
    public void loadData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            ((OrderActivity) mActivity).isRefresh = isRefresh;
            if (isRefresh) {
                ((OrderActivity) mActivity).pageNo = 1;
            } else {
                ((OrderActivity) mActivity).pageNo += 1;
            }
            ((OrderActivity) mActivity).loadOrders();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }


    /**
     * Relies on the isRefresh value loadData left on the activity. A refresh with an empty result
     * clears the adapter and shows the empty view. A load-more appends, and shows the empty view
     * only if the whole list is still empty.
     */
    public void onPageLoaded(HttpListPager<ShopOrderBen> page) {
        if (((OrderActivity) mActivity).isRefresh) {
            if (CollectionsUtils.isNotEmpty(page.getResult())) {
                showEmpty(false);
                adapter.setItems(page.getResult());
            } else {
                adapter.setItems(null);
                showEmpty(true);
            }
        } else {
            adapter.addData(page.getResult());
            showEmpty(adapter.getData().size() == 0);
        }
        // Passes the total row count, not the page's, so the delay in finishLoading depends on
        // everything shown.
        finishLoading(page.isHasMore(), adapter.getData().size());
    }

    public final void showEmpty(boolean isEmpty) {
        binding.refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops both indicators, then, when the page reports no more data, finishes load-more again
     * with SmartRefreshLayout's no-more-data flag set.
     */
    public final void finishLoading(boolean isHasMore, int size) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasMore) {
            // short lists end the load-more footer sooner
            int delayed = 700;
            // Below five rows the delay is 100 ms per row: 3 rows give 300 ms and 0 rows give 0
            // ms. Five or more rows keep 700 ms.
            if (size < 5) {
                delayed = 100 * size;
            }
            binding.refreshLayout.finishLoadMore(delayed, true, true);
        }
    }

    @Override
    public void init(View view) {

    }
}
