/*
 * Sends the requests for the "mine" screens. Each public method passes three things to the
 * inherited post: an event key, a Gson TypeToken that captures the generic BaseResultEntity type
 * the reply should have, and a lambda. The lambda builds a GetData, PostData or PutData request on
 * the object it is given and hands it to the inherited manager. Every request carries the token
 * read from MySharedPreferencesUtil with the inherited activity. Most requests go through
 * doRequestWithCallback with a WaitCallback on the inherited view, and the rest use plain
 * doRequest. No method returns a value, and the class keeps no state beyond what BaseAction holds.
 */
package com.selrolin.goodmett.module_mine.actions;

import android.util.Base64;
import android.util.Log;

import com.selrolin.goodmett.module_mine.model.AliCountPost;
import com.selrolin.goodmett.module_mine.model.BillDetailDto;
import com.selrolin.goodmett.module_mine.model.ChangePhonePost;
import com.selrolin.goodmett.module_mine.model.IntegralApplyPost;
import com.selrolin.goodmett.module_mine.model.IntegralListDto;
import com.selrolin.goodmett.module_mine.model.MyIntegralDto;
import com.selrolin.goodmett.module_mine.model.NewsDetailDto;
import com.selrolin.goodmett.module_mine.model.ReserveRecordDto;
import com.selrolin.goodmett.module_mine.model.ShelvesGoodsDto;
import com.selrolin.goodmett.module_mine.model.ShopOrderBen;
import com.selrolin.goodmett.module_mine.model.StatisticsDto;
import com.selrolin.goodmett.module_mine.model.WebDto;
import com.selrolin.goodmett.module_mine.model.WorkListDto;
import com.selrolin.goodmett.module_mine.model.WorkerBean;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.EmployeeDto;
import com.syrator.garylianglib.entity.MineFinancialDto;
import com.syrator.garylianglib.entity.UpdateDto;
import com.syrator.garylianglib.entity.UploadImageDto;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.data.StreamUtil;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.FileInputStream;
import java.util.Map;

public class MineAction extends BaseAction {

