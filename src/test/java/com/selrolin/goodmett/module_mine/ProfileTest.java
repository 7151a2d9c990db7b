/*
 * Tests the profile screens, with the employee logged in before each test. The avatar test
 * registers a gallery for the pick intent, accepts the consent dialog, answers the pick with a
 * small file, and waits for the backend to hold the image. The phone test follows the route from
 * the profile through the current-number code, the new number with its own code, and the success
 * screen. It opens each next screen itself with the extras the route carried. The Alipay test
 * checks that an empty account is refused and that a padded one is saved trimmed.
 */
package com.selrolin.goodmett.module_mine;

import static com.selrolin.goodmett.module_mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.selrolin.goodmett.module_mine.ui.activity.user.AlipayAccountActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneCodeActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneNewActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.PhoneSuccessActivity;
import com.selrolin.goodmett.module_mine.ui.activity.user.UserInfoActivity;
import com.selrolin.goodmett.testing.TestBackend;
import com.syrator.res.base.MySharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** The profile: details, the avatar, changing the phone in three steps, the Alipay account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A fresh folder per test holds the file the picker returns.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        begin();
        // Every test here starts logged in as the employee.
        TestBackend.login(app, TestBackend.EMPLOYEE);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void profileShowsTheUserAndAPickedAvatarIsUploadedAfterTheConsent() throws Exception {
        UserInfoActivity info = open(UserInfoActivity.class);
        // After the details reply, the phone shows as the login number and the Alipay row shows
        // its not-set text.
        TestBackend.idleUntil(() -> "李明".equals(info.binding.tvName.getText().toString()));
        assertEquals(TestBackend.EMPLOYEE, info.binding.tvPhone.getText().toString());
        assertEquals("去设置", info.binding.tvAlipay.getText().toString());

        // Registers an activity answering this pick intent, so the screen finds a gallery once the
        // consent is given.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        info.binding.rlAvatar.performClick();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // The consent dialog's positive button leads to the picker; the idle lets the start run
        // before it is read.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(pick.getAction(), started.getAction());

        File image = folder.newFile("avatar.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        // The picked file has five bytes; the screen uploads them and the backend stores a JPEG
        // data URI holding their Base64 text.
        shadowOf(info).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        String expected = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(new byte[]{1, 2, 3, 4, 5});
        TestBackend.idleUntil(() -> expected.equals(user(TestBackend.EMPLOYEE).avatar));
    }

    @Test
    public void phoneIsChangedInThreeSteps() {
        UserInfoActivity info = open(UserInfoActivity.class);
        // Waiting for the phone text makes sure the details reply is in before the row is tapped.
        TestBackend.idleUntil(() -> TestBackend.EMPLOYEE.equals(info.binding.tvPhone.getText().toString()));
        info.binding.rlPhone.performClick();
        Intent next = routed("/module_mine/ui/activity/user/PhoneCodeActivity", PhoneCodeActivity.class.getName());
        // The route carries the current number on to the code step.
        assertEquals(TestBackend.EMPLOYEE, next.getStringExtra("phone"));

        PhoneCodeActivity code = open(PhoneCodeActivity.class,
                new Intent(app, PhoneCodeActivity.class).putExtra("phone", TestBackend.EMPLOYEE));
        code.binding.tvGetCode.performClick();
        toast(str(R.string.mine_find_pwd_5));
        // The code is the one the backend generated for the current number.
        type(code.binding.etCode, backend(s -> s.smsCodes.get(TestBackend.EMPLOYEE)));
        code.binding.tvConfirm.performClick();
        routed("/module_mine/ui/activity/user/PhoneNewActivity", PhoneNewActivity.class.getName());
        // Confirming the code routes to the new-number screen and closes this one.
        assertTrue(code.isFinishing());

        PhoneNewActivity phone = open(PhoneNewActivity.class);
        type(phone.binding.etPhoneNum, "13900000009");
        phone.binding.tvGetCode.performClick();
        toast(str(R.string.mine_find_pwd_5));
        // The new number gets its own code from the backend, which the confirm then checks.
        type(phone.binding.etCode, backend(s -> s.smsCodes.get("13900000009")));
        phone.binding.tvConfirm.performClick();
        routed("/module_mine/ui/activity/user/PhoneSuccessActivity", PhoneSuccessActivity.class.getName());
        // After confirming, the backend's user 2 holds the new mobile.
        assertEquals("13900000009", backend(s -> s.user(2).mobile));

        PhoneSuccessActivity done = open(PhoneSuccessActivity.class);
        // The first button closes the success screen.
        done.binding.firstButton.performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void alipayAccountIsRequiredAndSaved() {
        AlipayAccountActivity alipay = open(AlipayAccountActivity.class);
        alipay.binding.tvConfirm.performClick();
        toast(str(R.string.mine_text_3));
        // The spaces around the account are dropped before saving: both the backend and the stored
        // preference hold the bare address.
        type(alipay.binding.etAccount, " liming@example.com ");
        alipay.binding.tvConfirm.performClick();
        toast(str(R.string.mine_text_21));
        assertEquals("liming@example.com", user(TestBackend.EMPLOYEE).aliPayAccount);
        assertEquals("liming@example.com", MySharedPreferencesUtil.getAliPayAccount(app));
        assertTrue(alipay.isFinishing());
    }
}
