/*
 * Displays an available update passed in through intent extras and starts or resumes downloading
 * its APK. initView reads the version name, download URL and change notes, shows the name,
 * registers the status TextView with the shared UpdateFragment singleton and renders the notes as
 * HTML. Tapping update either resumes an existing download task or checks storage permission
 * first. A new download starts only once that permission is held, either straight away or from the
 * permission callback.
 */
package com.selrolin.goodmett.module_mine.ui.activity.setting;

import android.Manifest;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityCheckUpdateBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.HtmlUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.io.File;

/**
 * 检查更新
 */
@Route(path = "/module_mine/ui/activity/setting/CheckUpdateActivity")
public class CheckUpdateActivity extends DatabingBaseActivity<MineAction, ActivityCheckUpdateBinding> {

    /**
     * Filled from intent extras in initView. Any of the three may be null if the caller omitted
     * the extra; downloadUrl is checked before a new download starts.
     */
    private String versionName;
    private String downloadUrl;
    private String updateContent;
    /**
     * Kept as a field so the WebViewClient can re-enable network images once the page finishes
     * loading.
     */
    private WebSettings webSettings;
    /**
     * Refreshed by requestStoragePermission on each download attempt and read by downloadUpdate
     * right after that call.
     */
    private boolean permissionGranted;
    public static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_update) {
                // A task already held by the singleton means a download was started earlier. This
                // activity is reattached and that same task continues instead of a new one being
                // created.
                if (UpdateFragment.getInstance().downloadTask != null) {
                    UpdateFragment.getInstance().setmActivity(CheckUpdateActivity.this);
                    UpdateFragment.getInstance().download();
                } else {
                    if (StringUtil.isNotEmpty(downloadUrl)) {
                        // The file name is the fixed prefix plus the version, so version name
                        // "2.1" gives "demoapp2.1". The update is never forced from this screen.
                        downloadUpdate("demoapp" + versionName, versionName, downloadUrl, false, updateContent);
                    } else {
                        showTipToast("没有获取到下载链接");
                    }
                }
            } else if (id == R.id.iv_back) {
                CheckUpdateActivity.this.finish();
            }
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_check_update;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_7));
        binding.setEventClick(new EventClick());
        versionName = getIntent().getStringExtra("upVersionName");
        downloadUrl = getIntent().getStringExtra("downloadUrl");
        updateContent = getIntent().getStringExtra("updateContent");
        binding.contentTextView.setText(versionName);

        UpdateFragment.getInstance().setOkTv(binding.versionTextView);
        updateDownloadStatusText();

        loadContentHtml(updateContent);
    }

    @Override
    public void initEventRespone() {

    }

    private void updateDownloadStatusText() {
        // Without a network connection the status text keeps its layout default.
        if (!CheckNetwork.checkNetwork2(mActivity)) {
            return;
        }

        // 根据下载状态设置提示文字
        int status = UpdateFragment.getInstance().getDownloadStatus();
        // Each status code from 6 to 10 maps to one library string. Any other code leaves the text
        // unchanged.
        switch (status) {
            case 6:
                binding.versionTextView.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus1));
                break;
            case 7:
                binding.versionTextView.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus2));
                break;
            case 8:
                binding.versionTextView.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus3));
                break;
            case 9:
                binding.versionTextView.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus5));
                break;
            case 10:
                binding.versionTextView.setText(ResUtil.getString(com.syrator.garylianglib.R.string.title_ownloadStatus4));
                break;
            default:
                break;
        }
    }

    private class GoodsDetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from navigating anywhere, so the rendered notes
            // stay on screen when a link is tapped.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pairs with setBlockNetworkImage(true) in loadContentHtml. Remote images are held
            // back until the page has loaded and are fetched afterwards.
            webSettings.setBlockNetworkImage(false);
        }
    }

    private void downloadUpdate(String filename, String versionName, String downloadUrl, boolean isForce, String updateContent) {
        // When permission is missing, nothing is downloaded on this pass. The callback re-enters
        // this method after the user grants access, and isGranted then returns true.
        requestStoragePermission();
        if (permissionGranted) {
            // Sets the library's static save path, shared by every user of UpdateUtils, before the
            // fragment starts downloading.
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
            UpdateFragment.getInstance().downloadShowFragments(this, isForce, downloadUrl, filename, versionName, updateContent, "com.selrolin.goodmett");
        }
    }

    private void loadContentHtml(String content) {
        binding.webView.setFocusable(false);

        webSettings = binding.webView.getSettings();// 获取WebView的设置
        webSettings.setLoadWithOverviewMode(true);  // 页面缩小以适应屏幕
        webSettings.setBuiltInZoomControls(true); // 设置出現缩放工具
        webSettings.setLoadsImagesAutomatically(true);// 设置图片自动加载
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染的优先级
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);     // 使用宽视口
        webSettings.setSupportZoom(true);    // 支持缩放
        webSettings.setTextZoom(100);// 设置文本的缩放百分比
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 缓存模式
        binding.webView.setWebViewClient(new GoodsDetailWebViewClient());

        // The notes go through HtmlUtil.adjustRichText and are loaded as UTF-8 HTML with no base
        // URL.
        binding.webView.loadDataWithBaseURL(null, HtmlUtil.adjustRichText(content), "text/html", "utf-8", null);
    }

    /**
     * 请求声明的权限存储
     */
    private void requestStoragePermission() {
        PermissionUtils.init(this);
        permissionGranted = PermissionUtils.isGranted(storagePermissions);
        if (!permissionGranted) {
            PermissionUtils permissionUtils = PermissionUtils.permission(storagePermissions);
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Rebuilds the arguments from the fields read in initView rather than reusing
                    // those of the original call.
                    downloadUpdate("demoapp" + versionName, versionName, downloadUrl, false, updateContent);
                }

                @Override
                public void onDenied() {
                    // On denial, the app's system settings page opens and a tip is shown. No
                    // download starts.
                    PermissionUtils.openAppSettings();
                    showTipToast(ResUtil.getString(R.string.mine_setting_12));
                }
            });
            permissionUtils.request();
        }
    }
}
