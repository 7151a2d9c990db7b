/*
 * Shows a paged list of workers in a RecyclerView inside a pull-to-refresh layout, for a host that
 * must be a WorkerActivity. Becoming visible, pulling to refresh or scrolling to load more all go
 * through loadData. loadData writes the page state (isRefresh, pageNo) into the host activity and
 * asks it to call loadWorkers. The activity hands the result back to showWorkList, which replaces
 * or appends items, switches the empty view and stops the refresh indicators. Tapping an item's
 * edit icon opens the add-worker screen with that item.
 */
package com.selrolin.goodmett.module_mine.ui.activity.worker;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.WorkerAdapter;
import com.selrolin.goodmett.module_mine.databinding.FragmentWorkerBinding;
import com.selrolin.goodmett.module_mine.model.WorkListDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class WorkerFragment extends BaseLazyFragment<MineAction, FragmentWorkerBinding> {
    /**
     * Created in setupRecycler, so it stays null until initView has run; showWorkList and
     * getAdapter read it.
     */
    public WorkerAdapter adapter;


    @Override
    public void init(View view) {

    }

    @Override
    public void initEventRespone() {

    }


    /**
     * The position is stored in the arguments under the "position" key.
     */
    public static WorkerFragment newInstance(int position) {
        WorkerFragment fragment = new WorkerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("position");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_worker;
    }

    /**
     * Reloads from page 1 each time the fragment becomes visible, so the list is fetched fresh
     * whenever the user returns to it.
     */
    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        loadData(true);
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    @Override
    public void initView() {
        super.initView();
        setupRecycler();
    }

    /**
     * Pull-down maps to loadData(true), which resets to page 1; pull-up maps to loadData(false),
     * which advances one page.
     */
    public final void setupRecycler() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        adapter = new WorkerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);

        // Only the iv_edit child is handled. The clicked row's item is passed as the serializable
        // "worker" extra, together with from=1.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit) {
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/work/AddWorkerActivity")
                            .withInt("from",1)
                            .withSerializable("worker",getAdapter(WorkerFragment.this).getItem(position))
                            .navigation();
                }
            }
        });

    }


    /**
     * The mActivity casts throw unless the host is a WorkerActivity. Page state lives in the
     * activity so the activity's response path and showWorkList see the same values. Example: on
     * load-more, pageNo 3 becomes 4; on refresh it goes back to 1.
     */
    public void loadData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            ((WorkerActivity) mActivity).isRefresh = isRefresh;
            if (isRefresh) {
                ((WorkerActivity) mActivity).pageNo = 1;
            } else {
                ((WorkerActivity) mActivity).pageNo++;
            }

            ((WorkerActivity) mActivity).loadWorkers();

        } else {
            // When there is no network, both indicators are stopped so the spinner does not hang,
            // and pageNo is left unchanged.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public static WorkerAdapter getAdapter(WorkerFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Branches on the activity's isRefresh flag, which the most recent loadData call set. On
     * load-more the page is appended, and the empty view appears only if the total is still zero.
     * Both paths then report hasNext and the total item count.
     */
    public void showWorkList(WorkListDto workListDto) {
        if (((WorkerActivity) mActivity).isRefresh) {
            // On refresh, an empty result clears the adapter and switches to the empty view.
            if (CollectionsUtils.isNotEmpty(workListDto.getResult())) {
                toggleEmptyView(false);
                adapter.setItems(workListDto.getResult());
            } else {
                adapter.setItems(null);
                toggleEmptyView(true);
            }
        } else {
            adapter.addData(workListDto.getResult());
            toggleEmptyView(adapter.getData()
                    .size() == 0);
        }
        finishLoading(workListDto.isHasNext(), adapter.getData()
                .size());
    }

    /**
     * When empty, the whole refresh layout is hidden, so pull-to-refresh cannot be used while the
     * empty view is showing.
     */
    public final void toggleEmptyView(boolean isEmpty) {
        binding.refreshLayout
                .setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyView
                .setVisibility(isEmpty ? View.VISIBLE : View.GONE);

    }


    /**
     * The finished argument receives hasNext, so the branch below runs when the server reports no
     * further page.
     */
    public final void finishLoading(boolean finished, int listSize) {
        // Both indicators are stopped whichever gesture started the load.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // no further page: finish load-more after a short delay and mark no more data
        if (!finished) {
            // The delay grows with a short list: 3 items give 300 ms, 0 items give 0 ms, and 5 or
            // more are capped at 700 ms.
            int durean = listSize < 5 ? (listSize * 100) : 700;
            binding.refreshLayout.finishLoadMore(durean, true, true);
        }
    }
}
