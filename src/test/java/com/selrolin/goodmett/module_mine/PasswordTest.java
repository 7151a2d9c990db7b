/*
 * Drives the password screens under Robolectric against a TestBackend that is started before each
 * test and stopped after it. The reset test walks the forgotten-password screen through an SMS
 * code read from the backend state, a refused mismatched pair and an accepted pair. It then opens
 * the success screen with the extras the route carried and follows it into the main screen. The
 * forced-change test checks that the screen cannot be left and that the backend stores the new
 * password's MD5.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selrolin.goodmett.module_mine.ui.activity.login.FindPwdSuccessActivity;
import com.selrolin.goodmett.module_mine.ui.activity.login.ForgetPwdActivity;
import com.selrolin.goodmett.module_mine.ui.activity.setting.UpdatePwdActivity;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.State;

/** The forgotten password (SMS code, new password, logging in again) and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets the toast counter and starts the backend, so toast waits only count toasts shown
        // in this test.
        begin();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNextScreenLogsInWithIt() {
        ForgetPwdActivity forget = open(ForgetPwdActivity.class,
                new Intent(app, ForgetPwdActivity.class).putExtra("phone", TestBackend.EMPLOYEE));
        assertEquals(TestBackend.EMPLOYEE, forget.binding.etPhone.getText().toString());
        forget.binding.tvCode.performClick();
        // toast waits for a toast newer than the last one counted, so this passes only once the
        // code request has answered.
        toast(str(R.string.mine_find_pwd_5));
        assertFalse(forget.binding.tvCode.isEnabled());
        // The code is whatever the backend generated for this phone, read under the state lock
        // because requests run on other threads.
        type(forget.binding.etCode, backend(s -> s.smsCodes.get(TestBackend.EMPLOYEE)));
        type(forget.binding.etPwd, "654321");
        type(forget.binding.etNewPwd, "654320");
        // 654321 against 654320 does not match, so the screen answers with a toast instead of
        // resetting.
        forget.binding.tvLogin.performClick();
        toast(str(R.string.mine_update_pwd_3));
        type(forget.binding.etNewPwd, "654321");
        forget.binding.tvLogin.performClick();
        // The backend keeps MD5 hashes, so the wait compares the stored value with the hash of the
        // typed password.
        TestBackend.idleUntil(() -> State.md5("654321").equals(user(TestBackend.EMPLOYEE).password));
        // The path argument is only the assertion message; the check is on the started class name,
        // and the returned intent carries the password on to the next screen.
        Intent next = routed("/module_mine/ui/activity/login/FindPwdSuccessActivity",
                FindPwdSuccessActivity.class.getName());
        assertEquals("654321", next.getStringExtra("pwd"));

        FindPwdSuccessActivity success = open(FindPwdSuccessActivity.class, new Intent(app, FindPwdSuccessActivity.class)
                .putExtra("phone", TestBackend.EMPLOYEE).putExtra("pwd", "654321"));
        // The confirm button shows once the automatic login with phone and password has replied,
        // which is why the login flags are checked only after this wait.
        TestBackend.idleUntil(() -> success.binding.tvConfirm.getVisibility() == View.VISIBLE);
        assertTrue(MySharedPreferencesUtil.isLogin(app));
        assertEquals(TestBackend.EMPLOYEE, MySharedPreferencesUtil.getLoginPhone(app));
        success.binding.tvConfirm.performClick();
        assertEquals("1", MySharedPreferencesUtil.getSid(app));
        toast(str(R.string.mine_text_25));
        // The main looper is advanced by a second, so a delayed start after the toast has run
        // before routed looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        routed("/app/ui/MainActivity", "com.selrolin.goodmett.MainActivity");
    }

    @Test
    public void forcedPasswordChangeCannotBeLeftAndSavesTheNewPassword() throws Exception {
        TestBackend.login(app, TestBackend.EMPLOYEE);
        // from=1 opens the screen as a forced change: the back arrow is hidden and onBackPressed
        // does not finish it.
        UpdatePwdActivity update = open(UpdatePwdActivity.class, new Intent(app, UpdatePwdActivity.class).putExtra("from", 1));
        assertEquals(View.GONE, update.binding.topBarLayout.getIvBack().getVisibility());
        update.onBackPressed();
        assertFalse(update.isFinishing());
        // Both fields take the same six digits; the success toast, the finished screen and the
        // stored hash show the change went through.
        type(update.binding.etPassword, "111111");
        type(update.binding.etNewPassword, "111111");
        update.binding.tvSubmit.performClick();
        toast(str(R.string.mine_update_pwd_4));
        assertTrue(update.isFinishing());
        assertEquals(State.md5("111111"), user(TestBackend.EMPLOYEE).password);
    }
}
