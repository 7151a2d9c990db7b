/*
 * Change-password screen with show/hide toggles on both fields. It hashes the new password with
 * MD5, sends it through LoginAction, and closes when the EVENT_KEY_UPDATE_PWD event fires. When
 * opened with extra "from" equal to 1, the user cannot leave: the back arrow is hidden, the back
 * key is ignored, and onStop re-initialises the preferences.
 */
package com.selrolin.goodmett.module_mine.ui.activity.setting;

import android.text.InputType;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.LoginAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityUpdatePwdBinding;
import com.selrolin.goodmett.module_mine.model.UpdatePwdPost;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.MD5Utils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.MySp;

/**
 * 修改密码
 */
@Route(path = "/module_mine/ui/activity/setting/UpdatePwdActivity")
public class UpdatePwdActivity extends DatabingBaseActivity<LoginAction, ActivityUpdatePwdBinding> {

    /**
     * Each flag tracks whether its field currently shows plain text. A toggle flips its flag after
     * switching the input type.
     */
    private boolean passwordVisible = false;
    private boolean newPasswordVisible = false;
    private int fromType;

    @Override
    public LoginAction initAction() {
        return new LoginAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_update_pwd;
    }

    public class EventClick {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_visible) {
                // While the flag is false the field switches to visible text, otherwise back to
                // masked password text. The flag and the eye icon's selected state are then
                // updated to match.
                binding.etPassword.setInputType(!passwordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                passwordVisible = !passwordVisible;
                binding.ivSecond.setSelected(passwordVisible);
                // Puts the cursor back at the end of the text after the input type changes.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            } else if (id == R.id.iv_new_visible) {
                binding.etNewPassword.setInputType(!newPasswordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                newPasswordVisible = !newPasswordVisible;
                binding.ivFirst.setSelected(newPasswordVisible);
                binding.etNewPassword.setSelection(binding.etNewPassword.getText().toString().length());
            } else if (id == R.id.tv_confirm) {
                String oldPWD = binding.etPassword.getText().toString();
                String newPWD = binding.etNewPassword.getText().toString();
                String rePWD = binding.etPassword.getText().toString();

                // The checks run in order. The first failure shows its own message and returns
                // without sending a request.
                if (StringUtil.isEmpty(oldPWD)) {
                    showNormalToast(ResUtil.getString(R.string.mine_update_pwd_1));
                    return;
                }
                if (StringUtil.isEmpty(newPWD)) {
                    showNormalToast(ResUtil.getString(R.string.mine_update_pwd_2));
                    return;
                }
                if (!newPWD.equals(rePWD)) {
                    showNormalToast(ResUtil.getString(R.string.mine_update_pwd_3));
                    return;
                }

                if (CheckNetwork.checkNetwork(mContext)) {
                    // Only the MD5 hash of the new password field goes into the request. The hash
                    // is taken from the field text again rather than from newPWD.
                    UpdatePwdPost updatePwdParams = new UpdatePwdPost(MD5Utils.getMd5Value(binding.etNewPassword.getText().toString()));
                    baseAction.updatePassword(updatePwdParams);
                }

            }
        }
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent, which keeps normal back behaviour.
        fromType = getIntent().getIntExtra("from", 0);
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.mine_setting_13));
        binding.setEventClick(new UpdatePwdActivity.EventClick());

        if (fromType == 1) {
            binding.topBarLayout.getIvBack().setVisibility(View.GONE);
        }
    }

    @Override
    public void initEventRespone() {
        //修改密码
        registerObserver("EVENT_KEY_UPDATE_PWD", Object.class).observe(this, o -> {
            try {
                onUpdateSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                // If showing the success toast or finishing throws, the payload is passed to
                // loadJson instead.
                loadJson(o);
            }
        });

    }

    private void onUpdateSuccess() {
        showNormalToast(ResUtil.getString(R.string.mine_update_pwd_4));
        finish();
    }

    @Override
    public void onBackPressed() {
        //fromType为1时不允许返回
        if (fromType != 1) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden on every finish, whether the screen closes after success or on a
        // back press.
        hideInput();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (fromType == 1) {
            // Only in the locked from-1 mode is MySp.init called, and it runs each time the screen
            // stops.
            MySp.init(mContext);
        }
    }

}
