/*
 * Lists the user's reservation records page by page, optionally bounded by start and end dates
 * chosen in a date picker. loadData sets the inherited isRefresh and pageNo and calls requestList,
 * which fills the inherited request map and calls loadReserveRecords. The list event observer
 * passes each returned HttpListPager to onPageLoaded, which replaces or appends rows depending on
 * isRefresh. Picking a date that keeps start no later than end reloads from page 1; any other pick
 * shows a warning toast and leaves the list as it is.
 */
package com.selrolin.goodmett.module_mine.ui.activity.reserve;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.ReserveRecordAdapter;
import com.selrolin.goodmett.module_mine.databinding.ActivityReserveBinding;
import com.selrolin.goodmett.module_mine.model.ReserveRecordDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.TimePickerBuilder;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;

@Route(path = "/module_mine/ui/activity/reserve/ReserveRecordActivity")
public class ReserveActivity extends DatabingBaseActivity<MineAction, ActivityReserveBinding> {

    /**
     * Created in initView before any date view can be tapped; showDatePicker uses it without a
     * null check.
     */
    public TimePickerBuilder timePicker;
    public ReserveRecordAdapter adapter;
    /**
     * 开始时间
     */
    public String startDate;
    /**
     * 结束时间
     */
    public String endDate;

    @Override
    public int intiLayout() {
        return R.layout.activity_reserve;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_text_7));
        binding.setEventClick(new EventClick());
        timePicker = new TimePickerBuilder(mActivity);
        // The adapter and refresh listeners must exist before the first load below, so that the
        // returned page has somewhere to go.
        initRecyclerView();

        loadData(true);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_RESERVE_RECORD_LIST", Object.class).observe(this, o -> {
            try {
                // A payload that is not an HttpListPager makes this cast throw, and the payload is
                // then handed to loadJson.
                onPageLoaded((HttpListPager<ReserveRecordDto>) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    public final void initRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        adapter = new ReserveRecordAdapter(width);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * pageNo and isRefresh are inherited fields: a refresh restarts at page 1, and a load-more
     * moves to the next page (1 becomes 2). Offline, both indicators are finished at once so the
     * pull gestures end.
     */
    public void loadData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo += 1;
            }

            requestList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * An empty first page clears the adapter and shows the empty layout. An empty later page
     * appends nothing and leaves the existing rows shown.
     */
    public final void onPageLoaded(HttpListPager<ReserveRecordDto> page) {
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(page.getResult())) {
                showEmpty(false);
                adapter.setItems(page.getResult());
            } else {
                adapter.setItems(null);
                showEmpty(true);
            }
        } else {
            adapter.addData(page.getResult());
            showEmpty(adapter.getData().size() == 0);
        }
        finishLoading(page.isHasMore(), adapter.getData().size());
    }

    public final void showEmpty(boolean isEmpty) {
        binding.refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * With no more pages, load-more is finished again with no-more-data set, after 100 ms per row
     * below five rows (2 rows give 200 ms) or 700 ms otherwise.
     */
    public final void finishLoading(boolean isHasMore, int size) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!isHasMore) {
            // short lists end the load-more footer sooner
            int delayed = 700;
            if (size < 5) {
                delayed = 100 * size;
            }
            binding.refreshLayout.finishLoadMore(delayed, true, true);
        }
    }

    /**
     * Writes pageSize, pageNo, the optional date bounds and the stored sid into the inherited map
     * before loadReserveRecords. start and end are added only after a date has been picked for
     * them.
     */
    public void requestList() {
        if (CheckNetwork.checkNetwork(this)) {
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            if (StringUtil.isNotEmpty(startDate))
                putMap("start", startDate);
            if (StringUtil.isNotEmpty(endDate))
                putMap("end", endDate);
            putMap("sid", MySharedPreferencesUtil.getSid(mContext));
            baseAction.loadReserveRecords(map);
        }
    }

    // type 1 picks the start date, type 2 the end date
    public final void showDatePicker(int type, TextView textView, String tDate) {
        timePicker.initDatePicker(tDate,
                new TimePickerBuilder.onClickListener() {
                    @Override
                    public void onClick(String date1, Date date, View view) {
                        // The label shows dots in place of dashes, while startDate and endDate
                        // keep the picker's dashed text for the request and for stringToStamp.
                        textView.setText(date1.replaceAll("-", "."));
                        textView.setText(date1.replaceAll("-", "."));
                        // The new date is stored even when it puts start after end. In that case
                        // only a toast shows and nothing reloads, so the rows from the previous
                        // filter stay until a valid pair is picked.
                        if (type == 1) {
                            startDate = date1;
                            // If either bound is still empty, the order check is skipped, so
                            // picking a single date reloads page 1.
                            if (StringUtil.isNotEmpty(startDate) && StringUtil.isNotEmpty(endDate) && DateUtils.stringToStamp(startDate) > DateUtils.stringToStamp(endDate)) {
                                showNormalToast(ResUtil.getString(R.string.mine_text_20));
                            } else {
                                loadData(true);
                            }
                        } else if (type == 2) {
                            endDate = date1;
                            if (StringUtil.isNotEmpty(startDate) && StringUtil.isNotEmpty(endDate) && DateUtils.stringToStamp(startDate) > DateUtils.stringToStamp(endDate)) {
                                showNormalToast(ResUtil.getString(R.string.mine_text_20));
                            } else {
                                loadData(true);
                            }
                        }
                    }
                });
    }

    /**
     * Handler object given to the layout binding in initView.
     */
    public class EventClick {
        public void onClick7(View view) {
            int id = view.getId();
            // The start view writes its picked date into leftButton and the end view writes into
            // rightButton. Both pass the common choose-time string as tDate.
            if (id == R.id.tv_start) {//开始时间
                showDatePicker(1, binding.leftButton, ResUtil.getString(R.string.common_choose_time));
            } else if (id == R.id.tv_end) {//结束时间
                showDatePicker(2, binding.rightButton, ResUtil.getString(R.string.common_choose_time));
            }
        }
    }
}
