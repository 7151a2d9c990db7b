/*
 * Builds a home screen with an image banner, a list of task rows with counts, and a scrolling news
 * ticker, and lets type-1 users switch the current store. Each time the fragment is first shown or
 * becomes visible again, it reloads the stored shop list and then calls refreshData. refreshData
 * asks the HomeAction presenter for banners and for home info by store id. The results come back
 * through the observers registered in initEventRespone, which pass them to updateBanners and
 * updateHomeInfo. The banners field, the adapter and the static Constanst.shopListBeanList are
 * shared state between these paths and the click handlers.
 */
package com.selrolin.goodmett.module_home.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.CacheUtils;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.HomeAdapter;
import com.selrolin.goodmett.module_home.databinding.HomeFragmentMainBinding;
import com.selrolin.goodmett.module_home.model.HomeBean;
import com.selrolin.goodmett.module_home.model.HomeInfoDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.adapter.BannerAdapter;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.entity.BannersBean;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.BannerLinkJump;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.scrooll.EasyLayoutListener;
import com.syrator.garylianglib.widget.dialog.ShopDialog;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.model.ShopListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment driven by HomeAction as presenter and HomeFragmentMainBinding as view binding,
 * with lazy first/visible callbacks from the base class.
 */
public class HomeMainFragment extends BaseLazyFragment<HomeAction, HomeFragmentMainBinding> {


    /**
     * Set only by showBanners; the banner click handler indexes into it, so it must match the
     * images last given to the banner.
     */
    public List<BannersBean> banners;
    /**
     * Created in initRecyclerView; updateHomeInfo replaces its items, so initView has to run
     * before home info arrives.
     */
    public HomeAdapter adapter;

    /**
     * Set on the binding in init so the layout's click bindings reach onClick4.
     */
    public class EventClick {
        public void onClick4(View view) {
            int id = view.getId();
            // tv_change opens the store picker; iv_gender_right only posts a "poster" event with
            // value 3 and leaves the handling to its subscribers.
            if (id == R.id.tv_change) {
                showShopDialog();
            } else if (id == R.id.iv_gender_right) {
                LiveBus.getDefault().postEvent("poster", null, 3);
            }

        }


    }

    /**
     * One inflated row per news item, rebuilt by fillNewsViews and handed to the text scroller.
     */
    public List<View> newsViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    public void init(View mView) {
        View viewTop = mView.findViewById(R.id.top_view);
        // Switches the status bar to dark icons and uses top_view as the status-bar placeholder so
        // the content starts below it.
        ImmersionBar mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        ImmersionBar.setStatusBarView(getActivity(), viewTop);

        EventClick eventClick = new EventClick();
        binding.setEventClick(eventClick);
    }

    @Override
    public void initEventRespone() {
        // The unchecked cast only checks that the payload is a List, not its element types;
        // anything that is not a List throws and goes to the inherited loadJson.
        registerObserver("EVENT_KEY_HOME_BANNER", Object.class).observe(this, o -> {

            try {

                List<BannersBean> bannersBeans = (List<BannersBean>) o;
                updateBanners(bannersBeans);
            } catch (Exception e) {
                loadJson(o);
            }

        });

        // A payload that is not a HomeInfoDto fails the cast and is passed to loadJson instead of
        // updateHomeInfo.
        registerObserver("EVENT_KEY_HOME_INFO", Object.class).observe(this, o -> {

            try {

                HomeInfoDto homeInfoDto = (HomeInfoDto) o;
                updateHomeInfo(homeInfoDto);
            } catch (Exception e) {
                loadJson(o);
            }

        });
    }

