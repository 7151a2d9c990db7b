/*
 * Maps this module's layout resources to their binding classes, so the data binding library can
 * attach the right binding to each inflated layout. getDataBinder first turns a layout resource id
 * into a small local number through layoutBindingIds. It then switches on that number and checks
 * the root view's tag before it builds the binding. Layouts missing from that table yield null,
 * and collectDependencies hands back two further mappers that the library can also consult.
 * getLayoutId and convertBrIdToString do the reverse lookups, from tag string to layout id and
 * from variable id to name, using the two nested static tables.
 */
package com.selrolin.goodmett.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_mine.databinding.ActivityAddWorkerBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityAlipayAccountBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityBeiAnBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityBillBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityBillDetailBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityCheckUpdateBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityFindPwdSuccessBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityForgetPwdBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityIntegralBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityIntegralRecordBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityLoginBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityMineShelvesBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityOrderBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityPhoneCodeBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityPhoneNewBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityPhoneSuccesBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityPrivateBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityReserveBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivitySettingBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityShelvesSearchBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityStatisticalReportBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityUpdatePwdBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityUserInfoBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityWebBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ActivityWorkBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.DialogIntegralBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.FragmentBillBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.FragmentIntegralRecordBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.FragmentShopOrderBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.FragmentWorkerBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemBillBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemBillDetailBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemIntegralRecordBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemReserveRecordBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemShelvesGoodsBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemShelvesLinenumBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemShopOrderBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.ItemWorkerBindingImpl;
import com.selrolin.goodmett.module_mine.databinding.MineFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places list the same 39 layouts: the local number constants, the layoutBindingIds entries,
 * the switch cases in getDataBinder and the InnerLayoutIdLookup entries. Adding or removing a
 * layout means changing all four together, or lookup and binding creation will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 39 with no gaps or repeats. They must stay above zero, because
   * layoutBindingIds.get returns 0 for an unknown layout and getDataBinder treats 0 as "not in
   * this table".
   */
  private static final int LAYOUT_ACTIVITYADDWORKER = 1;
  private static final int LAYOUT_ACTIVITYALIPAYACCOUNT = 2;
  private static final int LAYOUT_ACTIVITYBEIAN = 3;
  private static final int LAYOUT_ACTIVITYBILL = 4;
  private static final int LAYOUT_ACTIVITYBILLDETAIL = 5;
  private static final int LAYOUT_ACTIVITYCHECKUPDATE = 6;
  private static final int LAYOUT_ACTIVITYFINDPWDSUCCESS = 7;
  private static final int LAYOUT_ACTIVITYFORGETPWD = 8;
  private static final int LAYOUT_ACTIVITYINTEGRAL = 9;
  private static final int LAYOUT_ACTIVITYINTEGRALRECORD = 10;
  private static final int LAYOUT_ACTIVITYLOGIN = 11;
  private static final int LAYOUT_ACTIVITYMINESHELVES = 12;
  private static final int LAYOUT_ACTIVITYORDER = 13;
  private static final int LAYOUT_ACTIVITYPHONECODE = 14;
  private static final int LAYOUT_ACTIVITYPHONENEW = 15;
  private static final int LAYOUT_ACTIVITYPHONESUCCES = 16;
  private static final int LAYOUT_ACTIVITYPRIVATE = 17;
  private static final int LAYOUT_ACTIVITYRESERVE = 18;
  private static final int LAYOUT_ACTIVITYSETTING = 19;
  private static final int LAYOUT_ACTIVITYSHELVESSEARCH = 20;
  private static final int LAYOUT_ACTIVITYSTATISTICALREPORT = 21;
  private static final int LAYOUT_ACTIVITYUPDATEPWD = 22;
  private static final int LAYOUT_ACTIVITYUSERINFO = 23;
  private static final int LAYOUT_ACTIVITYWEB = 24;
  private static final int LAYOUT_ACTIVITYWORK = 25;
  /**
   * Dialog, fragment and item layouts share one number space with the activity layouts. The order
   * just follows the alphabetical layout names, and the code uses the numbers only as switch keys.
   */
  private static final int LAYOUT_DIALOGINTEGRAL = 26;
  private static final int LAYOUT_FRAGMENTBILL = 27;
  private static final int LAYOUT_FRAGMENTINTEGRALRECORD = 28;
  private static final int LAYOUT_FRAGMENTSHOPORDER = 29;
  private static final int LAYOUT_FRAGMENTWORKER = 30;
  private static final int LAYOUT_ITEMBILL = 31;
  private static final int LAYOUT_ITEMBILLDETAIL = 32;
  private static final int LAYOUT_ITEMINTEGRALRECORD = 33;
  private static final int LAYOUT_ITEMRESERVERECORD = 34;
  private static final int LAYOUT_ITEMSHELVESGOODS = 35;
  private static final int LAYOUT_ITEMSHELVESLINENUM = 36;
  private static final int LAYOUT_ITEMSHOPORDER = 37;
  private static final int LAYOUT_ITEMWORKER = 38;
  /**
   * 39 is both the highest number and the count of entries, matching the initial capacity given to
   * layoutBindingIds and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_MINEFRAGMENTMAIN = 39;

  /**
   * The key is the R.layout resource id and the value is the local number. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder relies on that as its not-found signal.
   */
  public static final SparseIntArray layoutBindingIds = new SparseIntArray(39);

  static {
    // The static block fills the table once when the class loads, before any getDataBinder call
    // can read it. Each put pairs a layout with the constant of the same name, e.g.
    // R.layout.activity_add_worker with 1.
    layoutBindingIds.put(R.layout.activity_add_worker, LAYOUT_ACTIVITYADDWORKER);
    layoutBindingIds.put(R.layout.activity_alipay_account, LAYOUT_ACTIVITYALIPAYACCOUNT);
    layoutBindingIds.put(R.layout.activity_bei_an, LAYOUT_ACTIVITYBEIAN);
    layoutBindingIds.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    layoutBindingIds.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    layoutBindingIds.put(R.layout.activity_check_update, LAYOUT_ACTIVITYCHECKUPDATE);
    layoutBindingIds.put(R.layout.activity_find_pwd_success, LAYOUT_ACTIVITYFINDPWDSUCCESS);
    layoutBindingIds.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    layoutBindingIds.put(R.layout.activity_integral, LAYOUT_ACTIVITYINTEGRAL);
    layoutBindingIds.put(R.layout.activity_integral_record, LAYOUT_ACTIVITYINTEGRALRECORD);
    // Entry used in the worked trace below: R.layout.activity_login maps to 11,
    // LAYOUT_ACTIVITYLOGIN.
    layoutBindingIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutBindingIds.put(R.layout.activity_mine_shelves, LAYOUT_ACTIVITYMINESHELVES);
    layoutBindingIds.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    layoutBindingIds.put(R.layout.activity_phone_code, LAYOUT_ACTIVITYPHONECODE);
    layoutBindingIds.put(R.layout.activity_phone_new, LAYOUT_ACTIVITYPHONENEW);
    layoutBindingIds.put(R.layout.activity_phone_succes, LAYOUT_ACTIVITYPHONESUCCES);
    layoutBindingIds.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    layoutBindingIds.put(R.layout.activity_reserve, LAYOUT_ACTIVITYRESERVE);
    layoutBindingIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutBindingIds.put(R.layout.activity_shelves_search, LAYOUT_ACTIVITYSHELVESSEARCH);
    layoutBindingIds.put(R.layout.activity_statistical_report, LAYOUT_ACTIVITYSTATISTICALREPORT);
    layoutBindingIds.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    layoutBindingIds.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    layoutBindingIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutBindingIds.put(R.layout.activity_work, LAYOUT_ACTIVITYWORK);
    // The dialog layout is registered exactly like the activity layouts, and getDataBinder treats
    // it no differently.
    layoutBindingIds.put(R.layout.dialog_integral, LAYOUT_DIALOGINTEGRAL);
    layoutBindingIds.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    layoutBindingIds.put(R.layout.fragment_integral_record, LAYOUT_FRAGMENTINTEGRALRECORD);
    layoutBindingIds.put(R.layout.fragment_shop_order, LAYOUT_FRAGMENTSHOPORDER);
    layoutBindingIds.put(R.layout.fragment_worker, LAYOUT_FRAGMENTWORKER);
    layoutBindingIds.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    layoutBindingIds.put(R.layout.item_bill_detail, LAYOUT_ITEMBILLDETAIL);
    layoutBindingIds.put(R.layout.item_integral_record, LAYOUT_ITEMINTEGRALRECORD);
    layoutBindingIds.put(R.layout.item_reserve_record, LAYOUT_ITEMRESERVERECORD);
    layoutBindingIds.put(R.layout.item_shelves_goods, LAYOUT_ITEMSHELVESGOODS);
    layoutBindingIds.put(R.layout.item_shelves_linenum, LAYOUT_ITEMSHELVESLINENUM);
    layoutBindingIds.put(R.layout.item_shop_order, LAYOUT_ITEMSHOPORDER);
    layoutBindingIds.put(R.layout.item_worker, LAYOUT_ITEMWORKER);
    // Last entry; the table now holds 39 pairs, one per constant.
    layoutBindingIds.put(R.layout.mine_fragment_main, LAYOUT_MINEFRAGMENTMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below. They resolve bindings from the base adapters and from
    // com.syrator.garylianglib. Layouts that rely on either fail to bind if it is dropped.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    // A new list is built on every call, so changing the returned list has no effect on later
    // calls.
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. A local number of 0 means the layout
   * is not in this module's table, and null is returned. For a known layout the root view's tag
   * must equal "layout/<layout name>_0". A missing tag raises RuntimeException and any other tag
   * raises IllegalArgumentException, so a view inflated from a different layout never gets paired
   * with the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login gives 11, while a layout id not registered above gives 0.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    // Zero covers any layout id not put into layoutBindingIds, and all such ids fall through to
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unregistered layouts may be untagged
      // without an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so an untagged view of a known layout always fails
        // here and never reaches its case.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 39 has a case, and each case either returns or throws. For a known
      // layout, control therefore never reaches the final return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with its own layout's literal, build that
        // layout's binding on a match, and otherwise throw an exception naming the layout and the
        // tag received.
        case  LAYOUT_ACTIVITYADDWORKER: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // match and reaches the throw below.
          if ("layout/activity_add_worker_0".equals(tag)) {
            return new ActivityAddWorkerBindingImpl(component, view);
          }
          // Example: passing a view tagged "layout/activity_bill_0" with the add worker layout id
          // throws with "Received: layout/activity_bill_0".
          throw new IllegalArgumentException("The tag for activity_add_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIPAYACCOUNT: {
          if ("layout/activity_alipay_account_0".equals(tag)) {
            return new ActivityAlipayAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEIAN: {
          if ("layout/activity_bei_an_0".equals(tag)) {
            return new ActivityBeiAnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bei_an is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL: {
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUPDATE: {
          if ("layout/activity_check_update_0".equals(tag)) {
            return new ActivityCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWDSUCCESS: {
          if ("layout/activity_find_pwd_success_0".equals(tag)) {
            return new ActivityFindPwdSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRAL: {
          if ("layout/activity_integral_0".equals(tag)) {
            return new ActivityIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALRECORD: {
          if ("layout/activity_integral_record_0".equals(tag)) {
            return new ActivityIntegralRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login gives 11 and lands here. Tag "layout/activity_login_0"
        // returns an ActivityLoginBindingImpl, while tag "layout/activity_order_0" throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESHELVES: {
          if ("layout/activity_mine_shelves_0".equals(tag)) {
            return new ActivityMineShelvesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_shelves is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Case 14 accepts only the phone code layout's own tag. A view tagged for the neighbouring
        // phone layouts, 15 or 16, throws here.
        case  LAYOUT_ACTIVITYPHONECODE: {
          if ("layout/activity_phone_code_0".equals(tag)) {
            return new ActivityPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENEW: {
          if ("layout/activity_phone_new_0".equals(tag)) {
            return new ActivityPhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESUCCES: {
          if ("layout/activity_phone_succes_0".equals(tag)) {
            return new ActivityPhoneSuccesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_succes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVE: {
          if ("layout/activity_reserve_0".equals(tag)) {
            return new ActivityReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reserve is invalid. Received: " + tag);
        }
        // Like every case, this one builds a new binding object on each call; nothing here caches
        // bindings per view.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELVESSEARCH: {
          if ("layout/activity_shelves_search_0".equals(tag)) {
            return new ActivityShelvesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shelves_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICALREPORT: {
          if ("layout/activity_statistical_report_0".equals(tag)) {
            return new ActivityStatisticalReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORK: {
          if ("layout/activity_work_0".equals(tag)) {
            return new ActivityWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
        }
        // The dialog layout is handled exactly like an activity layout; only the tag string and
        // the binding class differ.
        case  LAYOUT_DIALOGINTEGRAL: {
          if ("layout/dialog_integral_0".equals(tag)) {
            return new DialogIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral is invalid. Received: " + tag);
        }
        // Fragment layouts 27 to 30 go through the same tag check.
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALRECORD: {
          if ("layout/fragment_integral_record_0".equals(tag)) {
            return new FragmentIntegralRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPORDER: {
          if ("layout/fragment_shop_order_0".equals(tag)) {
            return new FragmentShopOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKER: {
          if ("layout/fragment_worker_0".equals(tag)) {
            return new FragmentWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker is invalid. Received: " + tag);
        }
        // Item layouts 31 to 38 are checked the same way.
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLDETAIL: {
          if ("layout/item_bill_detail_0".equals(tag)) {
            return new ItemBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALRECORD: {
          if ("layout/item_integral_record_0".equals(tag)) {
            return new ItemIntegralRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVERECORD: {
          if ("layout/item_reserve_record_0".equals(tag)) {
            return new ItemReserveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELVESGOODS: {
          if ("layout/item_shelves_goods_0".equals(tag)) {
            return new ItemShelvesGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shelves_goods is invalid. Received: " + tag);
        }
        // The two shelves item layouts, goods and linenum, have separate local numbers, 35 and 36,
        // and separate binding classes.
        case  LAYOUT_ITEMSHELVESLINENUM: {
          if ("layout/item_shelves_linenum_0".equals(tag)) {
            return new ItemShelvesLinenumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shelves_linenum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPORDER: {
          if ("layout/item_shop_order_0".equals(tag)) {
            return new ItemShopOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKER: {
          if ("layout/item_worker_0".equals(tag)) {
            return new ItemWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker is invalid. Received: " + tag);
        }
        // Case 39, the last local number and the only layout whose name starts with mine_.
        case  LAYOUT_MINEFRAGMENTMAIN: {
          if ("layout/mine_fragment_main_0".equals(tag)) {
            return new MineFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutBindingIds, since every known number returns or
    // throws above.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array gives null at once. For
   * a known layout it only checks that the first view carries a tag. No layout here has a
   * multi-root binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, using InnerLayoutIdLookup. A null tag
   * and an unknown tag both give 0. Example: "layout/activity_web_0" gives R.layout.activity_web,
   * while "layout/activity_web_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, which avoids a NullPointerException for
    // tags not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup: 0 gives "_all" and 1
   * gives "hander". Any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // An unknown id returns null as is; there is no fallback name.
    return tmpVal;
  }

  /**
   * Name table for convertBrIdToString. Its static block runs when the nested class is first
   * touched.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", a name with no field in the BR class shown here.
      sKeys.put(0, "_all");
      // Must stay equal to BR.hander, which is 1; if BR renumbers its field, this lookup returns a
      // name for the wrong id.
      sKeys.put(1, "hander");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It holds the same 39 layouts as layoutBindingIds, keyed
   * by tag string instead of resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap built once in the static block and read by getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact tag getDataBinder compares against for the same layout. Passing a
      // view's tag here therefore gives back the layoutId that getDataBinder accepts for that
      // view.
      sKeys.put("layout/activity_add_worker_0", R.layout.activity_add_worker);
      sKeys.put("layout/activity_alipay_account_0", R.layout.activity_alipay_account);
      sKeys.put("layout/activity_bei_an_0", R.layout.activity_bei_an);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_check_update_0", R.layout.activity_check_update);
      sKeys.put("layout/activity_find_pwd_success_0", R.layout.activity_find_pwd_success);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_integral_0", R.layout.activity_integral);
      sKeys.put("layout/activity_integral_record_0", R.layout.activity_integral_record);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mine_shelves_0", R.layout.activity_mine_shelves);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_phone_code_0", R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_new_0", R.layout.activity_phone_new);
      sKeys.put("layout/activity_phone_succes_0", R.layout.activity_phone_succes);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_reserve_0", R.layout.activity_reserve);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shelves_search_0", R.layout.activity_shelves_search);
      sKeys.put("layout/activity_statistical_report_0", R.layout.activity_statistical_report);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_work_0", R.layout.activity_work);
      // Dialog, fragment and item tags use the same layout/<name>_0 form as the activity tags.
      sKeys.put("layout/dialog_integral_0", R.layout.dialog_integral);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_integral_record_0", R.layout.fragment_integral_record);
      sKeys.put("layout/fragment_shop_order_0", R.layout.fragment_shop_order);
      sKeys.put("layout/fragment_worker_0", R.layout.fragment_worker);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_bill_detail_0", R.layout.item_bill_detail);
      sKeys.put("layout/item_integral_record_0", R.layout.item_integral_record);
      sKeys.put("layout/item_reserve_record_0", R.layout.item_reserve_record);
      sKeys.put("layout/item_shelves_goods_0", R.layout.item_shelves_goods);
      sKeys.put("layout/item_shelves_linenum_0", R.layout.item_shelves_linenum);
      sKeys.put("layout/item_shop_order_0", R.layout.item_shop_order);
      sKeys.put("layout/item_worker_0", R.layout.item_worker);
      // Last of the 39 keys. A tag missing here still binds through getDataBinder when the caller
      // already has the layout id, but getLayoutId returns 0 for it.
      sKeys.put("layout/mine_fragment_main_0", R.layout.mine_fragment_main);
    }
  }
}
