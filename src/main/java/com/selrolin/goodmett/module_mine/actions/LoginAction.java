/*
 * Sends the account requests for login, password change, password recovery and the recovery
 * verification code. Each public method hands the inherited post helper a key, a Gson type for the
 * expected result and a lambda. The lambda uses the service it receives to build the HTTP call,
 * then passes that call to the manager with a WaitCallback tied to the view. Only the password
 * change sends the stored token.
 */
package com.selrolin.goodmett.module_mine.actions;

import com.selrolin.goodmett.module_mine.model.FindPwdPost;
import com.selrolin.goodmett.module_mine.model.LoginDto;
import com.selrolin.goodmett.module_mine.model.LoginPost;
import com.selrolin.goodmett.module_mine.model.UpdatePwdPost;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class LoginAction extends BaseAction {
    public LoginAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 登录
     */
    public void login(final String key, final LoginPost loginPost) {

        // The anonymous TypeToken subclass keeps the generic BaseResultEntity<LoginDto> type at
        // runtime so the response can be read as LoginDto; the caller chooses the key.
        post(key, new TypeToken<BaseResultEntity<LoginDto>>() {
        }.getType(), false, httpPostService ->
                manager.doRequestWithCallback(new WaitCallback<BaseResultEntity<LoginDto>>(view) {}, httpPostService.PostData("security/login", loginPost)));
    }

    /**
     * 修改密码
     */
    public void updatePassword(final UpdatePwdPost updatePwdPost) {

        // Uses a fixed key, reads the token from shared preferences only when the lambda runs, and
        // passes it to PutData ahead of the path.
        post("EVENT_KEY_UPDATE_PWD", new TypeToken<BaseResultEntity>() {
        }.getType(), false, httpPostService ->
                manager.doRequestWithCallback(new WaitCallback<BaseResultEntity>(view) {}, httpPostService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/modifyPassword", updatePwdPost)));
    }

    /**
     * 找回密码
     */
    public void findPassword(final FindPwdPost forgetPwdPost) {

        // Same PUT shape as the password change but with no token argument, under its own fixed
        // key.
        post("EVENT_KEY_FORGET_PWD", new TypeToken<BaseResultEntity>() {
        }.getType(), false, httpPostService ->
                manager.doRequestWithCallback(new WaitCallback<BaseResultEntity>(view) {}, httpPostService.PutData("security/findPassword", forgetPwdPost)));
    }

    /**
     * 找回密码-发送验证码
     */
    public void sendFindPasswordCode(final String key, final String mobile) {

        // The phone number goes to GetData as a one-entry map under the key mobile.
        post(key, new TypeToken<BaseResultEntity>() {
        }.getType(), false, httpPostService ->
                manager.doRequestWithCallback(new WaitCallback<BaseResultEntity>(view) {}, httpPostService.GetData("mobile/sendFindPasswordCode", CollectionsUtils.toMap("mobile", mobile))));
    }
}
