/*
 * Resolves data-binding requests for this module's single layout and chains to the mappers of the
 * library and feature modules. getDataBinder maps an R layout id to a local index through
 * layoutIdMap, checks the root view's tag and builds ActivityMainBindingImpl; getLayoutId and
 * convertBrIdToString turn a layout tag into its layout id and a BR id into its property name.
 */
package com.selrolin.goodmett;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this mapper does not own.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);
  static {
    layoutIdMap.put(R.layout.activity_main, 1);
  }
  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "hander");
    }
  }
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
    static {
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
    }
  }
  public DataBinderMapperImpl() {
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is another module's mapper, so layouts declared in those modules are resolved by
    // them rather than here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selrolin.goodmett.module_home.DataBinderMapperImpl());
    result.add(new com.selrolin.goodmett.module_mine.DataBinderMapperImpl());
    result.add(new com.selrolin.goodmett.module_msg.DataBinderMapperImpl());
    result.add(new com.selrolin.goodmett.module_order.DataBinderMapperImpl());
    result.add(new com.selrolin.goodmett.module_shop.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id from another module is absent, get yields 0, the branch is skipped and
    // null comes back, so this mapper declines it.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag "layout/activity_main_0" is accepted for activity_main; a view carrying
          // any other tag makes the call throw instead of binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view variant only checks that the first view carries a tag and returns null
    // whenever it does not throw.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A null tag and an unknown tag both give 0, the same "not found" value the layout map uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // An unknown BR id gives null.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }
}
