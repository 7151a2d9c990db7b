/*
 * Shows a paged list of records, requested with status 2 and 10 per page, with pull-to-refresh and
 * load-more. refresh sets pageNo and the refreshing flag, and requestList builds the query from
 * those and the filter fields. The reply comes back as the EVENT_KEY_HOME_FINISH_LIST event, where
 * onListLoaded replaces or appends rows depending on refreshing. The SEL event or applyFilter sets
 * the filters, and resetFilters clears them, guarded by the static resetFilters flag. Tapping a
 * row's operate view opens AfterSaleApplyGoodsActivity with that record, and the adapter's operate
 * callback opens a return dialog that calls cancelReceiveOrder.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.RetrievalAdapter;
import com.selrolin.goodmett.module_home.databinding.FragmentRetrievalBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.selrolin.goodmett.module_home.model.SelectBean;
import com.selrolin.goodmett.module_home.widget.ReturnDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：已完成
 */

public class FinishFragment extends BaseLazyFragment<HomeAction, FragmentRetrievalBinding> {

    public RetrievalAdapter adapter;
    /**
     * Static, so one flag is shared by every FinishFragment. Setting it false makes the next
     * resetFilters call keep the filters, after which the flag is true again.
     */
    public static boolean resetFilters = true;

    /**
     * Filter fields; requestList leaves empty or null values out of the query.
     */
    public String vinCode;
    public String carModel;
    public List<Long> workerIds;
    public String startTime;
    public String endTime;

    /**
     * initEventRespone
     */
    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_FINISH_LIST", Object.class).observe(this, (data) -> {
            try {
                // If data is not an HttpListPager, or onListLoaded throws, the raw payload goes to
                // loadJson.
                HttpListPager<RetrievalListDto> pager = (HttpListPager<RetrievalListDto>) data;
                onListLoaded(pager);
            } catch (Exception ex) {
                ex.printStackTrace();
                loadJson(data);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Only stores the criteria; the list reloads at the next refresh, whereas applyFilter
        // reloads at once.
        registerObserver("SEL", SelectBean.class).observe(this, (sel) -> {//查询条件
            vinCode = sel.getVin();
            carModel = sel.getModel();
            workerIds = sel.getWorkers();
            startTime = sel.getStartTime();
            endTime = sel.getEndTime();
        });
        initList();
    }

