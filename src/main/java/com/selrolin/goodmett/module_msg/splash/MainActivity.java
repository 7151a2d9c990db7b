/*
 * Hosts the message module's main screen as a one-page ViewPager whose only page is a
 * MsgMainFragment created in initViewPager. onCreate registers the activity with ActivityStack
 * through a weak reference, inflates the layout returned by intiLayout, and lets ARouter inject
 * routed fields. Only then does it build the pager, because the adapter reads the fragment field
 * whenever the pager asks for a page.
 */
package com.selrolin.goodmett.module_msg.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_msg.R;
import com.selrolin.goodmett.module_msg.fragment.MsgMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_msg/ui/MainActivity")
public class MainActivity extends BaseActivity {

    public MsgMainFragment msgMainFragment;
    public FragmentManager fragmentManager;
    public ViewPager viewPager;

    @Override
    public void initView() {

    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        initViewPager();
    }

    public final void initViewPager() {
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Created before the adapter is attached, since getItem hands back this field and would
        // otherwise return null.
        msgMainFragment=new MsgMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));

    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return msgMainFragment;
        }

        @Override
        public int getCount() {
            // With a count of 1 the pager only ever asks for position 0, so getItem can ignore its
            // index and always return the same fragment instance.
            return 1;
        }
    }
}
