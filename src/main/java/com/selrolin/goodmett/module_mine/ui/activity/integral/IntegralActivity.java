/*
 * Shows the user's points and lets them exchange points for money paid to an Alipay account.
 * initView asks MineAction for the points summary, and the summary event fills the views and sets
 * exchangeAmount. The submit button checks the inputs, then sends the exchange at once or, when
 * the account differs from the stored one, after a confirmation dialog. The exchange event opens a
 * result dialog whose confirm reloads the summary, so the figures refresh after each exchange.
 */
package com.selrolin.goodmett.module_mine.ui.activity.integral;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.databinding.ActivityIntegralBinding;
import com.selrolin.goodmett.module_mine.model.IntegralApplyPost;
import com.selrolin.goodmett.module_mine.model.MyIntegralDto;
import com.selrolin.goodmett.module_mine.widget.IntegralDialog;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.SignDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

/**
 * 我的-我的积分
 */
@Route(path = "/module_mine/ui/activity/integral/IntegralActivity")
public class IntegralActivity extends DatabingBaseActivity<MineAction, ActivityIntegralBinding> {

    /**
     * Largest whole multiple of the step that fits in the current points, set by
     * updateIntegralInfo. It is zero until the first summary arrives and whenever nothing can be
     * exchanged, and submit refuses to send while it is zero or below.
     */
    public double exchangeAmount;

