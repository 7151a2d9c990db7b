/*
 * Renders call-out records whose look depends on a stage fixed when the adapter is built. convert
 * writes the order number and time, then puts one compact goods view in the goods container
 * through addGoodsInfo. It also collects key-value rows: the total quantity always, plus confirmer
 * and confirm time at stage 2. Stage also decides the operate button: shown at stage 1, invisible
 * but still taking space at stage 2, and left untouched otherwise. addKeyValues styles rows by
 * position, so the order in which convert adds them matters.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemCallOutConfirmBinding;
import com.selrolin.goodmett.module_home.model.CallOutListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class CallOutConfirmAdapter extends BaseAdapter<CallOutListDto> {
    /**
     * Only 1 and 2 change the row; other values show just the quantity row.
     */
    public int stage = 0;

    public CallOutConfirmAdapter(int type, int stage) {
        super(R.layout.item_call_out_confirm);
        this.stage = stage;
    }

    @Override
    public void convert(AdapterHolder helper, CallOutListDto item) {
        helper.addOnClickListener(R.id.tv_operate);
        ItemCallOutConfirmBinding binding = DataBindingUtil.bind(helper.itemView);


        binding.tvCallNo.setText("单号：" + item.getOrderNo());
        binding.tvTime.setText(DateUtils.longToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        addGoodsInfo(binding.llGoodsInfo, item);

        List<BaseKValDto> keyValues = new ArrayList<>();

        keyValues.add(new BaseKValDto("调出总数：", String.valueOf(item.getQuantity())));

        if (stage == 1) {
            binding.tvOperate.setVisibility(View.VISIBLE);
        } else if (stage == 2) {
            keyValues.add(new BaseKValDto("确认人：", item.getConfirmName()));
            // Uses a dotted date pattern, unlike the dashed one in the header time.
            keyValues.add(new BaseKValDto("确认时间：", DateUtils.longToDate(item.getConfirmTime(), "yyyy.MM.dd HH:mm:ss")));
            binding.tvOperate.setVisibility(View.INVISIBLE);
        }

        addKeyValues(binding.llKeyValues, keyValues);

    }

    public final void addGoodsInfo(LinearLayout llGoodsInfo, CallOutListDto item) {
        // Clears first so a recycled row holds exactly one goods view.
        llGoodsInfo.removeAllViews();

        View infoView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_info, null, false);

        ImageView ivCover = infoView.findViewById(R.id.iv_cover);
        ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
        ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);

        GlideUtil.setImage(mContext, item.getDefaultImage(), ivCover, R.drawable.icon_goods_placeholder);
        TextView tvName = infoView.findViewById(R.id.tv_name);
        TextView tvSpec = infoView.findViewById(R.id.tv_spec);
        TextView tvIntegral = infoView.findViewById(R.id.tv_integral);
        TextView tvPrice = infoView.findViewById(R.id.tv_price);

        // The spec slot is hidden with INVISIBLE so it keeps its space. The price slot is reused
        // for the model text and the integral slot for the quantity.
        tvSpec.setVisibility(View.INVISIBLE);

        tvIntegral.setVisibility(View.VISIBLE);

        tvName.setText(item.getName());
        tvPrice.setTextColor(ResUtil.getColor(R.color.color_home));
        tvPrice.setText(item.getModel());

        // Zero width with weight 1 and MATCH_PARENT height (-1) lets the quantity text fill the
        // leftover width of its LinearLayout parent. Right gravity then pushes text like "x3" to
        // the far edge.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1);
        params.gravity = Gravity.CENTER_VERTICAL;
        tvIntegral.setLayoutParams(params);
        tvIntegral.setGravity(Gravity.RIGHT);
        tvIntegral.setText("x" + item.getQuantity());
        tvIntegral.setTextColor(ResUtil.getColor(R.color.color_999999));

        llGoodsInfo.addView(infoView);
    }

    public final void addKeyValues(LinearLayout llKeyValue, List<BaseKValDto> keyValues) {
        llKeyValue.removeAllViews();
        for (int i = 0; i < keyValues.size(); i++) {
            BaseKValDto dto = keyValues.get(i);
            View keyValue = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            TextView tvKey = keyValue.findViewById(R.id.tv_key);
            // The key gets weight 0.35 and the value weight 1, both at zero width (-2 is
            // WRAP_CONTENT height). The key therefore takes about 0.35 / 1.35 ≈ 26% of the row and
            // the value about 74%.
            tvKey.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.35f));
            tvKey.setText(dto.getKey());
            tvKey.setTextColor(ResUtil.getColor(R.color.color_999999));
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            TextView tvVal = keyValue.findViewById(R.id.tv_val);
            tvVal.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1));
            tvVal.setText(dto.getVal());


            // Index 1 is the second row added by convert, which at stage 2 is the confirmer name,
            // so it gets the highlight color. All rows share the 12sp size.
            switch (i) {
                case 1:
                    tvVal.setTextColor(ResUtil.getColor(R.color.color_home));
                    tvVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    break;
                default:
                    tvVal.setTextColor(ResUtil.getColor(R.color.color_666));
                    tvVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    break;
            }
            llKeyValue.addView(keyValue);
        }
    }

}
