/*
 * Shows the spare parts found for one scanned VIN as two linked lists: categories on the left and
 * the goods of the chosen category on the right. Buttons on a goods row open an operation dialog
 * or add one unit to the basket, and each operation is posted through the OrderAction with an
 * event key. The matching observer in initEventRespone handles the reply and then patches one row
 * or reloads the whole VIN record. Clicked-goods state (selectedGoods, accessoryId, rightPosition,
 * inventory, actionType) is kept in fields between the request and its reply, so only the most
 * recent click is tracked.
 */
package com.selrolin.goodmett.module_order.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.actions.OrderAction;
import com.selrolin.goodmett.module_order.adapter.OrderLeftAdapter;
import com.selrolin.goodmett.module_order.adapter.OrderRightAdapter;
import com.selrolin.goodmett.module_order.databinding.ActivityOrderBuyBinding;
import com.selrolin.goodmett.module_order.entity.OrderAppointPost;
import com.selrolin.goodmett.module_order.entity.OrderSendPost;
import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.selrolin.goodmett.module_order.utils.ToastUtil;
import com.selrolin.goodmett.module_order.widget.OrderGoodsDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.AccessoryStatusDto;
import com.syrator.garylianglib.entity.CartNumDto;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.entity.TaketPost;
import com.syrator.garylianglib.ui.PreviewActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_order/ui/OrderBuyActivity")
public class OrderBuyActivity extends DatabingBaseActivity<OrderAction, ActivityOrderBuyBinding> {

    /**
     * Starts as the "result" intent extra and is replaced by each scan result; loadVinDetail and
     * every request builder read it, so it must be non-null before any of them runs.
     */
    private VinQueryDto vinQueryDto;
    private String vinCode;
    private String carId = "";

    private OrderLeftAdapter leftAdapter;
    private OrderRightAdapter rightAdapter;

    /**
     * Cleared in initView so that the first onResume after it skips the reload, because initView
     * has already drawn the data passed in the intent.
     */
    private Boolean hasResumed = false;

    /**
     * Index into the left category list; it is kept across reloads and reset to 0 only when a new
     * VIN is scanned.
     */
    private int selectedLeftIndex = 0;
    private OrderRightAdapter currentRightAdapter;
    private int rightPosition;
    private long scanTime;//扫码的那一刻，时间毫秒
    private long accessoryId;//扫码结果里面的配件id，用于点击后查询状态，判断是不是做处理
    private int inventory;//这次操作的变更库存，点击，会赋值，提交请求成功后，会用到
    public OrderGoodsDialog goodsDialog;
    public OrderGoodsBean selectedGoods;//正在操作的产品

    List<OrderGoodsBean> items = new ArrayList<>();

