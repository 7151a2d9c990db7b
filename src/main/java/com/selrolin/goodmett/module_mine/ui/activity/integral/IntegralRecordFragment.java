/*
 * Shows one page of point records in a refreshable list. It must be hosted by
 * IntegralRecordActivity, because it casts its activity to that class. Its position, 1 or 2, comes
 * from the arguments, is passed to the adapter and decides whether tvGoos shows. Pull to refresh
 * and load more call requestData, which sets the host's shared paging state and asks it to load.
 * The host then hands the reply to onDataLoaded, which replaces or appends items and stops the
 * refresh indicators.
 */
package com.selrolin.goodmett.module_mine.ui.activity.integral;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.IntegralRecordAdapter;
import com.selrolin.goodmett.module_mine.databinding.FragmentIntegralRecordBinding;
import com.selrolin.goodmett.module_mine.model.IntegralListDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 积分记录列表
 */
public class IntegralRecordFragment extends BaseLazyFragment<MineAction, FragmentIntegralRecordBinding> {


    public IntegralRecordAdapter adapter;
    /**
     * 1 or 2 from newInstance, or 0 if the fragment has no arguments.
     */
    public int position;

    public static IntegralRecordFragment newInstance(int pos) {
        IntegralRecordFragment fragment = new IntegralRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty hides the header row and the list and shows the empty layout; not empty does the
     * reverse.
     */
    public final void showEmptyState(boolean isEmpty) {
        binding.llTop.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_record;
    }

    @Override
    public void init(View view) {

    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read in onCreate, before the view exists, so initView can use it for tvGoos and the
            // adapter.
            position = bundle.getInt("pos");
        }

    }

    @Override
    public void initView() {
        super.initView();
        binding.tvGoos.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        initRefreshAndList();

    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }


    public final void initRefreshAndList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                IntegralRecordFragment.this.requestData( false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                IntegralRecordFragment.this.requestData( true);
            }

        });
        // The adapter is created with this fragment's position.
        adapter = new IntegralRecordAdapter(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
    }


    public void onDataLoaded(HttpListPager<IntegralListDto> dto) {
        // isRefresh is read from the host, where requestData stored it when it sent the request.
        if (((IntegralRecordActivity) mActivity).isRefresh) {
            if (CollectionsUtils.isNotEmpty(dto.getResult())) {
                showEmptyState(false);
                adapter.setItems(dto.getResult());
            } else {
                // An empty refresh clears the old items before showing the empty layout.
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            // Load more appends, and the empty layout shows only when the whole list is still
            // empty.
            adapter.addData(dto.getResult());
            showEmptyState(adapter.getData().size() == 0 ? true : false);
        }
        // Passes the total item count, which finishRefreshAndLoad receives as pageSize.
        finishRefreshAndLoad(dto.isHasMore(), adapter.getData().size());
    }

    /**
     * Stops both indicators. When there is no more data, it then marks load more as finished with
     * no more data after a delay. The delay is 700 ms, or 100 ms per item when there are fewer
     * than 5 items: 3 items give 300 ms, and 0 items give 0.
     */
    public final void finishRefreshAndLoad(boolean hasMore, int pageSize) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        int delay = 700;
        if (!hasMore) {
            if (pageSize < 5) {
                delay = pageSize * 100;
            }
            binding.refreshLayout.finishLoadMore(delay, true, true);
        }
    }

    public void requestData( boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            ((IntegralRecordActivity) mActivity).isRefresh = isRefresh;
            // Refresh restarts at page 1; load more advances the host's page number, which both
            // pages share.
            if (isRefresh) {
                ((IntegralRecordActivity) mActivity).pageNo = 1;
            } else {
                ((IntegralRecordActivity) mActivity).pageNo++;
            }
            ((IntegralRecordActivity) mActivity).loadRecords();
        } else {
            // Without a network both indicators are stopped, so the list does not stay in a
            // loading state.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

}
