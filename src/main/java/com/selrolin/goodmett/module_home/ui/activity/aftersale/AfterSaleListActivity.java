/*
 * Shows after-sale applications in three tabs, one AfterSaleListFragment per review status, with a
 * horizontal tab strip kept in step with a ViewPager. The activity owns the paging state (pageNo,
 * pageSize, isRefresh) and currentPosition. Fragments set that state and call loadData, which
 * sends one request for the current tab's status. The reply comes back through the registered
 * observer and is handed to the fragment at currentPosition. Selecting a page refreshes that
 * page's list from page 1.
 */
package com.selrolin.goodmett.module_home.ui.activity.aftersale;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivityAfterSaleListBinding;
import com.selrolin.goodmett.module_home.model.AfterSaleListDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后服务
 */
@Route(path = "/module_home/ui/aftersale/AfterSaleListActivity")
public class AfterSaleListActivity extends DatabingBaseActivity<HomeAction, ActivityAfterSaleListBinding> {
    public HomeTabAdapter tabAdapter;

    public ArrayList<Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList<>();
    /**
     * Index of the selected tab and page; loadData turns it into the status filter, and the reply
     * is routed to the fragment at this index.
     */
    public int currentPosition = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_after_sale_list;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initEventRespone() {
        // The list result goes to the fragment at currentPosition: loadData cancels the request of
        // a tab left before its reply, so only the current tab's reply arrives. A payload that is
        // not a pager fails the cast and is handed to loadJson.
        registerObserver("EVENT_KEY_HOME_AFTER_SALE_LIST", Object.class).observe(this, o -> {
            try {
                //http回调
                HttpListPager<AfterSaleListDto> pager = (HttpListPager<AfterSaleListDto>) o;
                ((AfterSaleListFragment) fragments.get(currentPosition)).onListLoaded(pager);
            } catch (Exception e1) {
                loadJson(o);
            }
        });

    }

    @Override
    public void initView() {
        binding.topBar.setTitle(ResUtil.getString(R.string.home_text_6));

        binding.topBar.setTitle(ResUtil.getString(R.string.home_text_5));
        // The right-hand action is only added for users whose stored type is not 2.
        if (MySharedPreferencesUtil.getUserType(mContext) != 2) {
            binding.topBar.setRtitle(ResUtil.getString(R.string.home_text_43));
            binding.topBar.getRightTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveBus.getDefault().postEvent("AAA", null, 4);

                    ARouter.getInstance().build("/module_home/ui/retrieval/OrderListActivity")
                            .withInt("index", 1).navigation();
                }
            });
        }
        List<Tabdto> list = new ArrayList<>();
        titles.add("待审核");
        titles.add("审核通过");
        titles.add("审核不通过");
        // Tab i gets the fragment created with newInstance(i), so tab, page and fragment indices
        // line up from 0 to 2.
        for (int i = 0; i < titles.size(); i++) {
            list.add(new Tabdto(titles.get(i), DensityUtil.dpToPx(30)));
            fragments.add(AfterSaleListFragment.newInstance(i));
        }
        tabAdapter = new HomeTabAdapter(list, 3);

        binding.tabList.setLayoutManager(new LinearLayoutManager(AfterSaleListActivity.this, RecyclerView.HORIZONTAL, false));
        binding.tabList.setAdapter(tabAdapter);
        // The pager shows the same fragment list that initEventRespone indexes into, so that list
        // must keep this order.
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Set before the refresh below, so the request carries this page's status and the
                // reply reaches this page's fragment.
                currentPosition = position;
                binding.tabList.smoothScrollToPosition(position);

                tabAdapter.setIndex(position);
                ((AfterSaleListFragment) fragments.get(currentPosition)).requestList(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPosition = position;
                // Only changes the page; the load happens in onPageSelected. Clicking the tab
                // already shown selects no new page, so nothing is reloaded.
                binding.viewPager.setCurrentItem(currentPosition);
            }
        });
        tabAdapter.setIndex(currentPosition);
        // At start currentPosition is 0 and the pager already shows page 0, so no page-selected
        // callback fires here; loadData below makes the first request directly.
        binding.viewPager.setCurrentItem(currentPosition);
        binding.tabList.smoothScrollToPosition(currentPosition);
        loadData();
    }

    public void loadData() {
        //        状态(1待审核，2审核通过，3审核失败)
        if (CheckNetwork.checkNetwork(this)) {
            // Status is the tab index plus one: tab 0 sends 1, and tab 2 sends 3.
            putMap("status", currentPosition + 1);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("sid", MySharedPreferencesUtil.getSid(this));
            baseAction.cancelSingleNet("EVENT_KEY_HOME_AFTER_SALE_LIST");
            baseAction.loadAfterSaleList(map);

        }
    }
}
