/*
 * Issues three token-carrying requests for the main screen: user info, shopping cart count and
 * latest version. Each method builds the Gson type of the wrapped response. It then passes post an
 * event key, that type, false, and a lambda that calls GetData with the stored token, an endpoint
 * path and any parameters.
 */
package com.selrolin.goodmett.action;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.CountDto;
import com.syrator.garylianglib.entity.UpdateDto;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

public class MainAction extends BaseAction {

    public MainAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }


    public void loadUserInfo() {
        Type type = new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType();
        // The sid saved in preferences goes as the only parameter.
        post("EVENT_KEY_MINE_USERINFO", type, false,
                (HttpPostService service) -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/getUserInfo", CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }
    public void loadCartCount() {
        Type type = new TypeToken<BaseResultEntity<CountDto>>() {
        }.getType();
        post("EVENT_KEY_MINE_CART_COUNT", type, false,
                (HttpPostService service) -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "goods/shoppingCartCount")));
    }
    public void loadVersion() {
        Type type = new TypeToken<BaseResultEntity<UpdateDto>>() {
        }.getType();
        // The type parameter is fixed at 1 for this version query.
        post("EVENT_KEY_MINE_UPDATE_VERSION2", type, false,
                (HttpPostService service) -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "version/latest", CollectionsUtils.toMap("type", 1))));
    }
}
