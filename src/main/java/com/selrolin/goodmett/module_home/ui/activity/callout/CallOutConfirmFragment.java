/*
 * Shows one tab's call-out records in a refreshable RecyclerView, with paging held by the host
 * CallOutConfirmActivity. Pull-to-refresh and load-more call requestPage, which sets the
 * activity's isRefresh and pageNo and has it send the request. The activity then calls
 * onPageLoaded, which replaces or appends items and closes the refresh indicators. Tapping an
 * item's operate view opens a RetrievalDialog, whose confirm sends confirmCallOut with this
 * fragment's position. The EVENT_KEY_HOME_CALL_OUT_CONFIRM event suffixed with that position
 * reloads page 1 and shows a toast. mActivity is cast to CallOutConfirmActivity, so the fragment
 * works only inside that activity.
 */
package com.selrolin.goodmett.module_home.ui.activity.callout;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.CallOutConfirmAdapter;
import com.selrolin.goodmett.module_home.databinding.FragmentCallOutBinding;
import com.selrolin.goodmett.module_home.model.CallOutListDto;
import com.selrolin.goodmett.module_home.widget.RetrievalDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CallOutConfirmFragment extends BaseLazyFragment<HomeAction, FragmentCallOutBinding> {

    public CallOutConfirmAdapter adapter;
    /**
     * The tab index, read from the "pos" argument in onCreate; it stays 0 if there are no
     * arguments. It feeds the event key, the adapter status (position + 1) and confirmCallOut.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_out;
    }


    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    @Override
    public void init(View rootView) {

    }

    @Override
    public void initEventRespone() {
        // The key is suffixed with position, so the two tabs listen on different keys. This same
        // position is what showRetrievalDialog passes to confirmCallOut.
        registerObserver("EVENT_KEY_HOME_CALL_OUT_CONFIRM" + position, Object.class).observe(this, data -> {
            try {
                refreshAfterFailure();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(data);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setupList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt("pos");
        }
    }

    /**
     * The position travels in the arguments Bundle rather than only in a field. Android restores
     * arguments when it recreates a fragment, so onCreate can read the value again.
     */
    public static CallOutConfirmFragment newInstance(int position) {
        CallOutConfirmFragment fragment = new CallOutConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setupList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage(true);
            }
        });
        // position + 1 is the same status the activity sends for this tab, so the adapter and the
        // request agree on it.
        adapter = new CallOutConfirmAdapter(width, position + 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_operate) {
                    showRetrievalDialog(CallOutConfirmFragment.this.adapter.getItem(position));
                }
            }
        });
    }

    public final void showEmptyState(boolean showEmpty) {
        binding.refreshLayout.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
    }

    public final void showRetrievalDialog(CallOutListDto dto) {
        RetrievalDialog dialog = new RetrievalDialog(mContext, false);
        dialog.setCallOutList(dto);
        dialog.setConfirmOutListener(new RetrievalDialog.OnConfirmOutListener() {
            @Override
            public void onConfirm() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // If the network check fails, the dialog still closes and nothing is sent.
                    getPresenter().confirmCallOut(dto.getId(), position);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A refresh resets the activity's pageNo to 1, while load-more increments it, for example from
     * 2 to 3. Without network, pageNo is left alone and both indicators are stopped at once so
     * neither keeps spinning.
     */
    public void requestPage(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            ((CallOutConfirmActivity) mActivity).isRefresh = isRefresh;
            if (isRefresh) {
                ((CallOutConfirmActivity) mActivity).pageNo = 1;
            } else {
                ((CallOutConfirmActivity) mActivity).pageNo++;
            }
            ((CallOutConfirmActivity) mActivity).requestCallOutList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public void onPageLoaded(HttpListPager<CallOutListDto> list) {
        // The choice between replace and append comes from the flag requestPage set on the
        // activity, not from anything in the reply.
        boolean isRefresh = ((CallOutConfirmActivity) mActivity).isRefresh;
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(list.getResult())) {
                showEmptyState(false);
                adapter.setItems(list.getResult());
            } else {
                // An empty refresh clears the old rows before the empty layout is shown.
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            adapter.addData(list.getResult());
            // After appending, the empty layout shows only if the adapter still holds no rows at
            // all.
            showEmptyState(adapter.getData().size() == 0);
        }
        finishLoading(list.isHasMore(), adapter.getData().size());
    }

    public final void refreshAfterFailure() {
        requestPage(true);
        showNormalToast(ResUtil.getString(R.string.home_text_38));
    }

    /**
     * Both indicators are closed first. When no more pages exist, SmartRefreshLayout's
     * finishLoadMore(delay, success, noMoreData) then marks the end after a delay of 100 ms per
     * item, capped at 700 ms. For example, 3 items wait 300 ms, and 5 or more wait 700 ms.
     */
    public final void finishLoading(boolean hasMore, int currentSize) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            int delay = currentSize < 5 ? currentSize * 100 : 700;
            binding.refreshLayout.finishLoadMore(delay, true, true);
        }
    }

}
