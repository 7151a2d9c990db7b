/*
 * Shows the bill screen: a credit summary header above two tabs, unsettled and settled, each a
 * BillFragment in a ViewPager with a tab strip kept in step with it. selectedIndex is shared
 * state. The pager, tab taps and the visible fragment set it, and it picks both the status sent by
 * requestBills and the fragment that gets the reply. A pull or load-more on the shared refresh
 * layout goes to the selected fragment's loadData, which sets this activity's pageNo and isRefresh
 * and calls requestBills. The reply comes back through the list event to bindFinancialData, which
 * fills the header and hands the page to that same fragment.
 */
package com.selrolin.goodmett.module_mine.ui.activity.bill;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityBillBinding;
import com.syrator.garylianglib.adapter.TabLeftAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.MineFinancialDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.dialog.TimeSelectPopup;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-账单详情
 */
@Route(path = "/module_mine/ui/activity/bill/BillActivity")
public class BillActivity extends DatabingBaseActivity<MineAction, ActivityBillBinding> {

    /**
     * Tab labels; their order fixes the order of fragments and the positions they are given.
     */
    public List<String> titles = new ArrayList<>();

    public TabLeftAdapter tabAdapter;
    /**
     * Zero-based index of the current tab, used both as the request status and as the index into
     * fragments, while the fragments themselves carry one-based positions.
     */
    public int selectedIndex = 0;

    /**
     * One BillFragment per title, in the same order, so fragments.get(selectedIndex) is the
     * visible page.
     */
    public    ArrayList<Fragment> fragments=new ArrayList<>();

    /**
     * Stays null until the date popup reports a range; sent as-is with every list request.
     */
    public String startDate;//筛选开始时间
    public String endDate;//筛选结束时间

    @Override
    public int intiLayout() {
        return R.layout.activity_bill;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // A payload that is not a MineFinancialDto throws on the cast and is handed to loadJson,
        // as is any exception thrown while binding.
        registerObserver("EVENT_KEY_MINE_FINANCAIL_LIST", Object.class).observe(this, o -> {
            try {
                MineFinancialDto mineFinancialDto= (MineFinancialDto) o;
                bindFinancialData(mineFinancialDto);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(o);
            }

        });
    }

