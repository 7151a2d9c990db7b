/*
 * Drives three of the library's dialogs on a Robolectric AppCompatActivity through their binding
 * fields, using performClick and reading toasts from ShadowToast. The main looper is idled after
 * show and after clicks that dismiss, so the layout and the dismissal have taken effect before
 * anything is asserted. pick runs one full pass of the shop dialog; the first test calls it twice
 * to check that the stored shop is preselected and that a new pick is stored.
 */
package com.syrator.garylianglib.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrator.garylianglib.R;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.model.ShopListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The library's dialogs, shown on a screen, driven through their bound views. */
@RunWith(RobolectricTestRunner.class)
public class LibDialogsTest {
    AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() brings the activity to resumed, so the dialogs have a live window to attach to.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Runs the tasks queued on the main looper, such as the RecyclerView laying out its rows after
     * show.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets only id and name, the two fields the tests read back.
     */
    static ShopListBean shop(long id, String name) {
        ShopListBean bean = new ShopListBean();
        bean.id = id;
        bean.name = name;
        return bean;
    }

    /**
     * Shows a shop dialog over the list, taps the row (none if negative), sees only row `marked`
     * checked, confirms and returns the shop handed back (null: none).
     */
    ShopListBean pick(List<ShopListBean> shops, int row, int marked) {
        // A one-element array, because the lambda below cannot assign to a local variable.
        ShopListBean[] picked = {null};
        ShopDialog dialog = new ShopDialog(activity);
        dialog.setData(shops);
        // The listener does what a calling screen would: it stores the picked shop's id and
        // dismisses. It is the only place that sets picked.
        dialog.setShopClickListener(shop -> {
            picked[0] = shop;
            MySharedPreferencesUtil.setShopId(activity, shop.getId());
            dialog.dismiss();
        });
        dialog.show();
        idle();
        RecyclerView rv = dialog.binding.rvShop;
        // Every row must be laid out, so that a child index equals a row index for the getChildAt
        // calls below.
        assertEquals(shops.size(), rv.getChildCount());
        if (row >= 0) {
            rv.getChildAt(row).performClick();
            idle();
        }
        for (int i = 0; i < shops.size(); i++) {
            ImageView mark = rv.getChildAt(i).findViewById(R.id.iv_selected);
            assertEquals(i == marked ? View.VISIBLE : View.INVISIBLE, mark.getVisibility());
        }
        // Confirming is what hands a shop to the listener; if the listener never runs, picked
        // stays null.
        dialog.binding.tvConfirm.performClick();
        idle();
        return picked[0];
    }

    @Test
    public void shopDialogPreselectsTheStoredShopAndStoresThePickedOne() {
        MySharedPreferencesUtil.setShopId(activity, 12);
        List<ShopListBean> shops = Arrays.asList(shop(11, "北店"), shop(12, "南店"), shop(13, "东店"));
        // The first pass taps nothing: the stored id 12 belongs to row 1, so row 1 is marked and
        // confirming returns 南店.
        assertSame(shops.get(1), pick(shops, -1, 1));
        // The second pass taps row 2 (id 13); the listener stores 13, and getSid then reads it
        // back as the string "13".
        assertSame(shops.get(2), pick(new ArrayList<>(shops), 2, 2));
        assertEquals("13", MySharedPreferencesUtil.getSid(activity));
    }

    @Test
    public void signDialogShowsTitleAndTipAndReportsConfirm() {
        SignDialog dialog = new SignDialog(activity, 1, "是否确定收到商品？");
        int[] confirmed = {0};
        dialog.setConfirmListener(() -> confirmed[0]++);
        dialog.show();
        idle();
        assertEquals("是否确定收到商品？", dialog.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.tvTip.getVisibility());
        dialog.binding.tvConfirm.performClick();
        assertEquals(1, confirmed[0]);
        // Confirm alone leaves the dialog open; only cancel dismisses it.
        assertTrue(dialog.isShowing());
        dialog.binding.tvCancel.performClick();
        idle();
        assertFalse(dialog.isShowing());

        SignDialog located = new SignDialog(activity, 1, "x");
        // A location value of 1 should hide the tip line.
        located.setIsLocation(1);
        located.show();
        idle();
        assertEquals(View.GONE, located.binding.tvTip.getVisibility());
    }

    @Test
    public void updateCountDialogKeepsTheCountBetweenOneAndTheLimit() {
        UpdateCommonCountDialog dialog = new UpdateCommonCountDialog(activity);
        dialog.setCount(2);
        // The count starts at 2 and may not exceed the limit of 3.
        dialog.setQuantity(3);
        int[] confirmed = {-1};
        dialog.setConfirmListener(count -> confirmed[0] = count);
        dialog.show();
        idle();
        assertEquals("2", dialog.binding.tvCurrentNum.getText().toString());
        // From 2, the first tap reaches 3; the second tap would pass the limit, so the count stays
        // at 3 and 数量不足 is shown.
        dialog.binding.addIv.performClick();
        dialog.binding.addIv.performClick();
        assertEquals("3", dialog.binding.tvCurrentNum.getText().toString());
        assertEquals("数量不足", ShadowToast.getTextOfLatestToast());
        dialog.binding.tvCurrentNum.setText("0");
        dialog.binding.tvYes.performClick();
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
        // This value is above the limit and does not fit in an int; like 0, it never reaches the
        // listener, so confirmed keeps -1.
        dialog.binding.tvCurrentNum.setText("99999999999");
        dialog.binding.tvYes.performClick();
        assertEquals(-1, confirmed[0]);
        dialog.binding.tvCurrentNum.setText("1");
        // Pressing minus at 1 keeps the count at 1 and shows 数量至少为1; confirming then hands 1 to
        // the listener.
        dialog.binding.tvJian.performClick();
        assertEquals("数量至少为1", ShadowToast.getTextOfLatestToast());
        dialog.binding.tvYes.performClick();
        assertEquals(1, confirmed[0]);
    }
}
