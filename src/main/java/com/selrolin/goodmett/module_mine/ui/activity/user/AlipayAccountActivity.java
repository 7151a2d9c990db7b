/*
 * Lets the user enter an Alipay account and submit it, then stores it locally once the
 * confirmation event arrives. Tapping confirm sends the trimmed text through
 * MineAction.updateAlipayAccount, but only if it is non-blank and the network check passes.
 * saveAccount runs from the observer registered in initEventRespone and reads the field again at
 * that moment. So the stored value is whatever the field holds when the event arrives.
 */
package com.selrolin.goodmett.module_mine.ui.activity.user;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityAlipayAccountBinding;
import com.selrolin.goodmett.module_mine.model.AliCountPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

@Route(path = "/module_mine/ui/activity/user/AlipayAccountActivity")
public class AlipayAccountActivity extends DatabingBaseActivity<MineAction, ActivityAlipayAccountBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_alipay_account;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // On the update event the account is saved. If saving throws, the stack trace is printed
        // and the payload goes to loadJson instead.
        registerObserver("EVENT_KEY_MINE_UPDATE_ALIPAY_ACCOUNT", Object.class).observe(this, o -> {
            try {
                saveAccount();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(getString(R.string.mine_text_1));
    }

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                // The text is trimmed before the empty check, so input such as "   " counts as
                // empty and shows the prompt toast.
                if (StringUtil.isEmpty(binding.etAccount.getText().toString().trim())) {
                    showTipToast(ResUtil.getString(R.string.mine_text_3));
                } else {
                    // When checkNetwork2 returns false, nothing is sent from here.
                    if(CheckNetwork.checkNetwork2(mContext)){
                        AliCountPost aliCountPost = new AliCountPost(binding.etAccount.getText().toString().trim());
                        baseAction.updateAlipayAccount(aliCountPost);
                    }
                }
            }
        }
    }

    /**
     * 保存支付宝账号
     */
    public final void saveAccount() {
        // The preference write, toast and finish run in that order, so the screen closes only
        // after the value is stored.
        MySharedPreferencesUtil.setAliPayAccount(mContext, binding.etAccount.getText().toString().trim());
        showTipToast(ResUtil.getString(R.string.mine_text_21));
        finish();
    }
}
