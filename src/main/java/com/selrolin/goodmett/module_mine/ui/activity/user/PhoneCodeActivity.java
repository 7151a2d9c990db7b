/*
 * First step of changing the phone number. It shows the current number from the "phone" extra,
 * requests a code for it, checks the entered code and, once the check passes, routes to
 * PhoneNewActivity. Server replies arrive as two events: "code sent" starts a 60-second countdown
 * that disables the get-code label, and "check passed" moves on. finish stops any running
 * countdown and restores the label, so ticks do not keep updating a closed screen.
 */
package com.selrolin.goodmett.module_mine.ui.activity.user;

import android.os.CountDownTimer;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityPhoneCodeBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;

@Route(path = "/module_mine/ui/activity/user/PhoneCodeActivity")
public class PhoneCodeActivity extends DatabingBaseActivity<MineAction, ActivityPhoneCodeBinding> {
    /**
     * Read from the "phone" extra in initView and passed as is to both requests, so a missing
     * extra sends null.
     */
    public String phone;
    /**
     * Holds the most recent countdown; it stays null until the first code-sent event.
     */
    public MyCountDownTimer countDownTimer;

    @Override
    public int intiLayout() {
        return R.layout.activity_phone_code;
    }

    @Override
    public void finish() {
        isNeedAnim = false;
        super.finish();
        hideInput();
        // Runs after super.finish() and cancels pending ticks so onTick and onFinish stop firing
        // once the screen is closing.
        resetCountDown();
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // Only the server's code-sent event starts the countdown, so a failed request leaves the
        // label enabled.
        registerObserver("EVENT_KEY_MINE_CHANGE_PHONE_ORIGINAL_CODE", Object.class).observe(this, o -> {
            try {
                showTipToast(R.string.mine_find_pwd_5);
                startCountDown();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_MINE_CHANGE_PHONE_ORIGINAL_CHECK", Object.class).observe(this, o -> {
            try {
                jumpToPhoneNew();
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

        phone = getIntent().getStringExtra("phone");
        binding.tvPhoneNum.setText(phone);
    }

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                if (StringUtil.isEmpty(binding.etCode.getText().toString())) {
                    showTipToast(ResUtil.getString(R.string.mine_find_pwd_3));
                } else if (binding.etCode.getText().toString().length() != 4) {
                    showTipToast(ResUtil.getString(R.string.mine_find_pwd_4));
                } else {
                    if(CheckNetwork.checkNetwork(mContext)){
                        baseAction.checkMobile(phone, binding.etCode.getText().toString());
                    }
                }
            }  else if (view.getId() == R.id.btn_code) {
                if(CheckNetwork.checkNetwork(mContext)){
                    // The code is requested for the number passed in, not for anything typed, so
                    // this step has no input to validate.
                    baseAction.checkMobileCode(phone);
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
            // Example: with 59,400 ms left, 59400 / 1000 = 59 by integer division, so the label
            // shows the text followed by "(59s)".
            binding.tvGetCode.setText(ResUtil.getString(R.string.mine_find_pwd_6) + "(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * 跳转到下一个界面
     */
    public final void jumpToPhoneNew() {
        ARouter.getInstance().build("/module_mine/ui/activity/user/PhoneNewActivity")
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
        // Any earlier timer is cancelled first, so a repeated code request restarts from 60 s and
        // two timers never write to the label. The 60 * 1000 ms total with a 1000 ms step gives
        // one tick per second.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        binding.tvGetCode.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * 重置倒计时
     */
    public void resetCountDown() {
        // The field keeps the cancelled timer; a later startCountDown cancels it again, which does
        // no harm.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvGetCode.setText(getString(R.string.mine_find_pwd_6));
        binding.tvGetCode.setEnabled(true);
    }
}
