/*
 * Connects this module's 29 data binding layouts to their binding classes. The static table turns
 * an R.layout id into a local index 1 to 29. getDataBinder switches on that index, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns variable ids into names through InnerBrLookup. collectDependencies
 * returns two more mappers for the data binding runtime to consult alongside this one.
 */
package com.selrolin.goodmett.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrolin.goodmett.module_home.databinding.ActivityAfterSaleApplyGoodsBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityAfterSaleApplyReasonBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityAfterSaleListBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityApplyDetailBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityCallOutConfirmBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityOrderListBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityScanCodeBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivityScanResultBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivitySelectBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivitySignBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ActivitySignDetailBindingImpl;
import com.selrolin.goodmett.module_home.databinding.DialogAllSignBindingImpl;
import com.selrolin.goodmett.module_home.databinding.DialogBarcodeInputBindingImpl;
import com.selrolin.goodmett.module_home.databinding.DialogCreditBindingImpl;
import com.selrolin.goodmett.module_home.databinding.DialogRetrievalBindingImpl;
import com.selrolin.goodmett.module_home.databinding.DialogReturnBindingImpl;
import com.selrolin.goodmett.module_home.databinding.DialogScanSignBindingImpl;
import com.selrolin.goodmett.module_home.databinding.FragmentAfterSaleListBindingImpl;
import com.selrolin.goodmett.module_home.databinding.FragmentCallOutBindingImpl;
import com.selrolin.goodmett.module_home.databinding.FragmentRetrievalBindingImpl;
import com.selrolin.goodmett.module_home.databinding.FragmentSignBindingImpl;
import com.selrolin.goodmett.module_home.databinding.HomeFragmentMainBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemAfterSaleGoodsBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemAfterSaleListBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemCallOutConfirmBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemHomeBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemRetrievalBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemReturnBindingImpl;
import com.selrolin.goodmett.module_home.databinding.ItemSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder can then read 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYAFTERSALEAPPLYGOODS = 1;

    private static final int LAYOUT_ACTIVITYAFTERSALEAPPLYREASON = 2;

    private static final int LAYOUT_ACTIVITYAFTERSALELIST = 3;

    private static final int LAYOUT_ACTIVITYAPPLYDETAIL = 4;

    private static final int LAYOUT_ACTIVITYCALLOUTCONFIRM = 5;

    private static final int LAYOUT_ACTIVITYORDERLIST = 6;

    private static final int LAYOUT_ACTIVITYSCANCODE = 7;

    private static final int LAYOUT_ACTIVITYSCANRESULT = 8;

    private static final int LAYOUT_ACTIVITYSELECT = 9;

    private static final int LAYOUT_ACTIVITYSIGN = 10;

    private static final int LAYOUT_ACTIVITYSIGNDETAIL = 11;

    private static final int LAYOUT_DIALOGALLSIGN = 12;

    private static final int LAYOUT_DIALOGBARCODEINPUT = 13;

    private static final int LAYOUT_DIALOGCREDIT = 14;

    private static final int LAYOUT_DIALOGRETRIEVAL = 15;

    private static final int LAYOUT_DIALOGRETURN = 16;

    private static final int LAYOUT_DIALOGSCANSIGN = 17;

    private static final int LAYOUT_FRAGMENTAFTERSALELIST = 18;

    private static final int LAYOUT_FRAGMENTCALLOUT = 19;

    private static final int LAYOUT_FRAGMENTRETRIEVAL = 20;

    private static final int LAYOUT_FRAGMENTSIGN = 21;

    private static final int LAYOUT_HOMEFRAGMENTMAIN = 22;

    private static final int LAYOUT_ITEMAFTERSALEGOODS = 23;

    private static final int LAYOUT_ITEMAFTERSALELIST = 24;

    private static final int LAYOUT_ITEMCALLOUTCONFIRM = 25;

    private static final int LAYOUT_ITEMHOME = 26;

    private static final int LAYOUT_ITEMRETRIEVAL = 27;

    private static final int LAYOUT_ITEMRETURN = 28;

    /**
     * Highest index, equal to the number of layouts registered in the static block below and the
     * number of cases in getDataBinder.
     */
    private static final int LAYOUT_ITEMSIGN = 29;

    /**
     * Keyed by R.layout id, valued by local index. An initial capacity of 29 holds every entry, so
     * the array does not grow while the static block fills it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

    static {
        // Adding a layout takes four matching edits: a new constant, a put here, a case in
        // getDataBinder and a tag entry in InnerLayoutIdLookup. Missing the put makes
        // getDataBinder return null for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_apply_goods, LAYOUT_ACTIVITYAFTERSALEAPPLYGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_apply_reason, LAYOUT_ACTIVITYAFTERSALEAPPLYREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_list, LAYOUT_ACTIVITYAFTERSALELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_detail, LAYOUT_ACTIVITYAPPLYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_out_confirm, LAYOUT_ACTIVITYCALLOUTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_detail, LAYOUT_ACTIVITYSIGNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_sign, LAYOUT_DIALOGALLSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_input, LAYOUT_DIALOGBARCODEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit, LAYOUT_DIALOGCREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retrieval, LAYOUT_DIALOGRETRIEVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return, LAYOUT_DIALOGRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_sign, LAYOUT_DIALOGSCANSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_sale_list, LAYOUT_FRAGMENTAFTERSALELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_out, LAYOUT_FRAGMENTCALLOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retrieval, LAYOUT_FRAGMENTRETRIEVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_sale_goods, LAYOUT_ITEMAFTERSALEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_sale_list, LAYOUT_ITEMAFTERSALELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_out_confirm, LAYOUT_ITEMCALLOUTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retrieval, LAYOUT_ITEMRETRIEVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return, LAYOUT_ITEMRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    }

    /**
     * Example: R.layout.item_sign looks up to 29, and a root view tagged "layout/item_sign_0" gets
     * a new ItemSignBindingImpl. A layout id from another module looks up to 0 and the method
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table yields 0, which the > 0 test below treats as a layout this mapper
        // does not handle.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag tells which layout the view came from. A null tag is rejected
            // with a RuntimeException before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag exactly, then construct the binding
            // with the same component and view, or throw IllegalArgumentException naming the
            // expected layout and the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAFTERSALEAPPLYGOODS: {
                    // equals is called on the string literal, so a tag of another type fails the
                    // match and reaches the throw below instead of causing a ClassCastException.
                    if ("layout/activity_after_sale_apply_goods_0".equals(tag)) {
                        return new ActivityAfterSaleApplyGoodsBindingImpl(component, view);
                    }
                    // Example: a view tagged "layout/item_home_0" passed with
                    // R.layout.activity_after_sale_apply_goods lands here. The message reports
                    // item_home's tag so the mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_after_sale_apply_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAFTERSALEAPPLYREASON: {
                    if ("layout/activity_after_sale_apply_reason_0".equals(tag)) {
                        return new ActivityAfterSaleApplyReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_after_sale_apply_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAFTERSALELIST: {
                    if ("layout/activity_after_sale_list_0".equals(tag)) {
                        return new ActivityAfterSaleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_after_sale_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPLYDETAIL: {
                    if ("layout/activity_apply_detail_0".equals(tag)) {
                        return new ActivityApplyDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLOUTCONFIRM: {
                    if ("layout/activity_call_out_confirm_0".equals(tag)) {
                        return new ActivityCallOutConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_out_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERLIST: {
                    if ("layout/activity_order_list_0".equals(tag)) {
                        return new ActivityOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANCODE: {
                    if ("layout/activity_scan_code_0".equals(tag)) {
                        return new ActivityScanCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANRESULT: {
                    if ("layout/activity_scan_result_0".equals(tag)) {
                        return new ActivityScanResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECT: {
                    if ("layout/activity_select_0".equals(tag)) {
                        return new ActivitySelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGN: {
                    if ("layout/activity_sign_0".equals(tag)) {
                        return new ActivitySignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNDETAIL: {
                    if ("layout/activity_sign_detail_0".equals(tag)) {
                        return new ActivitySignDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_detail is invalid. Received: " + tag);
                }
                // Indices 12 to 17 are the dialog layouts. Their tag check and construction follow
                // the same pattern as the activity cases above.
                case  LAYOUT_DIALOGALLSIGN: {
                    if ("layout/dialog_all_sign_0".equals(tag)) {
                        return new DialogAllSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_all_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBARCODEINPUT: {
                    if ("layout/dialog_barcode_input_0".equals(tag)) {
                        return new DialogBarcodeInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_barcode_input is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCREDIT: {
                    if ("layout/dialog_credit_0".equals(tag)) {
                        return new DialogCreditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_credit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRETRIEVAL: {
                    if ("layout/dialog_retrieval_0".equals(tag)) {
                        return new DialogRetrievalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_retrieval is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRETURN: {
                    if ("layout/dialog_return_0".equals(tag)) {
                        return new DialogReturnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_return is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSCANSIGN: {
                    if ("layout/dialog_scan_sign_0".equals(tag)) {
                        return new DialogScanSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_scan_sign is invalid. Received: " + tag);
                }
                // Indices 18 to 21 are the fragment layouts, checked the same way.
                case  LAYOUT_FRAGMENTAFTERSALELIST: {
                    if ("layout/fragment_after_sale_list_0".equals(tag)) {
                        return new FragmentAfterSaleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_after_sale_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALLOUT: {
                    if ("layout/fragment_call_out_0".equals(tag)) {
                        return new FragmentCallOutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_call_out is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRETRIEVAL: {
                    if ("layout/fragment_retrieval_0".equals(tag)) {
                        return new FragmentRetrievalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_retrieval is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIGN: {
                    if ("layout/fragment_sign_0".equals(tag)) {
                        return new FragmentSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
                }
                // Index 22 is the one layout whose name does not start with activity, dialog,
                // fragment or item. Its tag still follows the "layout/<name>_0" form.
                case  LAYOUT_HOMEFRAGMENTMAIN: {
                    if ("layout/home_fragment_main_0".equals(tag)) {
                        return new HomeFragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
                }
                // Indices 23 to 29 are the list item layouts. Each item view passed in must carry
                // its own tag for these checks to pass.
                case  LAYOUT_ITEMAFTERSALEGOODS: {
                    if ("layout/item_after_sale_goods_0".equals(tag)) {
                        return new ItemAfterSaleGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_after_sale_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAFTERSALELIST: {
                    if ("layout/item_after_sale_list_0".equals(tag)) {
                        return new ItemAfterSaleListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_after_sale_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALLOUTCONFIRM: {
                    if ("layout/item_call_out_confirm_0".equals(tag)) {
                        return new ItemCallOutConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_out_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOME: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRETRIEVAL: {
                    if ("layout/item_retrieval_0".equals(tag)) {
                        return new ItemRetrievalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_retrieval is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRETURN: {
                    if ("layout/item_return_0".equals(tag)) {
                        return new ItemReturnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_return is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIGN: {
                    if ("layout/item_sign_0".equals(tag)) {
                        return new ItemSignBindingImpl(component, view);
                    }
                    // Last case. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here,
                    // so a known layout id always returns a binding or throws.
                    throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown to this module, which lets the runtime try
        // the mappers from collectDependencies.
        return null;
    }

    /**
     * Overload for layouts given as an array of root views. Only the first view's tag is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // With a known layout id, a null tag on the first view throws a RuntimeException.
        // Otherwise execution falls through to the null return.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout in this table gets a binding through this overload, whatever the ids and tags
        // passed.
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: "layout/item_home_0" gives R.layout.item_home,
     * while a null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes first; HashMap would accept a null key and return null, which is
        // also mapped to 0 below.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key. The ternary turns that into 0 instead of
        // unboxing null, which would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Example: 1 (BR.hander) gives "hander" and 0 gives "_all". Any other id gives null, because
     * SparseArray.get returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call builds a fresh list holding two new mapper instances: the base adapters library's
     * mapper and the garylianglib module's mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syrator.garylianglib.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps binding variable ids to their names. Id 0 is the catch-all name "_all" and id 1 matches
     * BR.hander. A capacity of 3 leaves room for one more id before the array grows.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Only two entries are put, so convertBrIdToString returns null for every id other
            // than 0 and 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "hander");
        }
    }

    /**
     * Keys are the same tag strings getDataBinder compares against; values are R.layout ids. A tag
     * absent here makes getLayoutId return 0.
     */
    public static class InnerLayoutIdLookup {
        /**
         * With HashMap's default load factor of 0.75, a capacity of 29 rounds up to 32 buckets
         * with a threshold of 24, so the map resizes once while these 29 entries are added.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Each key is "layout/" plus the layout name plus "_0". A key that differs by one
            // character from the literal in getDataBinder makes the two directions of lookup
            // disagree.
            sKeys.put("layout/activity_after_sale_apply_goods_0", R.layout.activity_after_sale_apply_goods);
            sKeys.put("layout/activity_after_sale_apply_reason_0", R.layout.activity_after_sale_apply_reason);
            sKeys.put("layout/activity_after_sale_list_0", R.layout.activity_after_sale_list);
            sKeys.put("layout/activity_apply_detail_0", R.layout.activity_apply_detail);
            sKeys.put("layout/activity_call_out_confirm_0", R.layout.activity_call_out_confirm);
            sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
            sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
            sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
            sKeys.put("layout/activity_select_0", R.layout.activity_select);
            sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
            sKeys.put("layout/activity_sign_detail_0", R.layout.activity_sign_detail);
            sKeys.put("layout/dialog_all_sign_0", R.layout.dialog_all_sign);
            sKeys.put("layout/dialog_barcode_input_0", R.layout.dialog_barcode_input);
            sKeys.put("layout/dialog_credit_0", R.layout.dialog_credit);
            sKeys.put("layout/dialog_retrieval_0", R.layout.dialog_retrieval);
            sKeys.put("layout/dialog_return_0", R.layout.dialog_return);
            sKeys.put("layout/dialog_scan_sign_0", R.layout.dialog_scan_sign);
            sKeys.put("layout/fragment_after_sale_list_0", R.layout.fragment_after_sale_list);
            sKeys.put("layout/fragment_call_out_0", R.layout.fragment_call_out);
            sKeys.put("layout/fragment_retrieval_0", R.layout.fragment_retrieval);
            sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
            sKeys.put("layout/home_fragment_main_0", R.layout.home_fragment_main);
            sKeys.put("layout/item_after_sale_goods_0", R.layout.item_after_sale_goods);
            sKeys.put("layout/item_after_sale_list_0", R.layout.item_after_sale_list);
            sKeys.put("layout/item_call_out_confirm_0", R.layout.item_call_out_confirm);
            sKeys.put("layout/item_home_0", R.layout.item_home);
            sKeys.put("layout/item_retrieval_0", R.layout.item_retrieval);
            sKeys.put("layout/item_return_0", R.layout.item_return);
            // The last entry makes 29, one for each index in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/item_sign_0", R.layout.item_sign);
        }
    }
}
