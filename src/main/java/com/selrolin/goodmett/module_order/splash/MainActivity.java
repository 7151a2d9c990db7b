/*
 * Order module home screen. onCreate registers the activity in ActivityStack, inflates
 * activity_main, runs ARouter injection and then builds a one-page ViewPager. The pager's adapter
 * always returns the single OrderMainFragment created in initPager.
 */
package com.selrolin.goodmett.module_order.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.fragment.OrderMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 首页
 */
@Route(path = "/module_order/ui/MainActivity")
public class MainActivity extends BaseActivity {
    public ViewPager viewPager;
    public FragmentManager fragmentManager;
    public OrderMainFragment orderMainFragment;

    @Override
    public void initTitlebar() {

    }

    /**
     * Must run after setContentView, because $(R.id.my_pager) looks the pager up in the inflated
     * layout.
     */
    public final void initPager() {
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Created once here and returned by the adapter for every position, so the adapter reads
        // this field rather than building fragments itself.
        orderMainFragment = new OrderMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    @Override
    public void initView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A WeakReference is passed so the stack does not itself keep this activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        // Fills any @Autowired fields from the navigation extras.
        ARouter.getInstance().inject(this);
        initPager();
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // getCount is 1, so i is always 0 here; adding pages means returning a different
            // fragment per index, since one fragment instance cannot back two pages.
            return orderMainFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
