/*
 * Shows the logged-in user's profile and lets the user change the avatar, the phone number and the
 * aliPayAccount value. Profile data is requested through MineAction and arrives on the
 * EVENT_KEY_MINE_USERINFO2 observer, which fills the views through showUserInfo. An avatar change
 * goes requestGallery, then onActivityResult with request code 105, then uploadAvatar, and the
 * upload-done event triggers a fresh profile load. The shouldRefresh flag is shared by the click
 * handler and onResume and decides whether returning to this screen reloads the profile: the
 * avatar flow clears it, and the phone and account flows set it.
 */
package com.selrolin.goodmett.module_mine.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.CacheUtils;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityUserInfoBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

//用户个人信息
@Route(path = "/module_mine/ui/activity/user/UserInfoActivity")
public class UserInfoActivity extends DatabingBaseActivity<MineAction, ActivityUserInfoBinding> {
    /**
     * Phone number from the last profile shown, passed as the "phone" extra to the phone-change
     * screen; it is null until the first profile arrives.
     */
    public String mobile;
    /**
     * Read in onResume and starts true, so the first resume loads the profile. It is cleared
     * before the gallery opens so that coming back from the picker does not reload. It is set
     * before the phone or account screens open so their changes show on return.
     */
    public boolean shouldRefresh=true;

    //加载个人资料
    public void loadUserInfo() {
        // When logged out or offline nothing is requested and the views keep their last values;
        // otherwise the result comes back later on the event key passed here.
        if (MySharedPreferencesUtil.isLogin(mContext) && CheckNetwork.checkNetwork2(this)) {
            baseAction.loadUserInfo("EVENT_KEY_MINE_USERINFO2");
        }
    }

    @Override
    public void initEventRespone() {
        // The payload is typed Object; if the cast to UserInfoDto fails, the value is handed to
        // loadJson instead of being shown.
        registerObserver("EVENT_KEY_MINE_USERINFO2", Object.class).observe(this, value -> {
            try {
                UserInfoDto info = (UserInfoDto) value;
                showUserInfo(info);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });
        // Fired after an avatar upload; the payload itself is not used, and re-fetching the
        // profile is what brings the new avatar into view.
        registerObserver("EVENT_KEY_MINE_UPLOADIMG", Object.class).observe(this,value -> {
            try {
                loadUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(value);
            }
        });
    }

    @Override
    public void initView() {
        // handleClick on EventClick is reached through the layout's data binding and dispatches on
        // the clicked view's id.
        binding.setEventClick(new EventClick());
        binding.topView.setTitle(getString(R.string.mine_text_1));
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_user_info;
    }

    /**
     * 展示信息
     */
    public final void showUserInfo(UserInfoDto info) {
        // A null info leaves every view unchanged.
        if (info != null) {
            this.mobile = info.getMobile();
            Log.e("LTX","UserInfoActivity:"+info.getAvatar());
            GlideUtil.setImageCircle(mActivity, info.getAvatar(), binding.ivAvatar, R.drawable.icon_avator_nor);
            binding.tvName.setText(info.getName());
            binding.tvPhone.setText(info.getMobile());
            binding.tvAccount.setText(info.getUsername());
            // An empty account value shows the prompt text instead of a blank field.
            binding.tvAlipay.setText(StringUtil.isEmpty(info.getAliPayAccount()) ? "去设置" : info.getAliPayAccount());

            // For employee type 1 the phone row is disabled and its arrow hidden, so the phone
            // cannot be edited from here; every other type can tap it.
            binding.rlPhone.setEnabled(info.getEmployeeType() != 1);
            binding.ivPhoneArrow.setVisibility(info.getEmployeeType() == 1 ? View.GONE : View.VISIBLE);

            if (info.getEmployeeType() == 1) {
                // With the arrow GONE, the phone text is pinned to the parent's right edge in the
                // arrow's place by editing its existing layout params.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvPhone.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * 点击事件
     */
    public class EventClick {
        public void handleClick(View view) {
            int i = view.getId();
            // On the first avatar tap a permission notice is shown and FIRST_UI is stored as
            // "false"; later taps find "false" and open the gallery directly. The flag is written
            // before the dialog appears, so declining still skips the notice next time.
            if (R.id.rl_head == i) { //修改头像
                shouldRefresh =false;
                if("false".equals(CacheUtils.getCache(UserInfoActivity.this,"FIRST_UI"))){
                    requestGallery();
                }else {
                    CacheUtils.putCache(UserInfoActivity.this,"FIRST_UI","false");
                    new AlertDialog.Builder(UserInfoActivity.this)
                            .setMessage("用户需要申请获取摄像机或者文件的权限，以此来设置用户头像，如果不同意则无法设置头像")
                            .setTitle("申请权限")
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestGallery();
                                }
                            })
                            .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }

            } else if (R.id.rl_phone == i) { //修改手机号
                shouldRefresh = true;
                // Checked against the stored employee type, apart from the row's enabled state set
                // in showUserInfo; type 1 opens nothing.
                int authFlag = MySharedPreferencesUtil.getEmployeeType(mContext);
                if (1 != authFlag) {
                    ARouter.getInstance().build("/module_mine/ui/activity/user/PhoneCodeActivity")
                            .withString("phone", mobile)
                            .navigation();
                }
            } else if (R.id.rl_alipay == i) { //修改支付宝账号
                shouldRefresh = true;
                ARouter.getInstance().build("/module_mine/ui/activity/user/AlipayAccountActivity").navigation();
            }
        }
    }

    public final void requestGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");//选择图片
        // When no installed app can handle the pick intent, the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // 105 is the request code that onActivityResult matches.
            startActivityForResult(intent, 105);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //图库选图返回
        if (data != null) {
            switch (requestCode) {
                case 105:
                    Uri uri = data.getData();
                    //选取图片的路径
                    String imagePath = PhotoFromPhotoAlbum.getPathFromUri(this, uri);
                    // A null path from getPathFromUri skips the upload.
                    Log.e("imagepath", String.valueOf(imagePath));
                    if (imagePath != null) {
                        uploadAvatar(imagePath);
                    }
                    break;

            }
        }
    }

    /**
     * 上传头像
     */
    public final void uploadAvatar(String path) {
        // Offline, the upload is dropped without a message and the upload-done event never fires,
        // so the avatar stays as it is.
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.uploadAvatar(path);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also covers the first display, since shouldRefresh starts true; when it is false
        // the screen keeps its current values.
        if(shouldRefresh) loadUserInfo();
    }
}
