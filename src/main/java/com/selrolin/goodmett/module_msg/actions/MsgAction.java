/*
 * Builds and posts message requests for a screen through BaseAction.post. Each request sends the
 * stored token and a parameter map that usually carries the stored sid. The event key names the
 * result that post delivers. For the list request, the key ends with the type, so
 * "EVENT_KEY_MSG_NOTICE_LIST0" and "EVENT_KEY_MSG_NOTICE_LIST1" arrive separately. The list and
 * read-status requests give a Gson Type for the reply, while the status change gives none.
 */
package com.selrolin.goodmett.module_msg.actions;

import com.selrolin.goodmett.module_msg.model.NoticeListDto;
import com.selrolin.goodmett.module_msg.model.ReadStatusDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.lib.listener.callback.WaitCallback;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * desc:消息请求
 */

public class MsgAction extends BaseAction {


    public MsgAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
    }


    /**
     * 消息列表
     */
    public void loadNoticeList(final int type, int pageStart) {
        // Defaults to notices/list; only type 1 switches to news/list, and every other value keeps
        // notices. The type 1 map is rebuilt with the same page, size (10) and sid values.
        String url = "notices/list";
        Map<String, String> map = CollectionsUtils.toMap("pageNo", pageStart, "pageSize",
                10, "sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity));
        if (type == 1) {
            url = "news/list";
            map = CollectionsUtils.toMap("pageNo", pageStart, "pageSize",
                    10, "sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity));
        }
        // url and map are reassigned above, so the lambda can only capture them through these
        // final copies.
        final String requestUrl = url;
        final Map<String, String> requestMap = map;

        // The anonymous TypeToken subclass keeps the full generic type, a paged list of
        // NoticeListDto, for parsing the reply.
        Type type1 = new TypeToken<BaseResultEntity<HttpListPager<NoticeListDto>>>() {
        }.getType();
        post("EVENT_KEY_MSG_NOTICE_LIST" + type, type1, false,
                httpService -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, httpService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), requestUrl, requestMap)));
    }


    /**
     * 修改消息状态
     */
    public void modifyNoticeStatus(final int type, final long id) {
        // Sent as a PUT with the message id as its only parameter and no reply type. The key ends
        // with the type, so type 2 yields "EVENT_KEY_MINE_NOTICE_MODIFY_STATUS2".
        post("EVENT_KEY_MINE_NOTICE_MODIFY_STATUS" + type, false,
                httpService -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, httpService.PutData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "notices/modifyStatus", CollectionsUtils.toMap("id", id))));

    }


    /**
     * 查询消息读取状态
     */
    public void loadReadStatus() {

        Type type1 = new TypeToken<BaseResultEntity<ReadStatusDto>>() {
        }.getType();
        // This key has no type suffix, and only the sid is sent.
        post("EVENT_KEY_MSG_READ_STATUS", type1, false,
                httpService -> manager.doRequestWithCallback(new WaitCallback(view) {
                }, httpService.GetData(MySharedPreferencesUtil.getToken(rxAppCompatActivity), "notices/titleStatus", CollectionsUtils.toMap("sid", MySharedPreferencesUtil.getSid(rxAppCompatActivity)))));
    }
}