    public final void initList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the filters and asks for the next page.
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh drops the filters first, unless the static flag was set false.
                resetFilters();
                refresh(true);
            }
        });
        adapter = new RetrievalAdapter(2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_operate) {
                    // The whole row record is passed, and AfterSaleApplyGoodsActivity reads it
                    // back under "afterSale".
                    Postcard card = ARouter.getInstance().build("/module_home/ui/retrieval/AfterSaleApplyGoodsActivity")
                            .withSerializable("afterSale", FinishFragment.this.adapter.getItem(position));
                    card.navigation();
                }
            }
        });
        adapter.setOperateListener(new RetrievalAdapter.OnOperateListener() {
            @Override
            public void onOperate(GoodsBean goodsBean) {
                showReturnDialog(goodsBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retrieval;
    }

    @Override
    public void init(View view) {

    }

    public static FinishFragment newInstance() {
        FinishFragment fragment = new FinishFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // The first showing loads page 1 without clearing filters.
        refresh(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Each time the fragment becomes visible, the filters are cleared (subject to the static
        // flag) and page 1 is reloaded.
        resetFilters();
        refresh(true);
    }

    /**
     * 显示退货对话框
     *
     * @param goodsBean
     */
    public final void showReturnDialog(GoodsBean goodsBean) {
        ReturnDialog returnDialog = new ReturnDialog(mContext);
        returnDialog.setTip(ResUtil.getString(R.string.home_text_13));
        returnDialog.setNote(ResUtil.getString(R.string.home_text_14));
        returnDialog.setGoods(goodsBean);
        returnDialog.setReturnListener(new ReturnDialog.OnReturnListener() {
            @Override
            public void onReturn() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // Sends the item id and the quantity chosen in the dialog; the dialog is
                    // dismissed whether or not the request was sent.
                    getPresenter().cancelReceiveOrder(goodsBean.getId(), returnDialog.getReturnQuantity());
                }
                returnDialog.dismiss();
            }
        });
        returnDialog.show();
    }

    /**
     * Set by refresh and read by onListLoaded to choose between replacing and appending rows.
     */
    public boolean refreshing = true;
    /**
     * The page requested by requestList; reset to 1 on every full refresh.
     */
    public int pageNo = 1;

    /**
     * true reloads page 1; false asks for the next page, so after pages 1 and 2 pageNo becomes 3.
     * Offline, both spinners stop and pageNo and refreshing keep their values.
     */
    public void refresh(boolean clear) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            refreshing = clear;
            if (refreshing) pageNo = 1;
            else pageNo = pageNo + 1;
            requestList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 请求领用列表
     */
    public final void requestList() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            Map<String, String> map = new HashMap<>();
            // Status and page size are fixed; only pageNo and the filters change between calls.
            map.put("status", String.valueOf(2));
            map.put("pageSize", String.valueOf(10));
            map.put("pageNo", String.valueOf(pageNo));
            if (StringUtil.isNotEmpty(vinCode)) {
                map.put("vinCode", vinCode);
            }
            if (StringUtil.isNotEmpty(carModel)) {
                map.put("carModel", carModel);
            }
            if (StringUtil.isNotEmpty(startTime)) {
                map.put("startTimeStr", startTime);
            }
            if (StringUtil.isNotEmpty(endTime)) {
                map.put("endTimeStr", endTime);
            }
            // The sid is read from shared preferences on every request.
            map.put("sid", String.valueOf(MySharedPreferencesUtil.getSid(mContext)));
            if (CollectionsUtils.isNotEmpty(workerIds)) {
                // Worker ids are joined into one string with a comma separator.
                map.put("ids", StringUtil.listToString(workerIds, ","));
            }
            // The reply arrives later at the observer registered in initEventRespone under this
            // same key.
            getPresenter().loadRetrievalListByQuery("EVENT_KEY_HOME_FINISH_LIST", map);
        }
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }

    /**
     * 清除过滤条件
     */
    public final void resetFilters() {
        if (resetFilters) {
            this.vinCode = "";
            this.carModel = "";
            // clear() empties the list in place, so a list handed in through applyFilter or the
            // SEL event is emptied too; a null list is skipped.
            if (CollectionsUtils.isNotEmpty(workerIds)) this.workerIds.clear();
            this.startTime = "";
            this.endTime = "";
        }
        // Set back unconditionally, so a false flag skips only one clearing.
        resetFilters = true;
    }

    /**
     * 重试加载数据
     */
    public void retryLoad() {
        showNormalToast(ResUtil.getString(R.string.home_text_39));
        // Waits 200 ms after the toast before reloading page 1.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                refresh(true);
            }
        }, 200);
    }

    /**
     * 加载列表
     * @param pager
     */
    public final void onListLoaded(HttpListPager<RetrievalListDto> pager) {
        if (refreshing) {
            if (CollectionsUtils.isNotEmpty(pager.getResult())) {
                showEmptyState(false);
                // A page 1 result replaces the adapter data. An empty page 1 clears the adapter
                // data and switches to the empty view.
                adapter.setNewData(pager.getResult());
            } else {
                adapter.setNewData(null);
                showEmptyState(true);
            }
        } else {
            // Load-more appends the page, and the empty view shows only if the whole list is still
            // empty.
            adapter.addData(pager.getResult());
            showEmptyState(adapter.getData().size() == 0);
        }

        // Passes the total row count, not the page size, to size the no-more-data delay.
        finishRefreshLoad(pager.isHasMore(),adapter.getData().size());
    }

    /**
     * 结束刷新加载
     */
    public final void finishRefreshLoad(boolean hasMore,int count) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            // The delay grows by 100 ms per row, up to 700: 3 rows give 300 ms, 5 or more give 700
            // ms, and an empty list gives 0.
            int delay = count < 5 ? count * 100 : 700;
            // The arguments are delay, success and noMoreData, so load-more is shown as finished
            // with no further pages.
            binding.refreshLayout.finishLoadMore(delay, true, true);
        }
    }

    public final void showEmptyState(boolean isEmpty) {
        // Only one of the list and the empty view is visible at a time.
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public void applyFilter(String vin,String model,List<Long> workers,String starTtime,String endTime) {
        vinCode = vin;
        carModel = model;
        // Stores the caller's list by reference, which resetFilters may later clear in place.
        workerIds = workers;
        startTime = starTtime;
        this.endTime = endTime;
        // Reloads page 1 at once with the new filters; refresh itself does not clear them.
        refresh(true);
    }
}
