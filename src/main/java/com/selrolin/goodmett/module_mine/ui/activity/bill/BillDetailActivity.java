/*
 * Shows one statement's details: a header with date, status and amount, an employee filter, and a
 * paged list of entries. initView reads the bill id, requests page 1 and the employee list; two
 * event observers route the replies to bindDetail and bindEmployees. loadData sets pageNo and
 * isRefresh before requestDetails, and bindDetail reads isRefresh to replace or append rows, so a
 * reply is bound under whatever the latest loadData call set. Picking an employee stores
 * employeeId and reloads from page 1.
 */
package com.selrolin.goodmett.module_mine.ui.activity.bill;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.BillDetailAdapter;
import com.selrolin.goodmett.module_mine.databinding.ActivityBillDetailBinding;
import com.selrolin.goodmett.module_mine.model.BillDetailDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.BaseBottomDto;
import com.syrator.garylianglib.entity.EmployeeDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.BottomListDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的-账单详情-我的对账单明细-
 */
@Route(path = "/module_mine/ui/activity/bill/BillDetailActivity")
public class BillDetailActivity extends DatabingBaseActivity<MineAction, ActivityBillDetailBinding> {

    public BillDetailAdapter adapter;

    /**
     * Read from the "id" extra that BillFragment's item click puts in; 0 when the extra is
     * missing.
     */
    public long billId;

    /**
     * Starts at 0, the same id given to the prepended all-employees entry in bindEmployees.
     */
    public long employeeId;
    public BottomListDialog employeeDialog;
    
    @Override
    public int intiLayout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_FINANCAIL_DETAIL", Object.class).observe(this, o -> {
            try {
                BillDetailDto detailDto= (BillDetailDto) o;
                bindDetail(detailDto);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(o);
            }

        });
        registerObserver("EVENT_KEY_MINE_FINANCAIL_EMPLOYEE_LIST", Object.class).observe(this, o -> {
            try {
                EmployeeDto employeeDto= (EmployeeDto) o;
                bindEmployees(employeeDto);
            }catch (Exception e){
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.topBar.setTitle(ResUtil.getString(R.string.mine_text_14));
        binding.setClick(new EventClick());
        // Must be read before loadData, because requestDetails sends it.
        billId = getIntent().getLongExtra("id",0);
        loadData(true);
        requestEmployeeList();

        initList();

        // The dialog starts empty; bindEmployees fills it when the employee list arrives.
        initEmployeeDialog();
    }

    public final void initEmployeeDialog() {
        employeeDialog = new BottomListDialog(mActivity);
        employeeDialog.setTitle("选择员工");
        employeeDialog.setOnTypeSelectListener(new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(BaseBottomDto bean, int p) {
                // A pick stores the id, marks row p as selected, shows the name and reloads the
                // list from page 1 for that employee.
                employeeId = bean.getId();
                employeeDialog.setSelectData(p);
                binding.tvEmployee.setText(bean.getName());
                loadData(true);
                employeeDialog.dismiss();
            }
        });
    }

    public class EventClick{
        public void onClick(View v){
            int id = v.getId();
            // The filter only opens once employees are loaded; otherwise it asks for the list
            // again and a later tap opens the dialog.
            if(id == R.id.tv_all){
                List<BaseBottomDto> employeeList = employeeDialog.getData();
                if (CollectionsUtils.isNotEmpty(employeeList)) {
                    employeeDialog.show();
                } else {
                    requestEmployeeList();
                }
            }
        }
    }

    public final void initList() {

        // Both gestures go through loadData, which moves pageNo before the request is built.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                loadData(false);
            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        adapter = new BillDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 查询对账单明细列表
     */
    public void requestDetails() {
        if (CheckNetwork.checkNetwork(this)) {
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("id", billId);
            putMap("eid", employeeId);
            putMap("sid", MySharedPreferencesUtil.getSid(mActivity));
            baseAction.loadBillDetail(map);
        }
    }

    /**
     * 查询对账单员工列表
     */
    public final void requestEmployeeList() {
        // The event key passed here is the one the employee observer listens on.
        if (CheckNetwork.checkNetwork2(mActivity)) {
            baseAction.loadFinancialEmployees("EVENT_KEY_MINE_FINANCAIL_EMPLOYEE_LIST");
        }
    }

    public final void showEmptyState(boolean show) {
        binding. recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Refresh resets pageNo to 1; load-more adds one, so after page 2 the next request asks for
     * page 3.
     */
    public void loadData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo += 1;
            }
            requestDetails();
        } else {
            // Without a network pageNo is left unchanged and both indicators are stopped so the
            // spinners do not hang.
            binding.refreshLayout.finishLoadMore();  //加载
            binding.refreshLayout.finishRefresh();
        }
    }

    public void bindDetail(BillDetailDto detailDto) {
        binding. tvDate.setText(detailDto.getDate());
        binding.tvStatus.setText(detailDto.getStatus());
        binding.tvAmount.setText(PriceUtils.decimal2Format(- detailDto.getAmount()));
        // Negative amounts go through formatPriceAndUnit2 with their absolute value (-30 is passed
        // as 30), others through formatPriceAndUnit.
        binding.tvAmount.setText(detailDto.getAmount()<0?PriceUtils.formatPriceAndUnit2(String.valueOf(Math.abs(detailDto.getAmount()))):PriceUtils.formatPriceAndUnit(String.valueOf(detailDto.getAmount())));
        // When user info is missing, the visibility set by the layout is kept.
        if (Constanst.userInfo!=null) {
            binding. tvAmount.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
            binding. tvAmountTitle.setVisibility(Constanst.userInfo.isLookPrice() ? View.VISIBLE : View.GONE);
        }
        BillDetailDto.PageBean pageBean = detailDto.getPage();
        // An empty first page shows the empty view and clears the adapter's items.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(pageBean.getResult())) {
                showEmptyState(false);
                adapter.setItems(pageBean.getResult());
            } else {
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            // A load-more appends the page; the empty view shows only if the total is still zero.
            adapter.addData(pageBean.getResult());
            showEmptyState(adapter.getData().size() == 0);
        }
        // Passes the total number of rows now in the adapter, not the size of this page.
        finishLoading(pageBean.isHasNext(),adapter.getData().size());
    }
    
    public final void bindEmployees(EmployeeDto employeeDto) {
        List<BaseBottomDto> employees = employeeDto.getEmployeeList();
        // An all-employees entry with id 0, already marked chosen, is inserted at the head of the
        // list before it is given to the dialog.
        BaseBottomDto allEmployee = new BaseBottomDto();
        allEmployee.setChoose(true);
        allEmployee.setId(0L);
        allEmployee.setName("全部员工");
        employees.add(0, allEmployee);    
        employeeDialog.setData(employeeDto.getEmployeeList());
    }

    /**
     * Both indicators are ended first, whichever started the request; with no next page the
     * no-more-data state follows after 700 ms, or size×100 ms below 5 rows.
     */
    public final void finishLoading(boolean hasNext,int size ){
        binding. refreshLayout.finishRefresh();  //刷新
        binding. refreshLayout.finishLoadMore();  //加载
        if(!hasNext){
            int endDelay=700;
            if(size<5){
                endDelay=size*100;
            }
            binding. refreshLayout.finishLoadMore(endDelay,true, true); //表示加载结束

        }
    }
}
