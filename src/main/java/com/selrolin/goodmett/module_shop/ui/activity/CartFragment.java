/*
 * Shows one tab of a shopping cart, chosen by the "position" argument, inside a CartActivity that
 * holds the paging state and runs the list request. Taps on an item's buttons or on the count
 * dialog record the pending row and quantity in fields and send a quantity change through
 * ShopAction. A LiveBus event keyed by position is then taken as completion: the row is updated
 * locally and the list reloads through the activity, which hands the result back to showCartList.
 * Ticked ids are kept in selectedIds so reloads can restore them, and adapter totals and
 * select-all state are passed on to the activity's bottom bar.
 */
package com.selrolin.goodmett.module_shop.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.actions.ShopAction;
import com.selrolin.goodmett.module_shop.adapter.CartAdapter;
import com.selrolin.goodmett.module_shop.databinding.FragmentCartBinding;
import com.selrolin.goodmett.module_shop.model.CartGoodsBean;
import com.selrolin.goodmett.module_shop.model.ModifyCartNumPost;
import com.selrolin.goodmett.module_shop.widget.UpdateCountDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends BaseLazyFragment<ShopAction, FragmentCartBinding> {

    public int position;
    public CartAdapter cartAdapter;
    /**
     * Ids of ticked items, used by showCartList to restore ticks after a reload; emptied whenever
     * the fragment is first shown or becomes visible again.
     */
    public List<Long> selectedIds = new ArrayList<>(); // 跟踪已勾选的ID
    public UpdateCountDialog countDialog;
    /**
     * currentGoods, itemIndex and quantity describe the last requested change; the click handler
     * or count dialog sets them and updateItemQuantity reads them when the modify event arrives.
     */
    public CartGoodsBean currentGoods;
    public int itemIndex;
    public int quantity;
    public int inventory;

    @Override
    public ShopAction createPresenter() {
        return new ShopAction(mActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initEventRespone() {
        // The key ends with position, so each tab reacts only to its own events. If updating the
        // recorded row throws, for example when itemIndex is out of range or the adapter is not
        // built yet, the payload goes to loadJson instead; the refresh animations are stopped in
        // both cases.
        registerObserver("EVENT_KEY_SHOP_CART_MODIFY_NUM" + position, Object.class).observe(this, result -> {
            // 接收到修改数量完成通知，刷新数据
            try {
                updateItemQuantity();
            } catch (Exception e) {
                loadJson(result);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();

        });

        // The list is always cleared first, so a false event leaves nothing ticked, while true
        // collects every current item id. Item select flags themselves are not changed here.
        registerObserver("SELECT_ALL" + position, Boolean.class).observe(this, isAllChecked -> {
            selectedIds.clear();
            if (cartAdapter != null && CollectionsUtils.isNotEmpty(cartAdapter.getData()) && isAllChecked) {
                for (CartGoodsBean item : cartAdapter.getData()) {
                    selectedIds.add(item.getId());
                }
            }
        });

    }

    @Override
    public void init(View view) {

    }

    @Override
    public void initView() {
        super.initView();
        // The dialog needs mContext, which onAttach sets, and must exist before any item click can
        // open it.
        countDialog = new UpdateCountDialog(mContext, position);
        initRecyclerView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Later code casts the same reference to CartActivity, so this fragment only works when
        // hosted by that activity.
        this.mActivity = (RxAppCompatActivity) activity;
        this.mContext = getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments position stays 0; newInstance always supplies it. A value of 1
            // turns on the stock cap for the add button and picks the empty-state text.
            position = args.getInt("position");
        }
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        selectedIds.clear();
    }

    /**
     * Fragment恢复时调用
     */
    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        selectedIds.clear();
    }

    /**
     * Writes the pending quantity into the cached item, then loadData(true) reloads from page 1
     * through the activity.
     */
    public final void updateItemQuantity() {
        cartAdapter.getItem(itemIndex).setQuantity(quantity);
        loadData(true);
    }

    public final void showEmptyState(boolean isEmpty) {
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        ((CartActivity) mActivity).updateBottomBar(!isEmpty);

        // 设置空状态UI
        ImageView imageView = binding.layoutNull.findViewById(R.id.iv_avatar);
        imageView.setImageResource(R.drawable.img_cart_null);
        TextView textView = binding.layoutNull.findViewById(R.id.tv_error);
        // Position 1 shows shop_text_28; every other position shows shop_text_29.
        textView.setText(ResUtil.getString(position == 1 ? R.string.shop_text_28 : R.string.shop_text_29));
        TextView tvLook = binding.layoutNull.findViewById(R.id.tv_look);
        tvLook.setVisibility(View.VISIBLE);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveBus.getDefault().postEvent("poster", null, 1);
                if (Constants.currentActivity != null) {
                    Activity activity = Constants.currentActivity;
                    if (activity != null) {
                        ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                    }
                }
                mActivity.finish();

            }
        });
    }

    public static CartFragment newInstance(int type) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putInt("position", type);
        fragment.setArguments(args);
        return fragment;
    }

    public final void initRecyclerView() {

        // Load-more is switched off, so in practice only pull-to-refresh reaches loadData, always
        // with true.
        binding.refreshLayout.setEnableLoadMore(false);
        // 下拉刷新监听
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

        // width is inherited from the base fragment; position lets the adapter tell the tabs
        // apart.
        cartAdapter = new CartAdapter(width, position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(cartAdapter);

        // Adapter点击事件
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int index) {
                int id = view.getId();
                // The row is recorded before branching so that the later modify event knows which
                // item to update.
                itemIndex = index;
                currentGoods = cartAdapter.getItem(index);
                if (id == R.id.iv_sub) {
                    // 减少数量
                    quantity = currentGoods.getQuantity() - 1;
                    sendModifyCartNum(currentGoods.getId(), quantity);
                } else if (id == R.id.iv_add) {
                    // Only on tab 1 is adding capped by stock: with quantity 5 and inventory 5 it
                    // returns without a request, while other tabs always send quantity + 1.
                    if (position == 1 && currentGoods.getQuantity() >= currentGoods.getInventory()) {
                        return;
                    }
                    inventory = currentGoods.getInventory() - 1;
                    quantity = currentGoods.getQuantity() + 1;
                    sendModifyCartNum(currentGoods.getId(), quantity);
                } else if (id == R.id.tv_current_num) {
                    // 输入数量
                    showCountDialog(currentGoods);
                } else if (id == R.id.iv_check) {
                    // Toggles the flag and keeps selectedIds in step, then redraws the list and
                    // recomputes totals and select-all state, which reach the activity through the
                    // OnCartListener below.
                    currentGoods.setSelect(!currentGoods.isSelect());
                    if (currentGoods.isSelect()) {
                        selectedIds.add(currentGoods.getId());
                    } else {
                        selectedIds.remove(currentGoods.getId());
                    }

                    cartAdapter.notifyDataSetChanged();
                    cartAdapter.updateTotal();
                    cartAdapter.updateSelectAllState();
                }
            }
        });

        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                // 跳转购物车商品详情
                CartGoodsBean bean = cartAdapter.getItem(index);
                // Navigates with the goods id, not the cart entry id that the other handlers use.
                Postcard postcard = ARouter.getInstance().build("/module_shop/ui/GoodsDetailActivity");
                postcard.withLong("id", bean.getGoodsId());
                postcard.navigation();
            }
        });

        // Adapter监听，更新下单栏数据
        cartAdapter.setOnCartListener(new CartAdapter.OnCartListener() {

            @Override
            public void onTotalChanged(double totalPrice, int totalQuantity) {
                ((CartActivity) mActivity).showTotalPrice(totalPrice, totalQuantity);
            }

            @Override
            public void onAllSelectChanged(boolean isAllChecked) {
                ((CartActivity) mActivity).setSelectAllState(isAllChecked);
            }
        });
    }

    public final void showCountDialog(CartGoodsBean goodsBean) {
        // The dialog starts from the item's current count and stock; the listener is replaced on
        // each call so it captures the goodsBean being edited.
        countDialog.setCount(goodsBean.getQuantity());
        countDialog.setStock(goodsBean.getInventory());
        countDialog.setOnUpdateCountListener(new UpdateCountDialog.OnUpdateCountListener() {
            @Override
            public void onCountUpdated(int newCount) {
                // Setting quantity lets updateItemQuantity apply newCount once the modify event
                // returns.
                quantity = newCount;
                inventory = currentGoods.getInventory() - newCount;
                sendModifyCartNum(goodsBean.getId(), newCount);
                countDialog.dismiss();
            }
        });

        countDialog.show();
    }

    public void showCartList(List<CartGoodsBean> list) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A null or empty list clears the adapter and shows the empty layout, which also hides the
        // bottom bar through showEmptyState.
        if (CollectionsUtils.isNotEmpty(list)) {
            // 选中恢复
            if (CollectionsUtils.isNotEmpty(selectedIds)) {
                // Items from the reload arrive with their own flags; only ids still in selectedIds
                // are set to selected.
                for (CartGoodsBean cur : list) {
                    if (selectedIds.contains(cur.getId())) {
                        cur.setSelect(true);
                    }
                }
            }
            cartAdapter.setItems(list);
            showEmptyState(false);
        } else {
            cartAdapter.setItems(null);
            showEmptyState(true);
        }
    }

    public final void sendModifyCartNum(long id, int quantity) {
        // When offline nothing is sent, so no modify event will follow, even though the quantity
        // fields may already hold the new value.
        if (CheckNetwork.checkNetwork2(mContext)) {
            ModifyCartNumPost modifyCartNumPost = new ModifyCartNumPost(id, quantity);
            getPresenter().modifyCartNum(modifyCartNumPost, position);
        }
    }

    public void loadData(boolean isRefresh) {
        // Paging state lives on the activity: a refresh resets pageNo to 1 and load-more adds one,
        // before loadCartList issues the request. When offline only the refresh animations are
        // stopped.
        if (CheckNetwork.checkNetwork2(this.mActivity)) {
            ((CartActivity) this.mActivity).isRefresh = isRefresh;
            if (isRefresh) {
                ((CartActivity) this.mActivity).pageNo = 1;
            } else {
                ((CartActivity) this.mActivity).pageNo += 1;
            }
            ((CartActivity) this.mActivity).loadCartList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public CartAdapter getAdapter() {
        return cartAdapter;
    }
}
