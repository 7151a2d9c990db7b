/*
 * Hosts two tabs, each a CallOutConfirmFragment in a ViewPager, with a horizontal RecyclerView tab
 * strip kept in step. The paging state used by requestCallOutList (map, pageNo, pageSize,
 * isRefresh) is not declared here but inherited. Fragments set that state and then call
 * requestCallOutList, whose reply comes back on EVENT_KEY_HOME_CALL_OUT_LIST. The observer writes
 * the total count into the selected tab and passes the page to the fragment at selectedPosition.
 * selectedPosition must therefore still name the tab the request was made for.
 */
package com.selrolin.goodmett.module_home.ui.activity.callout;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivityCallOutConfirmBinding;
import com.selrolin.goodmett.module_home.model.CallOutListDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/ui/callout/CallOutConfirmActivity")
public class CallOutConfirmActivity extends DatabingBaseActivity<HomeAction, ActivityCallOutConfirmBinding> {

    /**
     * The list index equals both the tab index and the "pos" argument each fragment was created
     * with.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public HomeTabAdapter tabAdapter;

    public List<String> tabTitles = new ArrayList<>();

    /**
     * Both the tab strip click handler and the pager listener update this value. It decides the
     * status sent with the request and which fragment receives the reply.
     */
    public int selectedPosition = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_call_out_confirm;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initEventRespone() {
        // The result goes to the tab at selectedPosition: requestCallOutList cancels the request of
        // a tab left before its reply, so only the current tab's reply arrives.
        registerObserver("EVENT_KEY_HOME_CALL_OUT_LIST", Object.class).observe(this, data -> {
            try {
                // The cast is unchecked, since generics are erased at runtime. Only a payload that
                // is not an HttpListPager fails here and goes to loadJson. An exception thrown
                // from the fragment's onPageLoaded is routed there as well.
                HttpListPager<CallOutListDto> list = (HttpListPager<CallOutListDto>) data;
                if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData())) {
                    ((Tabdto) tabAdapter.getData().get(selectedPosition)).setTabCont(list.getTotalCount());
                    // The count was written into the selected tab's Tabdto, and this redraw makes
                    // the strip show it.
                    tabAdapter.notifyDataSetChanged();
                }
                ((CallOutConfirmFragment) fragments.get(selectedPosition)).onPageLoaded(list);
            } catch (Exception e) {
                loadJson(data);
            }
        });
    }

    @Override
    public void initView() {
        binding.topView.setTitle(ResUtil.getString(R.string.home_call_out_text_1));
        List<Tabdto> datas = new ArrayList<>();
        // Every tab gets the same value, 30 dp converted to pixels.
        int padding = DensityUtil.dpToPx(30);
        tabTitles.add("待确认");
        tabTitles.add("已确认");
        for (int i = 0; i < tabTitles.size(); i++) {
            datas.add(new Tabdto(tabTitles.get(i), padding));
            fragments.add(CallOutConfirmFragment.newInstance(i));
        }
        tabAdapter = new HomeTabAdapter(datas, 2);
        binding.rvTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTab.setAdapter(tabAdapter);

        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection makes the newly shown fragment reload from page 1, so
                // returning to a tab refreshes it.
                selectedPosition = position;
                //设置右边图片是否显示
                binding.topView.getIvRight().setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                binding.rvTab.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
                ((CallOutConfirmFragment) fragments.get(selectedPosition)).requestPage(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ViewPager does not fire onPageSelected when setCurrentItem targets the item
                // already shown. Tapping the current tab therefore does not reload it; tapping the
                // other tab reloads through the pager listener.
                selectedPosition = position;
                binding.viewPager.setCurrentItem(position);
            }
        });

        // Puts the strip and the pager on selectedPosition, then loads that tab's list with the
        // paging values currently held.
        tabAdapter.setIndex(selectedPosition);
        binding.viewPager.setCurrentItem(selectedPosition);
        binding.rvTab.smoothScrollToPosition(selectedPosition);
        requestCallOutList();
    }

    public void requestCallOutList() {
        if (CheckNetwork.checkNetwork(this)) {
            // The status is the tab index plus one: tab 0 sends 1 and tab 1 sends 2. The fragments
            // pass the same value to CallOutConfirmAdapter.
            putMap("status", selectedPosition + 1);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("sid", MySharedPreferencesUtil.getSid(mContext));
            baseAction.cancelSingleNet("EVENT_KEY_HOME_CALL_OUT_LIST");
            baseAction.loadCallOutList(map);
        }
    }

}
