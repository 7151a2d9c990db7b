/*
 * Shows the public filing-information page. The activity sets the top bar title and points the
 * layout's WebView at the government filing site with JavaScript turned on.
 */
package com.selrolin.goodmett.module_mine.ui.activity.setting;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityBeiAnBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;

/**
 * 备案信息
 */
@Route(path = "/module_mine/ui/activity/setting/BeiAnActivity")
public class BeiAnActivity extends DatabingBaseActivity<MineAction, ActivityBeiAnBinding> {
    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_bei_an;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle("备案信息");
        WebView webView = findViewById(R.id.webViewBeiAn);
        webView.getSettings().setJavaScriptEnabled(true);
        // No WebViewClient is set here, so link taps follow the WebView's default behaviour. The
        // page is fetched from the network each time the screen opens.
        webView.loadUrl("https://beian.miit.gov.cn");
    }
}
