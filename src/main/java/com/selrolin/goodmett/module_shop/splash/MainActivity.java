/*
 * Routed activity whose ViewPager has exactly one page, a ShopMainFragment. onCreate registers the
 * activity in the shared ActivityStack through a weak reference, sets the layout, runs ARouter
 * injection and then builds the pager. initPager must run after setContentView because it looks
 * the pager view up by id. The adapter ignores the position it is given and returns the fragment
 * held in the activity field.
 */
package com.selrolin.goodmett.module_shop.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_shop.R;
import com.selrolin.goodmett.module_shop.ui.fragment.ShopMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_shop/ui/MainActivity")
public class MainActivity extends BaseActivity {
    public ViewPager viewPager;
    public  FragmentManager fragmentManager;
    public ShopMainFragment shopMainFragment;

    /**
     * Reads the field directly, so it returns null if initPager has not run yet.
     */
    public static ShopMainFragment getShopMainFragment(MainActivity activity){
        return activity.shopMainFragment;
    }

    @Override
    public void initTitlebar() {

    }

    /**
     * Left empty; the views are set up in onCreate through initPager instead.
     */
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
        ActivityStack.getInstance().addActivity(new WeakReference<BaseActivity>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        initPager();
    }

    public final void initPager() {
        viewPager =  $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // The fragment is created before the adapter is attached, so getItem can return it as soon
        // as the pager asks for the first page.
        shopMainFragment = new ShopMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return getShopMainFragment(MainActivity.this);
        }

        @Override
        public int getCount() {
            // A fixed count of one means getItem is only asked for position 0.
            return 1;
        }
    }
}
