/*
 * Resolves data-binding classes for this module's thirteen layouts. A static table turns each
 * R.layout resource id into a local constant from 1 to 13. getDataBinder uses that constant to
 * pick a case, checks that the root view's tag names the same layout, and constructs the matching
 * binding class. InnerLayoutIdLookup maps the same tags back to resource ids for getLayoutId, and
 * InnerBrLookup turns binding-variable ids into names. All three tables are filled in static
 * initializers when their class loads, and the shown code only reads them after that.
 */
package com.syrator.garylianglib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.databinding.ActivityPreviewBindingImpl;
import com.syrator.garylianglib.databinding.CommonEmptyViewBindingImpl;
import com.syrator.garylianglib.databinding.DialogCommonUpdateCountBindingImpl;
import com.syrator.garylianglib.databinding.DialogShopBindingImpl;
import com.syrator.garylianglib.databinding.DialogSignBindingImpl;
import com.syrator.garylianglib.databinding.ItemHomeShopBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemFlowTagLayoutDefaultBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemNoDataLayoutBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutNoDataBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBlackBarBindingImpl;
import com.syrator.garylianglib.databinding.PopupSelectTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, the value SparseIntArray.get returns for an absent key, can
   * mean "not a layout of this module". Each constant must stay unique and match one switch case
   * below.
   */
  public static final int LAYOUT_ACTIVITYPREVIEW = 1;

  public static final int LAYOUT_COMMONEMPTYVIEW = 2;

  public static final int LAYOUT_DIALOGCOMMONUPDATECOUNT = 3;

  public static final int LAYOUT_DIALOGSHOP = 4;

  public static final int LAYOUT_DIALOGSIGN = 5;

  public static final int LAYOUT_ITEMHOMESHOP = 6;

  public static final int LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT = 7;

  public static final int LAYOUT_LIBCOMMONITEMNODATALAYOUT = 8;

  public static final int LAYOUT_LIBCOMMONLAYOUTNODATA = 9;

  public static final int LAYOUT_LIBCOMMONLAYOUTTITLE = 10;

  public static final int LAYOUT_LIBCOMMONLAYOUTTITLEBAR = 11;

  public static final int LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR = 12;

  public static final int LAYOUT_POPUPSELECTTIME = 13;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants, sized for the 13 entries
   * put below. Adding a layout means adding a constant, a put here, a switch case and an
   * InnerLayoutIdLookup entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // For example, R.layout.activity_preview maps to 1, so getDataBinder called with that id lands
    // in the LAYOUT_ACTIVITYPREVIEW case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.dialog_common_update_count, LAYOUT_DIALOGCOMMONUPDATECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.dialog_shop, LAYOUT_DIALOGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.item_home_shop, LAYOUT_ITEMHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_item_flow_tag_layout_default, LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_item_no_data_layout, LAYOUT_LIBCOMMONITEMNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_no_data, LAYOUT_LIBCOMMONLAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_title, LAYOUT_LIBCOMMONLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_title_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.lib_common_layout_title_black_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrator.garylianglib.R.layout.popup_select_time, LAYOUT_POPUPSELECTTIME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put into the table comes back as 0, so the positive check sends foreign
    // layouts straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so any layout of this module whose root view has no
      // tag fails with RuntimeException instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0" for its own layout. Any other
      // non-null tag, such as the tag of a different layout, throws IllegalArgumentException
      // naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYVIEW: {
          if ("layout/common_empty_view_0".equals(tag)) {
            return new CommonEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATECOUNT: {
          if ("layout/dialog_common_update_count_0".equals(tag)) {
            return new DialogCommonUpdateCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOP: {
          if ("layout/dialog_shop_0".equals(tag)) {
            return new DialogShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHOP: {
          if ("layout/item_home_shop_0".equals(tag)) {
            return new ItemHomeShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONITEMFLOWTAGLAYOUTDEFAULT: {
          if ("layout/lib_common_item_flow_tag_layout_default_0".equals(tag)) {
            return new LibCommonItemFlowTagLayoutDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_flow_tag_layout_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONITEMNODATALAYOUT: {
          if ("layout/lib_common_item_no_data_layout_0".equals(tag)) {
            return new LibCommonItemNoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTNODATA: {
          if ("layout/lib_common_layout_no_data_0".equals(tag)) {
            return new LibCommonLayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLE: {
          if ("layout/lib_common_layout_title_0".equals(tag)) {
            return new LibCommonLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBAR: {
          if ("layout/lib_common_layout_title_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR: {
          if ("layout/lib_common_layout_title_black_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBlackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_black_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTTIME: {
          if ("layout/popup_select_time_0".equals(tag)) {
            return new PopupSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, since every case either returns or
    // throws.
    return null;
  }

  /**
   * Null or empty arrays return null before any lookup. For a layout of this module, the first
   * view's tag must be non-null, or RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers can read 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup yields null for tags not in InnerLayoutIdLookup, and the value is unboxed
    // only after the null check, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in InnerBrLookup. Ids 0 and 1 give "_all" and "hander".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Names the androidx.databinding base-adapters mapper as this mapper's only dependency,
    // building a new list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Read by convertBrIdToString. Its static block runs once, when the class is first used, so both
   * entries exist before any lookup.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP in tag form: each key is exactly the tag getDataBinder
   * accepts for that layout. The two tables and the switch must therefore name the same 13
   * layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_preview_0", com.syrator.garylianglib.R.layout.activity_preview);
      sKeys.put("layout/common_empty_view_0", com.syrator.garylianglib.R.layout.common_empty_view);
      sKeys.put("layout/dialog_common_update_count_0", com.syrator.garylianglib.R.layout.dialog_common_update_count);
      sKeys.put("layout/dialog_shop_0", com.syrator.garylianglib.R.layout.dialog_shop);
      sKeys.put("layout/dialog_sign_0", com.syrator.garylianglib.R.layout.dialog_sign);
      sKeys.put("layout/item_home_shop_0", com.syrator.garylianglib.R.layout.item_home_shop);
      sKeys.put("layout/lib_common_item_flow_tag_layout_default_0", com.syrator.garylianglib.R.layout.lib_common_item_flow_tag_layout_default);
      sKeys.put("layout/lib_common_item_no_data_layout_0", com.syrator.garylianglib.R.layout.lib_common_item_no_data_layout);
      sKeys.put("layout/lib_common_layout_no_data_0", com.syrator.garylianglib.R.layout.lib_common_layout_no_data);
      sKeys.put("layout/lib_common_layout_title_0", com.syrator.garylianglib.R.layout.lib_common_layout_title);
      sKeys.put("layout/lib_common_layout_title_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_bar);
      sKeys.put("layout/lib_common_layout_title_black_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_black_bar);
      sKeys.put("layout/popup_select_time_0", com.syrator.garylianglib.R.layout.popup_select_time);
    }
  }
}