    /**
     * The activity given here is also the context that every method later uses to read the token,
     * and in two cases the sid, from shared preferences.
     */
    public MineAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * This method and createWorker both post under EVENT_KEY_MINE_WORKER_ADD, so a handler of that
     * key cannot tell an edit from a create by the key alone. They differ in the call: this one
     * sends PutData to security/modifyEmployee, and createWorker sends PostData to
     * security/createEmployee, each with bean as the body.
     */
    public void modifyWorker(int id, WorkerBean bean) {
        post("EVENT_KEY_MINE_WORKER_ADD", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/modifyEmployee", bean)));
    }

    public void createWorker(int id, WorkerBean bean) {
        post("EVENT_KEY_MINE_WORKER_ADD", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/createEmployee", bean)));
    }

    /**
     * Sends only the token to security/logout. Nothing in this method clears the stored token or
     * sid, whatever the reply is.
     */
    public void logout() {
        post("EVENT_KEY_LOGOUT", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/logout")));
    }

    /**
     * The caller picks the event key, so one user-info request can feed different listeners. The
     * sid and the token are both read from preferences inside the lambda, so they hold whatever is
     * stored when it runs.
     */
    public void loadUserInfo(String eventKey) {
        post(eventKey, new TypeToken<BaseResultEntity<UserInfoDto>>() {
        }.getType(), false, o ->
                manager.doRequest(o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                        "security/getUserInfo",
                        CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }

    /**
     * Shares the ShelvesGoodsDto pager type with loadShelvesDetail but has its own key and the
     * shelves/search path. The lambda holds the caller's map itself rather than a copy.
     */
    public void searchShelves(Map<String, String> map) {
        post("EVENT_KEY_MINE_SHELVES_SEARCH", new TypeToken<BaseResultEntity<HttpListPager<ShelvesGoodsDto>>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shelves/search", map)));
    }

    public void loadStatistics(Map<String, String> map) {
        post("EVENT_KEY_MINE_STATISTICS", new TypeToken<BaseResultEntity<StatisticsDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "statistics/info", map)));
    }

    /**
     * Unlike most calls here, this uses manager.doRequest without a WaitCallback on the view.
     */
    public void loadWorkerList(Map<String, String> map) {
        post("EVENT_KEY_MINE_WORKER_LIST", new TypeToken<BaseResultEntity<WorkListDto>>() {
        }.getType(), false, o ->
                manager.doRequest(o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/employeeList", map)));
    }

    public void loadReserveRecords(Map<String, String> filterMap) {
        post("EVENT_KEY_MINE_RESERVE_RECORD_LIST", new TypeToken<BaseResultEntity<HttpListPager<ReserveRecordDto>>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {},
                        o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "reserve/record/list", filterMap)));
    }

    public void loadShelvesDetail(Map<String, String> filterMap) {
        post("EVENT_KEY_MINE_SHELVES_DETAIL", new TypeToken<BaseResultEntity<HttpListPager<ShelvesGoodsDto>>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {},
                        o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shelves/detail", filterMap)));
    }

    /**
     * Sends a code to the current number. Its key and the keys of checkMobile,
     * sendModifyMobileCode and changePhone name the steps of a phone change, but each call stands
     * alone, and nothing here enforces their order.
     */
    public void checkMobileCode(String mobile) {
        post("EVENT_KEY_MINE_CHANGE_PHONE_ORIGINAL_CODE", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {},
                        o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "mobile/checkMobileCode", CollectionsUtils.toMap("mobile", mobile))));
    }

    public void uploadAvatar(String path) {
        String datas = "";
        // If the file cannot be read, the error is logged and no request is sent.
        try {
            // Reads the whole file into memory before encoding. Base64.DEFAULT wraps its output
            // with newline characters, so the data string sent below contains line breaks.
            byte[] videoCoder = Base64.encode(StreamUtil.read(new FileInputStream(path)), Base64.DEFAULT);
            // Base64 output is plain ASCII, so decoding it with the platform charset gives the
            // same text.
            datas = new String(videoCoder);
        } catch (Exception e) {
            // getMessage can return null, and then the log reads "null=Exception==".
            Log.e("信息", e.getMessage() + "=Exception==");
            return;
        }

        // Copied into a second local because datas is reassigned above, and a lambda may only
        // capture effectively final variables.
        String finalDatas = datas;
        post("EVENT_KEY_MINE_UPLOADIMG", new TypeToken<BaseResultEntity<UploadImageDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {},
                        o.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "upload/avatar", CollectionsUtils.toMap("data", finalDatas))));
    }

    public void loadFinancialList(Map<String, String> params) {
        // The key is spelled EVENT_KEY_MINE_FINANCAIL_LIST, and loadBillDetail uses the same
        // spelling. Listeners must match these strings exactly as written.
        post("EVENT_KEY_MINE_FINANCAIL_LIST", new TypeToken<BaseResultEntity<MineFinancialDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "financial/list", params)));
    }

    /**
     * Sends the number and the code together in one GetData map, under the keys mobile and
     * mobileCode, to security/checkMobile.
     */
    public void checkMobile(String mobile, String mobileCode) {
        post("EVENT_KEY_MINE_CHANGE_PHONE_ORIGINAL_CHECK", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                        "security/checkMobile",
                        CollectionsUtils.toMap("mobile", mobile, "mobileCode", mobileCode))));
    }

    public void changePhone(String phone, String code) {
        // Built once per call, outside the lambda. The local name post does not hide the post
        // method, because Java resolves method calls apart from variable names.
        ChangePhonePost post = new ChangePhonePost(phone, code);

        post("EVENT_KEY_MINE_CHANGE_PHONE_CHANGE", new TypeToken<BaseResultEntity>() {
        }.getType(), false,
                o ->
                        manager.doRequestWithCallback(new WaitCallback(view) {
                        }, o.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "security/modifyMobile", post)));
    }

    /**
     * The parameter is phone, but the query key sent is mobile, the same key checkMobileCode uses.
     */
    public void sendModifyMobileCode(String phone) {
        post("EVENT_KEY_MINE_CHANGE_PHONE_NEW_CODE", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),
                        "mobile/modifyMobileCode",
                        CollectionsUtils.toMap("mobile", phone))));
    }

    public void checkUpdateVersion() {
        // Uses plain doRequest with no WaitCallback. The type value 1 is fixed here, so callers
        // cannot request another.
        post("EVENT_KEY_MINE_UPDATE_VERSION", new TypeToken<BaseResultEntity<UpdateDto>>() {
        }.getType(), false, o ->
                manager.doRequest(o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "version/latest", CollectionsUtils.toMap("type", 1))));
    }

    public void loadOrderList(Map<String, String> map) {
        // Returns a paged list of ShopOrderBen. The caller's map supplies every filter and paging
        // parameter, with no defaults added here.
        post("EVENT_KEY_MINE_ORDER_LIST", new TypeToken<BaseResultEntity<HttpListPager<ShopOrderBen>>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "order/list", map)));
    }

    public void confirmOrder(long orderId) {
        // The long id goes through CollectionsUtils.toMap and is sent with PutData to
        // order/confirm.
        post("EVENT_KEY_MINE_ORDER_CONFIRM", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "order/confirm", CollectionsUtils.toMap("id", orderId))));
    }

    public void loadNewsDetail(long id) {
        post("EVENT_KEY_MINE_NEWS_DETAIL_WEB", new TypeToken<BaseResultEntity<NewsDetailDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "news/detail", CollectionsUtils.toMap("id", id))));
    }

    public void loadBillDetail(Map<String, String> map) {
        post("EVENT_KEY_MINE_FINANCAIL_DETAIL", new TypeToken<BaseResultEntity<BillDetailDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "financial/detail", map)));
    }

    /**
     * Like loadUserInfo, it takes the event key from the caller and sends the stored sid. It uses
     * plain doRequest, so no WaitCallback is attached.
     */
    public void loadFinancialEmployees(String eventKey) {
        post(eventKey, new TypeToken<BaseResultEntity<EmployeeDto>>() {
        }.getType(), false, o ->
                manager.doRequest(o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "financial/employeeList", CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }

    public void loadShelvesList() {
        // Calls the post overload that takes no TypeToken, so this method names no result type.
        // The reply is read however that overload in BaseAction handles it.
        post("EVENT_KEY_MINE_SHELVES_LIST", false, o ->
                manager.doRequest(o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "shelves/getList")));
    }

    public void updateAlipayAccount(AliCountPost post) {
        // The parameter named post is the PutData body for security/modifyAliAccount. It does not
        // clash with the post method call.
        post("EVENT_KEY_MINE_UPDATE_ALIPAY_ACCOUNT", new TypeToken<BaseResultEntity>() {}.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {},
                        o.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity),"security/modifyAliAccount",post)));
    }

    public void loadMyIntegral() {
        // Sends only the token, with no query parameters, and expects a MyIntegralDto in the
        // reply.
        post("EVENT_KEY_MINE_UPDATE_MY_INTEGRAL", new TypeToken<BaseResultEntity<MyIntegralDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {},
                        o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "integral/myIntegral")));
    }

    public void exchangeIntegral(IntegralApplyPost post) {
        // Unlike the PutData updates above, this sends the IntegralApplyPost body with PostData to
        // integral/exchange.
        post("EVENT_KEY_MINE_MY_INTEGRAL_EXCHANGE", new TypeToken<BaseResultEntity>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {
                }, o.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "integral/exchange", post)));
    }

    public void loadIntegralList(Map<String,String> map) {
        // Paged like the order and reserve-record lists. The caller's map is passed through
        // unchanged.
        post("EVENT_KEY_MINE_MY_INTEGRAL_LIST", new TypeToken<BaseResultEntity<HttpListPager<IntegralListDto>>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {}, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "integral/integralList", map)));
    }

    public void loadAgreementInfo(int type) {
        // Only the int type goes in the query, and it is handed to toMap unchanged. The reply is
        // read as a WebDto under EVENT_KEY_MINE_WEB.
        post("EVENT_KEY_MINE_WEB", new TypeToken<BaseResultEntity<WebDto>>() {
        }.getType(), false, o ->
                manager.doRequestWithCallback(new WaitCallback(view) {}, o.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "agreement/info", CollectionsUtils.toMap("type",type))));
    }
}
