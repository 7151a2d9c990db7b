/*
 * Hosts two record pages, points detail and exchange records, in a ViewPager driven by a
 * horizontal tab list, and sends every list request for both pages. Each IntegralRecordFragment
 * sets the shared isRefresh and pageNo on this activity, then calls loadRecords, which sends the
 * selected page index as type. The list event is passed to the fragment at currentIndex, which
 * fills or extends its list. Switching page moves the tab highlight and refreshes the new page
 * from page one.
 */
package com.selrolin.goodmett.module_mine.ui.activity.integral;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityIntegralRecordBinding;
import com.selrolin.goodmett.module_mine.model.IntegralListDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-我的积分-记录列表
 */
@Route(path = "/module_mine/ui/activity/integral/IntegralRecordActivity")
public class IntegralRecordActivity extends DatabingBaseActivity<MineAction, ActivityIntegralRecordBinding> {


    public HomeTabAdapter tabAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Index of the selected page, 0 or 1. It is sent as the type of each request and picks which
     * fragment receives the reply.
     */
    public int currentIndex = 0;

    public void loadRecords() {
        if (CheckNetwork.checkNetwork(this)) {
            // type is the page index, 0 or 1, while the fragments were given 1 or 2 as their
            // position.
            putMap("type", currentIndex);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            baseAction.cancelSingleNet("EVENT_KEY_MINE_MY_INTEGRAL_LIST");
            baseAction.loadIntegralList(map);
        }
    }


    @Override
    public void initEventRespone() {

        registerObserver("EVENT_KEY_MINE_MY_INTEGRAL_LIST", Object.class).observe(this, o -> {
            try {
                // The reply goes to the selected page: loadRecords cancels the request of a page
                // left before its reply. A payload that is not a HttpListPager goes to loadJson.
                HttpListPager<IntegralListDto> dto = (HttpListPager<IntegralListDto>) o;
                IntegralRecordFragment currentFragment = (IntegralRecordFragment) fragments.get(currentIndex);
                currentFragment.onDataLoaded(dto);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_text_5));
        List<Tabdto> list = new ArrayList<>();
        // The order of these titles sets the page index: 0 for points detail, 1 for exchange
        // records.
        titles.add("积分明细");
        titles.add("兑换记录");

        for (int i = 0; i < titles.size(); i++) {
            list.add(new Tabdto(titles.get(i), DensityUtil.dpToPx( 30)));
            // Fragments get positions 1 and 2, one above their page index.
            fragments.add(IntegralRecordFragment.newInstance(i+1));
        }
        tabAdapter = new HomeTabAdapter(list, 2);
        binding.rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTab.setAdapter(tabAdapter);

        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // The top bar's right icon shows only on the second page.
                binding.topBarLayout.getIvRight().setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                binding.rvTab.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
                IntegralRecordFragment currentFragment = (IntegralRecordFragment) fragments.get(currentIndex);
                // Each page change refreshes the newly selected page from page one through the
                // fragment's requestData.
                currentFragment.requestData( true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the page actually changes, onPageSelected then moves the tab highlight and
                // refreshes that page.
                currentIndex = position;
                binding.viewPager.setCurrentItem(position);
            }
        });
        tabAdapter.setIndex(currentIndex);
        binding.viewPager.setCurrentItem(currentIndex);
        binding.rvTab.smoothScrollToPosition(currentIndex);

        // Loads the first page's records once the views and listeners are set up.
        loadRecords();

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_integral_record;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

}
