/*
 * Holds the base URL and the relative endpoint paths used with HttpPostService's @Url arguments;
 * BaseAction passes baseUrl to every SubjectPostApi it builds. baseUrl ends with a slash and none
 * of the paths starts with one, so URL resolution appends each path under the apiv2 segment. For
 * example, security/login resolves to apiv2/security/login on the host. A path with a leading
 * slash would resolve from the host root and drop apiv2. Every member is a public static final
 * String literal, so each is a compile-time constant copied into the classes that use it, and
 * those classes must be recompiled when a value changes.
 */
package com.syrator.garylianglib.api;

/**********************************************************
 * @Name : WebUrlUtil
 * @Description :
 *              HTTP请求URL配置
 **********************************************************/
public class WebUrlUtil {

    /**
     *   URL
     */
    public static final String baseUrl = "http://shop.example/apiv2/";


    //检查新版本接口
    public static final String                      url_version_latest                           = "version/latest";

    //发送短信验证码
    public static final String                      url_mobile_sendFindPasswordCode              = "mobile/sendFindPasswordCode";

    //创建员工账号接口
    public static final String                      url_security_createEmployee                  = "security/createEmployee";


    //根据员工id获取员工信息
    public static final String                      url_security_getUserInfo                     = "security/getUserInfo";

    //员工账号编辑修改
    public static final String                      url_security_modifyEmployee                  = "security/modifyEmployee";

    //登录
    public static final String                      url_security_login                           = "security/login";
    //退出
    public static final String                      url_security_logout                          = "security/logout";
    //手机号码验证
    public static final String                       url_security_checkMobile                    = "security/checkMobile";
 // 修改手机号码
    public static final String                       url_security_modifyMobile                    = "security/modifyMobile";
// 修改支付宝账号和姓名
    public static final String                       url_security_modifyAliAccount                = "security/modifyAliAccount";
    //重置或修改登录密码
    public static final String                      url_security_modifyPassword                   = "security/modifyPassword";
    //忘记密码
    public static final String                      url_security_findPassword                     = "security/findPassword";
    //验证之后的安全接口
    public static final String                      url_upload_checkMobileCode                    = "mobile/checkMobileCode";

//修改手机号的验证码
    public static final String                      url_upload_modifyMobileCode                    = "mobile/modifyMobileCode";
    /**
     * This constant's url_upload_ prefix matches its upload/ segment, but the two url_upload_
     * constants above point under mobile/. Choose constants by their string values, not by their
     * names.
     */
    public static final String                       url_upload_avatar                            = "upload/avatar";

// 员工列表
public static final String                          url_security_employeeList                     = "security/employeeList";


//新闻列表
public static final String                          url_news_list                                = "news/list";
//新闻详情
public static final String                          url_news_detail                              = "news/detail";
//查询渠道下的二手车（VIN查询）
public static final String                          url_vin_record_list                          = "vin/record/list";
//提交二手车vin查询记录（举报车架号）
public static final String                          url_reserve_record_submit                    = "reserve/record/submit";
//提交商品预订记录
public static final String                          url_reserveGoodsRecord_submit                = "reserveGoodsRecord/submit";
//待接车补缺车列表
public static final String                          url_receive_order_list                         = "receive/order/list";
 //当前车辆已缺配件查询
public static final String                          url_receive_order_accessoriesStatus             = "receive/order/accessoriesStatus";
//提交待接车
public static final String                          url_receive_order_confirm                       = "receive/order/confirm";
//提交待接车补缺订单
public static final String                          url_receive_order_submit                        = "receive/order/submit";


//取消待接车订单
public static final String                          url_receive_order_cancel                         = "receive/order/cancel";
//申请发回
public static final String                          url_receive_order_sendBack                       = "receive/order/sendBack";
//仓库没有待仓库补缺部件申请售后
public static final String                          url_receive_order_applyAfterSale                =  "receive/order/applyAfterSale";

//仓库补缺订单列表
public static final String                  url_replenish_order_list                             = "replenish/order/list";
//仓库补缺订单详情
public static final String                  url_replenish_order_detailList                       = "replenish/order/detailList";
//仓库补缺仓库扫码
public static final String                  getUrl_replenish_order_detail_scan                   = "replenish/order/scan";
//仓库补缺仓库收货
public static final String                  url_replenish_order_confirm                         = "replenish/order/confirm";
//仓库待提交订单
public static final String                  url_replenish_order_submit                          = "replenish/order/submit";
//仓库已提交订单的取消
public static final String                  url_replenish_order_cancel                          = "replenish/order/cancel";
//首页改装广告获取
public static final String                   url_home_advertis                                   = "home/advertis";

// 首页订单统计
public static final String                  url_home_info                                       = "home/info";
//商品列表
public static final String                   url_goods_list                                     = "goods/list";
//商品详情
public static final String                   url_goods_detail                                   = "goods/detail";
//添加商品到购物车
public static final String                   url_shoppingCart_add                               ="shoppingCart/add";
//购物车中商品的列表
public static final String                   url_shoppingCart_list                              ="shoppingCart/list";
//购物车中商品的删除
public static final String                   url_shoppingCart_delete                            ="shoppingCart/delete";
//购物车中商品的数量修改
public static final String                   url_shoppingCart_modify_quantity                   ="shoppingCart/modify/quantity";
//提交代仓库订单
public static final String                   url_order_submit                                   ="order/submit";
//购物车的数量和 首页的待更换的车辆的数量
public static final String                   url_shop_cart_count                               ="goods/shoppingCartCount";
//订单列表
public static final String                  url_order_list                                    ="order/list";
    //确认接收渠道方的货物
    public static final String                 url_order_confirm                                ="order/confirm";
    //调拨订单列表
    public static final String                 url_transfer_order_list                          ="transfer/order/list";
    //调拨订单确认
    public static final String                 url_transfer_order_confirm                       ="transfer/order/confirm";
    //模糊查询部件
    public static final String                 url_accessories_receiveCount                    ="accessories/receiveCount";
    //模糊查询车辆信息
    public static final String                 url_accessories_vinQuery                        ="accessories/vinQuery";
    //搜索配件列表
    public static final String                 url_search_accessories_list                     ="search/accessories/list";
    //售后列表
    public static final String                 url_afterSale_order_list                        ="afterSale/order/list";
    //售后详情
    public static final String                 url_afterSale_order_detail                        ="afterSale/order/detail";

