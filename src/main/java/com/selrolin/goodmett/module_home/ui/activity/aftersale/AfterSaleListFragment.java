/*
 * Shows one status tab of the after-sale list with pull-to-refresh and load-more, links to an
 * application's detail, and a confirm dialog to cancel an application. It keeps no paging state
 * itself. requestList writes isRefresh and pageNo into the host AfterSaleListActivity and calls
 * its loadData. The host passes the reply to onListLoaded, which reads the same isRefresh to
 * replace or append rows. The fragment therefore only works inside that activity, and its tab
 * index comes from the arguments set by newInstance.
 */
package com.selrolin.goodmett.module_home.ui.activity.aftersale;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.AfterSaleListAdapter;
import com.selrolin.goodmett.module_home.databinding.FragmentAfterSaleListBinding;
import com.selrolin.goodmett.module_home.model.AfterSaleListDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.SignDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AfterSaleListFragment extends BaseLazyFragment<HomeAction, FragmentAfterSaleListBinding> {
    public AfterSaleListAdapter adapter;
    /**
     * Tab index read from the "pos" argument in onCreate; it is also passed to the adapter.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_sale_list;
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_AFTER_SALE_DELETE", Object.class).observe(this, o -> {
            try {
                //http回调
                showDeleteToast();
            } catch (Exception e1) {
                loadJson(o);
            }
        });
    }

    @Override
    public void init(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reading from arguments rather than a constructor keeps the index when the framework
        // recreates the fragment, since it restores arguments.
        if (bundle != null)
            position = bundle.getInt("pos");
    }

    @Override
    public void initView() {
        super.initView();
        initList();
    }

    public final void initList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList(true);
            }
        });
        adapter = new AfterSaleListAdapter(position, DensityUtil.getScreenWidth(mContext));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // The click parameter is also named adapter, so the field is reached through
            // AfterSaleListFragment.this. Both the row and its detail button open the detail
            // screen with the row's id.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //传递参数
                ARouter.getInstance().build("/module_home/ui/aftersale/ApplyDetailActivity")
                        .withLong("id", AfterSaleListFragment.this.adapter.getItem(position).getId()).navigation();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    ARouter.getInstance().build("/module_home/ui/aftersale/ApplyDetailActivity")
                            .withLong("id", AfterSaleListFragment.this.adapter.getItem(position).getId()).navigation();
                } else if (view.getId() == R.id.tv_cancel) {
                    //取消申请
                    showCancelDialog(AfterSaleListFragment.this.adapter.getItem(position).getId());
                }
            }
        });
    }

    public static AfterSaleListFragment newInstance(int position) {
        AfterSaleListFragment fragment = new AfterSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void showEmptyView(boolean show) {
        binding.refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.placeholderView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 取消申请
     */
    public final void showCancelDialog(long id) {
        SignDialog dialog = new SignDialog(mContext, 2, "是否确认取消申请？");
        dialog.setConfirmListener(new SignDialog.OnConfirmListener() {

            @Override
            public void onConfirm() {
                // The delete request goes out only when a network is available, but the dialog is
                // dismissed either way; the result arrives through the delete event registered in
                // initEventRespone.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    getPresenter().deleteAfterSale(id);
                }
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    //http回调
    public void onListLoaded(HttpListPager<AfterSaleListDto> pager) {
        // isRefresh was set on the host by the requestList call that started this load. A refresh
        // replaces the rows, or shows the placeholder when the page is empty; load-more appends
        // and shows the placeholder only if no rows remain.
        if (((AfterSaleListActivity) mActivity).isRefresh) {
            if (CollectionsUtils.isNotEmpty(pager.getResult())) {
                showEmptyView(false);
                adapter.setItems(pager.getResult());
            } else {
                adapter.setItems(null);
                showEmptyView(true);
            }
        } else {
            adapter.addData(pager.getResult());
            showEmptyView(adapter.getData().size() == 0);
        }
        // Passes the row count after the update, which finishLoading uses to size its delay.
        finishLoading(pager.isHasMore(), adapter.getData().size());
    }

    public final void finishLoading(boolean hasMore, int data) {
        // Both calls end whichever of refresh or load-more is running, since the caller does not
        // say which.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (!hasMore) {
            // The no-more-data state is shown after a delay that grows with the row count and is
            // capped: 3 rows give 300 ms, and 5 or more give 700 ms.
            int delay = data < 5 ? data * 100 : 700;
            binding.refreshLayout.finishLoadMore(delay, true, true);//传入false表示刷新失败
        }
    }


    /**
     * Refresh resets the host's pageNo to 1, and load-more increments it, for example from 2 to 3.
     * Without a network nothing is sent, and the pull indicators are closed at once so they do not
     * keep spinning.
     */
    public void requestList(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            ((AfterSaleListActivity) mActivity).isRefresh = isRefresh;
            if (isRefresh) {
                ((AfterSaleListActivity) mActivity).pageNo = 1;
            } else {
                ((AfterSaleListActivity) mActivity).pageNo++;
            }
            ((AfterSaleListActivity) mActivity).loadData();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void showDeleteToast() {
        showNormalToast(ResUtil.getString(R.string.home_text_42));
    }
}