    @Override
    public void initEventRespone() {

        //updateCartNums
        registerObserver("EVENT_KEY_ORDER_CART_NUM", Object.class).observe(this, object -> {
            try {
                CartNumDto cartNumDto = (CartNumDto) object;
                Log.e("cartNumDot:", "" + cartNumDto.getCount());
                updateCartBadge(cartNumDto);
            } catch (Exception e) {
                loadJson(object);
            }
        });

        //补货结果
        registerObserver("EVENT_KEY_ORDER_SEND", Object.class).observe(this, object -> {
            try {
                onSendResult(true);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });

        //领用结果
        registerObserver("EVENT_KEY_ORDER_TAKE2", Object.class).observe(this, object -> {
            try {
                Log.e("LTX", "开始领用");
                // The take reply arrives as a Gson LinkedTreeMap, not a typed DTO, so onTakeResult
                // reads its fields by key.
                LinkedTreeMap cartNum = (LinkedTreeMap) object;
                onTakeResult(cartNum);
            } catch (Exception e) {
                Log.e("报错了", e.getLocalizedMessage());
                Log.e("报错了", JsonUtils.toJson(object));
                // Besides loadJson, a failed take reply also reloads the VIN record so the lists
                // do not keep showing stale quantities.
                loadJson(object);
                queryVinRecord(vinCode, carId);
            }
        });

        //预约结果
        registerObserver("EVENT_KEY_ORDER_APPOINT1", Object.class).observe(this, object -> {
            try {
                onSendResult(false);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });

        //查询配件状态
        registerObserver("EVENT_KEY_ORDER_ACCESSORY_STATUS2", Object.class).observe(this, object -> {
            try {
                AccessoryStatusDto accessoryStatusDto = (AccessoryStatusDto) object;
                onAccessoryStatus(accessoryStatusDto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });

        //查询vin码下配件数据
        registerObserver("EVENT_KEY_ORDER_VIN_QUERY_RECORD", Object.class).observe(this, object -> {
            try {
                VinQueryDto vinQueryDto = (VinQueryDto) object;
                refreshVinRecord(vinQueryDto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(object);
            }
        });

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_buy;
    }


    @Override
    public void initView() {
        hasResumed = false;
        vinQueryDto = (VinQueryDto) getIntent().getSerializableExtra("result");
        vinCode = getIntent().getStringExtra("vinCode");
        carId = getIntent().getStringExtra("carId");
        // Defaults to 0 when the extra is missing; it is sent as a string with every post.
        scanTime = getIntent().getLongExtra("scanTime", 0);

        binding.topBarLayout.setTitle(ResUtil.getString(R.string.order_text_3));
        binding.setEventClick(new EventClick());
        initLeftList();
        initRightList();
        loadVinDetail(vinCode, vinQueryDto);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("xx", "onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次进入不刷新，之后每次回到页面重新请求
        if (hasResumed.equals(true)) {
            // Reloads on each return to the page, for example after coming back from the order
            // list opened by the cart button.
            queryVinRecord(vinCode, carId);
        }
        hasResumed = true;
    }

    /**
     * init Left Recycle
     */
    private void initLeftList() {
        binding.leftShopRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        leftAdapter = new OrderLeftAdapter();
        binding.leftShopRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored so that loadVinDetail keeps this category selected when the record is
                // reloaded after an operation.
                selectedLeftIndex = position;
                if (CollectionsUtils.isNotEmpty(leftAdapter.getItem(position).getDetailList())) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    setRightItems(leftAdapter.getItem(position).getDetailList());
                } else {
                    // A category with no goods hides the right list and shows the divider in its
                    // place.
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }

                //change selected status
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    leftAdapter.getData().get(i).setSelected(false);
                }
                leftAdapter.getItem(position).setSelected(true);
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * init Right Recycle
     */
    private void initRightList() {
        binding.rightShopRecycler.setLayoutManager(new LinearLayoutManager(mActivity));

        rightAdapter = new OrderRightAdapter(width, 1);
        binding.rightShopRecycler.setAdapter(rightAdapter);

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These four fields are the only link between this click and the reply handlers:
                // onSendResult, onTakeResult and onAccessoryStatus all read them, so a second
                // click before a reply arrives redirects the reply to the new row.
                selectedGoods = rightAdapter.getItem(position);
                accessoryId = selectedGoods.getId();
                rightPosition = position;//该产品所在列表的位置
                currentRightAdapter = rightAdapter;//正在操作的adapter

                Log.e("CLICK", "点击事件：" + view.getId() + ",quantity:" + selectedGoods.getQuantity() + ",inventory:" + selectedGoods.getInventory());
                if (view.getId() == R.id.tv_order_send) {
                    // Values 1 to 3 only choose the button; all four dialog buttons open the same
                    // dialog, and the operation actually sent depends on which dialog callback
                    // fires.
                    actionType = 1;
                    showGoodsDialog(selectedGoods);
                } else if (view.getId() == R.id.tv_send) {
                    actionType = 2;
                    showGoodsDialog(selectedGoods);
                } else if (view.getId() == R.id.tv_appoint) {
                    actionType = 3;
                    showGoodsDialog(selectedGoods);
                } else if (view.getId() == R.id.tv_order) {//领用
                    actionType = 4;
                    showGoodsDialog(selectedGoods);
                } else if (view.getId() == R.id.tv_shopping_cart) {//调用购物车
                    actionType = 5;
                    Log.e("TAGEE:", "点击购物车");
                    // Adds exactly one unit of this goods through the same receive-order request
                    // and event key as a take, but without setting status 2, so onTakeResult
                    // handles the reply and uses actionType 5 to choose the basket message.
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        inventory = selectedGoods.getInventory();
                        TaketPost taketPost = new TaketPost();
                        taketPost.setCarModel(vinQueryDto.getCarModel());
                        // The stored sid must be a numeric string, because Long.parseLong throws
                        // otherwise.
                        taketPost.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                        taketPost.setVinCode(vinCode);
                        taketPost.setScanTime(String.valueOf(scanTime));
                        List<TaketPost.DetailListBean> detailList = new ArrayList<>();
                        detailList.add(new TaketPost.DetailListBean(selectedGoods.getId(), 1, selectedGoods.getLocationNum()));
                        taketPost.setDetailList(detailList);
                        baseAction.submitReceiveOrder("EVENT_KEY_ORDER_TAKE2", taketPost);
                    }

                } else if (view.getId() == R.id.iv_cover) {
                    // The image preview is refused when the quantity is below 1, with an
                    // out-of-stock toast.
                    if (selectedGoods.getQuantity() < 1) {
                        ToastUtil.showToast(mContext, "库存不足");
                        return;
                    }
                    List<String> urls = new ArrayList<>();
                    urls.add(selectedGoods.getDefaultImage());
                    PreviewActivity.startPreviewActivity(0, urls);
                }
            }
        });
    }


    /**
     * Event Click
     */
    public class EventClick {
        /**
         * Bound to the layout via binding.setEventClick in initView; it dispatches by view id.
         */
        public void onClick(View view) {
            if (view.getId() == R.id.iv_to_scan) {//开启扫描

                openScanner();

            } else if (view.getId() == R.id.fl_cart) {
                ARouter.getInstance().build("/module_home/ui/retrieval/OrderListActivity").navigation();
            } else if (view.getId() == R.id.ll_parent) {

            } else if (view.getId() == R.id.fl_retrieval) {

            }
        }
    }


    /**
     * Open Scanner
     */
    private void openScanner() {
        // From API 23 the camera and storage permissions are checked at runtime; if either is
        // missing, both are requested and this call does not open the scanner itself.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mActivity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                checkPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                // Request code 201 is matched in onActivityResult to read the scan result.
                ARouter.getInstance().build("/module_order/ui/ScanActivity")
                        .withDouble("creditLimit", Constanst.userInfo.getPrice())
                        .withInt("type", 2)
                        .navigation(mActivity, 201);
            }
        } else {
            ARouter.getInstance().build("/module_order/ui/ScanActivity")
                    .withDouble("creditLimit", Constanst.userInfo.getPrice())
                    .withInt("type", 2)
                    .navigation(mActivity, 201);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("xx", "-requestCode->" + requestCode);
        // A null intent, for example from a cancelled scan, leaves the current VIN and lists
        // untouched.
        if (null == data) {
            return;
        }
        if (requestCode == 201) {
            vinCode = data.getStringExtra("vinCode");
            carId = data.getStringExtra("carId");
            vinQueryDto = (VinQueryDto) data.getSerializableExtra("result");
            // Resets to the first category for the new vehicle, since the previous index belongs
            // to the old VIN's category list.
            selectedLeftIndex = 0;
            Log.d("xx", "-onActivityResult-vinCode:>" + vinCode);
            loadVinDetail(vinCode, vinQueryDto);
        }
    }

