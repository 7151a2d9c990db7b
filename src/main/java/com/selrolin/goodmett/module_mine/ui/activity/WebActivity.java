/*
 * Builds a WebView at runtime inside tbsFrame and fills it from one of three sources picked in
 * initView. MineAction requests post their results to two event keys. Their observers in
 * initEventRespone render the HTML through showContent, or hand a payload of an unexpected type to
 * loadJson.
 */
package com.selrolin.goodmett.module_mine.ui.activity;

import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityWebBinding;
import com.selrolin.goodmett.module_mine.model.NewsDetailDto;
import com.selrolin.goodmett.module_mine.model.WebDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.HtmlUtil;

/**
 * 网页：type 1 积分帮助、2 关于我们、3 用户协议、4 隐私政策（agreement/info），5 新闻公告详情（id），6 外链（url）
 */
@Route(path = "/module_mine/ui/activity/setting/WebActivity")
public class WebActivity extends DatabingBaseActivity<MineAction, ActivityWebBinding> {

    private WebView webView;

    @Override
    public int intiLayout() {
        return R.layout.activity_web;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initView() {
        // A missing type extra gives 0, which falls to the agreement branch as
        // loadAgreementInfo(0).
        int type = getIntent().getIntExtra("type", 0);
        binding.topBarLayout.setTitle(getIntent().getStringExtra("title"));
        // The headline and time rows are only for news items, which fill them in the news
        // observer.
        binding.tvHeadline.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        binding.tvTime.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        binding.tbsFrame.addView(webView);

        // URLs load without the network check. The fetch branches run only when
        // CheckNetwork.checkNetwork2 returns true; otherwise no request is made here.
        if (type == 6) {
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else if (CheckNetwork.checkNetwork2(mContext)) {
            if (type == 5) {
                // A missing id extra is sent as 0.
                baseAction.loadNewsDetail(getIntent().getLongExtra("id", 0));
            } else {
                baseAction.loadAgreementInfo(type);
            }
        }
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_WEB", Object.class).observe(this, o -> {
            // A payload that is not a WebDto throws ClassCastException, which is caught here and
            // passed to loadJson. Any other exception during rendering goes the same way.
            try {
                showContent(((WebDto) o).getContent());
            } catch (Exception e) {
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_MINE_NEWS_DETAIL_WEB", Object.class).observe(this, o -> {
            try {
                NewsDetailDto dto = (NewsDetailDto) o;
                binding.tvHeadline.setText(dto.getTitle());
                binding.tvTime.setText(DateUtils.longToDate(dto.getCreateTime()));
                showContent(dto.getContent());
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    /**
     * Needs the webView set in initView. The HTML is first passed through HtmlUtil.adjustRichText,
     * then loaded as UTF-8 text/html with no base URL.
     */
    private void showContent(String html) {
        webView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(html), "text/html", "utf-8", null);
    }
}
