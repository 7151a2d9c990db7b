/*
 * Shows a shopping cart with two tabs, orders and reservations, each backed by a CartFragment in a
 * ViewPager and mirrored by a horizontal tab strip. List, delete and order results arrive as
 * observed events and are forwarded to the fragment at currentTab, so that index must match the
 * visible page. The right title toggles edit mode, which swaps the settle bar for the delete bar;
 * changing pages always leaves edit mode. Submitting gathers the selected items into an OrderPost
 * and sends it to an endpoint chosen by the tab. The public bottom-bar, total and select-all
 * methods let other code update those views.
 */
package com.selrolin.goodmett.module_shop.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.actions.ShopAction;
import com.selrolin.goodmett.module_shop.adapter.CartAdapter;
import com.selrolin.goodmett.module_shop.databinding.ActivityCartBinding;
import com.selrolin.goodmett.module_shop.model.CartDel;
import com.selrolin.goodmett.module_shop.model.OrderPost;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.HomeTabAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_shop/ui/CartActivity")
public class CartActivity extends DatabingBaseActivity<ShopAction, ActivityCartBinding> {

    /**
     * True while the delete bar replaces the settle bar; flipped by toggleEditMode and forced
     * false on every page change.
     */
    public boolean editMode;

    public List<String> tabTitles = new ArrayList<>();

    /**
     * Index into both fragments and tabTitles: 0 is orders and 1 is reservations. Requests send it
     * as type currentTab + 1.
     */
    public int currentTab = 0;

    public HomeTabAdapter tabAdapter;

