/*
 * Drives the "mine" profile tab. Each time the tab becomes visible it asks MineAction for user
 * info under the event key "EVENT_KEY_MINE_USERINFO1". The observer registered in initEventRespone
 * receives the reply and passes it to updateUserInfo, which fills in the avatar, name, mobile,
 * points, price and employee count, and shows or hides sections by employee type. The employee
 * type is kept in MySharedPreferencesUtil: initView applies the stored value before any reply
 * arrives, and updateUserInfo saves the new one. The EventClick instance bound to the layout maps
 * view ids to ARouter routes. The two agreement icons go through openAgreement, which asks for
 * consent first until the "FIRST" cache reads "false".
 */
package com.selrolin.goodmett.module_mine.ui.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.CacheUtils;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.MineFragmentMainBinding;
import com.selrolin.goodmett.PrivateDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.UserInfoDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.res.base.MySharedPreferencesUtil;

/*
 *我的主界面
 */
public class MineMainFragment extends BaseLazyFragment<MineAction, MineFragmentMainBinding> {
    /**
     * Holds the last dto received; it is assigned before the null check, so it can become null.
     */
    public UserInfoDto userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_main;
    }

    @Override
    public void onFragmentVisble() {
        // Refetches on every visit, so changes made on other screens appear when the user comes
        // back to this tab.
        super.onFragmentVisble();
        requestUserInfo();
    }

    @Override
    public void init(View view) {
        // top_view serves as the status-bar spacer passed to ImmersionBar.
        View topView = view.findViewById(R.id.top_view);
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true);
        ImmersionBar.setStatusBarView(getActivity(), topView);
        // The layout's click bindings call onViewClick on this EventClick instance.
        binding.setEventClick(new EventClick());
        binding.titleBar.getIvBack()
                .setVisibility(View.GONE);
    }

    @Override
    public void initEventRespone() {
        // The key must match the one passed in requestUserInfo. If the payload is not a
        // UserInfoDto, the cast throws, the exception is caught and the raw result goes to
        // loadJson instead.
        registerObserver("EVENT_KEY_MINE_USERINFO1", Object.class).observe(this, result -> {
            try {
                UserInfoDto dto = (UserInfoDto) result;
                updateUserInfo(dto);
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(result);
            }
        });
    }

    @Override
    public MineAction createPresenter() {
        return new MineAction(mActivity);
    }

    @Override
    public void initView() {
        super.initView();
        // These use the stored type before the reply arrives. Example: type 1 shows all four
        // layouts, type 2 hides all four, and type 3 shows the three manager layouts but hides the
        // owner layout.
        binding.managerLayout.setVisibility(MySharedPreferencesUtil.getEmployeeType(mContext) == 2 ? View.GONE : View.VISIBLE);
        binding.ownerLayout.setVisibility(MySharedPreferencesUtil.getEmployeeType(mContext) == 1 ? View.VISIBLE : View.GONE);
        binding.managerEntryLayout.setVisibility(MySharedPreferencesUtil.getEmployeeType(mContext) == 2 ? View.GONE : View.VISIBLE);
        binding.managerToolsLayout.setVisibility(MySharedPreferencesUtil.getEmployeeType(mContext) == 2 ? View.GONE : View.VISIBLE);
    }

    public void updateUserInfo(UserInfoDto dto) {
        userInfo = dto;

        Log.e("登录价格",String.valueOf(dto.isLookPrice()));

        if (null != userInfo) {
            // Saving the type here means the check on the next line, and the next initView, use
            // the fresh value.
            MySharedPreferencesUtil.saveEmployeeType(mContext,dto.getEmployeeType());
            MySharedPreferencesUtil.setAliPayAccount(mContext,dto.getAliPayAccount());
            GlideUtil.setImageCircle(mActivity, dto.getAvatar(), binding.ivAvatar, R.drawable.icon_avator_nor);
            if (MySharedPreferencesUtil.getEmployeeType(mContext) != 2) {
                // For non-type-2 users, the price layout follows isOpenLine == 1. The
                // Constanst.userInfo branch below can override this.
                binding.priceLayout.setVisibility(userInfo.getIsOpenLine() == 1 ? View.VISIBLE : View.GONE);
            }
            binding.tvName.setText(dto.getName());
            binding.tvMobile.setText(dto.getMobile());
            binding.tvIntegral.setText(String.valueOf(dto.getIntegral()));

            // When the global Constanst.userInfo is null, the price is drawn and the method
            // returns early. The isOpenLine visibility then stands, and the manager and owner
            // layouts, employee count and title keep their old state.
            if (Constanst.userInfo == null) {
                showPriceText(binding.tvPrice, "¥", String.valueOf(dto.getPrice()));
                return;
            }
            // Otherwise the global Constanst.userInfo's isLookPrice flag decides, not the dto's,
            // and it overrides the isOpenLine choice.
            if (!Constanst.userInfo.isLookPrice()) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
                showPriceText(binding.tvPrice, "¥", String.valueOf(dto.getPrice()));
            }
            // These layouts now follow the dto's type directly. managerExtraLayout is only set
            // here, never in initView.
            binding.managerLayout.setVisibility(dto.getEmployeeType() == 2 ? View.GONE : View.VISIBLE);
            binding.managerExtraLayout.setVisibility(dto.getEmployeeType() == 2 ? View.GONE : View.VISIBLE);
            binding.ownerLayout.setVisibility(dto.getEmployeeType() == 1 ? View.VISIBLE : View.GONE);
            binding.tvEmployeeNum.setText(String.valueOf(dto.getEmployeeNum()));
            binding.titleBar.setTitle(MySharedPreferencesUtil.getShopName(mActivity));
        }
    }

    /**
     * reset clears earlier pieces, so repeated refreshes do not append a second price. For
     * example, unit "¥" is drawn at 12 and price "12.5" at 16, both converted with dpToSp and both
     * white.
     */
    public final void showPriceText(BabushkaText mTvPrice, String unit, String price) {
        mTvPrice.reset();
        BabushkaText.Piece priceUnitPiece = new BabushkaText.Piece.Builder(unit).textColor(Color.parseColor("#ffffff"))
                .textSize(DensityUtil.dpToSp(12))
                .build();
        BabushkaText.Piece priceNumPiece = new BabushkaText.Piece.Builder(price).textColor(Color.parseColor("#ffffff"))
                .textSize(DensityUtil.dpToSp(16))
                .build();
        mTvPrice.addPiece(priceUnitPiece);
        mTvPrice.addPiece(priceNumPiece);
        mTvPrice.display();
    }

    public void requestUserInfo() {
        // Does nothing when logged out or offline, so the previous values stay on screen.
        if (MySharedPreferencesUtil.isLogin(mContext) && CheckNetwork.checkNetwork2(mContext)) {
            getPresenter().loadUserInfo("EVENT_KEY_MINE_USERINFO1");
        }
    }

    /**
     * Type 0 opens WebActivity with type 3 and title mine_setting_14. Any other value opens type 4
     * with title mine_setting_15. The consent dialog is shown whenever the "FIRST" cache is
     * anything but "false", including when it was never set.
     */
    public void openAgreement(int type) {
        if (!"false".equals(CacheUtils.getCache(getContext(), "FIRST"))) {
            PrivateDialog dialog = PrivateDialog.getInstance();
            dialog.setMessage("");
            dialog.setAgreeText("同意");
            dialog.setExitText("退出应用");
            dialog.setListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void onAgree() {
                    // Consent is recorded before navigating, so later calls skip the dialog and go
                    // straight to the page.
                    CacheUtils.putCache(getContext(), "FIRST", "false");
                    if (type == 0) {
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/setting/WebActivity")
                                .withInt("type", 3)
                                .withString("title", ResUtil.getString(R.string.mine_setting_14))
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/module_mine/ui/activity/setting/WebActivity")
                                .withInt("type", 4)
                                .withString("title", ResUtil.getString(R.string.mine_setting_15))
                                .navigation();
                    }
                }

                @Override
                public void onExit() {

                }

                @Override
                public void onPrivacyClick() {
                    // The links inside the dialog open the pages without recording consent, so the
                    // dialog appears again next time.
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/setting/WebActivity")
                            .withInt("type", 4)
                            .withString("title", ResUtil.getString(R.string.mine_setting_15))
                            .navigation();
                }

                @Override
                public void onUserAgreementClick() {
                    ARouter.getInstance()
                            .build("/module_mine/ui/activity/setting/WebActivity")
                            .withInt("type", 3)
                            .withString("title", ResUtil.getString(R.string.mine_setting_14))
                            .navigation();
                }

            });
            dialog.show(getContext());
        } else {
            // Consent was already given, so the page opens directly with the same type-to-page
            // mapping.
            if (type == 0) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/WebActivity")
                        .withInt("type", 3)
                        .withString("title", ResUtil.getString(R.string.mine_setting_14))
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/WebActivity")
                        .withInt("type", 4)
                        .withString("title", ResUtil.getString(R.string.mine_setting_15))
                        .navigation();
            }
        }
    }

    /**
     * Each recognised id maps to exactly one route, and any other id is ignored.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_order) {
                ARouter.getInstance()
                        .build("/module_home/ui/retrieval/OrderListActivity")
                        .navigation();
            } else if (id == R.id.tv_replenishment) {
                ARouter.getInstance()
                        .build("/module_home/ui/sign/SignActivity")
                        .navigation();
            } else if (id == R.id.tv_call) {
                ARouter.getInstance()
                        .build("/module_home/ui/callout/CallOutConfirmActivity")
                        .navigation();
            } else if (id == R.id.tv_apply) {
                ARouter.getInstance()
                        .build("/module_home/ui/aftersale/AfterSaleListActivity")
                        .navigation();
            } else if (id == R.id.rl_record) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/reserve/ReserveRecordActivity")
                        .navigation();
            } else if (id == R.id.rl_shop_order) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/shop/OrderActivity")
                        .navigation();
            } else if (id == R.id.rl_shelf) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/shelves/MineShelvesActivity")
                        .navigation();
            } else if (id == R.id.rl_bill) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/bill/BillActivity")
                        .navigation();
            } else if (id == R.id.rl_form) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/statistical/StatisticalReportActivity")
                        .navigation();
            } else if (id == R.id.rl_worker) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/work/WorkActivity")
                        .navigation();
            } else if (id == R.id.rl_setting) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/SettingActivity")
                        .navigation();
            } else if (id == R.id.cl_user) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/user/UserInfoActivity")
                        .navigation();
            } else if (id == R.id.ll_integral) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/integral/IntegralActivity")
                        .navigation();
            } else if (id == R.id.iv_fwxy) {
                // The iv_fwxy icon passes 0 (page type 3) and iv_yszc passes 1 (page type 4).
                openAgreement(0);
            } else if (id == R.id.iv_yszc) {
                openAgreement(1);
            }
        }

    }

}
