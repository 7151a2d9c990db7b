/*
 * Checks the bills screen while logged in as the owner. It covers the credit header, the open and
 * settled bill tabs, the date-range filter, restoring the pager after a rotation, and one bill's
 * entries filtered by employee. Each test starts from begin and an owner login, and stops the
 * backend afterwards. ids reduces a tab's adapter data to bill ids, so whole lists can be compared
 * at once.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selrolin.goodmett.module_mine.model.BillGoodsDto;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillActivity;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillDetailActivity;
import com.selrolin.goodmett.module_mine.ui.activity.bill.BillFragment;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.entity.FinancailDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/** Bills: the credit header, open and settled bills, the date range, a bill's entries by employee. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        begin();
        // Every test runs logged in as the owner.
        TestBackend.login(app, TestBackend.OWNER);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * The ids come back in adapter order, so comparisons with List.of also check the order.
     */
    static List<Long> ids(BillFragment tab) {
        return tab.adapter.getData().stream().map(FinancailDto::getId).collect(Collectors.toList());
    }

    @Test
    public void headerOpenBillsTheDateRangeAndSettledBillsShowAndABillOpensItsDetail() {
        BillActivity bills = open(BillActivity.class);
        BillFragment open = (BillFragment) bills.fragments.get(0);
        // Only bill 902 is open, and the credit line is formatted with two decimals.
        TestBackend.idleUntil(() -> ids(open).equals(List.of(902L)));
        assertEquals("50000.00", bills.binding.tvCreditLine.getText().toString());
        row(open.binding.recyclerView, 0).performClick();
        // Tapping a bill routes to its detail screen, carrying that bill's id.
        Intent detail = routed("/module_mine/ui/activity/bill/BillDetailActivity", BillDetailActivity.class.getName());
        assertEquals(902L, detail.getLongExtra("id", 0));

        // Pending work is settled before the range dialog opens.
        settle();
        bills.binding.llTimeFilter.performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        // The range runs from the first day of last month to today's day-of-month in last month.
        // Both ends are typed in ISO form by LocalDate.toString.
        type(range.findViewById(R.id.tv_startTime), lastMonth.withDayOfMonth(1).toString());
        type(range.findViewById(R.id.tv_endTime), lastMonth.toString());
        range.findViewById(R.id.tv_confim).performClick();
        settle();
        // The label joins the two typed dates with " - ".
        assertEquals(lastMonth.withDayOfMonth(1) + " - " + lastMonth, bills.binding.tvTimeFilter.getText().toString());
        // No open bill falls in that range, so the open tab shows its empty view.
        TestBackend.idleUntil(() -> open.binding.emptyView.getVisibility() == View.VISIBLE);

        row(bills.binding.rvTab, 1).performClick();
        BillFragment settled = (BillFragment) bills.fragments.get(1);
        TestBackend.idleUntil(() -> ids(settled).equals(List.of(901L)));
    }

    @Test
    public void aTabTappedBeforeTheListArrivesOrSwipedToShowsItsOwnBills() {
        // Tab 1 is tapped before the first list has arrived, and the settled page must still get
        // only bill 901.
        BillActivity bills = openTappingTab(BillActivity.class, s -> s.binding.rvTab, 1);
        BillFragment settled = (BillFragment) bills.fragments.get(1);
        TestBackend.idleUntil(() -> ids(settled).size() > 0);
        settle();
        assertEquals(List.of(901L), ids(settled));
        // a swipe shows the page, which asks for its list, before the page is selected
        bills.binding.viewPager.setCurrentItem(0);
        BillFragment open = (BillFragment) bills.fragments.get(0);
        TestBackend.idleUntil(() -> ids(open).size() > 0);
        settle();
        assertEquals(List.of(902L), ids(open));
    }

    @Test
    public void afterARotationThePageShownGetsItsBills() {
        ActivityController<BillActivity> controller = Robolectric.buildActivity(BillActivity.class).setup();
        settle();
        // Recreating the activity restores its pager pages through the fragment manager.
        controller.recreate();
        BillActivity bills = controller.get();
        lay(bills.getWindow().getDecorView(), 1920);
        // The restored page 0 is found by the tag FragmentPagerAdapter gives its pages:
        // "android:switcher:" plus the pager id plus the position.
        BillFragment shown = (BillFragment) bills.getSupportFragmentManager().findFragmentByTag("android:switcher:" + bills.binding.viewPager.getId() + ":0");
        TestBackend.idleUntil(() -> ids(shown).equals(List.of(902L)));
    }

    @Test
    public void billDetailShowsItsEntriesAndFiltersThemByEmployee() {
        // Bill 901 is the settled bill, opened directly by its id extra.
        BillDetailActivity bill = open(BillDetailActivity.class, new Intent(app, BillDetailActivity.class).putExtra("id", 901L));
        TestBackend.idleUntil(() -> bill.adapter.getData().size() == 2);
        assertEquals("已结", bill.binding.tvStatus.getText().toString());
        // Its two entries have types 1 and 2, in that order.
        assertEquals(List.of(1, 2), bill.adapter.getData().stream().map(BillGoodsDto::getType).collect(Collectors.toList()));
        // The wait lasts until the employee dialog holds five choices, before the filter is
        // opened.
        TestBackend.idleUntil(() -> bill.employeeDialog.getData().size() == 5);
        bill.binding.tvEmployee.performClick();
        row(bill.employeeDialog.recyclerView, 2).performClick();
        assertEquals("李明", bill.binding.tvEmployee.getText().toString());
        // The employee in row 2 has no entries on this bill, so the empty view shows.
        TestBackend.idleUntil(() -> bill.binding.emptyView.getVisibility() == View.VISIBLE);
        bill.binding.tvEmployee.performClick();
        row(bill.employeeDialog.recyclerView, 3).performClick();
        // The employee in row 3 has entries, so the list shows again, led by that employee's
        // entry.
        TestBackend.idleUntil(() -> bill.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("张丽", bill.adapter.getData().get(0).getName());
    }
}
