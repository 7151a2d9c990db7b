/*
 * Runs a shop page with a category list on the left, a paged goods list on the right inside a
 * pull-to-refresh layout, a banner and a cart badge. Each time it is shown, it asks the presenter
 * for the cart count and the categories. Results come back as bus events that initEventRespone
 * routes to bind methods, with loadJson as the fallback when a cast or a bind throws. A category
 * tap, a search or a pull calls loadData, which sets isRefresh and pageNo before requestGoodsList
 * sends them; bindGoodsList later reads isRefresh to decide whether to replace or append. Adding
 * to the cart goes through GoodsDialog, and the event key suffix 1 or 2 decides whether the list
 * reloads afterwards.
 */
package com.selrolin.goodmett.module_shop.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.actions.ShopAction;
import com.selrolin.goodmett.module_shop.adapter.LeftClassifyRvAdapter;
import com.selrolin.goodmett.module_shop.adapter.RightClassifyRvAdapter;
import com.selrolin.goodmett.module_shop.databinding.ShopFragmentMainBinding;
import com.selrolin.goodmett.module_shop.model.AddCartPost;
import com.selrolin.goodmett.module_shop.model.GoodsDetailDto;
import com.selrolin.goodmett.module_shop.model.ShopInfoDto;
import com.selrolin.goodmett.module_shop.widget.GoodsDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.adapter.BannerAdapter;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.entity.BannersBean;
import com.syrator.garylianglib.entity.CartNumDto;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.BannerLinkJump;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.AppKeyBoardManager;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMainFragment extends BaseLazyFragment<ShopAction, ShopFragmentMainBinding> {

    /**
     * Kept so that a banner click position maps back to its bean; it is set only in bindBanners.
     */
    public List<BannersBean> banners;
    /**
     * pageNo is 1-based: loadData resets it to 1 on refresh and increments it on load-more.
     */
    public int pageNo = 1, pageSize = 10;
    /**
     * Written by loadData before each request and read by bindGoodsList when the response arrives;
     * it is left unchanged when the network check fails.
     */
    public boolean isRefresh = true;//刷新还是加载
    public LeftClassifyRvAdapter leftClassifyAdapter;
    public RightClassifyRvAdapter rightClassifyAdapter;
    /**
     * Stays 0 until bindShopInfo picks the first channel; it is sent as the cid parameter.
     */
    public long categoryId = 0;
    /**
     * In showAddCartDialog it holds the item quantity minus the chosen amount; in
     * showGoodsDetailDialog it holds the chosen amount itself.
     */
    public int cartQuantity;
    public int clickedPosition;

    /**
     * Shows the cached Constanst.cartCount. A count of zero or less uses INVISIBLE, which keeps
     * the badge's space, while bindCartNum uses GONE.
     */
    public void updateCartBadge() {
        binding.tvMsg.setText(String.valueOf(Constanst.cartCount));
        binding.tvMsg.setVisibility(Constanst.cartCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 加入选择的规格到购物车
     */
    public final void showAddCartDialog(OrderGoodsBean dto, int flag) {
        // The dialog is filled from the list item itself, with no detail request.
        GoodsDialog dialog = new GoodsDialog(mContext, dto.getDefaultImage(),
                dto.getName(), dto.getModel(), dto.getRetailPrice(), dto.getStatus(), dto.getInventory());
        dialog.setOnAddCartListener(new GoodsDialog.OnAddCartListener() {
            @Override
            public void onAddCart(int num) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // For example, a quantity of 5 with 2 chosen stores 3.
                    cartQuantity = dto.getQuantity() - num;
                    AddCartPost dto2 = new AddCartPost(dto.getId(), dto.getStatus(),
                            num,
                            Long.parseLong(MySharedPreferencesUtil.getSid(mActivity))
                    );
                    // The flag picks the result event: 2 gives EVENT_KEY_SHOP_ADD_CART2, whose
                    // observer shows a tip without reloading the list.
                    getPresenter().addToCart("EVENT_KEY_SHOP_ADD_CART" + flag, dto2);
                }
                // The dialog closes even when the network check fails, and in that case no request
                // is sent.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // The badge is drawn from the cached count first and corrected when the server count
        // arrives.
        updateCartBadge();
        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().loadCartCount();
            getPresenter().loadCategories();
        }
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        updateCartBadge();
        // Reloading categories runs bindShopInfo again, which selects the first channel and
        // reloads the goods. Each return to this fragment therefore resets the category selection.
        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().loadCartCount();
            getPresenter().loadCategories();
        }
    }

    @Override
    public void init(View view) {
        View topView = binding.topBarLayout.findViewById(R.id.top_view);
        ImmersionBar.with(getActivity()).statusBarDarkFont(true);
        // Pads the top bar view by the status bar height so that the title sits below it.
        ImmersionBar.setStatusBarView(getActivity(), topView);
        binding.setClick(new EventClick());
        binding.topBarLayout.getIvBack().setVisibility(View.GONE);
        binding.topBarLayout.getRightTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.shop_text_5));
        initBanner();
        binding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key starts a fresh search from page 1. Returning false leaves the
                // key's default handling in place.
                if (actionId ==  EditorInfo.IME_ACTION_SEARCH){
                    loadData(true);
                }
                return false;
            }
        });
        initLeftList();
        initRightList();
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_SHOP_CATE_LIST", Object.class).observe(this, o -> {
            try {
                // A ClassCastException or any failure in binding falls through to loadJson with
                // the raw payload; every observer below follows the same pattern.
                bindShopInfo((ShopInfoDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_SHOP_GOODS_LIST", Object.class).observe(this, o -> {
            try {
                // Because of erasure, this cast checks only the HttpListPager type; a wrong
                // element type would fail later, when the items are read.
                bindGoodsList((HttpListPager<OrderGoodsBean>) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_SHOP_ADD_CART1", Object.class).observe(this, o -> {
            try {
                // Suffix 1 comes from showGoodsDetailDialog, and its success also reloads the
                // goods list.
                onCartAddedAndReload();
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_SHOP_ADD_CART2", Object.class).observe(this, o -> {
            try {
                // Suffix 2 comes from the list's cart button, and it only shows the tip.
                showCartAddedTip();
            } catch (Exception e) {
                loadJson(o);
            }
        });
        //获取购物车数量
        registerObserver("EVENT_KEY_SHOP_CART_NUM", Object.class).observe(this, o -> {
            try {
                bindCartNum((CartNumDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_SHOP_ORDER", Object.class).observe(this, o -> {
            try {
                showOrderTip();
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_SHOP_GOODS_DETAIL2", Object.class).observe(this, o -> {
            try {
                // This is the only handler that also prints the stack trace before falling back.
                showGoodsDetailDialog((GoodsDetailDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    public final void onCartAddedAndReload() {
        // Broadcasts GET_CART_COUNT on the shared LiveBus with no payload.
        LiveBus.getDefault().postEvent("GET_CART_COUNT", null, 0);
        showTipToast(ResUtil.getString(R.string.shop_text_23));
        loadData(true);//添加成功后,刷新商品列表状态
    }

    public final void showCartAddedTip() {
        LiveBus.getDefault().postEvent("GET_CART_COUNT", null, 0);
        showTipToast(ResUtil.getString(R.string.shop_text_23));
    }

    public final void showOrderTip() {
        showTipToast(ResUtil.getString(R.string.shop_text_24));
    }

    public final void toggleEmptyView(boolean isEmpty) {
        // Either the list or the empty layout is visible, never both.
        binding.rvRightShop.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final void bindCartNum(CartNumDto dto) {
        // The badge is hidden with GONE when the count is zero.
        binding.tvMsg.setVisibility(dto.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvMsg.setText(dto.getCount() + "");
    }

    public final void bindShopInfo(ShopInfoDto dto) {
        // With no channels, categoryId and the goods list stay as they were and no goods request
        // is made.
        if (CollectionsUtils.isNotEmpty(dto.getChannels())) {
            // The first channel is marked before it reaches the adapter, so it is drawn as
            // selected.
            dto.getChannels().get(0).setSelected(true);
            categoryId = dto.getChannels().get(0).getId();
            leftClassifyAdapter.setItems(dto.getChannels());//左边菜单
            loadData(true);//加载右边商品列表
        }
        if (CollectionsUtils.isNotEmpty(dto.getAdvertis())) {//banner
            bindBanners(dto.getAdvertis());
        }
    }

    public final void bindBanners(List<BannersBean> mList) {
        this.banners = mList;
        List<String> tips = new ArrayList<>();
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // The banner takes paired lists, so each image gets an empty caption at the same
            // index.
            tips.add("");
            bannerList.add(mList.get(i).getImage());
        }
        // Auto-play is enabled only when there is more than one image.
        binding.bannerMain.setAutoPlayAble(tips.size() > 1);
        binding.bannerMain.setData(bannerList, tips);
        binding.bannerMain.startAutoPlay();
    }

    public final void bindGoodsList(HttpListPager<OrderGoodsBean> responseList) {
        if (isRefresh) {//加载、刷新
            // A refresh replaces the list; an empty result clears it and shows the empty layout.
            if (CollectionsUtils.isNotEmpty(responseList.getResult())) {
                toggleEmptyView(false);
                rightClassifyAdapter.setItems(responseList.getResult());
            } else {
                rightClassifyAdapter.setItems(null);
                toggleEmptyView(true);
            }
            finishLoading(responseList.isHasMore(), rightClassifyAdapter.getData().size());
        } else {
            // A load-more appends the new page; the empty view is judged on the total, not on this
            // page.
            rightClassifyAdapter.addItems(responseList.getResult());
            toggleEmptyView(rightClassifyAdapter.getData().size() == 0);
            finishLoading(responseList.isHasMore(), rightClassifyAdapter.getData().size());
        }
    }

    public final void finishLoading(boolean hasMore, int size) {
        // Both spinners are stopped, because the response may answer either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            // The no-more-data footer is delayed by 100 ms per item when there are fewer than 5
            // items, and by 700 ms otherwise. For example, 3 items wait 300 ms and 12 items wait
            // 700 ms.
            int noPageDelayMillis = size < 5 ? size * 100 : 700;
            binding.refreshLayout.finishLoadMore(noPageDelayMillis, true, true);
        }
    }

    /**
     * 联网获取右边列表数据
     */
    public final void requestGoodsList() {
        if (CheckNetwork.checkNetwork(mContext)) {//联网获取数据
            Map<String, String> parms = new HashMap<>();
            parms.put("sid", String.valueOf(MySharedPreferencesUtil.getSid(mContext)));
            parms.put("cid", String.valueOf(categoryId));
            parms.put("pageSize", String.valueOf(pageSize));
            parms.put("pageNo", String.valueOf(pageNo));
            // The search text is read at request time, so a load-more keeps filtering by whatever
            // is currently typed.
            if (StringUtil.isNotEmpty(binding.etKey.getText().toString())) {
                parms.put("searchWord", binding.etKey.getText().toString());
            }
            getPresenter().loadGoodsList("EVENT_KEY_SHOP_GOODS_LIST", parms);
        }
    }

    /**
     * 左边条目列表适配器
     */
    public final void initLeftList() {
        ((SimpleItemAnimator) binding.rvLeftShop.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvLeftShop.setLayoutManager(new LinearLayoutManager(mActivity));
        leftClassifyAdapter = new LeftClassifyRvAdapter();
        binding.rvLeftShop.setAdapter(leftClassifyAdapter);
        leftClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is single: all items are cleared, then only the tapped one is marked.
                categoryId = leftClassifyAdapter.getItem(position).getId();
                for (int i = 0; i < leftClassifyAdapter.getData().size(); i++) {
                    leftClassifyAdapter.getItem(i).setSelected(false);
                }
                leftClassifyAdapter.getItem(position).setSelected(true);
                leftClassifyAdapter.notifyDataSetChanged();
                // Clears an earlier no-more-data state, so load-more works again in the new
                // category.
                binding.refreshLayout.resetNoMoreData();
                // The old category's goods are removed right away instead of staying until the
                // response arrives.
                rightClassifyAdapter.setItems(null);
                loadData(true);
            }
        });
    }

    /**
     * 右边条目列表适配器
     */

    public final void initRightList() {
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
        binding.rvRightShop.setLayoutManager(new LinearLayoutManager(mActivity));
        // The width value comes from the base fragment and is passed to the adapter.
        rightClassifyAdapter = new RightClassifyRvAdapter(width);
        binding.rvRightShop.setAdapter(rightClassifyAdapter);
        rightClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen by route, passing the goods id as "id".
                ARouter.getInstance().build("/module_shop/ui/GoodsDetailActivity")
                        .withLong("id", rightClassifyAdapter.getItem(position).getId())
                        .navigation();
            }
        });
        rightClassifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records which row's child button was tapped.
                clickedPosition = position;
                if (view.getId() == R.id.tv_order) {//直接下单
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        // The order button fetches full goods detail, while the cart button below
                        // opens the dialog straight from the list data.
                        getPresenter().loadGoodsDetailV2(rightClassifyAdapter.getItem(position).getId());
                    }
                } else if (view.getId() == R.id.tv_appoint) {//加入购物车
                    // Flag 2 selects the add-cart event that shows a tip without reloading.
                    showAddCartDialog(rightClassifyAdapter.getItem(position), 2);
                }
            }
        });
    }

    /**
     * 显示规格
     */
    public final void showGoodsDetailDialog(GoodsDetailDto detailDto) {
        // A null detail shows nothing.
        if (detailDto != null) {
            GoodsDialog dialog = new GoodsDialog(mContext, detailDto.getDefaultImage(),
                    detailDto.getName(), detailDto.getModel(),
                    detailDto.getRetailPrice(), detailDto.getStatus(), detailDto.getInventory());
            dialog.setOnAddCartListener(new GoodsDialog.OnAddCartListener() {
                @Override
                public void onAddCart(int num) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        cartQuantity = num;
                        AddCartPost dto = new AddCartPost(detailDto.getId(), detailDto.getStatus(),
                                num,
                                Long.parseLong(MySharedPreferencesUtil.getSid(mActivity))
                        );
                        // The ADD_CART1 result reloads the goods list after the toast.
                        getPresenter().addToCart("EVENT_KEY_SHOP_ADD_CART1", dto);
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    public final void initBanner() {
        //根据宽度重设Banner高度
        int bannerHeight = (int) (width / 2.3);
        binding.bannerMain.getLayoutParams().height = bannerHeight;
        BannerAdapter adapter = new BannerAdapter(mActivity, 0);
        binding.bannerMain.setAdapter(adapter);
        binding.bannerMain.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // The click position indexes the banners list stored by bindBanners.
                BannerLinkJump.bannerAdLink(banners.get(position), mActivity);
            }
        });
    }

    @Override
    public ShopAction createPresenter() {
        return new ShopAction(mActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_fragment_main;
    }

    public void loadData(boolean isRefresh) {
        // The keyboard is hidden on every load, including pulls and search.
        hideKeyboard();
        if (CheckNetwork.checkNetwork2(mContext)) {//联网获取数据
            // isRefresh and pageNo change only when a request will be made. For example, a
            // load-more from page 2 asks for page 3.
            this.isRefresh = isRefresh;
            if (isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestGoodsList();
        } else {
            // When offline, the spinners stop and the paging state is left untouched.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Bound to the layout through setClick in init. The cart area opens the cart screen, and the
     * search area focuses the input and opens the keyboard.
     */
    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.fl_cart) {
                ARouter.getInstance().build("/module_shop/ui/CartActivity").navigation();
            } else if (id == R.id.ll_search) {
                binding.etKey.requestFocus();
                AppKeyBoardManager.showInputMethod(mActivity);
            }
        }
    }
}
