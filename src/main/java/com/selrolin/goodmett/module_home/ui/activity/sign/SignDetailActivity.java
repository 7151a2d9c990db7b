/*
 * Shows one sign-off order: the id and signFlag from the launching intent pick the order and the
 * goods list mode, loadDetail asks HomeAction for it, and the EVENT_KEY_SIGN_DETAIL observer hands
 * the returned SignDetailDto to bindDetail, which fills the goods list, status line and key/value
 * rows. The confirm button opens AllSignDialog with the last bound detail, then SignDialog, whose
 * confirm sends confirmReplenishOrder under EVENT_KEY_SIGN_DETAIL_SIGN; that observer shows a
 * toast and reloads the detail. The fields detail, proposer and isLocation hold values only after
 * bindDetail has run, and row styling and the dialogs read them.
 */
package com.selrolin.goodmett.module_home.ui.activity.sign;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.GoodsAdapter;
import com.selrolin.goodmett.module_home.databinding.ActivitySignDetailBinding;
import com.selrolin.goodmett.module_home.model.SignDetailDto;
import com.selrolin.goodmett.module_home.widget.AllSignDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Constanst;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.SignDialog;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：签收详情
 */
@Route(path = "/module_home/ui/sign/SignDetailActivity")
public class SignDetailActivity extends DatabingBaseActivity<HomeAction, ActivitySignDetailBinding> {
    /**
     * Order id from the intent, 0 when absent; the same id is used both to load the detail and to
     * confirm receipt.
     */
    public long adapterId;
    public GoodsAdapter adapter;
    /**
     * Last bound detail, set at the end of bindDetail and handed to AllSignDialog.
     */
    public SignDetailDto detail;
    /**
     * Read by addKeyValueRows to know whether the applicant row is present, which shifts the row
     * index of the order subtotal.
     */
    public String proposer;
    /**
     * Copied from the detail and passed to SignDialog when confirming.
     */
    public int isLocation;
    public boolean signFlag;

    @Override
    public void initView() {
        adapterId = getIntent().getLongExtra("id", 0);
        signFlag = getIntent().getBooleanExtra("signFlag", false);
        setupViews();
    }