    @Override
    public void initView() {
        binding.topBar.setTitle(ResUtil.getString(R.string.mine_text_13));

        List<Tabdto> list = new ArrayList<>();
        titles.add("未结");
        titles.add("已结");
        // Each pass adds a 30dp tab and a fragment at i+1, so "未结" gets position 1 and "已结"
        // position 2.
        for (int i = 0; i < titles.size(); i++) {
            list.add(new Tabdto(titles.get(i), DensityUtil.dpToPx(30)));
            fragments.add(BillFragment.newInstance(i+1));
        }

        tabAdapter = new TabLeftAdapter(list);
        binding. rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding. rvTab.setAdapter(tabAdapter);

        binding. viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments ));
        binding. viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The no-more-data flag lives on the one shared refresh layout, so a tab that ran
                // out of pages would otherwise block load-more on the tab just selected.
                binding.refreshLayout.resetNoMoreData();
                selectedIndex = position;
                binding. rvTab.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tap only moves the pager; onPageSelected then updates the highlight and clears the
        // no-more-data flag.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedIndex = position;
                binding. viewPager.setCurrentItem(position);
            }
        });

        // Initial sync of tab highlight, page and tab scroll to index 0.
        tabAdapter.setIndex(selectedIndex);
        binding.viewPager.setCurrentItem(selectedIndex);
        binding.rvTab.smoothScrollToPosition(selectedIndex);

        // Both callbacks act on the fragment at selectedIndex, so they depend on it matching the
        // visible page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
             ((BillFragment)fragments.get(selectedIndex)).loadData(false);
            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1, so paging must be allowed again even if the
                // last page had been reached.
                binding.refreshLayout.resetNoMoreData();
                ((BillFragment)fragments.get(selectedIndex)).loadData(true);
            }
        });
        binding.llTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePopup();
            }
        });
    }

    /**
     * 查询对账单列表
     */
    public void requestBills() {
        // When checkNetwork returns false nothing is sent and the refresh indicators are left as
        // they are.
        if (CheckNetwork.checkNetwork(this)) {
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            // Status is the zero-based tab index: 0 for the first tab, 1 for the second.
            putMap("status",selectedIndex);
            putMap("startDate",startDate);
            putMap("endDate",endDate);
            putMap("sid", MySharedPreferencesUtil.getSid(mActivity));
            // The pending request is cancelled with the same event key the observer in
            // initEventRespone listens on.
            baseAction.cancelSingleNet("EVENT_KEY_MINE_FINANCAIL_LIST");
            baseAction.loadFinancialList(map);
        }
    }
    public final void showTimePopup() {
        // The popup is seeded with the current range so reopening it shows the active filter.
        TimeSelectPopup popup = new TimeSelectPopup(mContext, 0);
        popup.setStatTime(startDate );
        popup.setEndTime(endDate );
        // 设置日期改变监听器
        popup.setOnSelectedDateChangedListener(new TimeSelectPopup.  OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(String startDate, String endDate) {
                BillActivity.this.startDate  = startDate;
                BillActivity. this.endDate = endDate;
                // autoRefresh runs onRefresh, which reloads page 1 of the selected tab with the
                // new dates.
                binding.refreshLayout.autoRefresh();
                // Label cases: both dates give "start - end", only a start gives "start", only an
                // end gives " - end", and neither falls back to "时间筛选".
                StringBuilder stringBuilder = new StringBuilder();
                if (StringUtil.isNotEmpty(BillActivity.this.startDate)) {
                    stringBuilder.append(BillActivity.this.startDate);
                }
                if (StringUtil.isNotEmpty(BillActivity.this.endDate)) {
                    stringBuilder.append(" - "+BillActivity.this.endDate);
                }
                String filterData = stringBuilder.toString();
                if (StringUtil.isNotEmpty(filterData)) {
                    binding.tvTimeFilter.setText(filterData);                } else {
                    binding.tvTimeFilter.setText("时间筛选");                }
            }

            @Override
            public void onSelectedLongDateType(long type) {
            }
        });
        popup.show();
    }

    //绑定账户收支多项数据
    public final void bindFinancialData(MineFinancialDto mineFinancialDto) {
        // Both indicators are ended because the reply may answer either a pull-to-refresh or a
        // load-more.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();//表示刷新
        binding.refreshLayout.finishLoadMore();//表示加载
        binding.tvAvailableCredit.setText(PriceUtils.decimal2Format(mineFinancialDto.getAvailableCredit()));//可用余额
        binding.tvCreditLine.setText(PriceUtils.decimal2Format(mineFinancialDto.getCreditLine()));//信用额度
        // Without user info (opened from a push before the main screen loaded it) the unbilled
        // amount shows unmasked, as the bill rows do.
        if(Constanst.userInfo==null){
            binding.tvUnStatementAmount.setText(PriceUtils.decimal2Format(mineFinancialDto.getUnStatementAmount()));//未出账 提货
        }else{
            binding.tvUnStatementAmount.setText(Constanst.userInfo.isLookPrice()?PriceUtils.decimal2Format(mineFinancialDto.getUnStatementAmount()):"***");//未出账 提货
        }

        // Worked cases: available -10 shows the ordering-stopped text and the second background;
        // available 50 with redLine 100 shows the early warning; available 150 hides the tip.
        if (mineFinancialDto.getAvailableCredit()<0){
            binding.tvCreditTip.setText("您的可用额度已低于0，下单功能已停用，请及时结账");
            binding.tvCreditTip.setVisibility(View.VISIBLE);
            binding.llHeader.setBackground(ResUtil.getDrawable(R.drawable.img_mine_statistical_report_bg_2));
        }else{
            binding.tvCreditTip.setText(mineFinancialDto.getAvailableCredit()<mineFinancialDto.getRedLine()?"您的可用额度已低于预警值，请及时结账":"");
            binding.tvCreditTip.setVisibility(mineFinancialDto.getAvailableCredit()<mineFinancialDto.getRedLine()?View.VISIBLE:View.GONE);
            binding.llHeader.setBackground(ResUtil.getDrawable(R.drawable.img_mine_statistical_report_bg));
        }
        ((BillFragment)fragments.get(selectedIndex)).bindFinancialData(mineFinancialDto);
    }
    /**
     * Called by BillFragment after binding, with the total row count. With no next page the delay
     * is 700 ms, or size×100 ms below 5 rows (3 rows give 300 ms), before the layout is marked as
     * having no more data.
     */
    public void finishLoading(boolean hasNext,int size ){
        if(!hasNext){
            int endDelay=700;
            if(size<5){
                endDelay=size*100;
            }
            binding.refreshLayout.finishLoadMore(endDelay,true, true); //表示加载结束

        }
    }
}
