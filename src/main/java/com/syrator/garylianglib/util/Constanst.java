/*
 * Holds process-wide static state shared between screens: the signed-in user's info, a cart count
 * and a shop list, plus fixed identifier strings for external services.
 */
package com.syrator.garylianglib.util;

import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.res.model.ShopListBean;

import java.util.List;

public class Constanst {

    /**
     * Public.setPrice and Public.setInventory show their view whenever this is null.
     */
    public static UserInfoDto userInfo;
    public static int cartCount = 0;
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String APP_Secret = "YOUR_APP_SECRET";
    public static final String HUANXIN_ID = "YOUR_HUANXIN_CLIENT_ID";
    public static final String HUANXIN_APP_KEY = "YOUR_HUANXIN_APP_KEY";


    public static List<ShopListBean> shopListBeanList;
}
