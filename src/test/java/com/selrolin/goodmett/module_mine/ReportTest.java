/*
 * Tests the sales report for the owner and for an employee. The owner sees the employee filter and
 * the whole shop's four categories. Picking one employee narrows the list to two, and a start date
 * of today empties it. The employee sees no filter and only their own two categories. channels
 * reads the adapter's category names so that lists compare in order.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.selrolin.goodmett.module_mine.model.IntegralListDto;
import com.selrolin.goodmett.module_mine.ui.activity.statistical.StatisticalReportActivity;
import com.selrolin.goodmett.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/** The sales report: sales by category, the employee filter and the date range, and what staff see. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        begin();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    static List<String> channels(StatisticalReportActivity report) {
        return report.adapter.getData().stream().map(IntegralListDto::getChannelName).collect(Collectors.toList());
    }

    @Test
    public void ownerSeesTheShopsSalesByCategoryAndFiltersThemByEmployeeAndDate() throws Exception {
        TestBackend.login(app, TestBackend.OWNER);
        StatisticalReportActivity report = open(StatisticalReportActivity.class);
        assertEquals(View.VISIBLE, report.binding.llFilter.getVisibility());
        // For the owner the filter row shows and the worker-time row is invisible but keeps its
        // space; for staff it is the other way round, with the filter gone.
        assertEquals(View.INVISIBLE, report.binding.llWorkerTime.getVisibility());
        TestBackend.idleUntil(() -> channels(report).equals(List.of("滤清器", "灯泡", "点火系统", "刹车片")));
        // The employee dialog needs the employee list, and settle lets the report request finish
        // first, so the reload after the pick is not dropped while that request is in flight.
        TestBackend.idleUntil(() -> report.employees != null);
        settle();
        report.binding.tvEmployee.performClick();
        // Row 2 of the dialog is the employee whose name the field then shows, and the list
        // reloads with only that employee's sales.
        row(report.employeeDialog.recyclerView, 2).performClick();
        assertEquals("李明", report.binding.tvEmployee.getText().toString());
        TestBackend.idleUntil(() -> channels(report).equals(List.of("滤清器", "灯泡")));
        settle();
        report.binding.tvStartTime.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker opens on today, so confirming it sets today as the start date, shown with
        // dots in place of dashes.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalDate.now().toString().replace("-", "."), report.binding.tvStartTime.getText().toString());
        // No fixture sale falls on or after today, so the list empties and the empty layout shows.
        TestBackend.idleUntil(() -> report.binding.llEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void staffSeeTheirOwnSalesWithoutTheEmployeeFilter() throws Exception {
        TestBackend.login(app, TestBackend.EMPLOYEE);
        StatisticalReportActivity report = open(StatisticalReportActivity.class);
        assertEquals(View.GONE, report.binding.llFilter.getVisibility());
        assertEquals(View.VISIBLE, report.binding.llWorkerTime.getVisibility());
        // Staff get the same two categories as the owner's list filtered to this employee.
        TestBackend.idleUntil(() -> channels(report).equals(List.of("滤清器", "灯泡")));
    }
}
