/*
 * Shows order lists split into two tabs, each backed by a ShopOrderFragment created with the tab
 * number plus one. The tab strip and the ViewPager keep each other in step through the shared
 * currentTab. Filters chosen here (a status from the dialog, start and end times from the date
 * picker) live in fields that loadOrders reads to build its request map for MineAction, and each
 * filter change tells the current fragment to reload. Replies come back through the
 * EVENT_KEY_MINE_ORDER_LIST observer and are handed to the fragment at currentTab.
 */
package com.selrolin.goodmett.module_mine.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityOrderBinding;
import com.selrolin.goodmett.module_mine.model.ShopOrderBen;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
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
import java.util.List;

@Route(path = "/module_mine/ui/activity/shop/OrderActivity")
public class OrderActivity extends DatabingBaseActivity<MineAction, ActivityOrderBinding> {
    public HomeTabAdapter tabAdapter;
    public List<String> titles = new ArrayList<>();
    /**
     * Index of the visible tab; loadOrders sends it plus one as the order type, so tab 0 asks for
     * type 1 and tab 1 for type 2.
     */
    public int currentTab = 0;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 0 全部
     * 1:待发货
     * 2:待签收
     * 3:已签收
     * 5:已取消
     * 6:已退货
     */
    public int orderStatus = 0;

    /**
     * Built once in initView and reused by every pickDate call.
     */
    public TimePickerBuilder datePicker;

    /**
     * Picked date strings, sent as startTimeStr and endTimeStr; both are null until a date is
     * chosen.
     */
    public String startTime;
    public String endTime;

    @Override
    public void initEventRespone() {
        // A reply that cannot be cast to a paged order list goes to loadJson instead of a
        // fragment.
        registerObserver("EVENT_KEY_MINE_ORDER_LIST", Object.class).observe(this, dtoLis -> {
                    try {
                        HttpListPager<ShopOrderBen> list = (HttpListPager<ShopOrderBen>) dtoLis;
                        handleOrderList(list);
                    } catch (Exception e) {
                        loadJson(dtoLis);
                    }
                }
        );
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_text_9));
        binding.setClick(new EventClick());

        datePicker = new TimePickerBuilder(mActivity);

        List<Tabdto> list = new ArrayList<>();
        titles.add("马上送");
        titles.add("预定");


        for (int i = 0; i < titles.size(); i++) {
            list.add(new Tabdto(titles.get(i), DensityUtil.dpToPx(30)));
            // Fragment i is built with i + 1, which matches the type that loadOrders derives from
            // currentTab.
            fragments.add(ShopOrderFragment.newInstance(i + 1));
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
                // Swipes update currentTab and the highlighted tab; tab clicks below move the
                // pager, which also lands here.
                currentTab = position;
                binding.rvTab.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTab = position;
                binding.viewPager.setCurrentItem(position);
            }
        });

        // The caller may choose the starting tab with an int extra named index; without it, the
        // first tab opens.
        currentTab = getIntent().getIntExtra("index", 0);

        tabAdapter.setIndex(currentTab);
        binding.viewPager.setCurrentItem(currentTab);
        binding.rvTab.smoothScrollToPosition(currentTab);


    }

    /**
     * Builds the request from the shared filter fields and the page counters, and sends nothing
     * when the network check fails. The call keyed EVENT_KEY_MINE_ORDER_LIST is cancelled before
     * loading because every reply is delivered to whichever fragment is current when it arrives.
     */
    public void loadOrders() {
        if (CheckNetwork.checkNetwork(this)) {
            putMap("type", currentTab + 1);
            putMap("status", orderStatus);
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("startTimeStr", startTime);
            putMap("endTimeStr", endTime);
            putMap("sid", MySharedPreferencesUtil.getSid(mActivity));
            baseAction.cancelSingleNet("EVENT_KEY_MINE_ORDER_LIST");
            baseAction.loadOrderList(map);
        }
    }

    public class EventClick {
        /**
         * Bound from the layout: each date field opens the picker with its own type code, and the
         * status label opens the status dialog.
         */
        public void onClick6(View view) {
            if (view.getId() == R.id.tv_start) {
                pickDate(1, binding.tvStart, ResUtil.getString(R.string.common_choose_time));
            } else if (view.getId() == R.id.tv_end) {
                pickDate(2, binding.tvEnd, ResUtil.getString(R.string.common_choose_time));
            } else if (view.getId() == R.id.tv_all) {
                showOrderTypeDialog();
            }
        }
    }

    /**
     * Status codes follow the table on orderStatus and skip 4, so CANBCELED maps to 5 and RETURNED
     * to 6. After a pick, the label shows the type's title and the current tab's fragment reloads
     * from the start.
     */
    public final void showOrderTypeDialog() {
        SignTypeDialog dialog = new SignTypeDialog(mContext, 2);
        dialog.setOnTypeSelectListener(new SignTypeDialog.OnTypeSelectListener() {
            @Override
            public void onSelect(SignTypeDialog.OrderTypeSelectEmu type) {
                switch (type) {
                    case ALL:
                        orderStatus = 0;
                        break;
                    case WAITSEND:
                        orderStatus = 1;
                        break;
                    case TOSIGN:
                        orderStatus = 2;
                        break;
                    case GETSIGN:
                        orderStatus = 3;
                        break;
                    case CANBCELED:
                        orderStatus = 5;
                        break;
                    case RETURNED:
                        orderStatus = 6;
                        break;
                }
                binding.tvAll.setText(type.getTitle());
                ((ShopOrderFragment) fragments.get(currentTab)).loadData(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Type 1 sets the start time and type 2 sets the end time. When both are set and the start
     * stamp is later than the end stamp, for example a start one day after the end, a toast is
     * shown and no reload happens; otherwise the current fragment reloads. The picked text is
     * stored and shown in both cases.
     */
    public final void pickDate(int type, TextView textView, String toast) {
        datePicker.initDatePicker(toast, new TimePickerBuilder.onClickListener() {
            @Override
            public void onClick(String time, Date date, View view) {
                if (type == 1) {
                    //选择开始时间
                    startTime = time;
                    //比较大小
                    if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime)
                            && DateUtils.stringToStamp(startTime) > DateUtils.stringToStamp(endTime)) {
                        showNormalToast(ResUtil.getString(R.string.mine_text_20));
                    } else {
                        ((ShopOrderFragment) fragments.get(currentTab)).loadData(true);
                    }
                } else if (type == 2) {
                    //选择结束时间
                    endTime = time;
                    //比较大小
                    if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime)
                            && DateUtils.stringToStamp(startTime) > DateUtils.stringToStamp(endTime)) {
                        showNormalToast(ResUtil.getString(R.string.mine_text_20));
                    } else {
                        ((ShopOrderFragment) fragments.get(currentTab)).loadData(true);
                    }
                }

                textView.setText(time);
            }
        });

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * Delivers each reply to the fragment at currentTab at the moment the reply arrives.
     */
    public final void handleOrderList(HttpListPager<ShopOrderBen> entity) {
        ((ShopOrderFragment) fragments.get(currentTab)).onPageLoaded(entity);
    }
}
