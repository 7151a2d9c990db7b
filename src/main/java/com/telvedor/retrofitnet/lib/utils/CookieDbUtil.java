/*
 * Stores and looks up CookieResulte records through the greenDAO DAO taken from NetApplication's
 * DaoSession, with getInstance handing out one shared instance. Each method fetches the DAO afresh
 * on every call, so the session must be available before any of them runs.
 */
package com.telvedor.retrofitnet.lib.utils;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulte;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulteDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CookieDbUtil {
    public static CookieDbUtil instance;

    /**
     * 获取单例
     *
     * @return
     */
    public static CookieDbUtil getInstance() {
        // The whole check-and-create runs under the class lock, so concurrent first callers all
        // get the same instance.
        synchronized (CookieDbUtil.class) {
            if (instance == null) {
                synchronized (CookieDbUtil.class) {
                    if (instance == null) {
                        instance = new CookieDbUtil();
                    }
                }
            }
        }
        return instance;
    }


    public CookieDbUtil() {
        RxRetrofitApp.getApplication();
    }

    public void updateResult(CookieResulte resulte) {
        NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().update(resulte);
    }

    public void insertResult(CookieResulte resulte) {
        NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().insert(resulte);
    }

    /**
     * Queries every row whose Url equals the given url and returns the first one, or null when
     * none match. With duplicate urls, this query does not fix which row comes first.
     */
    public CookieResulte findByUrl(String url) {
        QueryBuilder<CookieResulte> qb = NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().queryBuilder();
        qb.where(CookieResulteDao.Properties.Url.eq(url));
        List<CookieResulte> list = qb.list();
        if (list.isEmpty()){
            return null;
        }
        return list.get(0);

    }
}
