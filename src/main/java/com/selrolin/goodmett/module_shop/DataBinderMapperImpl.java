/*
 * Maps this module's layouts to their data binding classes. getDataBinder first turns an R.layout
 * id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding. getLayoutId
 * goes the other way, from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids into names through InnerBrLookup. collectDependencies
 * names the mappers of the libraries and the module this one depends on.
 */
package com.selrolin.goodmett.module_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_shop.databinding.ActivityCartBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.ActivityGoodsDetailBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.ActivityLinkGoodsBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.DialogGoodsBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.FragmentCartBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.ItemCartBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.ItemLeftClassifyBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.ItemRightClassifyBindingImpl;
import com.selrolin.goodmett.module_shop.databinding.ShopFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCART = 1;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYLINKGOODS = 3;

  private static final int LAYOUT_DIALOGGOODS = 4;

  private static final int LAYOUT_FRAGMENTCART = 5;

  private static final int LAYOUT_ITEMCART = 6;

  private static final int LAYOUT_ITEMLEFTCLASSIFY = 7;

  private static final int LAYOUT_ITEMRIGHTCLASSIFY = 8;

  private static final int LAYOUT_SHOPFRAGMENTMAIN = 9;

  /**
   * Keyed by R.layout id and holding the nine layouts below, so the initial capacity of 9 fits
   * without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_goods, LAYOUT_ACTIVITYLINKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods, LAYOUT_DIALOGGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_classify, LAYOUT_ITEMLEFTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_classify, LAYOUT_ITEMRIGHTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_main, LAYOUT_SHOPFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here, so the guard fails and the method returns null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from, so without one no binding can
      // be chosen and the method throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCART: {
          // Only the "_0" variant of each layout is known. A view from activity_cart carrying any
          // other tag throws IllegalArgumentException rather than returning null.
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKGOODS: {
          if ("layout/activity_link_goods_0".equals(tag)) {
            return new ActivityLinkGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODS: {
          if ("layout/dialog_goods_0".equals(tag)) {
            return new DialogGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTCLASSIFY: {
          if ("layout/item_left_classify_0".equals(tag)) {
            return new ItemLeftClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTCLASSIFY: {
          if ("layout/item_right_classify_0".equals(tag)) {
            return new ItemRightClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPFRAGMENTMAIN: {
          if ("layout/shop_fragment_main_0".equals(tag)) {
            return new ShopFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup is even made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of this module's layouts, a missing tag on the first view still throws. Otherwise
    // the method returns null for every layout, tagged or not.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_cart_0" gives R.layout.item_cart, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in InnerBrLookup give null; 1 gives "hander", which matches BR.hander.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added, matching the capacity. They cover the base adapters, module_home
    // and the garylianglib library, so their layouts and variables resolve through their own
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrolin.goodmett.module_home.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all", the data binding id that stands for every variable; 1 is hander.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Uses the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder agree
     * on which tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_link_goods_0", R.layout.activity_link_goods);
      sKeys.put("layout/dialog_goods_0", R.layout.dialog_goods);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_left_classify_0", R.layout.item_left_classify);
      sKeys.put("layout/item_right_classify_0", R.layout.item_right_classify);
      sKeys.put("layout/shop_fragment_main_0", R.layout.shop_fragment_main);
    }
  }
}
