/*
 * Resets a password using the phone number, an SMS code and a new password typed twice. The code
 * button checks the phone and requests a code. Its reply shows a toast and starts a 60-second
 * countdown that keeps the button disabled. Submit checks every field and sends the phone, the
 * code and the MD5 of the new password. The reply on "EVENT_KEY_FORGET_PWD" routes to
 * FindPwdSuccessActivity with the phone and the plain new password, and that screen logs in.
 * countDownTimer is shared by startCountdown, resetCodeButton and finish.
 */
package com.selrolin.goodmett.module_mine.ui.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.LoginAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityForgetPwdBinding;
import com.selrolin.goodmett.module_mine.model.FindPwdPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * Function: 找回密码
 */
@Route(path = "/module_mine/ui/activity/login/FindPwdActivity")
public class ForgetPwdActivity extends DatabingBaseActivity<LoginAction, ActivityForgetPwdBinding>{

    /**
     * Each flag tracks whether its password field is currently shown.
     */
    private boolean pwdVisible,newPwdVisible;
    private String phone;
    private MyCountDownTimer countDownTimer;

    @Override
    public int intiLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public LoginAction initAction() {
        return new LoginAction(this);
    }

    @Override
    public void initView() {
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_login_1));
        binding.setEvent(new EventClick());

        // The phone may be prefilled by the caller; it can still be edited before submitting.
        phone = getIntent().getStringExtra("phone");
        binding.etPhone.setText(phone);
    }

    @Override
    public void initEventRespone() {
        // A successful reset reply opens the success screen; if navigation throws, the data goes
        // to loadJson.
        registerObserver("EVENT_KEY_FORGET_PWD", Object.class)
                .observe(this, data -> {
                    try {
                        navigateToSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(data);
                    }
                });

        // The code-sent reply starts the countdown only after the server answers, not when the
        // button is tapped.
        registerObserver("EVENT_KEY_FORGET_PWD_CODE", Object.class)
                .observe(this, data -> {
                    try {
                        showTipToast(R.string.mine_find_pwd_5);
                        startCountdown();
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadJson(data);
                    }
                });
    }

    public class EventClick {
        public void onClick(View view){

            if(view.getId() == R.id.tv_login){

                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_find_pwd_1));
                    return;
                }
                // Length is checked, not content: "1380013800" (10 chars) is rejected, while any
                // 11 characters pass.
                if (binding.etPhone.getText().toString().length() != 11) {
                    showTipToast(mContext.getString(R.string.mine_find_pwd_2));
                    return;
                }

                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_find_pwd_3));
                    return;
                }
                // The code must be exactly 4 characters long.
                if (binding.etCode.getText().toString().length() != 4) {
                    showTipToast(ResUtil.getString(R.string.mine_find_pwd_4));
                    return;
                }

                if(StringUtil.isEmpty(binding.etPwd.getText().toString())){
                    showNormalToast(ResUtil.getString(R.string.mine_update_pwd_1));
                    return;
                }

                if(StringUtil.isEmpty(binding.etNewPwd.getText().toString())){
                    showNormalToast(ResUtil.getString(R.string.mine_update_pwd_2));
                    return;
                }

                // The comparison is exact and untrimmed, so "abc" and "abc " count as different.
                if(!binding.etNewPwd.getText().toString().equals(binding.etPwd.getText().toString())){
                    showNormalToast(ResUtil.getString(R.string.mine_update_pwd_3));
                    return;
                }

                // Nothing is sent when the network check fails.
                if (CheckNetwork.checkNetwork(mContext)) {
                   FindPwdPost findPwdPost = new FindPwdPost(binding.etPhone.getText().toString(),
                            binding.etCode.getText().toString(),
                            MD5Utils.getMd5Value(binding.etNewPwd.getText().toString()));
                    baseAction.findPassword(findPwdPost);
                }

            }else if(view.getId() == R.id.iv_visible){
                // 129: hidden password, 144: visible password
                binding.etPwd.setInputType(pwdVisible ? 129 : 144);
                // The input type is chosen from the old flag before flipping, then the icon's
                // selected state follows the new value.
                pwdVisible=!pwdVisible;
                binding.ivVisible.setSelected(pwdVisible);
                // Places the cursor at the end of the text after the input type change.
                binding.etPwd.setSelection(binding.etPwd.getText().toString().length());

            }else if(view.getId() == R.id.iv_new_visible){
                binding.etNewPwd.setInputType(newPwdVisible ? 129 : 144);
                newPwdVisible=!newPwdVisible;
                binding.ivNewVisible.setSelected(newPwdVisible);
                binding.etNewPwd.setSelection(binding.etNewPwd.getText().toString().length());

            }else if(view.getId() == R.id.tv_code){
                // Uses the same phone checks as submit, so a code is never requested for a blank
                // or non-11-character phone.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_find_pwd_1));
                    return;
                }
                if (binding.etPhone.getText().toString().length() != 11) {
                    showTipToast(mContext.getString(R.string.mine_find_pwd_2));
                    return;
                }

                if (CheckNetwork.checkNetwork(mContext)){
                    baseAction.sendFindPasswordCode("EVENT_KEY_FORGET_PWD_CODE",binding.etPhone.getText().toString());
                }
            }
        }
    }

    private void navigateToSuccess() {
        Postcard postcard = ARouter.getInstance()
                .build("/module_mine/ui/activity/login/FindPwdSuccessActivity");

        // Both extras are trimmed; FindPwdSuccessActivity uses pwd to log in.
        postcard.withString("phone",binding.etPhone.getText().toString().trim());
        postcard.withString("pwd",binding.etNewPwd.getText().toString().trim());

        postcard.navigation();
    }


    public void startCountdown() {
        // Cancelling the old timer stops two timers from writing the button text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60,000 ms in total, ticking every 1,000 ms.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);

        binding.tvCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void finish() {
        isNeedAnim=false;
        super.finish();
        hideInput();
        // Cancels the countdown so it stops updating the button after the screen closes.
        resetCodeButton();
    }

    public void resetCodeButton() {
        // Null before the first code request, in which case only the label and enabled state are
        // reset.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvCode.setText(getString(R.string.mine_find_pwd_6));
        binding.tvCode.setEnabled(true);
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvCode.setText(getString(R.string.mine_find_pwd_6));
            binding.tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds: at 45,300 ms left the label gets "(45s)"
            // appended.
            binding.tvCode.setText(ResUtil.getString(R.string.mine_find_pwd_6)+"(" + millisUntilFinished / 1000 + "s)");
        }
    }
}