    /**
     * Filled in initView in tabTitles order, so position i holds CartFragment.newInstance(i + 1).
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Copy of the select-all view's state, taken only when tv_all is clicked.
     */
    public boolean allSelected = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_cart;
    }

    @Override
    public void initEventRespone() {
        // The payload is cast to List. If the cast or the fragment call throws, the catch passes
        // the raw object to loadJson.
        registerObserver("EVENT_KEY_SHOP_CART_LIST", Object.class).observe(this, object -> {
            try {
                List list = (List) object;
                if (isRefresh)
                    binding.selectAllView.setSelected(false);
                // An empty or missing list hides the edit toggle but keeps its space (INVISIBLE
                // rather than GONE).
                binding.topView.getRightTitle().setVisibility(!CollectionsUtils.isNotEmpty(list) ? View.INVISIBLE : View.VISIBLE);
                ((CartFragment) fragments.get(currentTab)).showCartList(list);
            } catch (Exception e) {
                loadJson(object);
            }
        });

        // After a delete, the current tab's fragment reloads its first page.
        registerObserver("EVENT_KEY_SHOP_CART_DEL", Object.class).observe(this, object -> {
            try {
                ((CartFragment) fragments.get(currentTab)).loadData(true);
            } catch (Exception e) {
                loadJson(object);
            }
        });

        registerObserver("EVENT_KEY_SHOP_CART_ORDER", Object.class).observe(this, object -> {
            try {
                refreshAfterOrder();
            } catch (Exception e) {
                loadJson(object);
            }
        });
    }


    @Override
    public void initView() {
        binding.topView.setTitle(ResUtil.getString(R.string.shop_text_7));
        binding.setEventClick(new EventClick());
        //2.设置顶部分类Tab
        List<Tabdto> tabdtos = new ArrayList<>();
        // The order of these titles fixes the type value: "订单" at index 0 becomes type 1 and "预定单"
        // becomes type 2.
        tabTitles.add("订单");
        tabTitles.add("预定单");

        for (int i = 0; i < tabTitles.size(); i++) {
            tabdtos.add(new Tabdto(tabTitles.get(i), DensityUtil.dpToPx(30)));
            fragments.add(CartFragment.newInstance(i + 1));
        }

        binding.topView.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEditMode();
            }
        });

        tabAdapter = new HomeTabAdapter(tabdtos, 2);
        binding.tabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tabRecyclerView.setAdapter(tabAdapter);

        //设置切换
        binding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentTab, the tab strip highlight and its scroll position in step with
                // the page, then reloads the new page's data.
                currentTab = position;
                binding.tabRecyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
                currentTab = position;
                binding.tabRecyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
                ((CartFragment) fragments.get(currentTab)).loadData(true);
                // Switching tabs leaves edit mode: the delete bar gives way to the settle bar.
                editMode = false;
                binding.topView.setRtitle(ResUtil.getString(R.string.shop_text_6));
                binding.deleteLayout.setVisibility(View.GONE);
                binding.settleLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // A tab tap only moves the ViewPager; the reload and edit-mode reset come from
        // onPageSelected when the page actually changes.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentTab = position;
                binding.viewPager.setCurrentItem(position);
            }
        });
        // Initial sync to tab 0 before the first load.
        tabAdapter.setIndex(currentTab);
        binding.viewPager.setCurrentItem(currentTab);
        binding.tabRecyclerView.smoothScrollToPosition(currentTab);

        // currentTab is still 0 here, so the first request asks for type 1, the orders list.
        loadCartList();
    }

    public class EventClick {
        public void onClick(View view) {
            final int id = view.getId();
            // The adapter is read before branching, so every button acts on the visible tab's
            // list.
            CartAdapter adapter = ((CartFragment) fragments.get(currentTab)).getAdapter();
            if (id == R.id.tv_del) {
                showDeleteDialog();
            } else if (id == R.id.tv_all) {
                ((CartFragment) fragments.get(currentTab)).selectedIds.clear();
                // The fragment's selectedIds are cleared first, then the view's state is flipped.
                // The new value goes both to the event bus and straight to the adapter.
                binding.selectAllView.setSelected(!binding.selectAllView.isSelected());
                allSelected = binding.selectAllView.isSelected();
                // The event key carries the fragment's position, e.g. SELECT_ALL2 for the second tab.
                LiveBus.getDefault().postEvent("SELECT_ALL" + (currentTab + 1), null, allSelected);
                if (adapter != null) {
                    adapter.selectAll(allSelected);
                }
            } else if (id == R.id.tv_send) {
                // An empty selection shows a toast and sends nothing.
                if (CollectionsUtils.isEmpty(adapter.getSelectedIds())) {
                    showTipToast("请选择商品");
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {

                    //构造订单参数
                    List<OrderPost.DetailDTOListBean> detailDTOList = new ArrayList<>();
                    // Only rows flagged as selected become detail entries. For example, three rows
                    // with the first and third selected give two entries, each holding that row's
                    // goodsId and quantity.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getItem(i).isSelect()) {
                            detailDTOList.add(new OrderPost.DetailDTOListBean(adapter.getItem(i).getGoodsId(), adapter.getItem(i).getQuantity()));
                        }
                    }
                    String url;
                    // The tab decides the endpoint: tab 0 places an order and tab 1 records a
                    // reservation.
                    if (currentTab == 0) {
                        url = "order/submit";
                    } else {
                        url = "reserveGoodsRecord/submit";
                    }
                    // The stored sid is parsed as a long; a value that is not numeric throws
                    // NumberFormatException here.
                    OrderPost postInfo = new OrderPost(Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)), detailDTOList);
                    baseAction.submitOrder("EVENT_KEY_SHOP_CART_ORDER", postInfo, url);
                }
            }
        }
    }

    @Override
    public ShopAction initAction() {
        return new ShopAction(this);
    }


    /**
     * Does nothing when the network check fails. Otherwise it sends the inherited paging values
     * plus the type for the current tab.
     */
    public void loadCartList() {
        if (CheckNetwork.checkNetwork(this)) {
            putMap("pageSize", pageSize);
            putMap("pageNo", pageNo);
            //(1-订单；2-预定记录)
            putMap("type", currentTab + 1);
            baseAction.cancelSingleNet("EVENT_KEY_SHOP_CART_LIST");
            baseAction.loadCartList(map);
        }
    }

    /**
     * Confirming sends the ids selected in the current tab's adapter as a CartDel.
     */
    public final void showDeleteDialog() {
        final AlertDialog dialog = new AlertDialog(mActivity);
        dialog.setMessage("确定要删除选中的商品?");
        dialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        dialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        dialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(View v) {
                // Without a network the dialog still closes, and nothing is deleted.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    CartAdapter adapter = ((CartFragment) fragments.get(currentTab)).getAdapter();
                    CartDel cartDel = new CartDel(adapter.getSelectedIds());
                    baseAction.deleteCartItem(cartDel);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /********************
     * 切换编辑模式，互换按钮
     **********/
    public final void toggleEditMode() {
        // Each call flips the mode. The title switches between the two strings, and exactly one of
        // the delete and settle bars is shown.
        editMode = !editMode;
        binding.topView
                .setRtitle(ResUtil.getString(editMode ? R.string.shop_text_20 : R.string.shop_text_6));

        binding.deleteLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);


        binding.settleLayout.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    /**
     * 刷新界面数据
     */
    public final void refreshAfterOrder() {
        ((CartFragment) fragments.get(currentTab)).loadData(true);
        // Runs after the order event: the current tab reloads, then a confirmation toast appears.
        showNormalToast(ResUtil.getString(R.string.shop_text_24));
    }

    /**
     * 通过父Activity设置底部Tab状态
     */
    public void updateBottomBar(boolean isHave) {
        // The button's text, background and text color all depend on the tab: tab 0 uses the order
        // style and tab 1 the reservation style.
        binding.submitView.setText(ResUtil.getString(currentTab == 0 ? R.string.shop_text_14 : R.string.shop_text_19));
        binding.submitView.setBackgroundResource(currentTab == 0 ? R.drawable.shape_e7481b_f35450 : R.drawable.shape_fe9b7f);
        binding.submitView.setTextColor(ResUtil.getColor(currentTab == 0 ? R.color.white : R.color.color_home));
        // In edit mode the settle bar is left hidden so the delete bar stays in place. Outside it,
        // the total row is shown only for tab 0.
        if (!editMode) {
            binding.settleLayout.setVisibility(isHave ? View.VISIBLE : View.GONE);
            binding.totalLayout.setVisibility(currentTab == 1 ? View.GONE : View.VISIBLE);
        }

        binding.topView.getRightTitle().setVisibility(isHave ? View.VISIBLE : View.GONE);

        // With no items the delete bar is hidden even in edit mode, though editMode itself stays
        // unchanged.
        if (!isHave)
            binding.deleteLayout.setVisibility(View.GONE);


    }

    /**
     * 通过父Activity设置底部数量&总价格
     */
    public void showTotalPrice(double totalPrice, int count) {
        Log.e("XX", "onTotalPrice:" + totalPrice);
        binding.countView.setText(String.valueOf(count));
        // Zero or negative totals show the fixed "¥0.00" text instead of being formatted.
        if (totalPrice > 0)
            binding.totalPriceView.setText(PriceUtils.formatPriceAndUnit(String.valueOf(totalPrice)));
        else
            binding.totalPriceView.setText("¥0.00");

        // When the logged-in user may not view prices, the price text is replaced afterwards,
        // whatever total was computed.
        if (Constanst.userInfo != null && !Constanst.userInfo.isLookPrice()) {
            binding.totalPriceView.setText("不可见");
        }
    }

    /**
     * 通过父Activity设置是否全选状态
     */
    public void setSelectAllState(boolean are) {
        // Changes only the view; allSelected keeps the value from the last tv_all click.
        binding
                .selectAllView.setSelected(are);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always clears the select-all indicator, but allSelected and the
        // adapter's selection are left as they were.
        binding.selectAllView.setSelected(false);
    }
}
