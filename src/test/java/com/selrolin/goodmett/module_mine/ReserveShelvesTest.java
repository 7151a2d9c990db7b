/*
 * Tests, logged in as the owner, the appointment records, the shelf screen and the shelf search.
 * The records list is checked in order and then emptied by a start date of today. The shelf screen
 * shows the first tab's goods, reloads them for a tapped tab and again for a tapped line. The
 * search screen first fills its list, then replaces it with the goods that match the typed text.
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
import android.view.inputmethod.EditorInfo;

import com.selrolin.goodmett.module_mine.model.ReserveRecordDto;
import com.selrolin.goodmett.module_mine.model.ShelvesGoodsDto;
import com.selrolin.goodmett.module_mine.ui.activity.reserve.ReserveActivity;
import com.selrolin.goodmett.module_mine.ui.activity.shelves.MineShelvesActivity;
import com.selrolin.goodmett.module_mine.ui.activity.shelves.ShelvesSearchActivity;
import com.selrolin.goodmett.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Appointment records, the shelves (tabs, lines, goods) and the shelf search. */
@RunWith(RobolectricTestRunner.class)
public class ReserveShelvesTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        begin();
        TestBackend.login(app, TestBackend.OWNER);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void appointmentRecordsAreListedNewestFirstAndAStartDateLeavesOutEarlierOnes() {
        ReserveActivity records = open(ReserveActivity.class);
        TestBackend.idleUntil(() -> records.adapter.getData().stream().map(ReserveRecordDto::getReserveNo)
                .collect(Collectors.toList()).equals(List.of("YY202405010701", "YY202405010702")));
        // settle lets the list request finish before the date tap starts another one under the
        // same key.
        settle();
        records.binding.leftButton.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker opens on today; confirming it leaves out every fixture record, so the empty
        // layout shows.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.idleUntil(() -> records.binding.emptyLayout.getVisibility() == View.VISIBLE);
    }

    /**
     * Maps shelf goods to their names so that lists compare in order.
     */
    static List<String> goods(List<ShelvesGoodsDto> list) {
        return list.stream().map(ShelvesGoodsDto::getName).collect(Collectors.toList());
    }

    @Test
    public void shelfTabsShowTheirLinesAndALineShowsItsGoods() {
        MineShelvesActivity shelves = open(MineShelvesActivity.class);
        // On open the first tab is selected and its goods load, and three tabs come with them.
        TestBackend.idleUntil(() -> goods(shelves.goodsAdapter.getData()).equals(List.of("机油滤清器", "空气滤清器", "空调滤清器")));
        assertEquals(3, shelves.tabAdapter.getData().size());
        row(shelves.binding.rvTab, 1).performClick();
        TestBackend.idleUntil(() -> goods(shelves.goodsAdapter.getData()).equals(List.of("前刹车片", "后刹车片")));
        // Row 1 of the lines sets lineNum to B-02, and the goods reload for that line alone.
        row(shelves.binding.rvLineNum, 1).performClick();
        assertEquals("B-02", shelves.lineNum);
        TestBackend.idleUntil(() -> goods(shelves.goodsAdapter.getData()).equals(List.of("前刹车盘")));
        // The search bar routes to the search screen.
        shelves.binding.llSearch.performClick();
        routed("/module_mine/ui/activity/shelves/ShelvesSearchActivity", ShelvesSearchActivity.class.getName());
    }

    @Test
    public void searchFindsShelfGoodsByText() {
        ShelvesSearchActivity search = open(ShelvesSearchActivity.class);
        // settle before and after the first load keeps the search request from meeting one still
        // in flight, which HttpManager would drop.
        settle();
        // The unfiltered list holds 10 goods before any search.
        TestBackend.idleUntil(() -> search.goodsAdapter.getData().size() == 10);
        settle();
        type(search.binding.searchInput, "刹车");
        // The search runs on the IME search action, not on typing, and yields the three goods
        // whose names contain the text.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        TestBackend.idleUntil(() -> goods(search.goodsAdapter.getData()).equals(List.of("前刹车片", "后刹车片", "前刹车盘")));
    }
}
