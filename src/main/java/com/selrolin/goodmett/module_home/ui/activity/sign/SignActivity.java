/*
 * Shows sign orders split over five tabs, each backed by a SignFragment in a ViewPager, with
 * start-date, end-date and order-type filters. The tab items, pages and fragments list share one
 * index, held in currentIndex, and the EVENT_KEY_SIGN_LIST reply is bound to the fragment at that
 * index. initView builds the tabs and pages, selects the index passed in the intent, then requests
 * three tab counts and the current list. Changing the type or a date sends the count queries again
 * and reloads the list with the same filters. Three count observers write their totals into the
 * first three tabs.
 */
package com.selrolin.goodmett.module_home.ui.activity.sign;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivitySignBinding;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.TimePickerBuilder;
import com.syrator.garylianglib.widget.dialog.SignTypeDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Route(path = "/module_home/ui/sign/SignActivity")
public class SignActivity extends DatabingBaseActivity<HomeAction, ActivitySignBinding>{

    public TimePickerBuilder timePicker;
    public List<String> tabTitles = new ArrayList<>();
    public HomeTabAdapter tabAdapter;
    /**
     * Shared by the tab adapter, the ViewPager and fragments. It is set from the intent, from page
     * selection and from tab clicks. It picks both the status sent by requestSignList and the
     * fragment that receives replies, so it must stay within 0 to 4 for fragments.get to succeed.
     */
    public int currentIndex = 0;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Raw picker strings with their dashes kept. They are null until chosen, and each is sent only
     * when not empty.
     */
    public String startTime, endTime;
    public SignTypeDialog typeDialog;
    /**
     * Order-type filter sent with every list and count query. The type dialog sets it to 0, 1 or
     * 3.
     */
    public int type = 0;
    /**
     * Stays false until the first list reply arrives. Until then, page selection does not ask a
     * fragment to load, so the initial setCurrentItem in initView cannot start a request alongside
     * requestSignList.
     */
    public boolean hasLoaded = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_sign;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_SIGN_LIST",Object.class).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object obData) {
                try {
                    HttpListPager httpData = (HttpListPager) obData;
                    if (isRefresh) {
                        // Only the tab being refreshed gets its total, and tabs 3 and 4 are
                        // skipped. In this class, those two tabs therefore never receive a count,
                        // while tabs 0 to 2 also get counts from the observers below.
                        if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData()) && currentIndex != 3 && currentIndex != 4) {
                            tabAdapter.getData().get(currentIndex).setTabCont(httpData.getTotalCount());
                            tabAdapter.notifyDataSetChanged();
                        }
                    }
                    hasLoaded = true;
                    // The result goes to the current tab: a page makes its tab current when it is
                    // shown, and requestSignList cancels the request of a tab left before its reply.
                    SignFragment fragment = (SignFragment) fragments.get(currentIndex);
                    fragment.bindPage(httpData);
                } catch (Exception e) {
                    loadJson(obData);
                }
            }
        });

        // Totals for status 5 go to tab 0, the same status requestSignList uses for that tab.
        // Statuses 1 and 2 below map straight to tabs 1 and 2.
        registerObserver("EVENT_KEY_SIGN_COUNT5",Object.class).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object obData) {
                try {
                    HttpListPager httpData = (HttpListPager) obData;
                    Log.e("XX", "5:" + httpData.getTotalCount());
                    if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData())) {
                        tabAdapter.getData().get(0).setTabCont(httpData.getTotalCount());
                        tabAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    loadJson(obData);
                }
            }
        });

        registerObserver("EVENT_KEY_SIGN_COUNT1",Object.class).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object obData) {
                try {
                    HttpListPager httpData = (HttpListPager) obData;
                    Log.e("XX", "1:" + httpData.getTotalCount());
                    if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData())) {
                        tabAdapter.getData().get(1).setTabCont(httpData.getTotalCount());
                        tabAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    loadJson(obData);
                }
            }
        });

        registerObserver("EVENT_KEY_SIGN_COUNT2",Object.class).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object obData) {
                try {
                    HttpListPager httpData = (HttpListPager) obData;
                    Log.e("XX", "2:" + httpData.getTotalCount());
                    if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData())) {
                        tabAdapter.getData().get(2).setTabCont(httpData.getTotalCount());
                        tabAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    loadJson(obData);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing. It selects the starting tab and page further
        // down.
        currentIndex = getIntent().getIntExtra("index", 0);
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.home_sign_text_2));
        binding.setClick(new EventClick());
        timePicker = new TimePickerBuilder(mActivity);

        // The type filter label is visible only for user types 1 and 3.
        binding.typeText.setVisibility(MySharedPreferencesUtil.getUserType(mContext) == 1 || MySharedPreferencesUtil.getUserType(mContext) == 3 ? View.VISIBLE : View.GONE);

        List<Tabdto> list = new ArrayList<>();
        tabTitles.add("待接单");
        tabTitles.add("配送中");
        tabTitles.add("待签收");
        tabTitles.add("已签收");
        tabTitles.add("已取消");

        // Each fragment is created with its own tab index, so titles, tab items and fragments line
        // up one to one. The observers and currentIndex rely on this.
        for (int i = 0; i < tabTitles.size(); i++) {
            list.add(new Tabdto(tabTitles.get(i), DensityUtil.dpToPx(30)));
            fragments.add(SignFragment.newInstance(i));
        }
        tabAdapter = new HomeTabAdapter(list, tabTitles.size());
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tabRecyclerView.setAdapter(tabAdapter);

        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page swipes and tab clicks both end here, because a tab click sets the ViewPager
                // item, which fires onPageSelected when the page changes.
                currentIndex = position;
                binding.tabRecyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
                if (hasLoaded) {
                    SignFragment fragmentList = (SignFragment) fragments.get(currentIndex);
                    // Once the first reply has arrived, calls requestPage(true) on the fragment
                    // now shown.
                    fragmentList.requestPage(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                binding.viewPager.setCurrentItem(currentIndex);
            }
        });

        // Runs after the page listener is attached, so a change of page updates currentIndex.
        // hasLoaded is still false here, so no fragment request starts.
        tabAdapter.setIndex(currentIndex);
        binding.viewPager.setCurrentItem(currentIndex);
        binding.tabRecyclerView.smoothScrollToPosition(currentIndex);

        // The count queries go out before the list query, and each one builds its own map.
        loadTabCounts();
        requestSignList();
    }

    /**
     * Handler object bound into the layout binding. tv_start and tv_end open date pickers, and
     * tv_all opens the type dialog.
     */
    public class EventClick {
        public void onClick3(View v) {
            int id = v.getId();
            if (id == R.id.tv_start) {
                openDatePicker(1, binding.startTimeText, ResUtil.getString(R.string.common_choose_time));
            } else if (id == R.id.tv_end) {
                openDatePicker(2, binding.endTimeText, ResUtil.getString(R.string.common_choose_time));
            } else if (id == R.id.tv_all) {
                showTypeDialog();
            }
        }
    }

    /**
     * Builds the list query for the current tab from the shared filters. Tabs 0 to 4 send statuses
     * 5, 1, 2, 3 and 6. Nothing is sent without network.
     */
    public void requestSignList() {
        if (CheckNetwork.checkNetwork(mContext)) {
            // The first and last tabs use their own status codes
            int tempStatus = currentIndex;
            if (currentIndex == 0) {
                tempStatus = 5;
            } else if (currentIndex == 4) {
                tempStatus = 6;
            }

            // A fresh map for each request, so values an earlier request put on the shared map
            // field do not carry over.
            map = new HashMap<>();
            putMap("status", tempStatus);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("type", type);
            if (StringUtil.isNotEmpty(startTime)) {
                putMap("startTimeStr", startTime);
            }
            if (StringUtil.isNotEmpty(endTime)) {
                putMap("endTimeStr", endTime);
            }
            putMap("sid", MySharedPreferencesUtil.getSid(mContext));
            baseAction.cancelSingleNet("EVENT_KEY_SIGN_LIST");
            baseAction.loadSignList(map);
        }
    }

    /**
     * Requests totals for the statuses shown in tabs 0, 1 and 2. Each call rebuilds the shared
     * map.
     */
    public final void loadTabCounts() {
        loadStatusCount(5);
        loadStatusCount(1);
        loadStatusCount(2);
    }

    /**
     * Uses the same type, date, paging and sid values as requestSignList, but with the status
     * given. That status is also handed to loadSignListByPage alongside the map.
     */
    public final void loadStatusCount(int status) {
        if (CheckNetwork.checkNetwork(mContext)) {
            map = new HashMap<>();
            putMap("status", status);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("type", type);
            if (StringUtil.isNotEmpty(startTime)) {
                putMap("startTimeStr", startTime);
            }
            if (StringUtil.isNotEmpty(endTime)) {
                putMap("endTimeStr", endTime);
            }
            putMap("sid", MySharedPreferencesUtil.getSid(mContext));
            baseAction.loadSignListByPage(map, status);
        }
    }

    public final void showTypeDialog() {
        // A new dialog is built on each open and kept in typeDialog, so the listener can dismiss
        // it.
        typeDialog = new SignTypeDialog(mContext, 1);
        typeDialog.setOnTypeSelectListener(new SignTypeDialog.OnTypeSelectListener() {
            @Override
            public void onSelect(SignTypeDialog.OrderTypeSelectEmu emu) {
                // The switch and the title checks below set the same values. For a title not
                // matched below, the switch result stands and the label text stays unchanged.
                switch (emu) {
                    case ALL:
                        type = 0;
                        break;
                    case BATH:
                        type = 1;
                        break;
                    case SEND_NOW:
                        type = 3;
                        break;
                    default:
                        break;
                }

                if (emu.getTitle().equals("全部")) {
                    binding.typeText.setText("全部");
                    type = 0;
                } else if (emu.getTitle().equals("批量")) {
                    binding.typeText.setText("批量");
                    type = 1;
                } else if (emu.getTitle().equals("马上送")) {
                    binding.typeText.setText("马上送");
                    type = 3;
                }

                // Requests the counts and the current tab's page again with the new type,
                // repeating loadTabCounts inline.
                loadStatusCount(5);
                loadStatusCount(1);
                loadStatusCount(2);
                SignFragment fragmentList = (SignFragment) fragments.get(currentIndex);
                fragmentList.requestPage(true);

                typeDialog.dismiss();
            }
        });
        typeDialog.show();
    }

    /**
     * kind 1 sets startTime and kind 2 sets endTime; any other value only changes the label. The
     * label shows dots in place of dashes, while the stored value keeps the picker's text. When
     * both ends are set and the start stamp is later than the end, a toast is shown and no request
     * is made, so the previous list stays. Otherwise the counts and the list reload, even when
     * only one end is set.
     */
    public final void openDatePicker(final int kind, final TextView textView, String title) {
        timePicker.initDatePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onClick(String result, Date date, View v) {
                textView.setText(result.replaceAll("-", "."));
                if (kind == 1) {
                    startTime = result;
                } else if (kind == 2) {
                    endTime = result;
                }

                if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime)
                        && DateUtils.stringToStamp(startTime) > DateUtils.stringToStamp(endTime)) {
                    showNormalToast(ResUtil.getString(R.string.home_sign_text_10));
                } else {
                    loadTabCounts();
                    requestSignList();
                }
            }
        });
    }
}
