/*
 * Final screen of the phone change. It sets the title and closes when confirm is tapped; it
 * registers no events, and the MineAction it creates is not called in this file.
 */
package com.selrolin.goodmett.module_mine.ui.activity.user;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityPhoneSuccesBinding;
import com.syrator.garylianglib.base.DatabingBaseActivity;

@Route(path = "/module_mine/ui/activity/user/PhoneSuccessActivity")
public class PhoneSuccessActivity extends DatabingBaseActivity<MineAction, ActivityPhoneSuccesBinding> {

    @Override
    public int intiLayout() {
        return R.layout.activity_phone_succes;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * Nothing is observed because this screen sends no requests.
     */
    @Override
    public void initEventRespone() {

    }

    @Override
    public void initView() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(getString(R.string.mine_text_4));
    }

    public class EventClick{
        public void onClick(View view){
            // Confirm only closes the screen. PhoneCodeActivity and PhoneNewActivity have already
            // finished, so the user returns to whatever opened the first step.
            if(view.getId() == R.id.tv_confirm){
                finish();
            }
        }
    }
}
