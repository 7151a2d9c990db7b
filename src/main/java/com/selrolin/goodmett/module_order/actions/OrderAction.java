/*
 * Builds the order module's network requests and passes each one to the inherited post method,
 * together with an event key, the generic result type used to parse the reply, and a lambda that
 * makes the call. Every lambda reads the login token from shared preferences. It calls
 * service.GetData for queries or service.PostData for submitted bodies, then gives the call to
 * manager, either plainly or with one of the WaitCallback subclasses bound to the view. Several
 * queries also send the stored sid. Some methods use a fixed event key and others take one from
 * the caller, so one request type can feed different listeners.
 */
package com.selrolin.goodmett.module_order.actions;

import com.selrolin.goodmett.module_order.entity.OrderAppointPost;
import com.selrolin.goodmett.module_order.entity.OrderSendPost;
import com.selrolin.goodmett.module_order.entity.ResultPageList;
import com.selrolin.goodmett.module_order.entity.VinQueryDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.AccessoryStatusDto;
import com.syrator.garylianglib.entity.CartNumDto;
import com.syrator.garylianglib.entity.CategoryDto;
import com.syrator.garylianglib.entity.OrderGoodsBean;
import com.syrator.garylianglib.entity.TaketPost;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAction extends BaseAction {

    /**
     * The activity passed here is later read as rxAppCompatActivity to fetch the sid and the token
     * for every request.
     */
    public OrderAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * Looks up a VIN code and parses the reply as VinQueryDto under the caller's event key.
     */
    public void searchVin(final String eventKey, String vincode, String carID) {
        Map<String, String> map = new HashMap<>();
        map.put("code", vincode);
        // Appending "" turns the stored sid into a String, because this map holds only strings.
        map.put("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity) + "");
        // An empty carID is left out, so for example code "X" with carID "" sends only code and
        // sid.
        if (StringUtil.isNotEmpty(carID)) {
            map.put("carID", carID);
        }
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResultEntity<VinQueryDto> at runtime, which a plain class literal cannot carry.
        post(eventKey, new TypeToken<BaseResultEntity<VinQueryDto>>() {
        }.getType(), false,
                service -> manager.doRequestWithCallback(new SearchVinCallback(OrderAction.this, view), service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "accessories/vinQuery", map)));
    }


    /**
     * Fetches UserInfoDto with the sid as the only parameter, under a fixed event key and with no
     * WaitCallback.
     */
    public void loadUserInfo() {
        post("EVENT_KEY_ORDER_USERINFO", new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType(), false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/getUserInfo", CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }

    /**
     * Sends no parameters besides the token and parses a list of CategoryDto.
     */
    public void loadParentChannels() {
        post("EVENT_KEY_ORDER_PARENT_CHANNEL", new TypeToken<BaseResultEntity<List<CategoryDto>>>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new LoadParentChannelsCallback(this, view), service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "channel/list")));
    }


    /**
     * The caller picks the event key and the page. The sid is converted with String.valueOf before it goes into
     * the query map.
     */
    public void loadVinRecords(final String eventKey, int pageNo) {
        // The string sid and the int pageNo go into one toMap call as alternating key and value
        // pairs.
        post(eventKey, new TypeToken<BaseResultEntity<ResultPageList>>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new LoadVinRecordsCallback(OrderAction.this, view), service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "vin/record/list", CollectionsUtils.toMap("sid", String.valueOf(MySharedPreferencesUtil.getSid(rxAppCompatActivity)), "pageNo", pageNo))));
    }


    /**
     * Posts the whole body object. The raw BaseResultEntity type is used because no typed payload
     * is read from the reply.
     */
    public void submitReplenishOrder(String eventKey, final OrderSendPost orderSendPost) {
        post(eventKey, new TypeToken<BaseResultEntity>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new SubmitReplenishOrderCallback(this, view), service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/submit", orderSendPost)));
    }


    /**
     * Posts the appointment body to reserve/record/submit and expects an untyped BaseResultEntity.
     */
    public void submitAppointment(String eventKey, OrderAppointPost orderAppointPost) {
        post(eventKey, new TypeToken<BaseResultEntity>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new SubmitAppointmentCallback(this, view), service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "reserve/record/submit", orderAppointPost)));
    }


    /**
     * Children of the given channel id are sent under "id" and reported under a fixed key. Callers
     * cannot tell apart replies for different ids by event key.
     */
    public void loadChildChannels(long id) {
        post("EVENT_KEY_ORDER_CHILDREN_CHANNEL", new TypeToken<BaseResultEntity<List<CategoryDto>>>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new LoadChildChannelsCallback(OrderAction.this, view), service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "channel/childrenList", CollectionsUtils.toMap("id", id))));
    }


    /**
     * The caller's map is sent unchanged, with no sid added, so every filter and paging key comes
     * from the caller. Replies parse as a pager of OrderGoodsBean.
     */
    public void searchAccessories(Map<String, String> map) {
        post("EVENT_KEY_ORDER_SEARCH_ACCESSORY_LIST", new TypeToken<BaseResultEntity<HttpListPager<OrderGoodsBean>>>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new SearchAccessoriesCallback(OrderAction.this, view), service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "search/accessories/list", map)));
    }


    /**
     * Posts the TaketPost body to receive/order/submit with SubmitReceiveOrderCallback attached.
     */
    public void submitReceiveOrder(String eventKey, TaketPost taketPost) {
        post(eventKey, new TypeToken<BaseResultEntity>() {
        }.getType(), false, service -> manager.doRequestWithCallback(new SubmitReceiveOrderCallback(OrderAction.this,
                view), service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/submit", taketPost)));
    }


    /**
     * Reads the cart count for the stored sid as CartNumDto, with no WaitCallback.
     */
    public void loadCartNum() {
        post("EVENT_KEY_ORDER_CART_NUM", new TypeToken<BaseResultEntity<CartNumDto>>() {
        }.getType(), false, service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "accessories/receiveCount", CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }


    /**
     * Sends both sid and aid, and reports the AccessoryStatusDto under the caller's key.
     */
    public void loadAccessoryStatus(String eventKey, long aid) {
        post(eventKey, new TypeToken<BaseResultEntity<AccessoryStatusDto>>() {
        }.getType(), false, service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/accessoriesStatus", CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity), "aid", aid))));
    }
}
