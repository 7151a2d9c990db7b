/*
 * Drives the login screen against the test backend. It covers the input checks and their order, a
 * login with one shop or with a shop picked from a dialog, the password visibility toggle, and the
 * links that open before login. Each test opens a fresh LoginActivity after begin. logIn types
 * both fields and taps the login button. What a login stores is read back through
 * MySharedPreferencesUtil.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;

import com.selrolin.goodmett.module_mine.ui.activity.WebActivity;
import com.selrolin.goodmett.module_mine.ui.activity.login.ForgetPwdActivity;
import com.selrolin.goodmett.module_mine.ui.activity.login.LoginActivity;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.garylianglib.R;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Logging in (LoginActivity against the backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Reopened for every test in setUp.
     */
    LoginActivity login;

    @Before
    public void setUp() {
        begin();
        login = open(LoginActivity.class);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    void logIn(String phone, String password) {
        type(login.binding.etPhone, phone);
        type(login.binding.etPwd, password);
        login.binding.tvLogin.performClick();
    }

    @Test
    public void oneShopStoresTheLoginAndOpensTheMainScreen() {
        // The agreement tick must be set, or the login is refused before any request is made.
        login.binding.ivAgreement.performClick();
        logIn(TestBackend.EMPLOYEE, TestBackend.PASSWORD);
        toast(str(com.selrolin.goodmett.module_mine.R.string.mine_text_25));
        // A one-shop login stores the login flag, user type 2, shop id "1", the phone and a shop
        // list containing shop 1.
        assertTrue(MySharedPreferencesUtil.isLogin(app));
        assertEquals(2, MySharedPreferencesUtil.getUserType(app));
        assertEquals("1", MySharedPreferencesUtil.getSid(app));
        assertEquals(TestBackend.EMPLOYEE, MySharedPreferencesUtil.getLoginPhone(app));
        assertTrue(MySharedPreferencesUtil.getShopListJson(app).contains("\"id\":1"));
        // The screen finishes and routes to the main screen only after a delay. One second of
        // main-looper time is run before those checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(login.isFinishing());
        routed("/app/ui/MainActivity", "com.selrolin.goodmett.MainActivity");
    }

    @Test
    public void severalShopsArePickedFromTheShopDialog() {
        login.binding.ivAgreement.performClick();
        logIn(TestBackend.OWNER, TestBackend.PASSWORD);
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shops = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = shops.findViewById(R.id.rv_shop);
        // The list is measured and laid out at 1000 by 1000, so a view holder exists for position
        // 1.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shops.findViewById(R.id.tv_confirm).performClick();
        // Picking the second shop stores shop id "2" and user type 1.
        assertEquals("2", MySharedPreferencesUtil.getSid(app));
        assertEquals(1, MySharedPreferencesUtil.getUserType(app));
        toast(str(com.selrolin.goodmett.module_mine.R.string.mine_text_25));
    }

    @Test
    public void emptyPhoneEmptyPasswordNoTickAndAWrongPasswordAreRefused() {
        // The checks run in this order: empty phone, empty password, agreement not ticked, then a
        // wrong password from the backend. Each attempt shows its own toast.
        logIn("", TestBackend.PASSWORD);
        toast(str(com.selrolin.goodmett.module_mine.R.string.mine_login_2));
        logIn(TestBackend.EMPLOYEE, "");
        toast(str(com.selrolin.goodmett.module_mine.R.string.mine_login_3));
        logIn(TestBackend.EMPLOYEE, TestBackend.PASSWORD);
        toast(str(com.selrolin.goodmett.module_mine.R.string.mine_login_4));
        login.binding.ivAgreement.performClick();
        logIn(TestBackend.EMPLOYEE, "654321");
        toast("手机号或密码错误");
        // None of the four refused attempts stores a login.
        assertFalse(MySharedPreferencesUtil.isLogin(app));
    }

    @Test
    public void passwordShowsAndHidesAndTheLinksShowTheirPagesBeforeLogin() {
        login.binding.ivVisible.performClick();
        assertTrue(login.binding.ivVisible.isSelected());
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.binding.etPwd.getInputType());
        login.binding.ivVisible.performClick();
        // Hiding the password again restores the text-class password input type.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.binding.etPwd.getInputType());
        type(login.binding.etPhone, TestBackend.EMPLOYEE);
        login.binding.tvForgetPwd.performClick();
        Intent forget = routed("/module_mine/ui/activity/login/FindPwdActivity", ForgetPwdActivity.class.getName());
        // The forgot-password screen gets the typed phone as its "phone" extra.
        assertEquals(TestBackend.EMPLOYEE, forget.getStringExtra("phone"));
        login.binding.tvAgreement.performClick();
        // web(3) and web(4) are the agreement and privacy pages, each checked for its text.
        WebTest.shows(open(WebActivity.class, web(3)), "欢迎使用本应用");
        login.binding.tvPrivacy.performClick();
        WebTest.shows(open(WebActivity.class, web(4)), "我们仅收集提供服务所必需的信息");
        // None of the links starts another activity beyond those already checked.
        assertNull("a second login screen", shadowOf(app).getNextStartedActivity());
    }
}
