/*
 * Main screen of the app shell: a five-tab bottom bar drives a ViewPager of home, shop, order,
 * message and mine pages, while the middle tab never stays selected and instead opens the scan
 * screen after login and permission checks. onCreate binds the layout, then builds the tabs before
 * the pages, because observers registered in initFragments call selectTab on navigationController.
 * Each onResume asks the action to load the version, user info and cart count; the handlers in
 * initEventRespone store the results, pass them to the Mine and Shop pages and offer updates.
 * Other screens send events that switch tabs, trigger reloads or set and clear the push alias.
 */
package com.selrolin.goodmett;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.action.MainAction;
import com.selrolin.goodmett.config.CacheUtils;
import com.selrolin.goodmett.databinding.ActivityMainBinding;
import com.selrolin.goodmett.item.SpecialTab;
import com.selrolin.goodmett.item.SpecialTabRound;
import com.selrolin.goodmett.jpush.TagAliasOperatorHelper;
import com.selrolin.goodmett.module_home.ui.fragment.HomeMainFragment;
import com.selrolin.goodmett.module_mine.ui.fragment.MineMainFragment;
import com.selrolin.goodmett.module_msg.fragment.MsgMainFragment;
import com.selrolin.goodmett.module_order.fragment.OrderMainFragment;
import com.selrolin.goodmett.module_shop.ui.fragment.ShopMainFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.CountDto;
import com.syrator.garylianglib.entity.UpdateDto;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.update.PermissionUtils;
import com.syrator.garylianglib.update.UpdateFragment;
import com.syrator.garylianglib.update.UpdateUtils;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.res.Constants;
import com.syrator.res.base.MySharedPreferencesUtil;
import com.syrator.res.model.ShopListBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

////////// app壳 主页//////////
@Route(path = "/app/ui/MainActivity")
public class MainActivity extends DatabingBaseActivity<MainAction, ActivityMainBinding> {
    /**
     * Static, so the last tab chosen outlives this activity instance; initFragments reads it to
     * pick the starting page. The tab listener never stores 2, because the middle tab does not
     * become a page.
     */
    public static int currentPosition;

    public HomeMainFragment homeFragment;
    public ShopMainFragment shopFragment;
    public OrderMainFragment orderFragment;
    public MsgMainFragment msgFragment;
    public MineMainFragment mineFragment;
    /**
     * Down time, in milliseconds, of the back press that last showed the exit tip; onKeyDown
     * measures the next press against it.
     */
    public long lastBackPressTime;
    /**
     * Set by the first back press and never cleared, so from then on only the 2000 ms window
     * decides whether back exits.
     */
    public boolean exitTipShown;
    /**
     * Built in initNavigationTabs; selectTab, the dialog buttons and onRequestPermissionsResult
     * all use it, so it has to exist before any of them run.
     */
    public NavigationController navigationController;
    /**
     * Null until the first user info event; the middle tab treats null like being logged out and
     * opens the login screen.
     */
    public UserInfoDto userInfo;
    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * List order matches the tab index: position 1 is the Shop page and 4 the Mine page, which
     * setCartCount and setUserInfoData fetch by index and cast.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Drives the loop in initFragments, whose switch only knows indices 0 to 4.
     */
    public int tabCount = 5;
    //权限申请
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public int intiLayout() {
        return 2131492914;
    }

