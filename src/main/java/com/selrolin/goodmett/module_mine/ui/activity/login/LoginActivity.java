/*
 * Runs the login screen: a click handler checks the phone, password and agreement inputs, then
 * sends the phone and an MD5-hashed password through LoginAction under the EVENT_KEY_LOGIN key.
 * The reply comes back through the observer registered on that key and goes to
 * handleLoginResponse, which stores the token, phone, role type and shop list in preferences. With
 * fewer than two shops the user enters at once; with more, a shop must first be picked in a
 * dialog. saveAndEnterMain is the shared exit for both paths.
 */
package com.selrolin.goodmett.module_mine.ui.activity.login;

import android.os.Handler;
import android.text.InputType;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.LoginAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityLoginBinding;
import com.selrolin.goodmett.module_mine.model.LoginDto;
import com.selrolin.goodmett.module_mine.model.LoginPost;
import com.google.gson.Gson;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.ShopDialog;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.model.ShopListBean;

import java.util.List;

@Route(path = "/module_mine/ui/activity/login/LoginActivity")
public class LoginActivity extends DatabingBaseActivity<LoginAction, ActivityLoginBinding> {
    /**
     * Starts false, so login is blocked until the agreement icon is tapped once; the icon's
     * selected state mirrors this flag.
     */
    public boolean agreementChecked = false;
    /**
     * False means the password is masked; it is flipped after each input-type change.
     */
    public boolean passwordVisible;

    @Override
    public void initEventRespone() {
        // Replies to the login call made in doLogin arrive here; a reply that is not a LoginDto
        // fails the cast and is passed to loadJson instead.
        registerObserver("EVENT_KEY_LOGIN", Object.class).observe(this, dtoLis -> {
                    try {
                        LoginDto dto = (LoginDto) dtoLis;
                        handleLoginResponse(dto);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(dtoLis);
                    }
                }
        );

    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());

        LiveBus.getDefault().postEvent("KEY_OUT_TagAlias", null, 0);

        binding.ivAgreement.setSelected(agreementChecked);

