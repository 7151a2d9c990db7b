/*
 * Shows a paged, searchable goods list for the link id passed in the launching intent, and lets
 * the user open a goods detail page or add an item to the cart through a dialog. initView reads
 * the intent extras, wires the search box and list, then calls loadPage(true). loadPage sets
 * pageNo and the shared refresh flag, and requestGoodsList sends the query under the key
 * EVENT_KEY_SHOP_GOODS_LIST2. The observer registered on that key passes the reply to
 * handleGoodsResult, which reads refresh to decide whether to replace or append the items. Cart
 * additions follow the same pattern: the dialog posts under EVENT_KEY_SHOP_ADD_CART2, and its
 * observer calls onAddCartSuccess.
 */
package com.selrolin.goodmett.module_shop.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.actions.ShopAction;
import com.selrolin.goodmett.module_shop.adapter.RightClassifyRvAdapter;
import com.selrolin.goodmett.module_shop.databinding.ActivityLinkGoodsBinding;
import com.selrolin.goodmett.module_shop.model.AddCartPost;
import com.selrolin.goodmett.module_shop.widget.GoodsDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/module_shop/ui/LinkGoodsActivity")
public class LinkGoodsActivity extends DatabingBaseActivity<ShopAction, ActivityLinkGoodsBinding> {

    /**
     * Read from the "innerLinkId" extra, or 0 when it is absent, and sent as the "cid" request
     * parameter.
     */
    public long linkId;
    /**
     * Only pre-fills the search box; requests read the box's current text instead, so edits made
     * by the user take effect.
     */
    public String keyword;
    /**
     * 列表适配器
     */
    public RightClassifyRvAdapter classifyAdapter;
    /**
     * 页码
     */
    public int pageNo = 1;
    /**
     * 每页多少条
     */
    public int pageSize = 10;
    /**
     * 是否是第一页
     */
    public boolean refresh = true;

    /**
     * Supplies the ShopAction, bound to this activity, that the base class works with.
     */
    @Override
    public ShopAction initAction() {
        return new ShopAction(this);
    }

    //事件处理类
    public class EventClick {
        /**
         * Only the view with id iv_back closes the screen; clicks from any other view bound to
         * this handler are ignored.
         */
        public void onBackClick(View view) {
            if (view.getId() == R.id.iv_back) {
                LinkGoodsActivity.this.finish();
            }
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_link_goods;
    }

    @Override
    public void initView() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        ImmersionBar immersionBar = this.mImmersionBar;
        immersionBar.statusBarView(topView);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.addTag("LinkGoodsActivity");
        immersionBar.init();
        binding.setEventClick(new EventClick());

        // A long extra, so an id stored under another type or missing falls back to 0.
        linkId = getIntent().getLongExtra("innerLinkId", 0);
        keyword = getIntent().getStringExtra("innerLinkKeyword");

        binding.etKey.setText(keyword);

