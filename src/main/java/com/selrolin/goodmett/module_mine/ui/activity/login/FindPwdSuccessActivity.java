/*
 * Logs in again automatically with the phone and password passed in from the reset screen. It
 * stores the returned token, role, phone and shop list, then shows a confirm button. Tapping that
 * button picks a shop, either the single one directly or one chosen in a dialog when there are two
 * or more, and saves its id and name. It then shows a toast and, half a second later, leaves for
 * the main screen. The login reply is kept in loginDto, which the click handler and the dialog
 * both read.
 */
package com.selrolin.goodmett.module_mine.ui.activity.login;

import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.LoginAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityFindPwdSuccessBinding;
import com.selrolin.goodmett.module_mine.model.LoginDto;
import com.selrolin.goodmett.module_mine.model.LoginPost;
import com.google.gson.Gson;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.ShopDialog;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.model.ShopListBean;

import java.util.List;

/**
 * Function: 找回密码成功
 */
@Route(path = "/module_mine/ui/activity/login/FindPwdSuccessActivity")
public class FindPwdSuccessActivity extends DatabingBaseActivity<LoginAction, ActivityFindPwdSuccessBinding>{

    /**
     * Set only by saveLoginInfo; the confirm handler dereferences it without a null check.
     */
    private LoginDto loginDto;
    private String phone,pwd;

    @Override
    public int intiLayout() {
        return R.layout.activity_find_pwd_success;
    }

    @Override
    public LoginAction initAction() {
        return new LoginAction(this);
    }

    @Override
    public void initView() {
        binding.setEvent(new EventClick());
        binding.topBarLayout.setTitle(getString(R.string.mine_login_1));

        // Both extras come from ForgetPwdActivity, trimmed there; pwd is the plain new password.
        phone = getIntent().getStringExtra("phone");
        pwd = getIntent().getStringExtra("pwd");

        // log in again with the newly set password
        if(CheckNetwork.checkNetwork2(mContext)){
            // The password is MD5-hashed before sending, matching the hash ForgetPwdActivity sent
            // when it reset the password.
            LoginPost loginPost = new LoginPost(phone, MD5Utils.getMd5Value(pwd));
            baseAction.login("EVENT_KEY_LOGIN2",loginPost);
        }
    }

    @Override
    public void initEventRespone() {
        // The login reply arrives on the same key used in initView; if the cast to LoginDto or any
        // save step throws, the raw data is handed to loadJson instead.
        registerObserver("EVENT_KEY_LOGIN2", Object.class)
                .observe(this, data -> {
                    try {
                        saveLoginInfo((LoginDto) data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(data);
                    }
                });

    }

    public void saveLoginInfo(LoginDto data){
        loginDto = data;
        MySharedPreferencesUtil.setToken(mContext,data.getToken());
        MySharedPreferencesUtil.setLoginPhone(mContext,phone);
        MySharedPreferencesUtil.setUserType(mContext,data.getRoleType());

        // The shop list is kept twice: in a static field for this run, and as JSON in preferences.
        Constanst.shopListBeanList = data.getShopList();
        Gson gson = new Gson();
        String shopJson = gson.toJson(data.getShopList());
        MySharedPreferencesUtil.setShopListJson(mContext,shopJson);

        // The button becomes visible only after loginDto is assigned, so the click handler can
        // read it.
        binding.tvConfirm.setVisibility(View.VISIBLE);

    }


    public class EventClick {
        public void onClick(View view){
           if(view.getId() == R.id.tv_confirm){
               // With 0 shops nothing is saved and navigation still runs; with 1 shop its id and
               // name are saved; with 2 or more the picker dialog is shown.
               if(loginDto.getShopList().size()<2){
                   if(!loginDto.getShopList().isEmpty()){
                       MySharedPreferencesUtil.setShopId(mContext, loginDto.getShopList().get(0).getId());
                       MySharedPreferencesUtil.setShopName(mContext, loginDto.getShopList().get(0).getName());
                   }

                   navigateToMain();
               }else{
                   showShopDialog(loginDto.getShopList());
               }
           }
        }
    }

    private void showShopDialog(List<ShopListBean> shopListBeans) {
        // Pre-selects the first shop by mutating the bean in loginDto's list.
        shopListBeans.get(0).setSelected(true);

        final ShopDialog dialog = new ShopDialog(mContext);
        dialog.setData(shopListBeans);
        dialog.setShopClickListener(new ShopDialog.OnShopClickListener() {
            @Override
            public void onShop(ShopListBean data) {
                MySharedPreferencesUtil.setShopId(mContext, data.getId());
                MySharedPreferencesUtil.setShopName(mContext, data.getName());
                navigateToMain();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void navigateToMain() {
        // Repeats the phone save already done in saveLoginInfo.
        MySharedPreferencesUtil.setLoginPhone(mContext,phone);

        showTipToast(ResUtil.getString(R.string.mine_text_25));

        // After 500 ms, if a current activity is recorded, ActivityStack is asked to exit using
        // its class; otherwise the main activity is opened by route. This screen finishes in both
        // cases.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constants.currentActivity != null) {
                    ActivityStack.getInstance()
                            .exitIsNotHaveMain(Constants.currentActivity.getClass());
                } else {
                    ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                }
                finish();
            }
        },500L);

    }

}
