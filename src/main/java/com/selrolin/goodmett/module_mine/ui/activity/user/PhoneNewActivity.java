/*
 * Second step of changing the phone number: the user types a new number and the code sent to it.
 * Both buttons first require the number to be non-empty and exactly 11 characters. Get-code then
 * calls sendModifyMobileCode; confirm also requires a four-character code and calls changePhone.
 * The code-sent event starts a 60-second countdown on the get-code label, and the change event
 * opens PhoneSuccessActivity and closes this screen. finish hides the keyboard and cancels the
 * countdown.
 */
package com.selrolin.goodmett.module_mine.ui.activity.user;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityPhoneNewBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/user/PhoneNewActivity")
public class PhoneNewActivity extends DatabingBaseActivity<MineAction, ActivityPhoneNewBinding> {
    /**
     * This is the latest countdown, replaced on each code-sent event and null before the first
     * one.
     */
    public MyCountDownTimer countDownTimer;

    @Override
    public int intiLayout() {
        return R.layout.activity_phone_new;
    }

    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        hideInput();
        // Cancelling here keeps ticks from updating the label after the screen is closed.
        resetCountDown();
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // The countdown starts only on the server's code-sent event, not on the click.
        registerObserver("EVENT_KEY_MINE_CHANGE_PHONE_NEW_CODE", Object.class).observe(this, o -> {
            try {
                showTipToast(R.string.mine_find_pwd_5);
                startCountDown();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        // A successful change moves to the success screen.
        registerObserver("EVENT_KEY_MINE_CHANGE_PHONE_CHANGE", Object.class).observe(this, o -> {
            try {
                jumpToPhoneSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(getString(R.string.mine_text_4));
    }

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                // The checks run in order and the first one that fails decides the toast. For
                // example, a 10-character number with an empty code shows the number-length
                // message, not the code message.
                if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_text_19));
                } else if (binding.etPhoneNum.getText().toString().length() != 11) {
                    showTipToast(mContext.getString(R.string.mine_find_pwd_2));
                } else if (StringUtil.isEmpty(binding.etCode.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_find_pwd_3));
                } else if (binding.etCode.getText().toString().length() != 4) {
                    showTipToast(ResUtil.getString(R.string.mine_find_pwd_4));
                } else {
                    if(CheckNetwork.checkNetwork(mContext)){
                        baseAction.changePhone(binding.etPhoneNum.getText().toString(), binding.etCode.getText().toString());
                    }
                }
            } else if (view.getId() == R.id.btn_code) {
                // Get-code repeats the two number checks but ignores the code field, since no code
                // exists yet.
                if (TextUtils.isEmpty(binding.etPhoneNum.getText().toString())) {
                    showTipToast(mContext.getString(R.string.mine_text_19));
                } else if (binding.etPhoneNum.getText().toString().length() != 11) {
                    showTipToast(mContext.getString(R.string.mine_find_pwd_2));
                }else{
                    if(CheckNetwork.checkNetwork(mContext)){
                        baseAction.sendModifyMobileCode(binding.etPhoneNum.getText().toString());
                    }
                }
            }
        }
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText(getString(R.string.mine_find_pwd_6));
            binding.tvGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: with 30,999 ms left, 30999 / 1000 = 30, so the label ends in "(30s)"; the
            // seconds are truncated, not rounded.
            binding.tvGetCode.setText(ResUtil.getString(R.string.mine_find_pwd_6) + "(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * 跳转到更换成功界面
     */
    public final void jumpToPhoneSuccess() {
        // finish() after navigating also resets the countdown. Both phone steps finish themselves,
        // so neither stays below the success screen.
        ARouter.getInstance().build("/module_mine/ui/activity/user/PhoneSuccessActivity")
                .navigation();
        finish();
    }

    /**
     * 开启倒计时
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The previous timer is cancelled before a new 60,000 ms timer with 1,000 ms ticks is
        // created, so re-requesting restarts at 60.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        binding.tvGetCode.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * 重置倒计时
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvGetCode.setText(getString(R.string.mine_find_pwd_6));
        // This restores the label text and enabled state that onFinish would have set.
        binding.tvGetCode.setEnabled(true);
    }
}
