/*
 * Lists orders of one status per instance, chosen by returnType, with pull-to-refresh and
 * load-more. The type travels in the argument Bundle under the "position" key, is read in
 * onCreate, and is appended to the LiveBus key, so each instance requests and observes its own key
 * and the type-3 and type-4 pages do not receive each other's results. loadPage sets refreshing
 * and pageNo, requestPage calls the presenter, and the observer feeds handleListResult, which
 * replaces or appends rows. Unlike RetrievalFragment, it has no row actions and posts no tab
 * count.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.ReturnAdapter;
import com.selrolin.goodmett.module_home.databinding.FragmentRetrievalBinding;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 通用 Fragment：显示指定状态的订单列表
 */
public class ReturnFragment extends BaseLazyFragment<HomeAction, FragmentRetrievalBinding> {

    public int returnType; // 查询状态，例如 3=已放回，4=已取消
    public ReturnAdapter adapter;
    public boolean refreshing = true;
    public int pageNo = 1;

    public static ReturnFragment newInstance(int returnType) {
        ReturnFragment fragment = new ReturnFragment();
        Bundle bundle = new Bundle();
        // The "position" key must match the one read in onCreate.
        bundle.putInt("position", returnType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retrieval;
    }

    @Override
    public void init(View view) { }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an RxAppCompatActivity, or this cast throws.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, returnType stays 0, giving the key "EVENT_KEY_HOME_RETURN_LIST0".
        if (getArguments() != null) {
            returnType = getArguments().getInt("position");
        }
    }

    @Override
    public void initEventRespone() {
        // 注册对应的 Livebus 观察者，动态关键字
        registerObserver("EVENT_KEY_HOME_RETURN_LIST" + returnType, Object.class).observe(this, o -> {
            // A payload that is not a page goes to loadJson; the indicators are closed either way.
            try {
                handleListResult((HttpListPager<RetrievalListDto>) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
    }

    @Override
    public void initView() {
        super.initView();
        setupList();
    }

    @Override
    public void onFragmentFirst() {
        // Loads page 1 directly, without the autoRefresh animation that RetrievalFragment uses.
        super.onFragmentFirst();
        loadPage(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        loadPage(true);
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    public final void setupList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(true);
            }
        });

        adapter = new ReturnAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void showEmptyView(boolean show) {
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A refresh replaces the rows, or clears them when the page is empty; a load-more appends, and
     * the empty view shows only if nothing has loaded at all.
     */
    public final void handleListResult(HttpListPager<RetrievalListDto> data) {
        if (refreshing) {
            if (CollectionsUtils.isNotEmpty(data.getResult())) {
                showEmptyView(false);
                adapter.setNewData(data.getResult());
            } else {
                adapter.setItems(null);
                showEmptyView(true);
            }
        } else {
            adapter.addData(data.getResult());
            showEmptyView(adapter.getData().size() == 0);
        }
        // Runs after both branches, so the indicators always close once a result is handled.
        finishRefreshing(data.isHasMore(), adapter.getData().size());
    }

    public final void finishRefreshing(boolean hasMore, int size) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            // For example, 2 rows wait 200 ms and 8 rows wait 700 ms before the no-more footer.
            int delay = size < 5 ? size * 100 : 700;
            binding.refreshLayout.finishLoadMore(delay, true, true);
        }
    }

    public void loadPage(boolean refresh) {
        // Offline, pageNo and refreshing keep their values and only the indicators are closed.
        if (CheckNetwork.checkNetwork2(mContext)) {
            refreshing = refresh;
            if (refreshing) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestPage();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void requestPage() {
        // The key and the status both come from returnType, so the result reaches this instance's
        // observer only.
        if (CheckNetwork.checkNetwork2(mContext)) {
            // 动态发送 Livebus 事件注册 key
            getPresenter().loadRetrievalList("EVENT_KEY_HOME_RETURN_LIST" + returnType, pageNo, returnType);
        }
    }
}
