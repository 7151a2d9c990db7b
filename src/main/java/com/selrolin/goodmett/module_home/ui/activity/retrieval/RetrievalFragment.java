/*
 * Shows the first order page as a paged list with pull-to-refresh and load-more, where each row
 * can be confirmed out or have goods removed through dialogs. loadPage sets refreshing and pageNo,
 * requestPage asks the presenter for that page under the EVENT_KEY_HOME_RETRIEVAL_LIST key, and
 * the matching LiveBus observer passes the result to handleListResult, which either replaces or
 * appends rows depending on refreshing. A separate financial request fills availableCredit and
 * redLine, which decide whether a credit warning comes before the confirm dialog. After a confirm
 * or a removal, OrderListActivity calls onConfirmOutSuccess or onRemoveSuccess, which reload page
 * 1.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.RetrievalAdapter;
import com.selrolin.goodmett.module_home.databinding.FragmentRetrievalBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.selrolin.goodmett.module_home.widget.CreditDialog;
import com.selrolin.goodmett.module_home.widget.RetrievalDialog;
import com.selrolin.goodmett.module_home.widget.ReturnDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.entity.MineFinancialDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RetrievalFragment extends BaseLazyFragment<HomeAction, FragmentRetrievalBinding> {

    public RetrievalAdapter adapter;
    /**
     * Both stay 0 until the financial result arrives, and 0 < 0 is false, so until then the credit
     * warning is skipped.
     */
    public double availableCredit, redLine;
    /**
     * Set by loadPage before each request and read by handleListResult to choose between replacing
     * and appending rows.
     */
    public boolean refreshing = true;
    /**
     * 1-based page number; reset to 1 on refresh and incremented on load-more.
     */
    public int pageNo = 1;

    public void onConfirmOutSuccess() {
        showTipToast(ResUtil.getString(R.string.home_text_38));
        // Reloads page 1 200 ms after the toast, through a Handler on the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(true);
            }
        }, 200);
    }

    public void onRemoveSuccess() {
        showTipToast("移除配件成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(true);
            }
        }, 200);
    }

    public static RetrievalFragment newInstance() {
        Bundle args = new Bundle();
        RetrievalFragment fragment = new RetrievalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retrieval;
    }

    @Override
    public void init(View view) {

    }

    @Override
    public void initEventRespone() {
        // Handles both refresh and load-more results; a payload that is not a page goes to
        // loadJson, and the header and footer are closed in either case so no spinner is left
        // running.
        registerObserver("EVENT_KEY_HOME_RETRIEVAL_LIST", Object.class).observe(this, o -> {
            try {
                handleListResult((HttpListPager<RetrievalListDto>) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        // Stores the credit figures that the tv_operate tap handler compares.
        registerObserver("EVENT_KEY_HOME_FINANCAIL_LIST", Object.class).observe(this, o -> {
            try {
                handleFinancialInfo((MineFinancialDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setupList();
    }

    public final void setupList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(false);
            }
        });

        adapter = new RetrievalAdapter(1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_operate child acts. For example, availableCredit 50 with redLine 100
                // shows the credit warning first, and its continue button opens the same confirm
                // dialog; at 100 and 100 the confirm dialog opens directly.
                if (view.getId() == R.id.tv_operate) {
                    if (availableCredit < redLine) {
                        showCreditDialog(RetrievalFragment.this.adapter.getItem(position));
                    } else {
                        showRetrievalDialog(RetrievalFragment.this.adapter.getItem(position));
                    }
                }
            }
        });

        // Removing goods inside a row goes through the return dialog rather than the row tap.
        adapter.setOperateListener(new RetrievalAdapter.OnOperateListener() {
            @Override
            public void onOperate(GoodsBean goods) {
                showReturnDialog(goods);
            }
        });
    }

    public final void showEmptyView(boolean show) {
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        requestRetrievalList();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        requestRetrievalList();
        binding.refreshLayout.autoRefresh();
    }

    public void requestRetrievalList() {
        // Skipped for user type 2 or with no network; the credit figures then keep their last
        // values.
        if (MySharedPreferencesUtil.getUserType(mContext) != 2 && CheckNetwork.checkNetwork(mContext)) {
            // Fills the inherited request map with the current list pageNo, status 0 and the
            // stored sid before the financial call.
            putMap("pageSize", 1);
            putMap("pageNo", pageNo);
            putMap("status", 0);
            putMap("sid", MySharedPreferencesUtil.getSid(mActivity));
            getPresenter().loadFinancialList(map);
        }
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    public final void handleFinancialInfo(MineFinancialDto data) {
        availableCredit = data.getAvailableCredit();
        redLine = data.getRedLine();
    }

    public final void handleListResult(HttpListPager<RetrievalListDto> data) {
        if (refreshing) {
            // Only refreshes post the total, which OrderListActivity shows as the count on tab 0.
            LiveBus.getDefault().postEvent("RETRIEVAL_TAG", null, data.getTotalCount());
            if (CollectionsUtils.isNotEmpty(data.getResult())) {
                showEmptyView(false);
                adapter.setItems(data.getResult());
            } else {
                // An empty first page clears any old rows before the empty view is shown.
                adapter.setItems(null);
                showEmptyView(true);
            }
            finishRefreshing(data.isHasMore(), adapter.getData().size());
        } else {
            // The empty view appears after a load-more only if no rows have loaded at all.
            adapter.addData(data.getResult());
            showEmptyView(adapter.getData().size() == 0);
            finishRefreshing(data.isHasMore(), adapter.getData().size());
        }
    }

    /**
     * Closes both indicators, then, when the server reports no more pages, ends load-more in the
     * no-more state after a delay scaled to the list size: 3 rows wait 300 ms, and 5 or more wait
     * 700 ms.
     */
    public final void finishRefreshing(boolean hasMore, int size) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            int delay = size < 5 ? size * 100 : 700;
            binding.refreshLayout.finishLoadMore(delay, true, true);
        }
    }

    public void loadPage(boolean refresh) {
        // Offline, pageNo and refreshing stay unchanged and the indicators are closed, so a failed
        // load-more does not skip a page.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.refreshing = refresh;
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
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The key must match the observer registered in initEventRespone, or results are never
            // handled.
            getPresenter().loadRetrievalList("EVENT_KEY_HOME_RETRIEVAL_LIST", pageNo, 1);
        }
    }

    public final void showReturnDialog(GoodsBean goods) {
        ReturnDialog dialog = new ReturnDialog(mContext);
        dialog.setTip(ResUtil.getString(R.string.home_text_11));
        dialog.setNote("是否确定移除配件？");
        dialog.setGoods(goods);
        goods.getId();
        dialog.setReturnListener(new ReturnDialog.OnReturnListener() {
            @Override
            public void onReturn() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Sends the goods id with the quantity entered in the dialog; the dialog
                    // closes even offline, in which case nothing is sent.
                    getPresenter().sendBackReceiveOrder(goods.getId(), dialog.getReturnQuantity());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown when credit is under the red line; continuing falls through to the confirm dialog for
     * the same row.
     */
    public void showCreditDialog(RetrievalListDto retrieval) {
        CreditDialog dialog = new CreditDialog(mContext);
        dialog.setContinueListener(new CreditDialog.OnContinueListener() {
            @Override
            public void onContinue() {
                showRetrievalDialog(retrieval);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showRetrievalDialog(RetrievalListDto retrieval) {
        RetrievalDialog dialog = new RetrievalDialog(mContext, true);
        dialog.setRetrievalList(retrieval);
        long retrievalId = retrieval.getId();
        dialog.setConfirmOutListener(new RetrievalDialog.OnConfirmOutListener() {
            @Override
            public void onConfirm() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Offline, the dialog closes without sending; the later page reload comes from
                    // OrderListActivity calling onConfirmOutSuccess.
                    getPresenter().confirmReceiveOrder(retrieval.getId());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
