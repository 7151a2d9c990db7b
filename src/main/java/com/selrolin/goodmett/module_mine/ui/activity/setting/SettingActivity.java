/*
 * Settings screen that shows the installed version, checks the server for a newer one, and routes
 * to the password, about, filing and update screens or logs out. initView reads the package
 * version and then requests update info. The reply arrives through the
 * EVENT_KEY_MINE_UPDATE_VERSION observer, which stores the remote version details and decides
 * whether the update badge shows. Those stored fields are what openUpdatePage passes on, so the
 * update page opens only after a newer version has been received.
 */
package com.selrolin.goodmett.module_mine.ui.activity.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivitySettingBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.UpdateDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.syrator.res.MySp;

/**
 * 个人设置
 */
@Route(path = "/module_mine/ui/activity/setting/SettingActivity")
public class SettingActivity extends DatabingBaseActivity<MineAction, ActivitySettingBinding> {

    private String versionName;//版本名
    private String downloadUrl;//下载连接
    private String updateContent;//更新内容
    /**
     * Stays 0 if the package lookup fails, and then any positive remote version number counts as
     * newer.
     */
    private int currentVersionCode = 0;// 当前的版本号
    private String currentVersionName = null;// 当前的版本名
    /**
     * Only applyUpdateInfo sets this. Until a server reply arrives it stays false, and tapping
     * check update shows the no-update tip.
     */
    private boolean updateAvailable = false;// 是否有新版更新

    @Override
    public int intiLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_4));
        binding.setEventClick(new EventClick());
        // Must run before the update request so currentVersionCode is set by the time the reply is
        // compared against it.
        getCurrentVersionCode();
        requestUpdateInfo();
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_update_pwd) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/UpdatePwdActivity")
                        .navigation();
            } else if (id == R.id.rl_about_us) {
                // About us reuses a generic web screen, selected with type 2 and titled from
                // resources.
                ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity").withInt("type", 2).withString("title", ResUtil.getString(R.string.mine_setting_9)).navigation();
            } else if (id == R.id.rl_check_update) {
                openUpdatePage();
            } else if (id == R.id.tv_logout) {
                // Logout needs the network. Local cleanup happens later, in the EVENT_KEY_LOGOUT
                // observer.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    ((MineAction) baseAction).logout();
                }
            } else if (id == R.id.rl_bei_an) {
                ARouter.getInstance().build("/module_mine/ui/activity/setting/BeiAnActivity").withInt("type", 3).withString("title", "备案信息").navigation();
            }
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        //退出登录
        registerObserver("EVENT_KEY_LOGOUT", Object.class).observe(this, o -> {
            try {
                logout();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //版本更新
        registerObserver("EVENT_KEY_MINE_UPDATE_VERSION", Object.class).observe(this, o -> {
            try {
                // A payload that is not an UpdateDto throws ClassCastException here and is handed
                // to loadJson instead.
                UpdateDto updateDto = (UpdateDto) o;
                applyUpdateInfo(updateDto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    /**
     * 退出登录
     */
    private void logout() {
        //清除数据

        LiveBus.getDefault().postEvent("poster", null, 0);
        // Clears the global current-activity reference and empties the activity stack before
        // tologin runs. Preferences are then re-initialised, and isNeedAnim is turned off before
        // this screen finishes.
        Constants.currentActivity = null;
        ActivityStack.getInstance().removeAll();
        tologin();
        MySp.init(mContext);
        isNeedAnim = false;
        finish();
    }

    /**
     * 获取当前版本号
     */
    private void getCurrentVersionCode() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            currentVersionCode = packageInfo.versionCode;
            currentVersionName = packageInfo.versionName;
            // The label is the version name with a V prefix, so "1.0.3" shows as "V1.0.3".
            binding.versionText.setText("V" + currentVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    //请求版本更新接口
    private void requestUpdateInfo() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.checkUpdateVersion();

        }
    }

    /**
     * 解析版本更新的数据
     *
     * @param updateEntity
     */
    private void applyUpdateInfo(UpdateDto updateEntity) {
        downloadUrl = updateEntity.getDownloadUrl();
        int versionCode = updateEntity.getVersionNum();
        versionName = updateEntity.getVersionName();
        updateContent = updateEntity.getContent();

        // The comparison is strictly greater. For example, a remote 12 against an installed 10
        // sets the flag, while an equal 10 clears it and hides the badge.
        if (versionCode > currentVersionCode) {
            updateAvailable = true;
        } else {
            updateAvailable = false;
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row does not
        // shift when it toggles.
        binding.nicknameText.setVisibility(updateAvailable ? View.VISIBLE : View.INVISIBLE);
    }

    private void openUpdatePage() {
        // Requires both a newer version and a non-empty download URL. The three extras use the
        // keys CheckUpdateActivity reads in initView.
        if (updateAvailable && StringUtil.isNotEmpty(downloadUrl)) {
            updateAvailable = true;
            ARouter.getInstance().build("/module_mine/ui/activity/setting/CheckUpdateActivity")
                    .withString("upVersionName", versionName)
                    .withString("downloadUrl", downloadUrl)
                    .withString("updateContent", updateContent)
                    .navigation();
        } else {
            showTipToast(ResUtil.getString(R.string.mine_setting_11));
        }
    }
}
