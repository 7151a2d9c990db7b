/*
 * Shows the user agreement by loading a fixed web page into a WebView with JavaScript enabled,
 * reusing the activity_private layout and registering no event observers.
 */
package com.selrolin.goodmett.module_mine.ui.activity.setting;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityPrivateBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;

@Route(path = "/module_mine/ui/activity/setting/UserServerActivity")
public class UserServerActivity extends DatabingBaseActivity<MineAction, ActivityPrivateBinding> {
    @Override
    public void initEventRespone() {
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle("用户协议");
        // The WebView is looked up by id rather than through the binding, so webViewBeiAn must
        // exist in activity_private or the next line fails on a null view.
        WebView mWebView = findViewById(R.id.webViewBeiAn);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("http://app.example/static/user.html");
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_private;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }
}
