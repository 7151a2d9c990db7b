/*
 * Maps this module's fifteen data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local number 1–15 through layoutIds. The root view's tag is
 * then checked against the expected "layout/<name>_0" string, and the binding class is built only
 * on an exact match. InnerLayoutIdLookup does the reverse lookup from tag to resource id, and
 * InnerBrLookup turns binding-variable ids back into names. Layouts not listed here yield null or
 * 0, and collectDependencies names the two further mappers this one depends on.
 */
package com.selrolin.goodmett.module_order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_order.databinding.ActivityFindResultBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ActivityInputAccessoryBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ActivityOrderBuyBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ActivityScanBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ActivityScanRecordBindingImpl;
import com.selrolin.goodmett.module_order.databinding.DialogChooseTypeBindingImpl;
import com.selrolin.goodmett.module_order.databinding.DialogOrderGoodsBindingImpl;
import com.selrolin.goodmett.module_order.databinding.DialogTipBindingImpl;
import com.selrolin.goodmett.module_order.databinding.DialolInputVinBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ItemChooseTypeBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ItemOrderLeftBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ItemOrderNewRightBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ItemOrderRightBindingImpl;
import com.selrolin.goodmett.module_order.databinding.ItemScanRecordBindingImpl;
import com.selrolin.goodmett.module_order.databinding.OrderFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, so 0 is never used as a
   * local number and callers test for > 0; the 15 is only an initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Adding a layout needs three matching pieces that must agree: an entry here, a case in the
    // first getDataBinder switch, and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_find_result, 1);
    layoutIds.put(R.layout.activity_input_accessory, 2);
    layoutIds.put(R.layout.activity_order_buy, 3);
    layoutIds.put(R.layout.activity_scan, 4);
    layoutIds.put(R.layout.activity_scan_record, 5);
    layoutIds.put(R.layout.dialog_choose_type, 6);
    layoutIds.put(R.layout.dialog_order_goods, 7);
    layoutIds.put(R.layout.dialog_tip, 8);
    layoutIds.put(R.layout.dialol_input_vin, 9);
    layoutIds.put(R.layout.item_choose_type, 10);
    layoutIds.put(R.layout.item_order_left, 11);
    layoutIds.put(R.layout.item_order_new_right, 12);
    layoutIds.put(R.layout.item_order_right, 13);
    layoutIds.put(R.layout.item_scan_record, 14);
    layoutIds.put(R.layout.order_fragment_main, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both the androidx base-adapters mapper and the library's mapper are created fresh on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_tip maps to 8, which selects the case that requires the tag
    // "layout/dialog_tip_0". Any layout id not in layoutIds maps to 0 and falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be checked, so this fails with an exception instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. Any other non-null value for this layout throws
          // IllegalArgumentException naming the received tag, and every case below follows the
          // same pattern.
          if ("layout/activity_find_result_0".equals(tag)) {
            return new ActivityFindResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_result is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_input_accessory_0".equals(tag)) {
            return new ActivityInputAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_accessory is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_order_buy_0".equals(tag)) {
            return new ActivityOrderBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_buy is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_scan_record_0".equals(tag)) {
            return new ActivityScanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_record is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_choose_type_0".equals(tag)) {
            return new DialogChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_type is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_order_goods_0".equals(tag)) {
            return new DialogOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_goods is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialol_input_vin_0".equals(tag)) {
            return new DialolInputVinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialol_input_vin is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_choose_type_0".equals(tag)) {
            return new ItemChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_type is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_order_left_0".equals(tag)) {
            return new ItemOrderLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_left is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_order_new_right_0".equals(tag)) {
            return new ItemOrderNewRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_new_right is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_order_right_0".equals(tag)) {
            return new ItemOrderRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_right is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_scan_record_0".equals(tag)) {
            return new ItemScanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scan_record is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/order_fragment_main_0".equals(tag)) {
            return new OrderFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, which get null rather than an exception.
    return null;
  }

  /**
   * Multi-root variant. It rejects a missing tag on the first view of a known layout, but builds
   * no binding and returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: for example, "layout/dialog_tip_0" yields
   * R.layout.dialog_tip, while null or an unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null directly would throw
    // NullPointerException, hence the guard.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not registered in InnerBrLookup, for example 2, so
    // callers receive null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index from binding-variable id to its name. The 3 is only an initial capacity, and just ids 0
   * and 1 are filled.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // Id 1 must stay equal to BR.handerId.
      sKeys.put(1, "handerId");
    }
  }

  /**
   * Keys must be exactly the strings tested in getDataBinder, since getLayoutId and that tag check
   * are the two directions of the same mapping.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_find_result_0", R.layout.activity_find_result);
      sKeys.put("layout/activity_input_accessory_0", R.layout.activity_input_accessory);
      sKeys.put("layout/activity_order_buy_0", R.layout.activity_order_buy);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_record_0", R.layout.activity_scan_record);
      sKeys.put("layout/dialog_choose_type_0", R.layout.dialog_choose_type);
      sKeys.put("layout/dialog_order_goods_0", R.layout.dialog_order_goods);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialol_input_vin_0", R.layout.dialol_input_vin);
      sKeys.put("layout/item_choose_type_0", R.layout.item_choose_type);
      sKeys.put("layout/item_order_left_0", R.layout.item_order_left);
      sKeys.put("layout/item_order_new_right_0", R.layout.item_order_new_right);
      sKeys.put("layout/item_order_right_0", R.layout.item_order_right);
      sKeys.put("layout/item_scan_record_0", R.layout.item_scan_record);
      sKeys.put("layout/order_fragment_main_0", R.layout.order_fragment_main);
    }
  }
}
