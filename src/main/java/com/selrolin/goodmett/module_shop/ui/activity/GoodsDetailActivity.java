/*
 * Shows a shop product detail screen. initView reads the goods id from the launching Intent and
 * asks ShopAction for the details. When the detail event arrives, bindGoodsDetail fills the
 * banner, indicator dots, price, parameters and HTML content. Scrolling fades the toolbar in.
 * Adding to cart opens GoodsDialog and posts through ShopAction, and the add-cart event then bumps
 * the shared cart badge and the local stock. The event callbacks and click handlers share
 * goodsDetail, stock, addCount, bannerIndex and the parameter lists.
 */
package com.selrolin.goodmett.module_shop.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.actions.ShopAction;
import com.selrolin.goodmett.module_shop.databinding.ActivityGoodsDetailBinding;
import com.selrolin.goodmett.module_shop.model.AddCartPost;
import com.selrolin.goodmett.module_shop.model.GoodsDetailDto;
import com.selrolin.goodmett.module_shop.widget.GoodsDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.adapter.BannerAdapter;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.BannersBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_shop/ui/GoodsDetailActivity")
public class GoodsDetailActivity extends DatabingBaseActivity<ShopAction, ActivityGoodsDetailBinding> {

    public int bannerIndex = 0;                   //当前banner下标
    /**
     * Quantity picked in the dialog, kept so onAddCartSuccess can subtract it from stock once the
     * add-cart event comes back.
     */
    public int addCount;
    /**
     * Local copy of the inventory from the last detail load, lowered after each successful add
     * when status is 1; tv_add checks it before opening the dialog.
     */
    public int stock;
    /**
     * True while the full parameter list is shown; it starts from tvMore's selected state and each
     * tv_more click flips it.
     */
    public boolean paramsExpanded;
    public long goodsId;
    /**
     * Stays null until the detail event arrives; tv_add returns early while it is null.
     */
    public GoodsDetailDto goodsDetail;
    /**
     * Filled only when the parameter list has four or more entries; otherwise both stay null.
     */
    public List<GoodsDetailDto.ParamsListBean> briefParams, allParams;  //简略参数，所有参数

