/*
 * Issues the shop module's network requests: categories, goods lists and details, cart add,
 * modify, delete, count and list, and order submission. Each method hands BaseAction.post a key
 * string, the Gson type the reply should be parsed into, and a lambda that builds the call from a
 * service. Every call carries the token read from MySharedPreferencesUtil for the activity given
 * to the constructor. Calls made through doRequestWithCallback wrap a WaitCallback built on view,
 * while those made through plain doRequest do not.
 */
package com.selrolin.goodmett.module_shop.actions;

import com.selrolin.goodmett.module_shop.model.AddCartPost;
import com.selrolin.goodmett.module_shop.model.CartDel;
import com.selrolin.goodmett.module_shop.model.CartGoodsBean;
import com.selrolin.goodmett.module_shop.model.GoodsDetailDto;
import com.selrolin.goodmett.module_shop.model.ModifyCartNumPost;
import com.selrolin.goodmett.module_shop.model.OrderPost;
import com.selrolin.goodmett.module_shop.model.ShopInfoDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.CartNumDto;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

public class ShopAction extends BaseAction {

    public ShopAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 获取商品分类
     */
    public void loadCategories() {
        // This call uses doRequestWithCallback with a WaitCallback. loadGoodsList, modifyCartNum and
        // loadCartCount use plain doRequest instead.
        post("EVENT_KEY_SHOP_CATE_LIST", new TypeToken<BaseResultEntity<ShopInfoDto>>() {
                }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        },
                        service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "goods/goodsChannel/twoLevel")));
    }

    /**
     * 获取商品列表
     */
    public void loadGoodsList(String key,Map<String,String> maps){
        // The caller picks the key, so several lists can load at once under different keys. The
        // maps argument goes to GetData unchanged, and the reply is parsed as a paged list of
        // OrderGoodsBean.
        post(key, new TypeToken<BaseResultEntity<HttpListPager<OrderGoodsBean>>>() {}.getType(), false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "goods/list", maps)));
    }

    /**
     * 获取商品详情
     */
    public void loadGoodsDetail(long id) {
        // Sends the goods id together with the sid stored in shared preferences as a two-entry
        // map.
        post("EVENT_KEY_SHOP_GOODS_DETAIL", new TypeToken<BaseResultEntity<GoodsDetailDto>>() {
                }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        },
                        service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "goods/detail",
                                CollectionsUtils.toMap("id", id,"sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }

    /**
     * 获取商品详情，结果以 EVENT_KEY_SHOP_GOODS_DETAIL2 发送
     */
    public void loadGoodsDetailV2(long id) {
        // The request is the same as in loadGoodsDetail; only the key differs.
        post("EVENT_KEY_SHOP_GOODS_DETAIL2", new TypeToken<BaseResultEntity<GoodsDetailDto>>() {
                }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        },
                        service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "goods/detail",
                                CollectionsUtils.toMap("id", id,"sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }


    public void addToCart(String key,AddCartPost post){
        // The raw BaseResultEntity type gives no payload class, so only the common result wrapper
        // is described for parsing.
        post(key, new TypeToken<BaseResultEntity>() {
                }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        },
                        service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shoppingCart/add", post)));
    }

    /**
     * The endpoint comes from the caller, so this one method posts an OrderPost to whichever url
     * it is given.
     */
    public void submitOrder(String key,OrderPost post,String url){
        post(key, new TypeToken<BaseResultEntity>() {
                }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        },
                        service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),url,post)));
    }

    public void modifyCartNum(ModifyCartNumPost post,int index){
        // The row index is appended to the key, so index 3 gives "EVENT_KEY_SHOP_CART_MODIFY_NUM3"
        // and replies for different rows use different keys. This call is a PUT with no
        // WaitCallback.
        post("EVENT_KEY_SHOP_CART_MODIFY_NUM"+index, new TypeToken<BaseResultEntity>() {
                }.getType(), false,
                service -> manager.doRequest(service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shoppingCart/modify/quantity", post)));
    }

    public void loadCartCount(){
        // Sends only the token and parses the reply into CartNumDto.
        post("EVENT_KEY_SHOP_CART_NUM", new TypeToken<BaseResultEntity<CartNumDto>>() {
        }.getType(), false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "goods/shoppingCartCount")));
    }

    public void loadCartList(Map<String,String> maps){
        // The reply is a plain List of CartGoodsBean, not the paged wrapper that loadGoodsList
        // uses.
        post("EVENT_KEY_SHOP_CART_LIST", new TypeToken<BaseResultEntity<List<CartGoodsBean>>>() {
        }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        },
                        service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shoppingCart/list", maps)));
    }

    public void deleteCartItem(CartDel cartDel){
        // Sends the CartDel body through DeleteData under a fixed key, so every delete shares
        // "EVENT_KEY_SHOP_CART_DEL".
        post("EVENT_KEY_SHOP_CART_DEL", new TypeToken<BaseResultEntity>() {
                }.getType(), false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                        }, service.DeleteData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shoppingCart/delete",cartDel)));
    }

}