    @Override
    public OrderAction initAction() {
        return new OrderAction(this);
    }


    private void setRightItems(List<OrderGoodsBean> data) {
        rightAdapter.setItems(data);
    }


    /**
     * onTakeResult only tests for 4; every other value, including 1 to 3 and 5, takes the
     * basket-message branch.
     */
    public int actionType;//4领用，5购物车


    public void queryAccessoryStatus() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            // Uses the accessoryId captured at the last row click, so the status reply belongs to
            // the same goods as selectedGoods.
            baseAction.loadAccessoryStatus("EVENT_KEY_ORDER_ACCESSORY_STATUS2", accessoryId);
        }
    }


    /**
     * 收到补货，预约的回调
     */
    private void onSendResult(boolean isSend) {
        showNormalToast(ResUtil.getString(R.string.order_text_5));
        if (isSend) {
            //update的值
            OrderGoodsBean selectedGoods = this.selectedGoods;
            // Subtracts the amount saved by the dialog's onSend from the row's quantity; for
            // example quantity 10 with goodsNumber 3 becomes 7. The row is then refreshed from the
            // server status in onAccessoryStatus.
            int quantity = selectedGoods.getQuantity() - this.inventory;

            selectedGoods.setQuantity(quantity);
            rightAdapter.notifyDataSetChanged();

            queryAccessoryStatus();
        }
    }


    /**
     * 收到领用的回调
     */
    private void onTakeResult(LinkedTreeMap cartNum) {
        if (actionType == 4) {
            showNormalToast("领用成功");
        } else {
            // The "quantity" value is read as a Number because Gson stores JSON numbers in a
            // LinkedTreeMap as Number objects; a missing key throws inside the observer's try and
            // is handled by its catch.
            showNormalToast(selectedGoods.getModel() + "添加成功，目前购物篮有" + ((Number) cartNum.get("quantity")).intValue() + "个");
        }

        // The take dialog is not dismissed in onTake, so it is still open here and its location
        // data is refreshed in place.
        if (null != goodsDialog) {
            goodsDialog.refreshLocation();
        }
        // After any take or basket add, the full VIN record is fetched again instead of patching
        // the row locally.
        queryVinRecord(vinCode, carId);
    }


    /**
     * 收到更新购物车数量的回调
     */
    private void updateCartBadge(CartNumDto cartNumDto) {
        // A count of 0 or less hides the badge, but its text is still updated.
        binding.msgText.setVisibility(cartNumDto.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.msgText.setText(cartNumDto.getCount() + "");
    }

    /**
     * 请求vin码下配件
     */
    private void queryVinRecord(String vinCode, String carId) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.searchVin("EVENT_KEY_ORDER_VIN_QUERY_RECORD", vinCode, carId);
        }
    }

    private void refreshVinRecord(VinQueryDto vinQueryDto) {
        // Uses the vinCode field rather than a code from the reply, so the header keeps showing
        // the VIN that was queried.
        loadVinDetail(vinCode, vinQueryDto);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 打开配件操作弹窗
     */
    private void showGoodsDialog(OrderGoodsBean selectedGoods) {
        // A new dialog is built for every click and kept in goodsDialog so that onTakeResult can
        // refresh it later.
        goodsDialog = new OrderGoodsDialog(mContext, 1);
        goodsDialog.setGoods(selectedGoods);
        // The dialog's contact name and phone fields are filled with the car model and the VIN.
        goodsDialog.setContactName(vinQueryDto.getCarModel());
        goodsDialog.setContactPhone(vinCode);
        goodsDialog.setOnOperateListener(new OrderGoodsDialog.OnOperateListener() {
            @Override
            public void onSend(long goodId, int goodsNumber, String model) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    //update的值
                    inventory = goodsNumber;

                    OrderSendPost orderSendPost = new OrderSendPost();
                    orderSendPost.setCarModel(vinQueryDto.getCarModel());
                    orderSendPost.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                    orderSendPost.setVinCode(vinCode);
                    orderSendPost.setScanTime(String.valueOf(scanTime));
                    List<OrderSendPost.DetailListBean> detailList = new ArrayList<>();
                    detailList.add(new OrderSendPost.DetailListBean(goodId, goodsNumber, model));
                    orderSendPost.setDetailList(detailList);
                    baseAction.submitReplenishOrder("EVENT_KEY_ORDER_SEND", orderSendPost);
                }
                // Dismissed even when there is no network and nothing was sent.
                goodsDialog.dismiss();
            }

            @Override
            public void onTake(long goodId, int quantity, String model) {//领用
                if (CheckNetwork.checkNetwork2(mContext)) {
                    //update的值
                    inventory = quantity;

                    TaketPost orderTakePost = new TaketPost();
                    orderTakePost.setCarModel(vinQueryDto.getCarModel());
                    orderTakePost.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                    orderTakePost.setVinCode(vinCode);
                    // Status 2 is the only field that separates a dialog take from the one-unit
                    // basket add, which posts the same type to the same event key.
                    orderTakePost.setStatus(2);
                    orderTakePost.setScanTime(String.valueOf(scanTime));
                    List<TaketPost.DetailListBean> detailList = new ArrayList<>();
                    detailList.add(new TaketPost.DetailListBean(goodId, quantity, model));
                    orderTakePost.setDetailList(detailList);
                    baseAction.submitReceiveOrder("EVENT_KEY_ORDER_TAKE2", orderTakePost);
                }
            }

            @Override
            public void onAppoint(String carNo, long goodId, int quantity) {//约定预约
                if (CheckNetwork.checkNetwork2(mContext)) {
                    OrderAppointPost appointPost = new OrderAppointPost();
                    appointPost.setSid(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                    appointPost.setCarModel(vinQueryDto.getCarModel());
                    appointPost.setVinCode(vinCode);
                    appointPost.setScanTime(String.valueOf(scanTime));
                    List<OrderAppointPost.DetailListBean> detailListBeans = new ArrayList<>();
                    detailListBeans.add(new OrderAppointPost.DetailListBean(
                            goodId,
                            quantity
                    ));
                    appointPost.setDetailList(detailListBeans);
                    baseAction.submitAppointment("EVENT_KEY_ORDER_APPOINT1", appointPost);
                }
                // Like onSend, this closes the dialog whether or not the request was sent; the
                // reply only shows a toast through onSendResult(false).
                goodsDialog.dismiss();
            }
        });
        goodsDialog.show();
    }

    public void loadVinDetail(String vinCode, VinQueryDto vinQueryDto) {
        Log.e("LTX", "重新加载:" + vinCode + "," + JsonUtils.toJson(vinQueryDto));
        // The cover image is reset to the placeholder on every load, including refreshes.
        binding.coverImage.setImageDrawable(ResUtil.getDrawable(R.drawable.icon_goods_placeholder));
        binding.nameText.setText(vinQueryDto.getCarModel());
        binding.vinCodeText.setText(vinCode);
        if (CollectionsUtils.isNotEmpty(vinQueryDto.getList())) {
            // selectedLeftIndex survives reloads, so the same category stays selected after a
            // refresh. Only that entry is marked selected here; the other entries
            // keep whatever flag the data carries.
            vinQueryDto.getList().get(selectedLeftIndex).setSelected(true);
            // The adapter's list is replaced on each load, so the selected flag set just above is
            // what the left list shows.
            leftAdapter.setItems(vinQueryDto.getList());
            binding.leftShopRecycler.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            // Fills the right list from the kept category; the caller relies on selectedLeftIndex
            // being a valid index into the new list.
            setRightItems(vinQueryDto.getList().get(selectedLeftIndex).getDetailList());
            rightAdapter.notifyDataSetChanged();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.leftShopRecycler.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        // Requests the cart count after every load, including each refresh after an operation.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadCartNum();
        }
    }

    private void onAccessoryStatus(AccessoryStatusDto accessoryStatusDto) {
        selectedGoods.setStatus(accessoryStatusDto.getStatus());
        // Only status 2 carries a usable quantity; any other status updates the status alone and
        // keeps the quantity computed in onSendResult.
        if (accessoryStatusDto.getStatus() == 2) {
            selectedGoods.setQuantity(accessoryStatusDto.getInventory());
        }
        // Redraws just the row saved at click time, not the whole list.
        currentRightAdapter.notifyItemChanged(rightPosition);
    }
}