    @Override
    public void initEventRespone() {
        //监听我的积分消息
        registerObserver("EVENT_KEY_MINE_UPDATE_MY_INTEGRAL", Object.class).observe(this, o -> {
            try {
                // A payload that is not a MyIntegralDto fails the cast and goes to loadJson
                // instead.
                updateIntegralInfo((MyIntegralDto) o);
            } catch (Exception e) {
                loadJson(o);
            }
        });
        //监听提交积分兑换消息
        registerObserver("EVENT_KEY_MINE_MY_INTEGRAL_EXCHANGE", Object.class).observe(this, o -> {
            try {
                // The payload is never read, so any event opens the dialog; loadJson runs only if
                // opening it throws.
                showExchangeDialog();
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.setClick(new EventClick());
        binding.topBarLayout.setTitle(getString(R.string.mine_text_6));
        binding.topBarLayout.setIvRight(ResUtil.getDrawable(R.drawable.icon_mine_integral_help));
        binding.topBarLayout.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help icon opens the shared web page screen with type 1 and the help title.
                ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity").withInt("type", 1).withString("title", ResUtil.getString(R.string.mine_setting_10)).navigation();
            }
        });
        // Prefills the account from the stored preference so it shows before the network reply;
        // updateIntegralInfo later overwrites it with the server's value.
        binding.etAlipayAccount.setText(MySharedPreferencesUtil.getAliPayAccount(mContext));
        fetchIntegralInfo();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_integral;
    }


    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }


    /**
     * Fills the views from the server summary and stores its Alipay account, which the submit
     * check compares against. Example: 250 points with a multiple of 100 give count 2 and
     * exchangeAmount 200, and a subscription ratio of 100 passes 2.0 to the money views. A
     * multiple of zero or below forces exchangeAmount to 0 whatever count comes out.
     */
    public final void updateIntegralInfo(MyIntegralDto dto) {
        MySharedPreferencesUtil.setAliPayAccount(mContext, dto.getAliPayAccount());
        binding.tvFreezeIntegral.setText(PriceUtils.decimalOnePoint(dto.getFreezeIntegral()));
        binding.tvIntegral.setText(PriceUtils.decimalOnePoint(dto.getIntegral()));
        binding.tvExchangeIntegral.setText(PriceUtils.decimalOnePoint(dto.getExchangeIntegral()));
        double multiple = dto.getMultiple() > 0 ? dto.getMultiple() : 0;
        //积分按倍数取整后的份数
        int count = (int) (dto.getIntegral() / dto.getMultiple());
        //可兑换积分
        exchangeAmount = multiple <= 0 || count == 0 ? 0 : count * multiple;
        // The money shown is the exchangeable points divided by the subscription ratio.
        Public.setPrice(binding.tvMoneyInteger, binding.tvMoneyDecimal, exchangeAmount / dto.getSubscriptionRatio());
        // The exchange, account and submit sections appear only once a summary has arrived.
        binding.llExchangeInfo.setVisibility(View.VISIBLE);
        binding.llAccountInfo.setVisibility(View.VISIBLE);
        binding.llSubmit.setVisibility(View.VISIBLE);
        binding.tvExchangeable.setText("可兑换积分：" + PriceUtils.formatPrice(exchangeAmount));
        // The amount field is prefilled with the exchangeable points, but applyExchange sends
        // whatever the field holds at submit time.
        binding.etExchangeAmount.setText(PriceUtils.formatPrice(exchangeAmount));
        binding.etAlipayAccount.setText(dto.getAliPayAccount());
    }


    //显示提交兑换dialog
    public final void showExchangeDialog() {
        IntegralDialog dialog = new IntegralDialog(mContext);
        dialog.setConfirmListener(new IntegralDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming reloads the summary so the points and exchangeable amount reflect the
                // finished exchange.
                fetchIntegralInfo();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //支付宝改成不同账号，弹出窗
    public final void showSignDialog() {

        SignDialog signDialog = new SignDialog(mContext, 4, "该支付宝账号与原绑定账号不同，继续提交将同步修改原绑定账号，是否继续提交？");
        signDialog.setConfirmListener(new SignDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // exchangeAmount is checked again at confirm time, so a zero amount ends with a
                // toast instead of a request.
                if (exchangeAmount > 0){
                    applyExchange();
                }else {
                    ToastUtils.show("没有可兑换的积分");
                }
                signDialog.dismiss();
            }
        });
        signDialog.show();
    }

    //提交积分兑换
    public final void applyExchange() {
        // Does nothing when checkNetwork2 reports no connection.
        if (CheckNetwork.checkNetwork2(mContext)) {
            double amount;
            try {
                // An empty or non-numeric amount field throws here and ends with the invalid
                // amount toast, without sending.
                amount = Double.parseDouble(binding.etExchangeAmount.getText().toString().trim());
            } catch (NumberFormatException e) {
                showNormalToast(ResUtil.getString(R.string.mine_text_24));
                return;
            }
            IntegralApplyPost post = new IntegralApplyPost(binding.etAlipayAccount.getText().toString(), binding.etName.getText().toString(),
                    amount, MySharedPreferencesUtil.getSid(mContext));
            // The reply arrives as the exchange event handled in initEventRespone.
            baseAction.exchangeIntegral(post);
        }
    }


    //获取我的积分详情
    public final void fetchIntegralInfo() {
        // The reply arrives as the summary event, which calls updateIntegralInfo.
        if (CheckNetwork.checkNetwork2(mContext))
            baseAction.loadMyIntegral();
    }


    /**
     * Click handler bound to the layout: tv_confirm validates and submits, and tv_record opens the
     * record list.
     */
    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                if (StringUtil.isEmpty(binding.etAlipayAccount.getText().toString().trim())) {
                    showNormalToast(ResUtil.getString(R.string.mine_text_23));
                    return;
                }
                if (StringUtil.isEmpty(binding.etName.getText().toString().trim())) {
                    showNormalToast(ResUtil.getString(R.string.mine_text_22));
                    return;
                }
                // This check uses exchangeAmount from the last summary, not the typed amount.
                if (exchangeAmount <= 0) {
                    showNormalToast(ResUtil.getString(R.string.mine_text_24));
                    return;
                }
                // The same account as stored submits at once; a different one asks first, because
                // the dialog warns that submitting also replaces the bound account.
                if (binding.etAlipayAccount.getText().toString().trim().equals(MySharedPreferencesUtil.getAliPayAccount(
                        IntegralActivity.this.mContext))) {
                    applyExchange();
                } else {
                    showSignDialog();
                }

            } else if (view.getId() == R.id.tv_record) {
                ARouter.getInstance().build("/module_mine/ui/activity/integral/IntegralRecordActivity").navigation();
            }
        }
    }
}
