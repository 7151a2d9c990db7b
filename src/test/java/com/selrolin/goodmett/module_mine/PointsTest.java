/*
 * Tests the points screen with the backend's owner and a low-balance user, and tests the records
 * screen's tabs. The points helper logs in, opens the screen and waits for the balance text, so
 * each exchange test starts from the values the backend sent. Exchanges are confirmed through
 * dialogs found with ShadowDialog, and their effects are checked in the backend state as well as
 * on screen. The records test also opens the screen while the backend is held, taps a tab before
 * any list arrives, and checks that the late reply does not put the wrong list in that tab.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;

import com.selrolin.goodmett.module_mine.model.IntegralListDto;
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralActivity;
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralRecordActivity;
import com.selrolin.goodmett.module_mine.ui.activity.integral.IntegralRecordFragment;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.widget.dialog.SignDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import server.State;

/** Points: the balances, exchanging them to Alipay, the records, the help page. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        begin();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Logs in as the given phone and returns the points screen once tvIntegral is non-empty, that
     * is once the balance reply has been drawn, so callers can read or type into its fields.
     */
    IntegralActivity points(String phone) throws Exception {
        TestBackend.login(app, phone);
        IntegralActivity points = open(IntegralActivity.class);
        TestBackend.idleUntil(() -> !points.binding.tvIntegral.getText().toString().isEmpty());
        return points;
    }

    @Test
    public void balancesShowAndTheWholeHundredsGoToTheBoundAccountWithoutAQuestion() throws Exception {
        IntegralActivity points = points(TestBackend.OWNER);
        assertEquals("1250.0", points.binding.tvIntegral.getText().toString());
        assertEquals("500.0", points.binding.tvExchangeIntegral.getText().toString());
        // The amount offered is the balance rounded down to whole hundreds: 1250 points give
        // 1200.00, leaving 50.
        assertEquals("1200.00", points.binding.etExchangeAmount.getText().toString());
        assertEquals("wangjg@example.com", points.binding.etAlipayAccount.getText().toString());
        assertEquals("wangjg@example.com", MySharedPreferencesUtil.getAliPayAccount(app));
        type(points.binding.etName, "王建国");
        points.binding.tvConfirm.performClick();
        // The dialog appears only after the exchange request returns; by then the backend has
        // already moved 1200 from the balance into the frozen amount, as the next asserts show.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog result = ShadowDialog.getLatestDialog();
        State.User owner = user(TestBackend.OWNER);
        assertEquals(50, owner.integral, 0);
        assertEquals(1200, owner.freezeIntegral, 0);
        result.findViewById(R.id.tv_confirm).performClick();
        // Confirming the result dialog reloads the balance, which then reads 50.0 (1250 minus
        // 1200).
        TestBackend.idleUntil(() -> "50.0".equals(points.binding.tvIntegral.getText().toString()));

        // The right top-bar icon opens the web page of type 1, and tvRecord routes to the records
        // screen.
        points.binding.topBarLayout.getIvRight().performClick();
        web(1);
        points.binding.tvRecord.performClick();
        routed("/module_mine/ui/activity/integral/IntegralRecordActivity", IntegralRecordActivity.class.getName());
    }

    @Test
    public void emptyAccountNameNoPointsAndTooManyPointsAreRefusedAndANewAccountIsAskedFor() throws Exception {
        IntegralActivity points = points(TestBackend.OWNER);
        // The checks come in order: account, then name, then amount, each refused with its own
        // toast.
        type(points.binding.etAlipayAccount, "");
        points.binding.tvConfirm.performClick();
        toast(str(R.string.mine_text_23));
        type(points.binding.etAlipayAccount, "wjg@example.com");
        points.binding.tvConfirm.performClick();
        toast(str(R.string.mine_text_22));
        type(points.binding.etName, "王建国");
        // a cleared amount is refused, not parsed
        type(points.binding.etExchangeAmount, "");
        points.binding.tvConfirm.performClick();
        // settle lets pending requests finish and animations run, so the dialog opened by this tap
        // is the latest one before its confirm is pressed.
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        toast(str(R.string.mine_text_24));
        // 5000 is more than the 1250 balance; the screen still asks with a SignDialog, and the
        // refusal arrives after its confirm as a toast with literal text rather than a resource.
        type(points.binding.etExchangeAmount, "5000");
        points.binding.tvConfirm.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(SignDialog.class, ask.getClass());
        settle();
        ask.findViewById(R.id.tv_confirm).performClick();
        toast("积分不足");
        // With 100 points the exchange goes through, and the backend then holds the new account
        // typed above.
        type(points.binding.etExchangeAmount, "100");
        points.binding.tvConfirm.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> "wjg@example.com".equals(user(TestBackend.OWNER).aliPayAccount));

        // This user cannot cover the amount the screen fills in, so the exchange is refused with
        // the same toast as the cleared amount.
        IntegralActivity few = points("13800000005");
        type(few.binding.etAlipayAccount, "cg@example.com");
        type(few.binding.etName, "陈刚");
        few.binding.tvConfirm.performClick();
        toast(str(R.string.mine_text_24));
    }

    /**
     * Maps a records tab's adapter rows to their notes, so a whole list can be compared in order.
     */
    static List<String> notes(IntegralRecordFragment tab) {
        return tab.adapter.getData().stream().map(IntegralListDto::getNote).collect(Collectors.toList());
    }

    @Test
    public void recordsListAllPointsAndTheExchanges() throws Exception {
        TestBackend.login(app, TestBackend.OWNER);
        IntegralRecordActivity records = open(IntegralRecordActivity.class);
        IntegralRecordFragment all = (IntegralRecordFragment) records.fragments.get(0);
        // The first tab lists every record, oldest here first; tab 1 lists only the exchange.
        TestBackend.idleUntil(() -> notes(all).equals(List.of("领用配件 LY202405010306", "兑换到支付宝 wangjg@example.com")));
        row(records.binding.rvTab, 1).performClick();
        IntegralRecordFragment exchanges = (IntegralRecordFragment) records.fragments.get(1);
        TestBackend.idleUntil(() -> notes(exchanges).equals(List.of("兑换到支付宝 wangjg@example.com")));

        // a tab tapped before the first list arrives shows its own records
        IntegralRecordActivity again = openTappingTab(IntegralRecordActivity.class, s -> s.binding.rvTab, 1);
        IntegralRecordFragment exchangesAgain = (IntegralRecordFragment) again.fragments.get(1);
        TestBackend.idleUntil(() -> notes(exchangesAgain).size() > 0);
        // settle waits for every request, including the first tab's, so a late reply would already
        // have replaced this list if it could.
        settle();
        assertEquals(List.of("兑换到支付宝 wangjg@example.com"), notes(exchangesAgain));
    }
}