    @Override
    public void initEventRespone() {
        // The payload is cast to GoodsDetailDto; if it is anything else, the cast fails and the
        // raw object is handed to loadJson.
        registerObserver("EVENT_KEY_SHOP_GOODS_DETAIL", Object.class).observe(this, obj -> {
            try {
                bindGoodsDetail((GoodsDetailDto) obj);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(obj);
            }
        });
        //加入购物车事件
        registerObserver("EVENT_KEY_SHOP_GOODS_DETAIL_ADD_CART", Object.class).observe(this, obj -> {
            // The payload itself is not read on success; any exception raised while updating sends
            // it to loadJson instead.
            try {
                onAddCartSuccess();
            } catch (Exception e) {
                loadJson(obj);
            }
        });
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        binding.setEventClick(new EventClick());
        // Must come after the binding setup so the first tv_more click matches the button's
        // initial selected state.
        paramsExpanded = binding.tvMore.isSelected();
        //数据参数Intent
        goodsId = getIntent().getLongExtra("id", 0);
        binding.tvCartCount.setText(String.valueOf(Constanst.cartCount));
        // INVISIBLE rather than GONE, so the badge keeps its space when the shared count is zero.
        binding.tvCartCount.setVisibility(Constanst.cartCount > 0 ? View.VISIBLE : View.INVISIBLE);

        setupScrollListener();
        setupBanner();

        HtmlUtil.initWebView(binding.webView);

        loadGoodsDetail();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setupScrollListener() {
        // 滚动时修改Toolbar透明度
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public int alpha = 0;
            public float ratio = 0f;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade runs over the first 200 pixels: scrollY 100 gives ratio 0.5 and alpha
                // 127, a half-transparent red bar, with the title hidden.
                if (scrollY <= 200) {
                    // 滚动距离小于200时计算透明度比例并更新背景色
                    ratio = (float) scrollY / 200;
                    alpha = (int) (255 * ratio);
                    binding.titleBar.setBackgroundColor(Color.argb(alpha, 231, 72, 27));
                    binding.tvTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                    binding.topLayout.setBackgroundColor(Color.argb(alpha,255, 255, 255));
                    binding.alphaView.setAlhpa(100);
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    // 已滚动到标题栏下方，直接设置完全不透明状态
                    if (alpha < 255) {
                        alpha = 255;
                        binding.titleBar.setBackgroundColor(Color.argb(alpha, 231, 72, 27));
                        binding.topLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        // Once opaque, the title turns white, while below 200 it is drawn black
                        // and kept hidden.
                        binding.tvTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.alphaView.setAlhpa(0);
                    }
                }

            }
        });

    }




    @Override
    public ShopAction initAction() {
        return new ShopAction(this);
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.fl_cart) {
                ARouter.getInstance()
                        .build("/module_shop/ui/CartActivity")
                        .navigation();
            } else if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_add) {
                if (goodsDetail == null)
                    return;
                // The stock check only covers status 1; goods with any other status open the
                // dialog whatever the stock.
                if (goodsDetail.getStatus() == 1 && stock < 1) {
                    ToastUtils.show("\u5e93\u5b58\u4e0d\u8db3");
                } else {
                    showGoodsDialog();
                }
            } else if (id == R.id.tv_more) {
                List<BaseKValDto> params = new ArrayList<>();
                // When expanded, the first four entries are shown again; otherwise all entries
                // are. The button is visible only with more than four parameters, so both lists
                // are set by then.
                if (paramsExpanded) {
                    for (GoodsDetailDto.ParamsListBean param : briefParams) {
                        params.add(new BaseKValDto(param.getParamsName(), param.getParamsValue()));
                    }
                } else {
                    for (GoodsDetailDto.ParamsListBean param : allParams) {
                        params.add(new BaseKValDto(param.getParamsName(), param.getParamsValue()));
                    }
                }
                binding.tvMore.setText(ResUtil.getString(paramsExpanded ? R.string.shop_text_11 : R.string.shop_text_32));
                renderParams(params);
                // The flag is flipped after rendering, so the label chosen above reflects the
                // state being left.
                paramsExpanded = !paramsExpanded;
                binding.tvMore.setSelected(paramsExpanded);
            }

        }
    }

    // 设置banner
    public final void setupBanner() {
        // The banner and its container get a height equal to width, which makes the banner square.
        binding.bannerLayout.getLayoutParams().height = width;
        binding.banner.getLayoutParams().height = width;

        BannerAdapter bannerAdapter = new BannerAdapter(mActivity, 1);
        binding.banner.setAdapter(bannerAdapter);

        //banner更改以后，选中当前页
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // bannerIndex still holds the previous page here; the new dot is selected and the
                // old one cleared. getChildAt gives null past the last dot, so the null checks
                // skip missing dots.
                ImageView iv_point = (ImageView) binding.llPoints.getChildAt(position);
                if (iv_point != null) {
                    iv_point.setSelected(true);
                }
                ImageView iv_point2 = (ImageView) binding.llPoints.getChildAt(bannerIndex);
                if (iv_point2 != null) {
                    iv_point2.setSelected(false);
                }
                bannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner bga, View view, Object model_data, int i) {

            }
        });
    }

    //显示banner图片
    public final void showBanners(List<BannersBean> page_list) {

        // An empty tip is added per image so the image and tip lists passed to setData have equal
        // length.
        List<String> tips = new ArrayList<>();
        List<String> images = new ArrayList<>();
        for (int i = 0; i < page_list.size(); i++) {
            tips.add("");
            images.add(page_list.get(i).getImage());
        }

        // Auto play is enabled only with two or more images.
        binding.banner.setAutoPlayAble(tips.size() > 1);
        binding.banner.setData(images, tips);
        binding.banner.startAutoPlay();
    }

    public final void incrementCartCount() {
        // Constanst.cartCount is static, so the new total is seen by any screen reading it, not
        // just this badge.
        Constanst.cartCount++;
        binding.tvCartCount.setText(String.valueOf(Constanst.cartCount));
        binding.tvCartCount.setVisibility(View.VISIBLE);
    }

    /**
     * 请求商品详情
     */
    public final void loadGoodsDetail() {
        // Offline, no request is made, so the detail event never comes and goodsDetail stays null.
        if (!CheckNetwork.checkNetwork2(mContext)) {
            return;
        }
        //请求商品详情接口
        baseAction.loadGoodsDetail(goodsId);
    }

    /**
     * 加入购物车成功后
     */
    public final void onAddCartSuccess() {
        incrementCartCount();
        // Stock is tracked only for status 1, matching the tv_add check; stock 5 with addCount 2
        // leaves 3.
        if (goodsDetail.getStatus() == 1)
            stock -= addCount;
        showTipToast(ResUtil.getString(R.string.shop_text_23));
    }

    public final void showGoodsDialog() {
        GoodsDialog dialog = new GoodsDialog(mContext, goodsDetail.getDefaultImage(), goodsDetail.getName(),
                goodsDetail.getModel(), goodsDetail.getRetailPrice(), goodsDetail.getStatus(), goodsDetail.getInventory());
        // addCount is saved before the request so the success handler subtracts the right amount;
        // offline, nothing is posted but the dialog still closes.
        dialog.setOnAddCartListener(selCount -> {
            if (CheckNetwork.checkNetwork2(mContext)) {
                addCount = selCount;
                // Long.parseLong throws NumberFormatException if the stored shop id is not a
                // decimal number.
                AddCartPost addCartDto = new AddCartPost(goodsDetail.getId(), goodsDetail.getStatus(), selCount, Long.parseLong(MySharedPreferencesUtil.getSid(mActivity)));
                //请求加入购物车接口
                baseAction.addToCart("EVENT_KEY_SHOP_GOODS_DETAIL_ADD_CART", addCartDto);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    // 渲染商品参数列表
    public final void renderParams(List<BaseKValDto> paramList) {
        // Old rows are cleared first, so toggling replaces the list instead of appending to it.
        binding.llParams.removeAllViews();
        for (int i = 0; i < paramList.size(); i++) {
            BaseKValDto item = paramList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_goods_params, null, false);
            TextView tv_key = view.findViewById(R.id.tv_key);
            // A width of 0 with weight 1 on both key and value splits each row into two equal
            // halves.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            tv_key.setText(item.getKey());
            tv_key.setLayoutParams(params);
            TextView tv_val = view.findViewById(R.id.tv_val);
            tv_val.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tv_val.setText(item.getVal());
            binding.llParams.addView(view);
        }

    }


    // 创建小圆点
    public final void buildIndicator(LinearLayout view, int count) {
        // Reset to 0 to match the first dot being selected below, so the next page change clears
        // the right dot.
        bannerIndex = 0;
        view.removeAllViews();
        // Dot size and gap are both half the container height; a 20px container gives 10px dots
        // with 5px margins on each side.
        int pointSize = (int) (view.getLayoutParams().height * 0.5);
        int space = (int) (view.getLayoutParams().height * 0.5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pointSize, pointSize);
        layoutParams.setMargins(space / 2, 0, space / 2, 0);
        for (int i = 0; i < count; i++) {
            ImageView iv_point = new ImageView(mContext);
            iv_point.setBackgroundResource(R.drawable.bga_banner_goods_selector_point_bla);
            iv_point.setLayoutParams(layoutParams);
            if (i == 0) {
                iv_point.setSelected(true);
            } else {
                iv_point.setSelected(false);
            }
            view.addView(iv_point);
        }
        // A single image needs no indicator, so the dots are hidden unless there are two or more.
        view.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
    }

    public final void bindGoodsDetail(GoodsDetailDto paramObj) {
        goodsDetail = paramObj;
        // 保存库存量，因为库存为零无法加入购物车
        stock = (int) paramObj.getInventory();

        if (CollectionsUtils.isNotEmpty(goodsDetail.getImages())) {
            List<BannersBean> banners = new ArrayList<>();
            for (GoodsDetailDto.ImagesBean image : paramObj.getImages()) {
                banners.add(new BannersBean(image.getName()));
            }

            if (goodsDetail.getImages().size() > 0) {
                buildIndicator(binding.llPoints, goodsDetail.getImages().size());
            }

            showBanners(banners);

        }

        // 商品名称、编号
        binding.tvGoodsName.setText(goodsDetail.getName());
        Public.setPrice(binding.tvPrice, binding.tvPrice, goodsDetail.getRetailPrice());

        // With no user info, the price is hidden only for status 2; a logged-in user also needs
        // isLookPrice to see it.
        if (Constanst.userInfo == null) {
            binding.tvPrice.setVisibility(goodsDetail.getStatus() == 2 ? View.GONE : View.VISIBLE);
            binding.tvPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(goodsDetail.getRetailPrice())));
        } else {
            binding.tvPrice.setVisibility((goodsDetail.getStatus() == 2 || !Constanst.userInfo.isLookPrice()) ? View.GONE : View.VISIBLE);
            binding.tvPrice.setText(PriceUtils.formatPriceAndUnit(String.valueOf(goodsDetail.getRetailPrice())));
        }

        binding.tvModel.setText(goodsDetail.getModel());

        if (CollectionsUtils.isNotEmpty(goodsDetail.getParamsList())) {
            //存在商品参数列表
            binding.llParamsContainer.setVisibility(View.VISIBLE);
            // The More button needs more than four entries, but the split below starts at four. So
            // exactly four entries are shown in full with no button, and six show four plus a
            // button that reveals all six.
            binding.tvMore.setVisibility(goodsDetail.getParamsList().size() > 4 ? View.VISIBLE : View.GONE);
            List<BaseKValDto> paramList = new ArrayList<>();
            // Under four entries are rendered directly, and briefParams and allParams stay unset.
            if (goodsDetail.getParamsList().size() < 4) {
                for (GoodsDetailDto.ParamsListBean param : goodsDetail.getParamsList()) {
                    paramList.add(new BaseKValDto(param.getParamsName(), param.getParamsValue()));
                }
            } else {
                allParams = goodsDetail.getParamsList();
                briefParams = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    briefParams.add(goodsDetail.getParamsList().get(i));
                    paramList.add(new BaseKValDto(goodsDetail.getParamsList().get(i).getParamsName(), goodsDetail.getParamsList().get(i).getParamsValue()));
                }
            }
            renderParams(paramList);
        }

        //显示商品详情内容
        binding.webView.loadDataWithBaseURL(null, HtmlUtil.getNewContent(goodsDetail.getContent()), "text/html", "UTF-8", null);
    }
}
