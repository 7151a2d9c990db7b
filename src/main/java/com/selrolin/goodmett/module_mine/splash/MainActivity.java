/*
 * Runs the module on its own as a one-page screen. onCreate registers the activity in
 * ActivityStack, sets the layout and lets ARouter inject fields. It then builds a ViewPager whose
 * adapter always shows one MineMainFragment instance.
 */
package com.selrolin.goodmett.module_mine.splash;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.ui.fragment.MineMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 模块单独运行时的主界面，只有"我的"一页
 */
@Route(path = "/module_mine/ui/MainActivity")
public class MainActivity extends BaseActivity {
    public ViewPager viewPager;
    public MineMainFragment mineMainFragment;

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack receives only a WeakReference, which by itself does not keep the activity from
        // being collected.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        // initPager needs the content view set above, because it looks up R.id.my_pager in it.
        initPager();
    }

    public final void initPager() {
        viewPager = $(R.id.my_pager);
        // The fragment is created before the adapter because getItem returns this field.
        mineMainFragment = new MineMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment for any position; with a count of 1, only position 0 is
            // requested.
            return mineMainFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