    /**
     * 事件处理
     */
    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_SIGN_DETAIL", Object.class).observe(this, it -> {
            try {
                // A payload that is not a SignDetailDto fails this cast, and the exception sends
                // it to loadJson instead.
                SignDetailDto data = (SignDetailDto) it;
                bindDetail(data);
            } catch (Exception e) {
                loadJson(it);
            }
        });

        registerObserver("EVENT_KEY_SIGN_DETAIL_SIGN", Object.class).observe(this, it -> {
            try {
                // Any payload on this key counts as a successful sign; loadJson is reached only if
                // onSignSuccess itself throws.
                onSignSuccess();
            } catch (Exception e) {
                loadJson(it);
            }
        });

    }


    /**
     * 布局文件
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_sign_detail;
    }


    /**
     * 发起网络请求
     */
    public final void loadDetail() {
        // Without a network nothing is requested, so the screen keeps whatever it last showed.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadSignDetail(adapterId);
        }
    }


    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }


    public final void setupViews() {
        binding.setEventClick(new EventClick());
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.home_sign_text_9));
        // signFlag chooses adapter mode 4, otherwise 3.
        adapter = new GoodsAdapter(signFlag ? 4 : 3);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.goodsList.setAdapter(adapter);
        loadDetail();
    }

    public final void bindDetail(SignDetailDto data) {
        // An empty detail list leaves the adapter's current items in place rather than clearing
        // them.
        if (CollectionsUtils.isNotEmpty(data.getDetailList())) {
            adapter.setItems(data.getDetailList());
        }

        // Rows are collected in display order; addKeyValueRows relies on that order to find the
        // subtotal row.
        isLocation = data.getIsLocation();

        List<BaseKValDto> infoValues = new ArrayList<>();
        infoValues.add(new BaseKValDto("单号：", data.getOrderNo()));
        infoValues.add(new BaseKValDto("创建时间：", DateUtils.longToDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        infoValues.add(new BaseKValDto("数量小计：", data.getQuantity() + ""));
        // Must be stored before addKeyValueRows runs below, since that method reads this field.
        proposer = data.getProposer();

        if (StringUtil.isNotEmpty(data.getProposer())) {
            infoValues.add(new BaseKValDto("申请人：", data.getProposer()));
        }

        // Without user info (opened from a notification before it has loaded) the price row is
        // shown and the rest of the bind runs as usual.
        if (Constanst.userInfo == null) {
            infoValues.add(new BaseKValDto("本单小计：", "¥" + PriceUtils.formatPrice(data.getPrice())));
        } else if (Constanst.userInfo.isLookPrice()) {
            //您拥有查看商品价格权限的时候，展示该字段
            infoValues.add(new BaseKValDto("本单小计：", "¥" + PriceUtils.formatPrice(data.getPrice())));
        }

        // Once the order is finished, the scanned count is forced to the full quantity, so the
        // totals row below shows nothing left.
        if (data.getStatus() == 3 || data.getStatus() == 4) {
            //商品收货完成后展示的数量修改为签收数量
            data.setScanQuantity(data.getQuantity());
        }

        if (data.getStatus() == 1) {
            binding.actionText.setVisibility(View.GONE);
            binding.statusText.setText(ResUtil.getString(R.string.home_sign_text_23));
        } else if (data.getStatus() == 2) {
            // The confirm action is shown only when the stored user type is not 2.
            binding.actionText.setVisibility(MySharedPreferencesUtil.getUserType(mContext) != 2 ? View.VISIBLE : View.GONE);
            binding.statusText.setText(ResUtil.getString(R.string.home_sign_text_17));
        } else if (data.getStatus() == 3 || data.getStatus() == 4) {
            // The toast appears every time a finished order is bound, including the reload after
            // signing.
            Toast.makeText(this, "收货结束！", Toast.LENGTH_LONG).show();
            binding.actionText.setVisibility(View.GONE);
            binding.statusText.setText(ResUtil.getString(R.string.home_sign_text_18));
            //签收数量
            infoValues.add(new BaseKValDto("签收数量：", String.valueOf(data.getQuantity())));

            if (Constanst.userInfo == null || Constanst.userInfo.isLookPrice()) {
                infoValues.add(new BaseKValDto("收货小计：", "¥" + PriceUtils.formatPrice(data.getPrice())));
            }

            infoValues.add(new BaseKValDto("签收时间：", DateUtils.longToDate(data.getSignInTime(), "yyyy-MM-dd HH:mm:ss")));
            infoValues.add(new BaseKValDto("签收人：", data.getSigner()));
        }

        // Worked example: quantity 10 and scanned 6 give "10 / 6 / 4"; with status 3 or 4 the
        // scanned count was set to 10 above, giving "10 / 10 / 0".
        infoValues.add(new BaseKValDto("总计 / 已入 / 未入：", data.getQuantity() + " / " + data.getScanQuantity() + " / " + (data.getQuantity() - data.getScanQuantity())));
        addKeyValueRows(binding.parentLayout, infoValues);
        // Stored only after all rows are built, so the dialogs see the detail that is on screen.
        detail = data;
    }

    public final void addKeyValueRows(LinearLayout parentLayout, List<BaseKValDto> values) {
        // Clearing first lets a reload after signing replace the rows instead of appending a
        // second set.
        parentLayout.removeAllViews();
        for (int i = 0; i < values.size(); i++) {
            BaseKValDto baseKValDto = values.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            TextView tvkey = view.findViewById(R.id.tv_key);

            // With zero width and weights 0.6 and 1, key and value split the row's width roughly
            // 37.5% to 62.5% when they sit in a horizontal LinearLayout.
            tvkey.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.6f));

            tvkey.setText(baseKValDto.getKey());

            tvkey.setTextColor(ResUtil.getColor(R.color.color_999999));
            tvkey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            TextView tvValue = view.findViewById(R.id.tv_val);
            tvValue.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            tvValue.setText(baseKValDto.getVal());

            // The order subtotal is highlighted only at its expected index: with an applicant the
            // rows are order no, create time, quantity, applicant, subtotal, so index 4; without
            // one it is index 3. A subtotal found at any other index keeps the plain style.
            if (StringUtil.isNotEmpty(proposer)) {
                if (i != 4 || !"本单小计：".equals(baseKValDto.getKey())) {
                    tvValue.setTextColor(ResUtil.getColor(R.color.color_666));
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    tvValue.setTextColor(ResUtil.getColor(R.color.color_home));
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvValue.setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else {
                if (i != 3 || !"本单小计：".equals(baseKValDto.getKey())) {
                    tvValue.setTextColor(ResUtil.getColor(R.color.color_666));
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    tvValue.setTextColor(ResUtil.getColor(R.color.color_home));
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvValue.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
            parentLayout.addView(view);
        }
    }

    /**
     * Called from the sign-result observer; reloading makes bindDetail redraw the status, rows and
     * goods list with the new state.
     */
    public final void onSignSuccess() {
        showTipToast(ResUtil.getString(R.string.home_sign_text_22));
        loadDetail();
    }


    public class EventClick {
        public void onClick(View v) {
            // Only the confirm button is handled; other views routed here do nothing.
            if (v.getId() == R.id.tv_confirm) {
                openAllSignDialog();
            }
        }
    }

    public final void openAllSignDialog() {
        // The dialog receives the detail field, which is null until the first bindDetail has run.
        AllSignDialog allSignDialog = new AllSignDialog(mContext, detail);
        allSignDialog.setConfirmOutListener(new AllSignDialog.OnConfirmOutListener() {
            @Override
            public void onConfirm() {
                // Confirming the summary dialog opens a second, yes/no dialog; the summary dialog
                // is dismissed here only on back.
                openSignDialog();
            }

            @Override
            public void onBack() {
                allSignDialog.dismiss();
            }
        });
        allSignDialog.show();
    }

    public final void openSignDialog() {
        SignDialog signDialog = new SignDialog(mContext, 1, "是否确定收到商品？");
        signDialog.setIsLocation(isLocation);
        signDialog.setConfirmListener(new SignDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The result comes back on EVENT_KEY_SIGN_DETAIL_SIGN, which initEventRespone
                    // observes.
                    baseAction.confirmReplenishOrder("EVENT_KEY_SIGN_DETAIL_SIGN", adapterId);
                }
                // The dialog closes whether or not the request was sent.
                signDialog.dismiss();
            }
        });
        signDialog.show();
    }
}