        binding.etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads from page 1, and the query uses the
                // box's current text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadPage(true);
                }

                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        initRecyclerView();
        loadPage(true);
    }

    public final void initRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and appends to it; pull-to-refresh starts again
                // at page 1.
                loadPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(true);
            }
        });

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        classifyAdapter = new RightClassifyRvAdapter(width);
        binding.rvGoods.setAdapter(classifyAdapter);

        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Postcard postcard = ARouter.getInstance().build("/module_shop/ui/GoodsDetailActivity");
                // The clicked item's id is passed to the detail page under the key "id".
                postcard.withLong("id", classifyAdapter.getItem(position).getId());
                postcard.navigation();
            }
        });

        classifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The order button and the appoint button both open the same add-to-cart dialog
                // for the row's item.
                if (view.getId() == R.id.tv_order) {
                    showGoodsDialog(classifyAdapter.getItem(position));
                } else if (view.getId() == R.id.tv_appoint) {
                    showGoodsDialog(classifyAdapter.getItem(position));
                }
            }
        });
    }

    //初始化事件监听
    @Override
    public void initEventRespone() {
        // The key must match the one used in requestGoodsList, or list replies never reach
        // handleGoodsResult.
        registerObserver("EVENT_KEY_SHOP_GOODS_LIST2",
                Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object response) {
                try {
                    // If the reply is not an HttpListPager, or handling it throws, the raw reply
                    // goes to loadJson instead.
                    handleGoodsResult((HttpListPager<OrderGoodsBean>) response);
                } catch (Exception e) {
                    loadJson(response);
                }
            }
        });

        registerObserver("EVENT_KEY_SHOP_ADD_CART2",
                Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object response) {
                try {
                    onAddCartSuccess();
                } catch (Exception e) {
                    loadJson(response);
                }
            }
        });
    }

    // 处理加购成功
    public final void onAddCartSuccess() {
        // Broadcasts GET_CART_COUNT with a null payload so cart-count listeners can react.
        LiveBus.getDefault().postEvent("GET_CART_COUNT", null, 0);
        showTipToast(ResUtil.getString(R.string.shop_text_23));
    }

    // ===== 商品列表核心业务 =====

    /**
     * 加载分页数据
     *
     * @param refresh 是否是第一页
     */
    public void loadPage(boolean refresh) {
        //先做网络监听
        if (CheckNetwork.checkNetwork2(mContext)) {
            // The flag is kept in a field because the reply arrives later through the observer,
            // and handleGoodsResult reads it then.
            this.refresh = refresh;
            //刷新
            if (this.refresh)
                pageNo = 1;
                // 加载更多
            else
                pageNo++;
            //发送请求
            requestGoodsList();
        } else {
            //监听没有网络直接关闭
            binding.refreshLayout.finishLoadMore();
            // With no network nothing is requested, so both indicators are stopped here so they do
            // not keep spinning.
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 发送商品列表请求
     */
    public final void requestGoodsList() {
        // A second network check; when it fails, nothing is sent and no reply will arrive.
        if (!CheckNetwork.checkNetwork(mContext)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Each value is sent as a string, for example pageNo 3 with pageSize 10 requests items 21
        // to 30.
        map.put("sid", String.valueOf(MySharedPreferencesUtil.getSid(mContext)));
        map.put("cid", String.valueOf(linkId));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));

        if (StringUtil.isNotEmpty(binding.etKey.getText().toString())) {
            // searchWord is left out entirely when the box is empty, rather than sent as an empty
            // string.
            map.put("searchWord", binding.etKey.getText().toString());
        }

        baseAction.loadGoodsList("EVENT_KEY_SHOP_GOODS_LIST2", map);
    }

    /**
     * 处理列表返回数据
     *
     * @param result 后端列表数据
     */
    public final void handleGoodsResult(HttpListPager<OrderGoodsBean> result) {
        //根据刷新状态插入或替换数据
        if (refresh) {
            //第一页数据集非空时
            if (CollectionsUtils.isNotEmpty(result.getResult())) {
                // On an empty first page the adapter's previous items are not cleared; the list is
                // only hidden behind the empty layout.
                setEmptyState(false);
                classifyAdapter.setItems(result.getResult());
            }
            //第一页数据集为空
            else
                setEmptyState(true);
        }
        //加载更多
        else {
            // Appends the new page, then shows the empty layout only if the whole list, not just
            // this page, is empty.
            classifyAdapter.addItems(result.getResult());
            setEmptyState(classifyAdapter.getData().size() == 0 ? true : false);
        }

        //处理头尾提示
        updateFinishState(result.isHasMore(), classifyAdapter.getData().size());
    }

    /**
     * 完成提示
     *
     * @param hasMore 是否有更多
     * @param size    列表数量
     */
    public final void updateFinishState(boolean hasMore, int size) {
        //完成刷新
        binding.refreshLayout.finishRefresh();
        // Both indicators are stopped first, whichever one started this load.
        binding.refreshLayout.finishLoadMore();
        //没有更多数据时完成并提示
        if (!hasMore) {
            //判断数据区别提示
            int delayMillis = size < 5 ? size * 100 : 700;
            // Finishes loading as successful and marks that there is no more data, so further
            // load-more is not offered.
            binding.refreshLayout.finishLoadMore(delayMillis, true, true);
        }
    }

    /**
     * 显示空白页内容
     */
    public final void setEmptyState(boolean blank) {
        // Exactly one of the list and the empty layout is visible at a time.
        binding.rvGoods.setVisibility(blank ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(blank ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示加购弹框
     */
    public final void showGoodsDialog(OrderGoodsBean entity) {
        // The dialog is built from a snapshot of the item's image, name, model, price, status and
        // inventory.
        final GoodsDialog dialog = new GoodsDialog(mContext, entity.getDefaultImage(), entity.getName(), entity.getModel(), entity.getRetailPrice(), entity.getStatus(), entity.getInventory());

        dialog.setOnAddCartListener(new GoodsDialog.OnAddCartListener() {
            @Override
            public void onAddCart(int number) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The stored sid is parsed to a long; the quantity comes from the dialog's
                    // number.
                    AddCartPost entity1 = new AddCartPost(entity.getId(), entity.getStatus(), number, Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));

                    baseAction.addToCart("EVENT_KEY_SHOP_ADD_CART2", entity1);
                }

                // The dialog closes even when the network check fails, in which case no request is
                // sent.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