    //售后暂时不要了
    public static final String                 url_afterSale_order_cancel                        ="afterSale/order/cancel";
    //获取公告列表
    public static final String                  url_notices_list                                  ="notices/list";
    //公告状态修改
    public static final   String                 url_notic_modify_status                          = "notices/modifyStatus";
    //公告状态查询
    public static final String                 url_titleStatus                                   ="notices/titleStatus";
    //商家入驻协议
    public static final String                 url_agreement_info                 =  "agreement/info";
    //搜索商品
    public static final String                 url_shelves_search                 =  "shelves/search";
    //根据一级分类获取货架列表
    public static final String                 url_shelves_getList                 =  "shelves/getList";

    /**
     * This path has two segments after goods/ and, like the rest, has no leading or trailing
     * slash, so it resolves as goods/goodsChannel/twoLevel under the base path.
     */
    public static final String                 url_goods_goodsChannel_twoLevel     =  "goods/goodsChannel/twoLevel";

    /**
     * This holds the same string as url_shop_cart_count, so both names reach one endpoint. Editing
     * one constant does not change the other, so keep them in step if the path moves.
     */
    public static final String                 url_goods_shoppingCartCount     =  "goods/shoppingCartCount";
    //    根据商品id获取商品详情
    public static final String                 url_shelves_detail                 =  "shelves/detail";


    /**
     * 查询当前渠道的统计数据（渠道负责接口）
     */
    public static final String                 url_statistics_info                 =  "statistics/info";
    /**
     * 资金明细
     */
    public static final String                 url_financial_list                 =  "financial/list";

    /**
     * 资金明细详情
     */
    public static final String                 url_financial_detail                 =  "financial/detail";

    /**
     * 资金明细查询所有员工
     */
    public static final String                 url_financial_employee_list                 =  "financial/employeeList";
    /**
     * 仓库获取自己负责的下属渠道（配送员创建订单时，选择渠道）
     */
    public static final String                 url_channel_childrenList                 =  "channel/childrenList";

    /**
     * 积分规则
     */
    public static final String                 url_integral_exchange                 =  "integral/exchange";

    /**
     *积分列表
     */
    public static final String                 url_integral_integralList                 =  "integral/integralList";

    /**
     *用户积分详情
     */
    public static final String                 url_integral_myIntegral                 =  "integral/myIntegral";

    /**
     * 渠道列表
     */
    public static final String                 url_channel_list                 =  "channel/list";

    /**
     * 预约记录列表
     */
    public static final String                 url_reserve_record_list                 =  "reserve/record/list";

}
