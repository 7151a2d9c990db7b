/*
 * Shows a four-page order screen in which a horizontal tab strip and a ViewPager of fragments stay
 * in step: tapping a tab moves the pager, and swiping the pager highlights that tab and scrolls to
 * it. The titles and fragments lists share positions 0 to 3. onActivityResult and the LiveBus
 * observers reach fragments by these fixed indices and cast them, so reordering either list breaks
 * those casts. The starting page comes from the "index" intent extra. The right top-bar icon is
 * visible only on page 1 and opens a filter screen, whose result is passed to the page-1 fragment.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivityOrderListBinding;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/ui/retrieval/OrderListActivity")
public class OrderListActivity extends DatabingBaseActivity<HomeAction, ActivityOrderListBinding> {

    /**
     * Page fragments in tab order; index 0 is cast to RetrievalFragment and index 1 to
     * FinishFragment further down.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public HomeTabAdapter tabAdapter;
    /**
     * Page currently shown, updated both by pager swipes and by tab taps.
     */
    public int currentIndex = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initView() {
        binding.topBar.setTitle(ResUtil.getString(R.string.home_order_title));
        binding.topBar.setIvRight(ResUtil.getDrawable(R.drawable.icon_home_select));
        // Hidden at start; onPageSelected shows it only on page 1, and since that listener is
        // added before setCurrentItem below, starting on page 1 still shows it.
        binding.topBar.getIvRight().setVisibility(View.GONE);
        binding.topBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FinishFragment.resetFilters = false;
                // Request code 100 must match the check in onActivityResult, which routes the
                // chosen filters to page 1.
                ARouter.getInstance().build("/module_home/ui/retrieval/SelectActivity")
                        .navigation(mActivity, 100);
            }
        });
        // Falls back to page 0 when the caller passes no "index"; callers are expected to pass 0
        // to 3.
        currentIndex = getIntent().getIntExtra("index", 0);

        List<Tabdto> tablist = new ArrayList<>();

        titles.add("配件筐");
        titles.add("已完结");
        titles.add("已放回");
        titles.add("已取消订单");

        // Each title becomes a Tabdto with a 20 dp value converted to pixels for the current
        // screen density.
        for (int i = 0; i < titles.size(); i++) {
            tablist.add(new Tabdto(titles.get(i), DensityUtil.dpToPx(20)));
        }

        fragments.add(RetrievalFragment.newInstance());
        fragments.add(FinishFragment.newInstance());
        // 添加已放回列表（returnType=3）
        fragments.add(ReturnFragment.newInstance(3));
        // 添加已取消订单列表（returnType=4）
        fragments.add(ReturnFragment.newInstance(4));

        tabAdapter = new HomeTabAdapter(tablist, 4);
        binding.tabList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.tabList.setAdapter(tabAdapter);
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Only the page-1 list takes filters, so the filter icon appears for position 1
                // alone.
                binding.topBar.getIvRight().setVisibility(position == 1 ? View.VISIBLE : View.GONE);

                // Tab taps also end up here, because setCurrentItem fires onPageSelected, so the
                // highlight and strip scroll are handled in one place.
                binding.tabList.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                // The pager change fires onPageSelected, which updates the highlight and the
                // filter icon.
                binding.viewPager.setCurrentItem(position);
            }
        });

        // Initial sync of highlight, page and strip scroll to the starting index.
        tabAdapter.setIndex(currentIndex);
        binding.viewPager.setCurrentItem(currentIndex);
        binding.tabList.smoothScrollToPosition(currentIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed filter screen with request code 100 is applied; a cancelled one leaves
        // page 1 unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Index 1 must stay the FinishFragment added in initView, or this cast throws.
            FinishFragment fragment = (FinishFragment) fragments.get(1);
            fragment.applyFilter(data.getStringExtra("vin"),
                    data.getStringExtra("model"),
                    (List) data.getSerializableExtra("workers"),
                    data.getStringExtra("startTime"),
                    data.getStringExtra("endTime"));
        }
    }

    @Override
    public void initEventRespone() {
        // RetrievalFragment posts its total count here on each refresh, and it becomes the count
        // on tab 0; the event is ignored until the tab adapter has data.
        registerObserver("RETRIEVAL_TAG", Integer.class).observe(this, integer -> {
            if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData())) {
                tabAdapter.getData().get(0).setTabCont(integer);
                tabAdapter.notifyDataSetChanged();
            }
        });
        // Each result event is forwarded to the page that must reload; if the cast or the call
        // throws, the payload goes to loadJson instead.
        registerObserver("EVENT_KEY_HOME_SEND_BACK", Object.class).observe(this, s -> {
            try {
                ((RetrievalFragment) fragments.get(0)).onRemoveSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(s);
            }
        });
        registerObserver("EVENT_KEY_HOME_CONFIRM_OUT", Object.class).observe(this, s -> {
            try {
                ((RetrievalFragment) fragments.get(0)).onConfirmOutSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(s);
            }
        });
        // A cancel-out result reloads the page-1 list.
        registerObserver("EVENT_KEY_HOME_CANCEL_OUT", Object.class).observe(this, s -> {
            try {
                ((FinishFragment) fragments.get(1)).retryLoad();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(s);
            }
        });
    }
}
