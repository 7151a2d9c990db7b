/*
 * Searches accessories by the "model" extra and an optional "cid" category, shows the pages in a
 * pull-to-refresh list, and lets the user send, take, add to cart or book a row. Requests go out
 * through OrderAction under event keys, and the answers come back through the observers registered
 * in initEventRespone, which route them to onListLoaded, onOperateSuccess, onTakeResult and
 * onAccessoryStatus. Those handlers do not read the answer for the row; they rely on position,
 * goodsId, quantity and operationType set at click or dialog time. After a send or take, the row's
 * stock is lowered locally by quantity and its status is fetched again for the same row.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.actions.OrderAction;
import com.selrolin.goodmett.module_order.adapter.OrderRightAdapter;
import com.selrolin.goodmett.module_order.databinding.ActivityFindResultBinding;
import com.selrolin.goodmett.module_order.entity.OrderAppointPost;
import com.selrolin.goodmett.module_order.entity.OrderSendPost;
import com.selrolin.goodmett.module_order.utils.ToastUtil;
import com.selrolin.goodmett.module_order.widget.OrderGoodsDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.AccessoryStatusDto;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.entity.TaketPost;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_order/ui/FindResultActivity")
public class FindResultActivity extends DatabingBaseActivity<OrderAction, ActivityFindResultBinding> {

    public OrderRightAdapter adapter;
    /**
     * quantity holds the amount of the last send, take or cart request; position and goodsId
     * identify the clicked row. All three are read when the server answer arrives.
     */
    public int quantity, position;
    public long goodsId;
    public OrderGoodsDialog goodsDialog;

    public String model;
    public long categoryId;

    /**
     * onTakeResult compares this with 4 to pick its toast; the send button sets it to 1 and the
     * cart button to 5.
     */
    public Integer operationType = 0; //当前操作类型 0无状态 4领用 5购物车

    public OrderGoodsBean selectedGoods;

    @Override
    public int intiLayout() {
        return R.layout.activity_find_result;
    }

    @Override
    public OrderAction initAction() {
        return new OrderAction(this);
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.order_text_2));
        binding.setEventClick(new EventClick());
        model = getIntent().getStringExtra("model");
        // categoryId is 0 when the extra is missing, and requestList then leaves "cid" out of the
        // query.
        categoryId = getIntent().getLongExtra("cid", 0);
        initRecyclerView();
        loadData(true);

    }

    public class EventClick {
        public void onViewClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    @Override
    public void initEventRespone() {
        // The payload arrives as Object; if the cast or the handler throws, the raw payload goes
        // to loadJson instead.
        registerObserver("EVENT_KEY_ORDER_SEARCH_ACCESSORY_LIST", Object.class).observe(this, obj -> {
            try {
                onListLoaded((HttpListPager<OrderGoodsBean>) obj);
            } catch (Exception j) {
                loadJson(obj);
            }

        });
        registerObserver("EVENT_KEY_ORDER_SEND2", Object.class).observe(this, obj -> {
            try {
                // The answer body is not read; onOperateSuccess works only from the stored
                // position and quantity.
                onOperateSuccess(true);

            } catch (Exception j) {
                j.printStackTrace();
                loadJson(obj);
            }

        });

        // Cart adds and takes share this key, so onTakeResult tells them apart by operationType.
        registerObserver("EVENT_KEY_ORDER_TAKE", Object.class).observe(this, obj -> {
            try {
                onTakeResult((LinkedTreeMap) obj);
            } catch (Exception j) {
                j.printStackTrace();
                loadJson(obj);
            }

        });

        registerObserver("EVENT_KEY_ORDER_APPOINT2", Object.class).observe(this, obj -> {
            try {
                // false skips the local stock change, since a booking does not consume stock here.
                onOperateSuccess(false);
            } catch (Exception j) {
                j.printStackTrace();
                loadJson(obj);
            }

        });
        registerObserver("EVENT_KEY_ORDER_ACCESSORY_STATUS", Object.class).observe(this, obj -> {
            try {
                onAccessoryStatus((AccessoryStatusDto) obj);
            } catch (Exception j) {
                j.printStackTrace();
                loadJson(obj);
            }

        });

    }

    /**
     * Uses goodsId from the last click, and the answer is applied to the stored position.
     */
    public void requestAccessoryStatus() {
        if (CheckNetwork.checkNetwork2(mContext))
            baseAction.loadAccessoryStatus("EVENT_KEY_ORDER_ACCESSORY_STATUS", goodsId);
    }

    public void requestList() {
        if (CheckNetwork.checkNetwork(this)) {
            // pageSize, pageNo and map come from the base class; putMap fills the shared query map
            // sent to searchAccessories.
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            putMap("model", model);
            if (categoryId > 0) putMap("cid", categoryId);
            putMap("sid", MySharedPreferencesUtil.getSid(mContext));
            baseAction.searchAccessories(map);
        }

    }

    /**
     * A refresh resets pageNo to 1 and a load-more advances it before the request; offline, both
     * indicators are stopped so the spinners do not hang.
     */
    public void loadData(boolean isRefresh) {
        if (CheckNetwork.checkNetwork2(mActivity)) {
            this.isRefresh = isRefresh;
            if (isRefresh) {
                this.pageNo = 1;
            } else {
                this.pageNo++;
            }
            requestList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();

        }
    }

    public final void initRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        adapter = new OrderRightAdapter(width, 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int postion) {
                // Every child click records the row first, so later answers update the row that
                // was tapped.
                selectedGoods = adapter.getItem(postion);
                goodsId = adapter.getItem(postion).getId();
                position = postion;
                if (view.getId() == R.id.tv_order_send) {
                    operationType = 1;
                    // With stock below 1 only a toast is shown and no dialog opens.
                    if (adapter.getItem(postion).getQuantity() < 1) {
                        ToastUtil.showToast(mContext, "库存不足");
                        return;
                    }
                    showGoodsDialog(adapter.getItem(postion));
                } else if (view.getId() == R.id.tv_shopping_cart) { //购物车
                    Log.e("TAGEE:", "点击购物车");
                    operationType = 5;
                    OrderGoodsBean bean = adapter.getItem(postion);
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        // one item is added to the cart
                        quantity = 1;
                        // quantity is set to 1 so that onTakeResult lowers the row's stock by one;
                        // Long.parseLong throws NumberFormatException if the stored sid is not
                        // numeric.
                        TaketPost post = new TaketPost();
                        post.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                        List<TaketPost.DetailListBean> list = new ArrayList<>();
                        list.add(new TaketPost.DetailListBean(bean.getId(), 1, bean.getLocationNum()));
                        post.setDetailList(list);
                        baseAction.submitReceiveOrder("EVENT_KEY_ORDER_TAKE", post);
                    }
                } else if (view.getId() == R.id.tv_send) { //派发
                    showGoodsDialog(adapter.getItem(postion));
                } else if (view.getId() == R.id.tv_appoint) { //预约
                    showGoodsDialog(adapter.getItem(postion));
                } else if (view.getId() == R.id.tv_order) { //领用
                    operationType = 4;
                    showGoodsDialog(adapter.getItem(postion));
                }
            }
        });
    }

    /**
     * A new dialog in mode 2 replaces goodsDialog on each call; onTakeResult later uses that field
     * to refresh the dialog's location list.
     */
    public final void showGoodsDialog(OrderGoodsBean goods) {
        goodsDialog = new OrderGoodsDialog(mContext, 2);
        goodsDialog.setGoods(goods);
        goodsDialog.setOnOperateListener(new OrderGoodsDialog.OnOperateListener() {
            @Override
            public void onSend(long id, int quantity, String locationNum) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The amount is stored before the request so onOperateSuccess can subtract it
                    // when the answer arrives.
                    FindResultActivity.this.quantity = quantity;
                    OrderSendPost post = new OrderSendPost();
                    post.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                    List<OrderSendPost.DetailListBean> list = new ArrayList<>();
                    list.add(new OrderSendPost.DetailListBean(id, quantity, locationNum));
                    post.setDetailList(list);
                    baseAction.submitReplenishOrder("EVENT_KEY_ORDER_SEND2", post);
                }
                // The dialog closes even when the network check fails and nothing was sent.
                goodsDialog.dismiss();
            }

            @Override
            public void onTake(long id, int quantity, String locationNum) {
                //领用商品
                if (CheckNetwork.checkNetwork2(mContext)) {
                    FindResultActivity.this.quantity = quantity;
                    TaketPost post = new TaketPost();
                    // A take is sent with status 2 and the goods' model, unlike the cart post,
                    // which sets neither.
                    post.setStatus(2);
                    post.setCarModel(goods.getModel());
                    post.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                    List<TaketPost.DetailListBean> list = new ArrayList<>();
                    list.add(new TaketPost.DetailListBean(id, quantity, locationNum));
                    post.setDetailList(list);
                    // The dialog is not dismissed here, so it stays open for onTakeResult to
                    // refresh.
                    baseAction.submitReceiveOrder("EVENT_KEY_ORDER_TAKE", post);
                }
            }

            @Override
            public void onAppoint(String date, long id, int quantity) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    OrderAppointPost post = new OrderAppointPost();
                    post.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                    List<OrderAppointPost.DetailListBean> list = new ArrayList<>();
                    list.add(new OrderAppointPost.DetailListBean(id, quantity));
                    post.setDetailList(list);
                    baseAction.submitAppointment("EVENT_KEY_ORDER_APPOINT2", post);
                }
                goodsDialog.dismiss();
            }
        });
        goodsDialog.show();
    }

    /**
     * Example for a send: a row with quantity 10 and a sent amount of 3 shows 7, then the status
     * fetch may replace that count.
     */
    public final void onOperateSuccess(boolean send) {
        showNormalToast(ResUtil.getString(R.string.order_text_5));
        if (send) {
            adapter.getItem(position).setQuantity(adapter.getItem(position).getQuantity() - quantity);
            adapter.notifyDataSetChanged();
            requestAccessoryStatus();
        }

    }


    public final void showEmptyView(boolean emptyShow) {
        binding.refreshLayout.setVisibility(emptyShow ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(emptyShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Any take answer lowers the stored row by the stored quantity, e.g. 1 for a cart add, before
     * the status is fetched again.
     */
    public final void onTakeResult(LinkedTreeMap map) {
        if (operationType == 4) {
            showNormalToast("领用成功");
        } else {
            showNormalToast("加入配件筐成功");
        }
        adapter.getItem(position).setQuantity(adapter.getItem(position).getQuantity() - quantity);
        adapter.notifyDataSetChanged();
        requestAccessoryStatus();
        if (null != goodsDialog) {
            goodsDialog.refreshLocation();
        }
    }

    /**
     * Status 2 replaces the local count with the server inventory; other statuses change only the
     * status, and only the one row is redrawn.
     */
    public final void onAccessoryStatus(AccessoryStatusDto data) {
        adapter.getItem(position).setStatus(data.getStatus());
        if (data.getStatus() == 2)
            adapter.getItem(position).setQuantity(data.getInventory());
        adapter.notifyItemChanged(position);
    }

    /**
     * A refresh with no results clears the list and shows the empty view; a load-more appends, and
     * the empty view shows only if the whole list is still empty.
     */
    public final void onListLoaded(HttpListPager<OrderGoodsBean> listPager) {
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(listPager.getResult())) {
                showEmptyView(false);
                adapter.setItems(listPager.getResult());
            } else {
                adapter.setItems(null);
                showEmptyView(true);
            }
        } else {
            adapter.addData(listPager.getResult());
            showEmptyView(adapter.getData().size() == 0);

        }
        finishRefreshing(listPager.isHasMore(), adapter.getData().size());
    }

    public final void finishRefreshing(boolean hasMore, int listSize) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            // With no more pages, the no-more-data footer is set after a delay of 100 ms per item
            // below five, e.g. 3 items wait 300 ms, and 700 ms from five items on.
            int time = listSize < 5 ? listSize * 100 : 700;
            binding.refreshLayout.finishLoadMore(time, true, true);
        }
    }

}
