/*
 * Shows a shop's workers on two pages, 在职 and 离职, which map to work status 1 and 2; each page is a
 * WorkerFragment in a ViewPager under a horizontal tab strip. Tab clicks move the pager, and page
 * changes update selectedIndex and the tab highlight and ask the current fragment to reload. Lists
 * fetched by loadWorkers arrive on EVENT_KEY_MINE_WORKER_LIST and go to the fragment at
 * selectedIndex, so the index must still match the page the request was made for. The top-right
 * icon opens the add-worker form in create mode.
 */
package com.selrolin.goodmett.module_mine.ui.activity.worker;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityWorkBinding;
import com.selrolin.goodmett.module_mine.model.WorkListDto;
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

@Route(path = "/module_mine/ui/activity/work/WorkActivity")
public class WorkerActivity extends DatabingBaseActivity<MineAction, ActivityWorkBinding> {
    //标签栏目
    public HomeTabAdapter tabAdapter;
    /**
     * Position i here maps to work status i + 1, both for the fragments and in loadWorkers.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Current page, shared by loadWorkers for the status parameter and by showWorkers to pick the
     * target fragment.
     */
    public int selectedIndex = 0;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    //加载员工列表
    public void loadWorkers() {
        // The status sent is selectedIndex + 1, so index 1 requests status 2. Before each new list
        // request, cancelSingleNet is called with the list event key.
        if (CheckNetwork.checkNetwork(this)) {
            putMap("shopId", MySharedPreferencesUtil.getSid(mContext));
            putMap("workStatus", selectedIndex + 1);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            baseAction.cancelSingleNet("EVENT_KEY_MINE_WORKER_LIST");
            baseAction.loadWorkerList(map);
        }
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_WORKER_LIST", Object.class).observe(this, value -> {
            try {
                WorkListDto work = (WorkListDto) value;
                showWorkers(work);
            } catch (Exception e) {
                loadJson(value);
            }
        });
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_text_15));
        binding.topBarLayout.setIvRight(ResUtil.getDrawable(R.drawable.icon_mine_worker_add));
        binding.topBarLayout.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加新账号
                ARouter.getInstance().build("/module_mine/ui/activity/work/AddWorkerActivity")
                .withInt("from",0)
                .navigation();
            }
        });
        List<Tabdto> list = new ArrayList<>();
        tabTitles.add("在职");
        tabTitles.add("离职");

        // Titles, tab entries and fragments are built in one loop, so position i means the same
        // tab in all three lists.
        for (int i = 0; i < tabTitles.size(); i++) {
            list.add(new Tabdto(tabTitles.get(i), DensityUtil.dpToPx(30)));
            fragments.add(WorkerFragment.newInstance(i + 1));
        }

        tabAdapter = new HomeTabAdapter(list, 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(tabAdapter);
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Fired for swipes and for setCurrentItem after a tab click; the fragment's
                // loadData(true) fetches the newly shown page.
                selectedIndex = i;
                binding.recyclerView.smoothScrollToPosition(i);
                tabAdapter.setIndex(i);
                ((WorkerFragment) fragments.get(selectedIndex)).loadData(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only moves the pager; the highlight and the reload happen in onPageSelected.
                selectedIndex = position;
                binding.viewPager.setCurrentItem(selectedIndex);
            }
        });
        // Syncs the tab highlight, the pager and the strip to index 0; the first list is then
        // loaded directly below.
        tabAdapter.setIndex(selectedIndex);
        binding.viewPager.setCurrentItem(selectedIndex);
        binding.recyclerView.smoothScrollToPosition(selectedIndex);
        // Paging is reset so the first request asks for page 1 as a refresh.
        isRefresh = true;
        pageNo = 1;
        loadWorkers();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_work;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * The cast holds because every entry in fragments is created as a WorkerFragment in initView.
     */
    public final void showWorkers(WorkListDto list) {
        ((WorkerFragment) fragments.get(selectedIndex)).showWorkList(list);
    }
}
