/*
 * Shows a sales statistics report with three summary figures and a paged record list, filtered by
 * a date range and, for user type 1, by employee. requestData sets the page number and refresh
 * mode, then requestStatistics builds the query map from the shared filter fields (startTime,
 * endTime, employeeId) and asks MineAction to load. Results come back through the event-bus
 * observers in initEventRespone, which hand them to bindStatistics or bindEmployees. Every filter
 * change (date pick or employee pick) restarts at page 1 by calling requestData(true).
 */
package com.selrolin.goodmett.module_mine.ui.activity.statistical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.IntegralRecordAdapter;
import com.selrolin.goodmett.module_mine.databinding.ActivityStatisticalReportBinding;
import com.selrolin.goodmett.module_mine.model.StatisticsDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.BaseBottomDto;
import com.syrator.garylianglib.entity.EmployeeDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.TimePickerBuilder;
import com.syrator.garylianglib.widget.dialog.BottomListDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_mine/ui/activity/statistical/StatisticalReportActivity")
public class StatisticalReportActivity extends DatabingBaseActivity<MineAction, ActivityStatisticalReportBinding> {
    public BottomListDialog employeeDialog;
    public List<BaseBottomDto> employees;
    public TimePickerBuilder timePicker;
    public IntegralRecordAdapter adapter;
    /**
     * Raw picker strings as returned by TimePickerBuilder; empty or null means that bound is left
     * out of the query.
     */
    public String startTime, endTime;