    @Override
    public void initView() {
        super.initView();

        // Banner and list are set up here, before any data observer can call showBanners or
        // updateHomeInfo.
        initBanner();
        initRecyclerView();

        // Only pull-to-refresh is active; onLoadMore stays empty because load-more is disabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Only user type 1 gets the shop list parsed into the static list that showShopDialog
        // reads; the search view shows only when there is more than one shop. An empty or
        // unparsable list leaves its visibility unchanged.
        switch (MySharedPreferencesUtil.getUserType(mContext)) {
            case 1://只有此类型可切换门店
                String shopListBean = MySharedPreferencesUtil.getShopListJson(mActivity);
                Constanst.shopListBeanList = new Gson().fromJson(shopListBean, new TypeToken<List<ShopListBean>>() {
                }.getType());
                if (CollectionsUtils.isNotEmpty(Constanst.shopListBeanList)) {
                    binding.tvSearch.setVisibility(Constanst.shopListBeanList.size() > 1 ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                binding.tvSearch.setVisibility(View.GONE);
                break;
        }
        // Home data loads only after the shop list has been refreshed, so the picker and the data
        // use the same stored state.
        refreshData();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Same shop-list check as onFragmentFirst, repeated so that a store change made elsewhere
        // is picked up each time the fragment is shown again.
        switch (MySharedPreferencesUtil.getUserType(mContext)) {
            case 1://只有此类型可切换门店
                String shopListBean = MySharedPreferencesUtil.getShopListJson(mActivity);
                Constanst.shopListBeanList = new Gson().fromJson(shopListBean, new TypeToken<List<ShopListBean>>() {
                }.getType());
                if (CollectionsUtils.isNotEmpty(Constanst.shopListBeanList)) {
                    binding.tvSearch.setVisibility(Constanst.shopListBeanList.size() > 1 ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                binding.tvSearch.setVisibility(View.GONE);
                break;
        }
        refreshData();
    }

    /**
     * Banners load whenever the network check passes. Home info loads only if a store id is
     * stored; a non-numeric stored id would make Long.parseLong throw.
     */
    public final void refreshData() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().loadBanners();//请求广告
        }

        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getSid(mContext))) {
            //门店id存在
            loadDataById(Long.parseLong(MySharedPreferencesUtil.getSid(mContext)));
        }
    }


    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }


    /**
     * Rebuilds the ticker from scratch: the old views are cleared first, so repeated updates don't
     * stack up rows.
     */
    public final void fillNewsViews(List<HomeInfoDto.NewsListBean> newsList) {

        newsViews.clear();
        binding.textScroll.removeAllViews();
        View view = null;
        for (int i = 0; i < newsList.size(); i++) {
            // Inflating with a null parent means the row's root layout params are not applied; the
            // scroller owns the layout.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.item_view_single, null);


            TextView tv = view.findViewById(R.id.tv_title);

            tv.setTextColor(ResUtil.getColor(R.color.color_595959));

            tv.setText(newsList.get(i).getTitle());

            newsViews.add(view);
        }


        binding.textScroll.setEasyViews(newsViews);
        binding.textScroll.startScroll();
        binding.textScroll.setOnItemClickListener(new EasyLayoutListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

                // A click position maps straight into newsList because exactly one view was added
                // per item, in order.
                if (newsList.get(position) != null) {

                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/setting/WebActivity")
                            .withInt("type", 5)
                            .withLong("id", (long) newsList.get(position).getId())
                            .withString("title", getString(R.string.news_title_1))
                            .navigation();
                }
            }
        });
    }


    /**
     * Requests home info for the given store only when the network check passes; otherwise the
     * screen keeps its old data.
     */
    public final void loadDataById(long storeId) {

        if (CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().loadHomeInfo(storeId);//请求Home界面信息
        }

    }

    /**
     * Builds parallel image and title lists with an empty title per image. For example, 3 banners
     * give 3 URLs and 3 empty strings, and autoplay is on because 3 > 1.
     */
    public final void showBanners(List<BannersBean> bannerBeans) {
        this.banners = bannerBeans;
        List<String> title = new ArrayList<>();
        List<String> poster = new ArrayList<>();


        for (int i = 0; i < bannerBeans.size(); i++) {
            title.add("");
            poster.add(bannerBeans.get(i).getImage());
        }

        binding.bannerMain.setAutoPlayAble(title.size() > 1);
        binding.bannerMain.setData(poster, title);
        binding.bannerMain.startAutoPlay();

    }
    public final void updateBanners(List<BannersBean> data) {

        // Null or empty banner lists are ignored, so the previous banners stay on screen.
        if (CollectionsUtils.isNotEmpty(data)) showBanners(data);

    }

    public final void updateHomeInfo(HomeInfoDto data) {

        // Type 2 gets three rows and the others get five, each with its count from data; both end
        // with a query row whose count is 0. This gives 4 or 6 rows, which the click mapping in
        // initRecyclerView relies on.
        List<HomeBean> homeBeans = new ArrayList<>();
        switch (MySharedPreferencesUtil.getUserType(mContext)) {
            case 2:
                homeBeans.add(new HomeBean(R.drawable.icon_home_retrieval, ResUtil.getString(R.string.home_text_2), data.getWaitSend()));
                homeBeans.add(new HomeBean(R.drawable.icon_home_sign, ResUtil.getString(R.string.home_text_3), data.getWaitSignIn()));
                homeBeans.add(new HomeBean(R.drawable.icon_home_after_sale, ResUtil.getString(R.string.home_text_5), data.getAfterSale()));
                break;
            default:
                homeBeans.add(new HomeBean(R.drawable.icon_home_retrieval, ResUtil.getString(R.string.home_text_2), data.getWaitSend()));
                homeBeans.add(new HomeBean(R.drawable.icon_home_after_sale, "退回配件", data.getTransfer()));
                homeBeans.add(new HomeBean(R.drawable.icon_home_sign, ResUtil.getString(R.string.home_text_3), data.getWaitSignIn()));
                homeBeans.add(new HomeBean(R.drawable.icon_home_call_out, ResUtil.getString(R.string.home_text_4), data.getTransfer()));
                homeBeans.add(new HomeBean(R.drawable.icon_home_after_sale, ResUtil.getString(R.string.home_text_5), data.getAfterSale()));
                break;
        }
        homeBeans.add(new HomeBean(R.drawable.icon_chaxun, ResUtil.getString(R.string.home_text_main_chaxun), 0));

        adapter.setItems(homeBeans);
        // The ticker is rebuilt only when news is present; otherwise the previous news stays.
        if (CollectionsUtils.isNotEmpty(data.getNewsList())) {
            //显示新闻信息
            fillNewsViews(data.getNewsList());

        }
    }

    public final void initBanner() {
        int screenWidth = width;
        // Sets the banner height to a 2.3:1 ratio of the inherited width, for example 1080 / 2.3 =
        // 469.56, which is truncated to 469 px.
        binding.bannerMain.getLayoutParams().height = (int) (screenWidth / 2.3);
        BannerAdapter mBannerAdapter = new BannerAdapter(mActivity, 0);
        binding.bannerMain.setAdapter(mBannerAdapter);
        binding.bannerMain.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Uses the position to look up the same index in banners, which showBanners filled
                // in step with the images.
                BannerLinkJump.bannerAdLink(banners.get(position), mActivity);
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cases follow the six-row list; type 2's four rows (retrieval, sign,
                // after-sale, query) are mapped onto them first.
                if (MySharedPreferencesUtil.getUserType(mContext) == 2 && position > 0) position = position == 3 ? 5 : position + 1;
                switch (position) {
                    case 0://取件列表
                        ARouter.getInstance()
                                .build("/module_home/ui/retrieval/OrderListActivity")
                                .navigation();
                        break;
                    case 1://扫码
                        // On the first tap, a consent dialog appears before scanning. The flag is
                        // saved before the dialog is shown, so even a refusal means later taps go
                        // straight to the scanner.
                        if (!"false".equals(CacheUtils.getCache(getContext(), "FIRST_RETURN_UI"))) {
                            CacheUtils.putCache(getContext(), "FIRST_RETURN_UI", "false");
                            new AlertDialog.Builder(getContext())
                                    .setMessage("用户需要申请获取摄像机或者文件的权限，以此来进行扫码识别，你同意吗？")
                                    .setTitle("申请权限")
                                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ARouter.getInstance()
                                                    .build("/module_home/ui/scan/ScanCodeActivity")
                                                    .navigation();
                                        }
                                    })
                                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).show();
                        } else {
                            ARouter.getInstance()
                                    .build("/module_home/ui/scan/ScanCodeActivity")
                                    .navigation();
                        }

                        break;
                    case 2://签收
                        ARouter.getInstance()
                                .build("/module_home/ui/sign/SignActivity")
                                .navigation();
                        break;
                    case 3:

                        // Case 3 splits by user type: type 2 reaches this after remapping and
                        // opens the after-sale list, while all others open the call-out confirm
                        // screen.
                        switch (MySharedPreferencesUtil.getUserType(mContext)) {
                            case 2://售后列表
                                ARouter.getInstance()
                                        .build("/module_home/ui/aftersale/AfterSaleListActivity")
                                        .navigation();
                                break;
                            default://调出

                        ARouter.getInstance()
                                .build("/module_home/ui/callout/CallOutConfirmActivity")
                                .navigation();
                        break;
                }

                        break;
                    case 4://售后列表
                        ARouter.getInstance()
                                .build("/module_home/ui/aftersale/AfterSaleListActivity")
                                .navigation();
                        break;
                    case 5://货架
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/shelves/MineShelvesActivity")
                                .navigation();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 切换门店
     */
    public final void showShopDialog() {
        // Returns without feedback when no shop list has been loaded, which happens for users who
        // are not type 1.
        if (CollectionsUtils.isEmpty(Constanst.shopListBeanList)) {
            return;
        }
        ShopDialog shopDialog = new ShopDialog(mContext);
        shopDialog.setData(Constanst.shopListBeanList);
        shopDialog.setShopClickListener(new ShopDialog.OnShopClickListener() {
            @Override
            public void onShop(ShopListBean shopListBean) {
                // Saves the picked store's id and name before reloading, so that later refreshData
                // calls read the new id.
                MySharedPreferencesUtil.setShopId(mContext, shopListBean.getId());//门店id
                MySharedPreferencesUtil.setShopName(mContext, shopListBean.getName());
                LiveBus.getDefault().postEvent("GET_USER", null, 0);

                // Reloads home info directly with the new id, then sets the refresh flags and
                // posts events so other screens update too.
                loadDataById(shopListBean.getId());
                showTipToast("切换门店成功");
                Public.noticeRefresh = true;
                Public.msgRefresh = true;//切换后通知刷新
                LiveBus.getDefault().postEvent("MSG_TAG", null, 0);

                shopDialog.dismiss();
            }
        });

        shopDialog.show();
    }
}
