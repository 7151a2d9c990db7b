/*
 * Shows one after-sale application. initView reads the "id" extra and, when the network check
 * passes, asks HomeAction to load that record together with the stored session id. The reply
 * arrives on the EVENT_KEY_HOME_AFTER_SALE_DETAIL observer. bindAfterSaleDetail spreads an
 * AfterSaleListDto over four LinearLayout sections: order, car, goods and notes. Any other payload
 * goes to loadJson. Each fill method clears its container before inflating one row per item, so
 * binding again replaces rows instead of appending to them.
 */
package com.selrolin.goodmett.module_home.ui.activity.aftersale;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.databinding.ActivityApplyDetailBinding;
import com.selrolin.goodmett.module_home.model.AfterSaleListDto;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/ui/aftersale/ApplyDetailActivity")
public class ApplyDetailActivity extends DatabingBaseActivity<HomeAction, ActivityApplyDetailBinding> {

    /**
     * Set from the "id" intent extra. It is 0 when the extra is missing, and the detail request is
     * still sent with that 0.
     */
    public long afterSaleId;

    @Override
    public int intiLayout() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initEventRespone() {
        // The cast inside try also acts as the type check: a payload that is not an
        // AfterSaleListDto throws and goes to loadJson. Any exception raised later while binding,
        // not only a failed cast, is routed to loadJson as well.
        registerObserver("EVENT_KEY_HOME_AFTER_SALE_DETAIL", Object.class).observe(this, data -> {
            try {
                AfterSaleListDto dto = (AfterSaleListDto) data;
                bindAfterSaleDetail(dto);
            } catch (Exception e) {
                loadJson(data);
            }
        });
    }

    @Override
    public void initView() {
        binding.topView.setTitle(ResUtil.getString(R.string.home_after_sale_text_3));
        afterSaleId = getIntent().getLongExtra("id", 0L);
        // When the network check fails, no request is made, so the observer never fires and the
        // sections stay unfilled.
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadAfterSaleDetail(afterSaleId, MySharedPreferencesUtil.getSid(mContext));
        }
    }

    /**
     * Builds a key/value list for each section and hands it to that section's fill method. The
     * audit-note row is added only when that note is non-empty, so the notes section shows one or
     * two rows. Some keys carry two tab characters after the label text.
     */
    public final void bindAfterSaleDetail(AfterSaleListDto dto) {
        // 1. order info
        List<BaseKValDto> orderDatas = new ArrayList<>();
        orderDatas.add(new BaseKValDto("订单号：" + "\t\t", dto.getOrderNo()));
        orderDatas.add(new BaseKValDto("车架号码：", dto.getVinCode()));
        orderDatas.add(new BaseKValDto("领用人：" + "\t\t", dto.getName()));
        fillOrderRows(binding.llOrderInfo, orderDatas);

        // 2. car info
        List<BaseKValDto> carDatas = new ArrayList<>();
        carDatas.add(new BaseKValDto("车辆型号：", dto.getCarModel()));
        // The stock-out time is a long value that DateUtils.longToDate formats with the pattern
        // yyyy.MM.dd HH:mm:ss.
        carDatas.add(new BaseKValDto("出库时间：", DateUtils.longToDate(dto.getStockOutTime(), "yyyy.MM.dd HH:mm:ss")));
        fillKeyValueRows(binding.llCarInfo, carDatas);

        // 3. goods list
        fillGoodsList(binding.llGoods, dto.getDetailList());

        // 4. remarks
        List<BaseKValDto> noteDatas = new ArrayList<>();
        noteDatas.add(new BaseKValDto("申请备注：", dto.getNote()));
        if (StringUtil.isNotEmpty(dto.getAuditNote())) {
            noteDatas.add(new BaseKValDto("审核备注：", dto.getAuditNote()));
        }
        fillNoteRows(binding.llNote, noteDatas);
    }

    /**
     * Identical to fillKeyValueRows except for the colour rule. The colour is tied to index 2, not
     * to a key, so with the rows built in bindAfterSaleDetail it falls on the third row, and
     * reordering orderDatas moves it.
     */
    public final void fillOrderRows(LinearLayout container, List<BaseKValDto> list) {
        container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BaseKValDto item = list.get(i);
            // Inflated with a null parent and attachToRoot false. The row root's own layout
            // attributes are therefore not applied through a parent, and addView gives it the
            // container's default layout params.
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            TextView tvKey = v.findViewById(R.id.tv_key);
            TextView tvVal = v.findViewById(R.id.tv_val);
            tvKey.setText(item.getKey());
            // the third row (recipient) is highlighted
            if (i == 2) tvVal.setTextColor(ResUtil.getColor(R.color.color_home));
            tvVal.setText(item.getVal());
            container.addView(v);
        }
    }

    public final void fillKeyValueRows(LinearLayout container, List<BaseKValDto> list) {
        container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BaseKValDto item = list.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            TextView tvKey = v.findViewById(R.id.tv_key);
            TextView tvVal = v.findViewById(R.id.tv_val);
            tvKey.setText(item.getKey());
            tvVal.setText(item.getVal());
            container.addView(v);
        }
    }

    public final void fillNoteRows(LinearLayout container, List<BaseKValDto> list) {
        container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BaseKValDto item = list.get(i);
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            TextView tvKey = v.findViewById(R.id.tv_key);
            TextView tvVal = v.findViewById(R.id.tv_val);
            tvKey.setText(item.getKey());
            tvVal.setText(item.getVal());
            container.addView(v);
        }
    }

    /**
     * Calls size() on the list directly, so a null detail list throws NullPointerException; inside
     * the observer that exception is caught and sent to loadJson. Each GoodsBean becomes one
     * inflated goods row.
     */
    public final void fillGoodsList(LinearLayout container, List<GoodsBean> list) {
        container.removeAllViews();
        container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_info, null, false);

            ImageView ivCover = view.findViewById(R.id.iv_cover);
            // The cover is made square, with each side equal to the screen width divided by 5.35.
            // For example, a 1080 px screen gives 201.87, truncated to 201 px. The params are
            // edited before the view is attached, so the first layout already uses them.
            ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
            ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
            GlideUtil.setImage(mContext, list.get(i).getDefaultImage(), ivCover, R.drawable.icon_goods_placeholder);

            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_spec = view.findViewById(R.id.tv_spec);
            TextView tv_price = view.findViewById(R.id.tv_price);
            TextView tv_integral = view.findViewById(R.id.tv_integral);

            tv_name.setText(list.get(i).getName());
            // The quantity is shown with an "x" prefix, so 3 reads as "x3".
            tv_spec.setText("x" + list.get(i).getQuantity());

            tv_price.setText(PriceUtils.formatPriceAndUnit(String.valueOf(list.get(i).getPrice())));
            Public.setInventory(tv_price, tv_price, list.get(i).getPrice());

            Public.setInventory(tv_integral, tv_integral, list.get(i).getIntegral());

            container.addView(view);
        }
    }

}