    @Override
    public void initEventRespone() {
        // Payloads that do not cast to the expected DTO fall to loadJson instead of being bound,
        // so a bad payload never reaches bindStatistics.
        registerObserver("EVENT_KEY_MINE_STATISTICS", Object.class).observe(this, o -> {
            try {
                bindStatistics((StatisticsDto) o);

            } catch (Exception e) {
                loadJson(o);
            }
        });
        // This key must match the one passed to loadFinancialEmployees in requestEmployeeList, or
        // the employee list never arrives here.
        registerObserver("EVENT_KEY_MINE_FINANCAIL_EMPLOYEE_LIST2", Object.class).observe(this, o -> {
            try {
                bindEmployees((EmployeeDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {

        binding.setEventClick(new EventClick());
        binding.toolbar.setTitle(getString(R.string.mine_text_12));
        // Only user type 1 gets the employee filter row; other users get the worker date row
        // instead.
        binding.llFilter.setVisibility(MySharedPreferencesUtil.getUserType(mContext) == 1 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the row's space in the layout for type 1 users.
        binding.llWorkerTime.setVisibility(MySharedPreferencesUtil.getUserType(mContext) == 1 ? View.INVISIBLE : View.VISIBLE);
        timePicker = new TimePickerBuilder(this.mActivity);
        initList();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_statistical_report;
    }

    public final void initList() {
        // onLoadMore loads the next page and onRefresh reloads from page 1.
        binding.refreshView2.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        adapter = new IntegralRecordAdapter(3);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerview.setAdapter(adapter);

        // The dialog must exist before requestEmployeeList, because bindEmployees writes its data
        // into it.
        initEmployeeDialog();
        requestEmployeeList();
        requestData(true);
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    public final void showEmptyState(boolean isEmpty) {
        binding.recyclerview.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final void initEmployeeDialog() {
        employeeDialog = new BottomListDialog(mActivity);
        employeeDialog.setTitle("选择员工");
        employeeDialog.setOnTypeSelectListener(new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(BaseBottomDto dto, int position) {
                // Picking the leading "all employees" entry sets employeeId to 0, which
                // requestStatistics treats as no eid filter.
                employeeId = dto.getId();
                employeeDialog.setSelectData(position);
                binding.tvEmployee.setText(dto.getName());
                requestData(true);
                employeeDialog.dismiss();
            }
        });
    }

    public long employeeId;

    /**
     * isRefresh is stored here so that bindStatistics, called later from the observer, knows
     * whether to replace or append the list.
     */
    public void requestData(boolean isRefresh) {

        if (CheckNetwork.checkNetwork2(mActivity)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestStatistics();
        } else {
            // Without network no request is sent, so both spinners are stopped here or they would
            // keep spinning.
            binding.refreshView2.finishLoadMore();
            binding.refreshView2.finishRefresh();
        }
    }


    public void requestStatistics() {
        if (CheckNetwork.checkNetwork(this)) {
            Map<String, String> map = new HashMap<>();
            map.put("pageSize", String.valueOf(pageSize));
            map.put("pageNo", String.valueOf(pageNo));
            if (StringUtil.isNotEmpty(startTime)) {
                map.put("startTimeStr", startTime);
            }
            if (StringUtil.isNotEmpty(endTime)) {
                map.put("endTimeStr", endTime);
            }
            map.put("sid", String.valueOf(MySharedPreferencesUtil.getSid(mContext)));
            // The server type is 1 for user type 1 and 2 for every other user type.
            map.put("type", String.valueOf(MySharedPreferencesUtil.getUserType(mContext) != 1 ? 2 : 1));
            // Only positive ids are sent; 0 (the "all employees" entry or no pick yet) requests
            // all employees.
            if (employeeId > 0) {
                map.put("eid", String.valueOf(employeeId));
            }

            baseAction.loadStatistics(map);
        }
    }

    public final void requestEmployeeList() {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            baseAction.loadFinancialEmployees("EVENT_KEY_MINE_FINANCAIL_EMPLOYEE_LIST2");

        }
    }


    /**
     * Inserts a synthetic entry at position 0 with id 0, marked chosen, so the dialog always
     * offers an unfiltered option above the real employees.
     */
    public final void bindEmployees(EmployeeDto employeeDto) {
        employees = employeeDto.getEmployeeList();
        BaseBottomDto dto = new BaseBottomDto();
        dto.setChoose(true);
        dto.setId(0);
        dto.setName("全部员工");
        employees.add(0, dto);
        employeeDialog.setData(employees);

    }

    public final void bindStatistics(StatisticsDto dto) {
        binding.tvMonthSale.setText(PriceUtils.formatPrice(dto.getMonthSale()));
        binding.tvAvgMonthSale.setText(PriceUtils.formatPrice(dto.getAvgMonthSale()));
        binding.tvTotal.setText(PriceUtils.formatPrice(dto.getTotal()));
        // When user info says prices are hidden, the formatted figures set just above are
        // overwritten with a placeholder text.
        if (Constanst.userInfo != null && !Constanst.userInfo.isLookPrice()) {
            binding.tvMonthSale.setText("不可见");
            binding.tvAvgMonthSale.setText("不可见");
            binding.tvTotal.setText("不可见");
        }
        // A refresh replaces the list, and an empty first page switches to the empty view.
        // Load-more appends, and the empty view shows only if the list is still empty after that.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(dto.getPage().getResult())) {
                showEmptyState(false);
                adapter.setItems(dto.getPage().getResult());
            } else {
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            adapter.addData(dto.getPage().getResult());
            showEmptyState(adapter.getData().size() == 0);
        }
        // The size passed is the total of all loaded rows, not just this page.
        finishRefreshLoad(dto.getPage().isHasMore(), adapter.getData().size());
    }

    /**
     * Both spinners are stopped first. When there are no more pages, loading is also marked
     * finished with no more data, after a delay of 100 ms per loaded row capped at 700 ms. For
     * example, 3 rows give a 300 ms delay, and 12 rows give 700 ms.
     */
    public final void finishRefreshLoad(boolean isHasMore, int size) {
        binding.refreshView2.finishRefresh();
        binding.refreshView2.finishLoadMore();
        if (!isHasMore) {
            int delaySize = 0;
            if (size < 5) {
                delaySize = size * 100;
            } else {
                delaySize = 7 * 100;
            }
            binding.refreshView2.finishLoadMore(delaySize, true, true);
        }
    }


    public class EventClick {
        /**
         * Start and end taps come from both the filter row and the worker row, which reuse the
         * same picker with different target views.
         */
        public void onClick(View v) {
            if (v.getId() == R.id.tv_start || v.getId() == R.id.tv_worker_start) {
                pickDate(1, binding.tvStartTime, binding.tvWorkerStart, ResUtil.getString(R.string.common_choose_time));
            } else if (v.getId() == R.id.tv_end || v.getId() == R.id.tv_workerend) {
                pickDate(2, binding.tvEndTime, binding.tvWorkerend, ResUtil.getString(R.string.common_choose_time));
            } else if (v.getId() == R.id.tv_all) {
                // If the employee list has not loaded yet, a tap only re-requests it. The dialog
                // opens on a later tap once bindEmployees has filled employees.
                if (CollectionsUtils.isNotEmpty(employees)) {
                    employeeDialog.setData(employees);
                    employeeDialog.show();
                } else {
                    requestEmployeeList();
                }

            }

        }
    }

    // type 1 picks the start date, type 2 the end date
    public final void pickDate(int type, TextView tvStart, TextView tvEnd, String title) {
        timePicker.initDatePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onClick(String string1, Date date, View view) {
                // The labels show the date with "-" replaced by "."; the unchanged string is kept
                // in startTime or endTime for the request.
                tvStart.setText(string1.replaceAll("-", "."));
                tvEnd.setText(string1.replaceAll("-", "."));
                if (type == 1) {
                    startTime = string1;
                    // The new bound is kept even when the range is inverted. In that case only a
                    // toast appears and no reload happens, so the list keeps the previous results
                    // until a valid range is picked.
                    if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime) && DateUtils.stringToStamp(startTime) > DateUtils.stringToStamp(endTime)) {
                        showNormalToast(ResUtil.getString(R.string.mine_text_20));
                    } else {

                        requestData(true);
                    }
                } else if (type == 2) {
                    endTime = string1;
                    if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime) && DateUtils.stringToStamp(startTime) > DateUtils.stringToStamp(endTime)) {
                        showNormalToast(ResUtil.getString(R.string.mine_text_20));
                    } else {

                        requestData(true);
                    }

                }


            }
        });
    }

}
