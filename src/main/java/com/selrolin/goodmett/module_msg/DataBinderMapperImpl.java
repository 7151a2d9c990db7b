/*
 * Maps this module's layouts to their binding classes. A layout resource id is first turned into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the
 * expected "layout/<name>_0" string before the matching binding implementation is built. The
 * nested lookups map tags back to layout ids and variable ids to their names. collectDependencies
 * names the mappers of the libraries this module builds on.
 */
package com.selrolin.goodmett.module_msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_msg.databinding.FragmentMsgContentBindingImpl;
import com.selrolin.goodmett.module_msg.databinding.ItemMsgBindingImpl;
import com.selrolin.goodmett.module_msg.databinding.MsgFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMSGCONTENT = 1;

  private static final int LAYOUT_ITEMMSG = 2;

  private static final int LAYOUT_MSGFRAGMENTMAIN = 3;

  /**
   * The local constants start at 1, so a lookup result of 0 can only mean the layout is not one of
   * these three.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_content, LAYOUT_FRAGMENTMSGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_main, LAYOUT_MSGFRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // block and ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout without a tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMSGCONTENT: {
          if ("layout/fragment_msg_content_0".equals(tag)) {
            return new FragmentMsgContentBindingImpl(component, view);
          }
          // A known layout whose tag differs from the expected string throws instead of falling
          // through to null.
          throw new IllegalArgumentException("The tag for fragment_msg_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTMAIN: {
          if ("layout/msg_fragment_main_0".equals(tag)) {
            return new MsgFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers are returned: the androidx base adapters mapper and the library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 1 maps to "hander", which matches BR.handerId = 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_msg_content_0", R.layout.fragment_msg_content);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/msg_fragment_main_0", R.layout.msg_fragment_main);
    }
  }
}