    @Override
    public MainAction initAction() {
        return new MainAction(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered by weak reference so the stack can finish this activity on exit without
        // keeping it in memory.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));

        // Must run before initNavigationTabs and initFragments, which both read views from
        // binding.
        binding(this);
        ARouter.getInstance().inject(this);
        // Static handle through which other code can reach the current activity.
        Constants.currentActivity = this;

        //底部导航栏标签栏
        initNavigationTabs();
        // ViewPager对应的fragment
        initFragments();
        // The shop list is restored from the JSON saved in preferences; Gson returns null for a
        // null string, so Constanst.shopListBeanList may be null.
        Constanst.shopListBeanList = new Gson().fromJson(MySharedPreferencesUtil.getShopListJson(mActivity), new TypeToken<List<ShopListBean>>() {
        }.getType());
    }

    /**
     * 请求购物车商品的总数量
     */
    public void requestCartCount() {
        // Both user-specific loads need a logged-in user and a network connection; otherwise the
        // call does nothing.
        if (MySharedPreferencesUtil.isLogin(mContext) && CheckNetwork.checkNetwork2(this)) {
            baseAction.loadCartCount();
        }
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo() {
        if (MySharedPreferencesUtil.isLogin(mContext)&& CheckNetwork.checkNetwork2(this)) {
            baseAction.loadUserInfo();
        }
    }

    /**
     * 版本更新信息
     */
    public void requestMainData() {
        // The version check needs only a network connection, not a login.
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.loadVersion();
        }
    }

    /**
     * 初始化事件订阅
     */
    @Override
    public void initEventRespone() {
        // Each handler casts the payload to its DTO; any exception, including a ClassCastException
        // when the event carries some other type, is printed and the raw payload goes to loadJson
        // instead.
        registerObserver("EVENT_KEY_MINE_USERINFO", Object.class).observe(this, o -> {
            try {
                setUserInfoData((UserInfoDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        //购物车商品数量
        registerObserver("EVENT_KEY_MINE_CART_COUNT", Object.class).observe(this, o -> {
            try {
                setCartCount((CountDto) o);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_MINE_UPDATE_VERSION2", Object.class).observe(this, o -> {
            try {
                UpdateDto data = (UpdateDto) o;
                Log.e("xx", "版本更新信息：" + data.toString());
                setAppUpdate(data);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });
    }


    /**
     * 底部导航栏标签
     */
    public final void initNavigationTabs() {
        // Tabs are added as home, shop, order, message, mine; the listener's index is used
        // directly as the ViewPager position, so this order must match initFragments.
        PageNavigationView.CustomBuilder builder = binding.pageNavigationView.custom();

        builder.addItem(createTab(R.drawable.icon_main_home_normal, R.drawable.icon_main_home_sel, ResUtil.getString(2131755036)));
        builder.addItem(createTab(R.drawable.icon_main_shop_nor, R.drawable.icon_main_shop_sel, ResUtil.getString(2131755041)));
        // The middle tab uses one icon for both states and is built by createRoundTab.
        builder.addItem(createRoundTab(R.drawable.icon_main_order,R.drawable.icon_main_order, ResUtil.getString(2131755040)));
        builder.addItem(createTab(R.drawable.icon_main_msg_nor, R.drawable.icon_main_msg_sel, ResUtil.getString(2131755038)));
        builder.addItem(createTab(R.drawable.icon_main_mine_nor, R.drawable.icon_main_mine_sel, ResUtil.getString(2131755037)));
        navigationController = builder.build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onRepeat(int index) {

            }

            @Override
            public void onSelected(int index, int old) {
                Log.e("xx", "onSelected" + index);
                // The middle tab never shows a page: every path below puts the bar back on the
                // previously selected tab and may then open the login or scan screen.
                if (index == 2) {
                    // FIRST_MAIN holds "false" once the explanation dialog has been shown; any
                    // other value, including null, shows it.
                    String firstMain = CacheUtils.getCache(MainActivity.this, "FIRST_MAIN");
                    Log.e("LTX", "FIRST_MAIN:" + firstMain);
                    if (!"false".equals(firstMain)) {
                        // Written before the dialog appears, so it is shown only once even if the
                        // user refuses or dismisses it.
                        CacheUtils.putCache(MainActivity.this, "FIRST_MAIN", "false");
                        new AlertDialog.Builder(MainActivity.this)
                                .setMessage("用户需要申请摄像机或者读取文件的权限来进行VIN扫码识别，你同意吗？")
                                .setTitle("申请权限")
                                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        navigationController.setSelect(old);
                                        // Scanning needs a logged-in user with loaded user info,
                                        // because the scan screen receives userInfo.getPrice() as
                                        // creditLimit; otherwise the login screen opens.
                                        if (MySharedPreferencesUtil.isLogin(mContext) && userInfo != null) {
                                            Log.e("xx","(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)"+(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M));
                                            //6.0以上检查权限
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                Log.e("xx","(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)2"
                                                        +( ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                        && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED));
                                                //判断有没有权限
                                                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                        && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                                    // Both camera and storage write permission must be
                                                    // granted for the scan screen to open directly.
                                                    navigationController.setSelect(old);
                                                    Postcard build = ARouter.getInstance().build("/module_order/ui/ScanActivity");
                                                    build.withDouble("creditLimit", userInfo.getPrice());
                                                    build.navigation();

                                                } else {
                                                    navigationController.setSelect(old);
                                                    // Request code 102 routes the answer to
                                                    // onRequestPermissionsResult, which opens the scan
                                                    // screen once the camera is granted.
                                                    ActivityCompat.requestPermissions(mActivity, new String[]
                                                            {
                                                                    Manifest.permission.CAMERA
                                                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                            }, 102);
                                                    checkPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                }
                                            } else {
                                                // Below API 23 permissions are granted at install
                                                // time, so the scan screen opens without a check.
                                                navigationController.setSelect(old);
                                                Postcard build = ARouter.getInstance().build("/module_order/ui/ScanActivity");
                                                build.withDouble("creditLimit", userInfo.getPrice());
                                                build.navigation();
                                            }
                                        } else {
                                            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
                                        }
                                    }
                                })
                                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Refusing only restores the previous tab; the flag is
                                        // already "false", so later taps skip the dialog.
                                        navigationController.setSelect(old);
                                    }
                                }).show();
                    } else {
                        // After the first visit the dialog's accept path runs straight away
                        // without asking.
                        navigationController.setSelect(old);
                        if (MySharedPreferencesUtil.isLogin(mContext) && userInfo != null) {
                            Log.e("xx","(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)"+(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M));
                            //6.0以上检查权限
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Log.e("xx","(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)2"
                                        +( ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED));
                                //判断有没有权限
                                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    navigationController.setSelect(old);
                                    Postcard build = ARouter.getInstance().build("/module_order/ui/ScanActivity");
                                    build.withDouble("creditLimit", userInfo.getPrice());
                                    build.navigation();

                                } else {
                                    navigationController.setSelect(old);
                                    ActivityCompat.requestPermissions(mActivity, new String[]
                                            {
                                                   Manifest.permission.CAMERA
                                                 ,Manifest.permission.WRITE_EXTERNAL_STORAGE
                                             }, 102);
                                    checkPermissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            } else {
                                navigationController.setSelect(old);
                                Postcard build = ARouter.getInstance().build("/module_order/ui/ScanActivity");
                                build.withDouble("creditLimit", userInfo.getPrice());
                                build.navigation();
                            }
                        } else {
                            ARouter.getInstance().build("/module_mine/ui/activity/login/LoginActivity").navigation();
                        }
                    }

                } else {
                    // Other tabs switch pages without smooth scrolling and store the position for
                    // a later instance.
                    currentPosition = index;
                    binding.viewPager.setCurrentItem(currentPosition, false);
                }

            }
        });
    }

    /**
     * 初始化fragment
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tabCount; i++) {
            switch (i) {
                case 0:
                    homeFragment = new HomeMainFragment();
                    // Every page other than the one at currentPosition is marked not visible to
                    // the user before it is attached; the same rule repeats for each index below.
                    if (currentPosition != 0) {
                        homeFragment.setUserVisibleHint(false);
                    }
                    fragments.add(homeFragment);
                    break;
                case 1:
                    shopFragment = new ShopMainFragment();
                    if (currentPosition != 1) {
                        shopFragment.setUserVisibleHint(false);
                    }
                    fragments.add(shopFragment);
                    break;
                case 2:
                    orderFragment = new OrderMainFragment();
                    if (currentPosition != 2) {
                        orderFragment.setUserVisibleHint(false);
                    }
                    fragments.add(orderFragment);
                    break;
                case 3:
                    msgFragment = new MsgMainFragment();
                    if (currentPosition != 3) {
                        msgFragment.setUserVisibleHint(false);
                    }
                    fragments.add(msgFragment);
                    break;
                case 4:
                    mineFragment = new MineMainFragment();
                    if (currentPosition != 4) {
                        mineFragment.setUserVisibleHint(false);
                    }
                    fragments.add(mineFragment);
                    break;
            }
        }

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        pagerAdapter.setFragments(fragments);

        //允许 ViewPager 在滑动的过程中，缓存fragment实例的数量
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The offscreen limit equals the fragment count, so all five fragments are kept alive.
        // setUserInfoData and setCartCount depend on this because they call into the Mine and Shop
        // pages.
        binding.viewPager.setAdapter(pagerAdapter);
        // Starts on the page held in currentPosition, which can be nonzero when a new instance is
        // created in the same process.
        binding.viewPager.setCurrentItem(currentPosition, false);
        // Other screens post "poster" with a tab index to switch tabs; selectTab relies on
        // navigationController, which initNavigationTabs has already built.
        registerObserver("poster", Integer.class).observe(this, integer -> {
            selectTab(integer);
        });
        // GET_USER and GET_CART_COUNT let other screens trigger reloads; the posted value is
        // ignored.
        registerObserver("GET_USER", Integer.class).observe(this, integer -> {
            requestUserInfo();
        });
        registerObserver("GET_CART_COUNT", Integer.class).observe(this, integer -> {
            requestCartCount();
        });
        registerObserver("KEY_TagAlias", Integer.class).observe(this, integer -> {
            // The user id posted by setUserInfoData arrives here and is handed to
            // TagAliasOperatorHelper as the alias with action 2.
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 2;
            tagAliasBean.alias = String.valueOf(integer);
            tagAliasBean.isAliasAction = true;
            TagAliasOperatorHelper.getInstance().handleAction(this, 0, tagAliasBean);
        });

        registerObserver("KEY_OUT_TagAlias", Integer.class).observe(this, integer -> {
            // On logout the bar returns to the home tab and the alias "-1" is sent with action 3.
            selectTab(0);
            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
            tagAliasBean.action = 3;
            tagAliasBean.alias = "-1";
            tagAliasBean.isAliasAction = true;
            TagAliasOperatorHelper.getInstance().handleAction(this, 0, tagAliasBean);

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Example: a first press at down time 10000 shows the tip and records 10000; a press at
        // 11500 is 1500 ms later and exits, while one at 13000 is 3000 ms later, shows the tip
        // again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitTipShown) {
                showTipToast(getString(R.string.lib_common_main_exit));
                lastBackPressTime = event.getDownTime();
                exitTipShown = true;
                return true;
            }

            if (event.getDownTime() - lastBackPressTime > 2000) {
                showTipToast(getString(R.string.lib_common_main_exit));
                lastBackPressTime = event.getDownTime();
                return true;
            }

            // Finishes every tracked activity and then ends the process, so the super call below
            // is not reached on this path.
            ActivityStack.getInstance().removeAll();

            android.os.Process.killProcess(android.os.Process.myPid());
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the 102 request from the middle tab is handled; grantResults[0] is the camera
        // result because CAMERA is listed first in that request.
        if (requestCode == 102) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许权限在识别", Toast.LENGTH_SHORT).show();
                showMissingPermissionDialog();
            } else {
                // On grant the bar moves to the home tab and the scan screen opens; the 102
                // request is only made after userInfo was found non-null.
                navigationController.setSelect(0);
                Postcard build = ARouter.getInstance().build("/module_order/ui/ScanActivity");
                build.withDouble("creditLimit", userInfo.getPrice());
                build.navigation();
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();

        hideInput();

        // Version, user info and cart count are reloaded each time the activity returns to the
        // foreground, each gated as in its request method.
        requestMainData();
        //请求用户信息
        requestUserInfo();
        //请求购物车数量
        requestCartCount();
    }

    /**
     * 底部标签
     */
    public final BaseTabItem createTab(int normalResId, int selectedResId, String title) {
        // Regular tabs change both icon and text color on selection; unselected text uses
        // color_999999.
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(normalResId, selectedResId, title);
        mainTab.setTextDefaultColor(ResUtil.getColor(R.color.color_999999));
        mainTab.setTextCheckedColor(ResUtil.getColor(2131099839));
        return mainTab;
    }
    /**
     * 凸起的底部标签
     */
    public final BaseTabItem createRoundTab(int normalResId, int selectedResId, String title) {
        SpecialTabRound mainTab = new SpecialTabRound(this);
        mainTab.initialize(normalResId, selectedResId, title);
        mainTab.setTextDefaultColor(ResUtil.getColor(R.color.color_999999));
        // Both text colors are the same, so the round tab's label keeps one color.
        mainTab.setTextCheckedColor(ResUtil.getColor(R.color.color_999999));
        return mainTab;
    }
    /**
     * 选择某标签，用于由其他界面跳转到首页
     *
     * @param index 页面索引
     */
    public void selectTab(int index) {
        // The index must be 0 to 4; the poster and logout events call this.
        navigationController.setSelect(index);
    }
    /**
     * 请求获取到用户信息
     */
    public final void setUserInfoData(final UserInfoDto info) {
        // The user info is stored both on this activity and in the shared Constanst field.
        // The Mine page must already exist, so initFragments has to run before the first user info
        // event. It is taken from fragments, which holds the page shown after a rotation too.
        this.userInfo = info;
        // The id posted next as KEY_TagAlias reaches the observer registered in initFragments,
        // which sets it as the push alias.
        Constanst.userInfo = this.userInfo;
        //用于极光推送别名
        LiveBus.getDefault().postEvent("KEY_TagAlias", null, info.getId());
        Log.e("xx","setUserInfoData:"+this.userInfo);
        ((MineMainFragment) fragments.get(4)).updateUserInfo(info);
        // 1 表示需要修改默认密码.
        if (info.getIsNeedModifyPassword() == 1) {
            // This runs on every user info event, so while the flag stays 1 each reload on resume
            // opens the password screen again, with from set to 1.
            Postcard build = ARouter.getInstance().build("/module_mine/ui/activity/setting/UpdatePwdActivity");
            build.withInt("from", 1);
            build.navigation();
        }
    }

    /**
     * 请求获取到购物车商品总数量
     */
    public final void setCartCount(final CountDto count) {
        // The shared count is set before the Shop page is told to update its badge.
        Constanst.cartCount = count.getCount();
        ((ShopMainFragment) fragments.get(1)).updateCartBadge();
    }

    /**
     * 设置App升级信息
     */
    public final void setAppUpdate(UpdateDto info) {
        String appUrl = info.getDownloadUrl();
        int newAppNum = info.getVersionNum();
        String newAppName = info.getVersionName();
        String appMsg = info.getContent();
        //判断有么有升级的应用
        PackageManager packageManager = (mContext).getPackageManager();
        // Stays 0 if the package lookup fails, so any positive version number from the server then
        // counts as newer.
        int oldAppNum = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            oldAppNum = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: installed 5 with versionNum 7 and lastVersionNum 6 shows the dialog;
        // lastVersionNum 5 does not.
        if (newAppNum > oldAppNum && info.getLastVersionNum() > oldAppNum) {
            // This caller always passes true for isForceUpdate.
            showUpdateDialog("haomeite" + newAppName, newAppName, appUrl, true, appMsg);
        }
    }
    public final void showUpdateDialog(String fileName, String versionName, String url, boolean isForceUpdate, String desc) {
        // permissionGranted reflects the state before any request; a started request has an empty
        // onGranted, so the update is offered again only on a later version check, such as the
        // next onResume.
        requestStoragePermission(); //申请下载权限
        if (permissionGranted) {
            // The download path is set just before the update fragment is shown.
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
            UpdateFragment.showFragment(this, isForceUpdate, url, fileName, versionName, desc, "com.selrolin.goodmett");
        }
    }
    /**
     * 权限部分
     */
    public boolean permissionGranted;

    public final void requestStoragePermission() {
        // The utility is initialised with this activity before its permission checks.
        PermissionUtils.init(this);
        permissionGranted = PermissionUtils.isGranted(REQUIRED_PERMISSIONS);

        if (!permissionGranted) {
            PermissionUtils permission = PermissionUtils.permission(REQUIRED_PERMISSIONS);
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {

                }

                @Override
                public void onDenied() {
                    // On denial the app settings screen opens so storage access can be granted
                    // there, and a tip is shown.
                    PermissionUtils.openAppSettings();
                    showTipToast("请允许权限");
                }
            });
            permission.request();
        }
    }

}