        // Prefills the phone field with the last phone saved by a login.
        if (StringUtil.isNotEmpty(MySharedPreferencesUtil.getLoginPhone(mContext))) {
            binding.etPhone.setText(MySharedPreferencesUtil.getLoginPhone(mContext));
        }
    }


    /**
     * Re-saves the phone from the field before leaving, since both the single-shop path and the
     * shop dialog end here.
     */
    public final void saveAndEnterMain() {
        //记录上次成功登录的手机号
        MySharedPreferencesUtil.setLoginPhone(mContext, binding.etPhone.getText().toString());
        showTipToast(ResUtil.getString(R.string.mine_text_25));
        // The 500 ms delay lets the toast show before the screen changes; the exit then goes
        // through the activity stack when Constants.currentActivity is set, or opens MainActivity
        // by route otherwise, and finishes this screen either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constants.currentActivity != null) {
                    ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                } else {
                    ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                }
                finish();
            }
        }, 500);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    @Override
    public LoginAction initAction() {
        return new LoginAction(this);
    }

    public class EventClick {

        public void onClick(View view) {

            // Checks run in the order phone, password, agreement; the first one that fails shows
            // its toast and returns, so doLogin runs only when all three pass.
            if (view.getId() == R.id.tv_login) {
                //登录
                if (StringUtil.isEmpty(binding.etPhone.getText().toString())) {
                    //手机号为空
                    showTipToast(ResUtil.getString(R.string.mine_login_2));
                    return;
                }
                if (StringUtil.isEmpty(binding.etPwd.getText().toString())) {
                    //密码为空
                    showTipToast(ResUtil.getString(R.string.mine_login_3));
                    return;
                }

                if (!agreementChecked) {
                    //请同意用户协议和隐私条款
                    showTipToast(ResUtil.getString(R.string.mine_login_4));
                    return;
                }
                doLogin();
            } else if (view.getId() == R.id.tv_forget_pwd) {
                //忘记密码
                String phone = "";
                // Only an 11-character phone is carried to FindPwdActivity; any other length, such
                // as 12345, sends an empty string.
                if (StringUtil.isNotEmpty(binding.etPhone.getText().toString()) && binding.etPhone.getText().toString().length() == 11) {
                    phone = binding.etPhone.getText().toString();
                }

                Postcard mPostcard = ARouter.getInstance().build("/module_mine/ui/activity/login/FindPwdActivity");
                mPostcard.withString("phone", phone);
                mPostcard.navigation();

            } else if (view.getId() == R.id.iv_visible) {
                //是否可见密码
                binding.etPwd.setInputType(passwordVisible ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisible = !passwordVisible;
                binding.ivVisible.setSelected(passwordVisible);
                // Puts the cursor back at the end of the text after the input type changes.
                binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
            } else if (view.getId() == R.id.iv_agreement) {
                //同意协议
                agreementChecked = !agreementChecked;
                binding.ivAgreement.setSelected(agreementChecked);

            } else if (view.getId() == R.id.tv_agreement) {
                //用户协议
                Postcard mPostcard = ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity");
                // The type extra picks the page WebActivity shows: 3 here for the user agreement,
                // 4 below for the privacy terms.
                mPostcard.withInt("type", 3);
                mPostcard.withString("title", ResUtil.getString(R.string.mine_setting_14));
                mPostcard.navigation();
            } else if (view.getId() == R.id.tv_privacy) {
                //隐私协议
                Postcard mPostcard = ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity");
                mPostcard.withInt("type", 4);
                mPostcard.withString("title", ResUtil.getString(R.string.mine_setting_15));
                mPostcard.navigation();
            }
        }
    }


    /**
     * 登录
     */
    private void doLogin() {
        if (CheckNetwork.checkNetwork2(mContext)) {

            // The password is hashed with MD5Utils before it is sent, and the phone is sent as
            // typed; nothing is sent when the network check fails.
            LoginPost post = new LoginPost(binding.etPhone.getText().toString(), MD5Utils.getMd5Value(binding.etPwd.getText().toString()));
            baseAction.login("EVENT_KEY_LOGIN", post);
        }
    }

    /**
     * Expects a non-empty list, because the first shop is marked selected before the dialog shows.
     * Tapping a shop saves its id and name, enters the main flow and dismisses the dialog.
     */
    public final void showShopSelectDialog(List<ShopListBean> shopList) {
        shopList.get(0).setSelected(true);
        ShopDialog dialog = new ShopDialog(mContext);
        dialog.setData(shopList);
        dialog.setShopClickListener(new ShopDialog.OnShopClickListener() {
            @Override
            public void onShop(ShopListBean bean) {
                MySharedPreferencesUtil.setShopId(mContext, bean.getId());
                MySharedPreferencesUtil.setShopName(mContext, bean.getName());
                saveAndEnterMain();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stores the session data first, keeping the shop list both in Constanst.shopListBeanList and
     * as Gson JSON in preferences, then picks the exit path by shop count.
     */
    public void handleLoginResponse(LoginDto dto) {
        MySharedPreferencesUtil.setToken(mContext, dto.getToken());
        MySharedPreferencesUtil.setLoginPhone(mContext, binding.etPhone.getText().toString());
        MySharedPreferencesUtil.setUserType(mContext, dto.getRoleType());
        Constanst.shopListBeanList = dto.getShopList();
        String jsd = new Gson().toJson(dto.getShopList());
        MySharedPreferencesUtil.setShopListJson(mContext, jsd);

        // With one shop, its id and name are saved and the user goes straight in. With zero, no
        // shop is saved but the user still goes in. With two or more, for example three, the
        // dialog opens with the first shop preselected.
        if (dto.getShopList().size() < 2) {
            //如果店铺数量是1
            if (!dto.getShopList().isEmpty()) {
                MySharedPreferencesUtil.setShopId(mContext, dto.getShopList().get(0).getId());
                MySharedPreferencesUtil.setShopName(mContext, dto.getShopList().get(0).getName());
            }
            saveAndEnterMain();
        } else {
            showShopSelectDialog(dto.getShopList());
        }
    }
}
