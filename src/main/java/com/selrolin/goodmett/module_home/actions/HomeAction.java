/*
 * Wraps the home module's server calls for replenishment, receive, transfer and after-sale orders,
 * as well as banners, financial data and employees. Every method follows one pattern. It builds a
 * Gson TypeToken for the response envelope, then hands a key, that type, false and a lambda to the
 * inherited post. The lambda picks a service verb (GetData, PostData, PutData or DeleteData), an
 * endpoint path, the login token from shared preferences and the parameters or body. The request
 * then runs through the inherited manager, either through doRequest or through
 * doRequestWithCallback with a WaitCallback built on the inherited view.
 */
package com.selrolin.goodmett.module_home.actions;

import com.selrolin.goodmett.module_home.model.AfterSaleListDto;
import com.selrolin.goodmett.module_home.model.AfterSalePost;
import com.selrolin.goodmett.module_home.model.CallOutListDto;
import com.selrolin.goodmett.module_home.model.HomeInfoDto;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.selrolin.goodmett.module_home.model.SignBean;
import com.selrolin.goodmett.module_home.model.SignDetailDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.entity.BannersBean;
import com.syrator.garylianglib.entity.EmployeeDto;
import com.syrator.garylianglib.entity.IdPost;
import com.syrator.garylianglib.entity.IdQuantityPost;
import com.syrator.garylianglib.entity.MineFinancialDto;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class HomeAction extends BaseAction {

    /**
     * The activity goes to BaseAction and is read back later as rxAppCompatActivity, which every
     * method uses to fetch the token and, in some methods, the sid from shared preferences.
     */
    public HomeAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }

    /**
     * 加载首页信息
     */
    public void loadHomeInfo(final long sid) {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResultEntity<HomeInfoDto> at runtime, which a plain class literal would lose to
        // erasure.
        Type type = new TypeToken<BaseResultEntity<HomeInfoDto>>() {
        }.getType();
        // The token is read inside the lambda, so it is fetched each time post invokes the lambda
        // rather than when loadHomeInfo is called.
        post("EVENT_KEY_HOME_INFO", type, false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "home/info", CollectionsUtils.toMap("sid", sid))));
    }

    /**
     * 扫码入库返回信息
     *
     * @param key
     * @param id       单号ID
     * @param did
     * @param quantity 数量
     */
    public void scanReplenishOrder(String key, final Long id, final Long did, final int quantity) {
        // The scan response is parsed as the same SignDetailDto envelope that loadOrderDetail and
        // loadSignDetail use.
        Type type = new TypeToken<BaseResultEntity<SignDetailDto>>() {
        }.getType();
        // The caller supplies the key, so different screens can start the same scan and still tell
        // their results apart. The id, did and quantity values are sent as key-value pairs in a
        // POST.
        post(key, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/scan",
                        CollectionsUtils.toMap("id", id, "did", did, "quantity", quantity))));
    }

    /**
     * 加载单号信息
     *
     * @param id
     */
    public void loadOrderDetail(final String key, final long id) {
        // This uses the same endpoint and payload type as loadSignDetail, but it takes a
        // caller-supplied key instead of the fixed EVENT_KEY_SIGN_DETAIL.
        Type type = new TypeToken<BaseResultEntity<SignDetailDto>>() {
        }.getType();
        post(key, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/detailList", CollectionsUtils.toMap("id", id))));
    }


    /**
     * 加载补货单列表
     */
    public void loadSignList(final Map<String, String> map) {
        // The list comes back wrapped in HttpListPager, and all filtering and paging fields must
        // already be in the caller's map.
        Type type = new TypeToken<BaseResultEntity<HttpListPager<SignBean>>>() {
        }.getType();
        post("EVENT_KEY_SIGN_LIST", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/list", map)));
    }

    /**
     * 单号列表计数
     *
     * @param map
     */
    public void loadSignListByPage(final Map<String, String> map, final int page) {
        // The page argument only changes the key and is not added to the query. The caller must
        // therefore put paging fields in the map themselves.
        Type type = new TypeToken<BaseResultEntity<HttpListPager<SignBean>>>() {
        }.getType();
        // The page number is appended to the key, so page 2 is posted under
        // "EVENT_KEY_SIGN_COUNT2". Without the suffix, results for different pages would share one
        // key. This call uses doRequest, with no WaitCallback.
        post("EVENT_KEY_SIGN_COUNT" + page, type, false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/list", map)));
    }

    /**
     * 加载补货单号列表的详情
     */
    public void loadSignDetail(final long id) {
        Type type = new TypeToken<BaseResultEntity<SignDetailDto>>() {
        }.getType();
        post("EVENT_KEY_SIGN_DETAIL", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/detailList", CollectionsUtils.toMap("id", id))));
    }

    /**
     * 取消补货单
     *
     * @param id
     */
    public void cancelReplenishOrder(final String key, long id) {
        // IdPost wraps the id as the request body that PutData sends.
        final IdPost idPost = new IdPost(id);
        // The raw BaseResultEntity has no typed payload, so only the envelope fields are parsed.
        // The other write calls below do the same.
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        post(key, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/cancel", idPost)));
    }

    /**
     * 完成补货单
     *
     * @param id 单号ID
     */
    public void confirmReplenishOrder(final String key, long id) {
        final IdPost idPost = new IdPost(id);
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        post(key, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "replenish/order/confirm", idPost)));
    }

    /**
     * 加载首页轮播广告
     */
    public void loadBanners() {
        // Banners arrive as a plain List instead of an HttpListPager, so this response carries no
        // paging data.
        Type type = new TypeToken<BaseResultEntity<List<BannersBean>>>() {
        }.getType();
        // The only query input is the token, because GetData is called here with no parameter map.
        post("EVENT_KEY_HOME_BANNER", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "home/advertis")));
    }

    /**
     * 确认接货订单
     */
    public void confirmReceiveOrder(final long id) {
        IdPost idPost = new IdPost(id);
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        post("EVENT_KEY_HOME_CONFIRM_OUT", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/confirm", idPost)));
    }

    /**
     * 拒绝接货订单
     */
    public void cancelReceiveOrder(final long id, final int remarks) {
        // The int remarks value is passed as the second constructor argument of IdQuantityPost and
        // sent as the PUT body.
        IdQuantityPost idPost = new IdQuantityPost(id, remarks);
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        // This call uses a fixed key and doRequest without a WaitCallback, and
        // sendBackReceiveOrder below does the same against the sendBack endpoint.
        post("EVENT_KEY_HOME_CANCEL_OUT", type, false,
                service -> manager.doRequest(service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/cancel", idPost)));
    }

    /**
     * 退回接货订单
     */
    public void sendBackReceiveOrder(final long id, final int remarks) {
        IdQuantityPost idPost = new IdQuantityPost(id, remarks);
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        post("EVENT_KEY_HOME_SEND_BACK", type, false,
                service -> manager.doRequest(service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/sendBack", idPost)));
    }

    /**
     * 加载取货订单列表
     */
    public void loadRetrievalList(final String key, final int pageNo, final int status) {
        Type type = new TypeToken<BaseResultEntity<HttpListPager<RetrievalListDto>>>() {
        }.getType();
        // The sid is read from preferences and the page size is fixed at 10. For pageNo 1 and
        // status 0, the query is sid, pageNo=1, pageSize=10, status=0.
        post(key, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/list",
                        CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity), "pageNo", pageNo, "pageSize", 10,
                                "status", status))));
    }

    /**
     * 加载调出单列表
     */
    public void loadCallOutList(final Map<String, String> map) {
        // The caller's map goes through unchanged, so sid and paging must already be in it.
        Type type = new TypeToken<BaseResultEntity<HttpListPager<CallOutListDto>>>() {
        }.getType();
        post("EVENT_KEY_HOME_CALL_OUT_LIST", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "transfer/order/list", map)));
    }

    /**
     * 确认入库调出单
     */
    public void confirmCallOut(final long id, int position) {
        IdPost idPost = new IdPost(id);
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        // The list position is appended to the key (for example, position 3 gives
        // "EVENT_KEY_HOME_CALL_OUT_CONFIRM3"), so that confirmations for different rows are posted
        // under distinct keys. The position itself is never sent to the server.
        post("EVENT_KEY_HOME_CALL_OUT_CONFIRM" + position, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "transfer/order/confirm", idPost)));
    }

    /**
     * 加载财务列表
     */
    public void loadFinancialList(final Map<String, String> map) {
        Type type = new TypeToken<BaseResultEntity<MineFinancialDto>>() {
        }.getType();
        // Listeners must match this exact key string. This call uses doRequest and parses a single
        // MineFinancialDto instead of a paged list.
        post("EVENT_KEY_HOME_FINANCAIL_LIST", type, false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "financial/list", map)));
    }

    /**
     * 按查询条件加载取货订单列表
     */
    public void loadRetrievalListByQuery(final String key, Map<String, String> map) {
        // This hits the same endpoint as loadRetrievalList, but the caller builds the whole query,
        // so sid, pageSize and status are not added here.
        Type type = new TypeToken<BaseResultEntity<HttpListPager<RetrievalListDto>>>() {
        }.getType();
        post(key, type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/list", map)));
    }

    /**
     * 申请售后
     */
    public void applyAfterSale(AfterSalePost afterSalePost) {
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        // The AfterSalePost object is sent as the POST body as given, with no fields added.
        post("EVENT_KEY_HOME_AFTER_SALE", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.PostData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "receive/order/applyAfterSale", afterSalePost)));
    }

    /**
     * 加载售后列表
     *
     * @param map
     */
    public void loadAfterSaleList(final Map<String, String> map) {
        Type type = new TypeToken<BaseResultEntity<HttpListPager<AfterSaleListDto>>>() {
        }.getType();
        post("EVENT_KEY_HOME_AFTER_SALE_LIST", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "afterSale/order/list", map)));
    }

    /**
     * 加载售后详情
     *
     * @param id
     * @param sid
     */
    public void loadAfterSaleDetail(final long id, final String sid) {
        // The detail is parsed with the same AfterSaleListDto type used for rows of the after-sale
        // list. Here sid is taken as a String, while loadHomeInfo takes it as a long.
        Type type = new TypeToken<BaseResultEntity<AfterSaleListDto>>() {
        }.getType();
        post("EVENT_KEY_HOME_AFTER_SALE_DETAIL", type, false,
                service -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "afterSale/order/detail", CollectionsUtils.toMap("id", id, "sid", sid))));
    }

    /**
     * 撤销申请
     *
     * @param id
     */
    public void deleteAfterSale(final long id) {

        final IdPost idPost = new IdPost(id);
        Type type = new TypeToken<BaseResultEntity>() {
        }.getType();
        // The cancel endpoint is reached with DeleteData and an IdPost body, through doRequest
        // without a WaitCallback.
        post("EVENT_KEY_HOME_AFTER_SALE_DELETE", type, false,
                service -> manager.doRequest(service.DeleteData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "afterSale/order/cancel", idPost)));
    }

    /**
     * 加载 员工列表
     *
     * @param key
     */
    public void loadEmployees(final String key) {
        // The payload is a single EmployeeDto envelope and not an HttpListPager, so this response
        // carries no paging data.
        Type type = new TypeToken<BaseResultEntity<EmployeeDto>>() {
        }.getType();
        // The only parameter is the sid read from preferences, and the caller's key decides which
        // listener gets the result.
        post(key, type, false,
                service -> manager.doRequest(service.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "financial/employeeList",
                        CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }

}
