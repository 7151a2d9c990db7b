/*
 * One tab of the bill screen, holding that tab's list of bills. It keeps no paging state of its
 * own. loadData writes isRefresh and pageNo into the hosting BillActivity and calls its
 * requestBills, and the reply reaches bindFinancialData through the activity, which picks the
 * fragment by selectedIndex. Being shown, first or again, makes this page's tab current and
 * reloads page 1, and tapping a bill opens BillDetailActivity with its id.
 */
package com.selrolin.goodmett.module_mine.ui.activity.bill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.BillAdapter;
import com.selrolin.goodmett.module_mine.databinding.FragmentBillBinding;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.entity.MineFinancialDto;
import com.syrator.garylianglib.util.CheckNetwork;

/**
 * 我的-账单详情-我的对账单-
 */
public class BillFragment extends BaseLazyFragment< MineAction,FragmentBillBinding> {
    /**
     * Created in initView through initAdapter.
     */
    public BillAdapter adapter;
    /**
     * One-based position from newInstance: 1 for the first tab, 2 for the second.
     */
    public int position;
    @Override
    public void initEventRespone() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public void init(View rootView) {
    }

    @Override
    public void initView() {
        super.initView();

        initAdapter();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments position stays 0.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
        }
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        loadData(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // A swipe shows the page before it is selected, so the page makes its own tab current first.
        ((BillActivity) mActivity).selectedIndex = position - 1;
        // Every time the page becomes visible it reloads from page 1, so loaded extra pages are
        // dropped on return to a tab.
        loadData(true);
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    /**
     * Positions are one-based; keeping them in the arguments Bundle lets onCreate read them again
     * when the fragment is recreated.
     */
    public static BillFragment newInstance(int position) {
        BillFragment fragment = new BillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
    public final void initAdapter() {
        adapter = new BillAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bill id goes under "id", the key BillDetailActivity reads with getLongExtra.
                ARouter.getInstance().build("/module_mine/ui/activity/bill/BillDetailActivity")
                        .withLong("id", BillFragment.this.adapter.getItem(position).getId())
                        .navigation();
            }
        });
    }

    /**
     * Paging state is written into the activity, because the activity builds the request and later
     * passes the reply back here.
     */
    public void loadData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            ((BillActivity)mActivity).isRefresh = isRefresh;
            // Refresh requests page 1; load-more asks for the page after the last one requested.
            if (((BillActivity)mActivity).isRefresh) {
                ((BillActivity)mActivity).pageNo = 1;
            } else {
                ((BillActivity)mActivity).pageNo += 1;
            }
            ((BillActivity)mActivity).requestBills();
        }
    }

    public final void setLoadMoreEnabled(boolean loadMoreEnabled) {
    }

    public final void showEmptyState(boolean show) {
        binding.recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void bindFinancialData(MineFinancialDto mineFinancialDto) {
        // Both the refresh and the append paths read the list from this page object.
        MineFinancialDto.PageBean pageBean = mineFinancialDto.getPage();

        setLoadMoreEnabled(pageBean.isHasNext());
        // Reads the flag set by the loadData call that produced this request.
        if (((BillActivity)mActivity).isRefresh) {
            if (CollectionsUtils.isNotEmpty(pageBean.getResult())) {
                showEmptyState(false);
                adapter.setItems(pageBean.getResult());
            } else {
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            // A load-more appends; the empty view shows only when the list holds no rows at all.
            adapter.addData(pageBean.getResult());
            showEmptyState(adapter.getData().size() == 0);
        }
        ((BillActivity)mActivity).finishLoading(mineFinancialDto.getPage().isHasNext(),adapter.getData().size());

    }
}
