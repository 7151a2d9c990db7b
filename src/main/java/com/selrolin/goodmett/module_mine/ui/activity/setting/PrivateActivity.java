/*
 * Shows the privacy policy page under a top bar title by loading a fixed web address into the
 * layout's WebView with JavaScript enabled.
 */
package com.selrolin.goodmett.module_mine.ui.activity.setting;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityPrivateBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;

/**
 * 隐私政策协议
 */
@Route(path = "/module_mine/ui/activity/setting/PrivateActivity")
public class PrivateActivity extends DatabingBaseActivity<MineAction, ActivityPrivateBinding> {
    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_private;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle("隐私政策");
        // The WebView is looked up by the id webViewBeiAn, so activity_private must declare a view
        // with that id.
        WebView webView = findViewById(R.id.webViewBeiAn);
        webView.getSettings().setJavaScriptEnabled(true);
        // Loaded over plain HTTP from the network each time the screen opens.
        webView.loadUrl("http://app.example/static/index.html");
    }
}
