/*
 * Shows a paged, pull-to-refresh list of earlier VIN scan records and lets the user query the VIN
 * of any record again. Requests go through OrderAction with an event key, and the results come
 * back through the observers registered in initEventRespone, which pass them to handlePageResult
 * or handleVinQuery. A query that returns candidate cars opens a car-type dialog, and the choice
 * made there sends a second query. A query with no cars opens the order screen and closes this
 * one. The fields vinCode, carId, pageNo and isRefresh must be set before the matching response
 * arrives, because the handlers read them then.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.actions.OrderAction;
import com.selrolin.goodmett.module_order.adapter.ScanRecordListAdapter;
import com.selrolin.goodmett.module_order.databinding.ActivityScanRecordBinding;
import com.selrolin.goodmett.module_order.entity.ResultPageList;
import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.selrolin.goodmett.module_order.widget.ChooseTypeDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.CarBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@Route(path = "/module_order/ui/ScanRecordActivity")
public class ScanRecordActivity extends DatabingBaseActivity<OrderAction, ActivityScanRecordBinding> {
    public ScanRecordListAdapter adapter;
    /**
     * Set only when a car is chosen in the dialog, so it stays null until then. A list-item click
     * does not change it.
     */
    public String carId;
    /**
     * VIN of the latest query. handleVinQuery reads this field rather than the response, so it
     * must be assigned before sendVinQuery is called.
     */
    public String vinCode;


    @Override
    public int intiLayout() {
        return R.layout.activity_scan_record;
    }

    @Override
    public void initView() {
        binding.titleBarBookLib.setTitle("扫码记录");
        initList();
    }

    /**
     * 初始化列表
     */
    public final void initList() {
        binding.rfBookLib.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage(true);
            }
        });
        binding.lvBookLib.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ScanRecordListAdapter();
        binding.lvBookLib.setAdapter(adapter);

        // The assignment inside the argument stores the clicked VIN before the query is sent. The
        // empty car id asks for the VIN without a chosen car type.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> sendVinQuery(vinCode = adapter.getItem(position).getVinCode(),""));
        requestPage(true);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_ORDER_VIN_QUERY_RECORD", Object.class)
                .observe(this, object -> {
                    // If the payload is not a VinQueryDto, the cast throws, and the raw object
                    // goes to loadJson instead.
                    try {
                        handleVinQuery((VinQueryDto) object);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(object);
                    }
                });
        registerObserver("EVENT_KEY_ORDER_RECORD", Object.class)
                .observe(this, object -> {
                    try {
                        handlePageResult((ResultPageList) object);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(object);
                    }
                });

    }

    @Override
    public OrderAction initAction() {
        return new OrderAction(this);
    }

    public void requestPage(boolean isRefresh) {
        // A refresh resets to page 1, and a load-more moves on, for example from page 2 to page 3.
        // When offline, pageNo is left as it is and both indicators are stopped so the spinner
        // does not hang.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh)
                pageNo = 1;
            else
                pageNo++;
            loadRecords();
        } else {
            binding.rfBookLib.finishLoadMore();
            binding.rfBookLib.finishRefresh();
        }
    }



    public final void loadRecords() {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            baseAction.loadVinRecords("EVENT_KEY_ORDER_RECORD", pageNo);
        }
    }

    public final void finishLoading(boolean hasMore) {
        binding.rfBookLib.finishRefresh();
        binding.rfBookLib.finishLoadMore();
        // Once hasNext is false, the list is marked as ended, so pulling up again does not ask for
        // a page past the last one.
        if (!hasMore) binding.rfBookLib.finishLoadMoreWithNoMoreData();
    }

    public final void sendVinQuery(String vinCode, String carId) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.searchVin("EVENT_KEY_ORDER_VIN_QUERY_RECORD", vinCode, carId);
        }
    }

    // 车型选择对话框
    public final void showCarTypeDialog(List<CarBean> data) {
        ChooseTypeDialog dialog = new ChooseTypeDialog(mContext);
        dialog.setData(data);
        dialog.setOnSelectedListener(new ChooseTypeDialog.OnSelectedListener() {
            @Override
            public void onSelected(String id, String carId) {
                // carId and vinCode change only when the query is actually sent.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    ScanRecordActivity.this.carId = carId;
                    vinCode = id;
                    System.out.println("vincode:" + id+"车型："+carId);
                    sendVinQuery(id, carId);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    public final void handleVinQuery(VinQueryDto resp) {
        if (CollectionsUtils.isNotEmpty(resp.getCarList())) {
            // The first candidate is preselected, and every car is tagged with the current vinCode
            // so that a choice in the dialog carries that VIN back.
            resp.getCarList().get(0).setSelected(true);
            for (int i = 0; i < resp.getCarList().size(); i++) {
                resp.getCarList().get(i).setVinCode(vinCode);
            }
            showCarTypeDialog(resp.getCarList());
        } else {
            // An empty car list means the VIN needs no car-type choice. The order screen receives
            // vinCode, carId, the whole response and the current time, and finish() removes this
            // screen from the back stack.
            long scanTime = System.currentTimeMillis();
            ARouter.getInstance().build("/module_order/ui/OrderBuyActivity")
                    .withString("vinCode", vinCode)
                    .withString("carId", carId)
                    .withSerializable("result", resp)
                    .withLong("scanTime", scanTime)
                    .navigation();
            finish();
        }
    }
    public final void showEmptyState(boolean isShow) {
        binding.lvBookLib.setVisibility(isShow ? View.GONE :View.VISIBLE);
        binding.layoutNull.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }
    public final void handlePageResult(ResultPageList entity) {
        // isRefresh comes from the last requestPage call. A refresh replaces the list, and an
        // empty result clears it and shows the empty view.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(entity.getResult())) {
                showEmptyState(false);
                adapter.setItems(entity.getResult());
            } else {
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            adapter.addItems(entity.getResult());
            // After appending a page, the empty view shows only if the whole list is still empty,
            // not just this page.
            showEmptyState(adapter.getData().size() == 0);
        }
        finishLoading(entity.isHasNext());
    }
}
