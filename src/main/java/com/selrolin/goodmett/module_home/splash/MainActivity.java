/*
 * Hosts the main screen as a single-page ViewPager whose only page is one HomeMainFragment. On
 * create, the activity registers itself in ActivityStack, sets its layout, takes ARouter injection
 * and then builds the pager.
 */
package com.selrolin.goodmett.module_home.splash;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_home/ui/MainActivity")
public class MainActivity extends BaseActivity {
    public ViewPager viewPager;
    public FragmentManager fragmentManager;
    public HomeMainFragment homeMainFragment;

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
        // Held through a WeakReference, so the stack entry alone does not keep this activity
        // reachable after it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        setContentView(intiLayout());

        ARouter.getInstance().inject(this);
        initPager();
    }

    /**
     * 初始化ViewPager
     */
    public final void initPager() {
        viewPager = $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Must be assigned before the adapter is set on the next line, because the adapter hands
        // out this field and the pager may ask for page 0 once it has an adapter.
        homeMainFragment=new HomeMainFragment();

        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance for every position; with getCount fixed at 1, only
            // position 0 is ever asked for.
            return homeMainFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

    }
}
