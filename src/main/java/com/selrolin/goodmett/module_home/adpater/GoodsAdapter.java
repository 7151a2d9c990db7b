/*
 * Binds GoodsBean items into a shared goods-info row whose layout varies by a type fixed at
 * construction. convert looks up each child view, then a switch on type picks which parts show and
 * what text they carry. The branches are: recipient and count for 0, a remove button for 1, an
 * operate button gated by flags for 2, scanned-in counts for 3, a location line for 4, and another
 * operate button for 21. After the switch, every type gets the same cover size, inventory text,
 * image and name color. hideOperate and readOnly only affect type 2 and are read at bind time.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.Public;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.res.base.MySharedPreferencesUtil;

public class GoodsAdapter extends BaseAdapter<GoodsBean> {

    /**
     * Selects the switch branch in convert. Values other than 0 to 4 and 21 get only the shared
     * settings after the switch.
     */
    public int type;

    /**
     * Hides the type 2 operate button outright, ahead of every other check.
     */
    public boolean hideOperate;
    /**
     * Hides the type 2 operate button only for users whose type is 2.
     */
    public boolean readOnly;

    public GoodsAdapter(int type) {
        super(R.layout.layout_goods_info);
        this.type = type;
    }

    public void setHideOperate(boolean hideOperate) {
        this.hideOperate = hideOperate;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(AdapterHolder helper, GoodsBean item) {
        helper.addOnClickListener(R.id.tv_operate);
        LinearLayout llPosition = (LinearLayout) helper.getView(R.id.ll_position);
        LinearLayout llSignPosition = (LinearLayout) helper.getView(R.id.ll_sign_position);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvOperate = (TextView) helper.getView(R.id.tv_operate);
        BabushkaText tvTake = (BabushkaText) helper.getView(R.id.tv_take);
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvIntegral = (TextView) helper.getView(R.id.tv_integral);
        TextView tvSpec = (TextView) helper.getView(R.id.tv_spec);
        TextView tvPosition = (TextView) helper.getView(R.id.tv_position);
        TextView tvSignPosition = (TextView) helper.getView(R.id.tv_sign_position);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        LinearLayout llPricePar = helper.getView(R.id.ll_pricePar);

        switch (type) {
            case 0:
                // The recipient line is hidden when MySharedPreferencesUtil.getUserType(mContext) returns 2.
                tvTake.setVisibility(MySharedPreferencesUtil.getUserType(mContext) != 2 ? View.VISIBLE : View.GONE);
                tvCount.setVisibility(View.VISIBLE);
                llPosition.setVisibility(View.GONE);

                // Type 0 shows the model alone because the quantity goes to the separate count
                // view as "x" plus the number.
                tvSpec.setText(item.getModel());

                appendKeyValue(tvTake, "领用人：", item.getTakeName());

                Public.setPrice(llPricePar, tvPrice, item.getPrice());
                Public.setInventory(llPricePar, tvIntegral, item.getIntegral());
                tvCount.setText("x" + item.getQuantity());

                break;
            case 1:
                tvOperate.setVisibility(View.VISIBLE);
                llPosition.setVisibility(View.GONE);
                tvOperate.setText("移除配件");
                Public.setPrice(llPricePar, tvPrice, item.getPrice());
                // Types 1, 2 and 21 fold the quantity into the spec line, so model "A1" with
                // quantity 2 reads "A1 x2".
                tvSpec.setText(item.getModel() + " x" + item.getQuantity());
                tvPosition.setText(item.getLocationNum());

                break;
            case 2:
                // The button visibility set in this block is always overwritten by the branches
                // below. Only the button text and the position line come from it.
                if (!item.isAfterSale()) {
                    tvOperate.setVisibility(View.VISIBLE);
                    llPosition.setVisibility(View.VISIBLE);
                    tvOperate.setText(ResUtil.getString(R.string.home_text_10));
                }
                // Resolution order: hideOperate wins, then readOnly for user type 2. Otherwise the
                // button shows only when the item is not after-sale and quantity equals
                // afterSaleQuantity. For example, 3 and 3 shows it, while 3 and 2 hides it.
                if (hideOperate) {
                    tvOperate.setVisibility(View.GONE);
                } else {
                    if (MySharedPreferencesUtil.getUserType(mContext) == 2) {
                        if (readOnly) {
                            tvOperate.setVisibility(View.GONE);
                        } else {
                            tvOperate.setVisibility(!item.isAfterSale() && item.getQuantity() == item.getAfterSaleQuantity() ?
                                    View.VISIBLE : View.GONE);
                        }
                    } else {
                        tvOperate.setVisibility(!item.isAfterSale() && item.getQuantity() == item.getAfterSaleQuantity() ?
                                View.VISIBLE : View.GONE);
                    }

                }

                tvSpec.setText(item.getModel() + " x" + item.getQuantity());

                Public.setPrice(llPricePar, tvPrice, item.getPrice());

                tvSpec.setText(item.getModel() + " x" + item.getQuantity());

                tvPosition.setText(item.getLocationNum());

                break;
            case 3:
                tvIntegral.setVisibility(View.GONE);
                tvCount.setVisibility(View.VISIBLE);
                llSignPosition.setVisibility(View.VISIBLE);

                tvSignPosition.setText(item.getLocationNum());

                helper.setText(R.id.tv_name, item.getName());
                tvSpec.setText(item.getModel());
                // Types 3 and 4 price the row from retailPrice with a yen sign instead of going
                // through Public.setPrice.
                tvPrice.setText("¥" + PriceUtils.formatPrice(item.getRetailPrice()));
                // Shows total, scanned and remaining, so quantity 10 with scanQuantity 4 reads "10
                // / 4 / 6".
                tvCount.setText("小计 / 已入 / 未入：" + item.getQuantity() + " / " + item.getScanQuantity()
                        + " / " + (item.getQuantity() - item.getScanQuantity()));
                break;
            case 4:
                tvIntegral.setVisibility(View.GONE);
                llSignPosition.setVisibility(View.VISIBLE);

                tvSpec.setText(item.getModel());

                tvCount.setVisibility(View.VISIBLE);
                tvTake.setVisibility(View.GONE);
                tvPrice.setText("¥" + PriceUtils.formatPrice(item.getRetailPrice()));
                appendKeyValue(tvTake, "库位：", item.getLocationNum());

                tvSignPosition.setText(item.getLocationNum());

                break;
            case 21:
                tvOperate.setVisibility(View.VISIBLE);
                llPosition.setVisibility(View.GONE);
                tvOperate.setText(ResUtil.getString(R.string.home_text_9));
                // These padding values are in pixels, not dp.
                tvOperate.setPadding(20, 20, 20, 20);

                Public.setPrice(llPricePar, tvPrice, item.getPrice());

                tvSpec.setText(item.getModel() + " x" + item.getQuantity());

                tvPosition.setText(item.getLocationNum());

                break;
            default:
                break;
        }
        // These shared steps run for every type after the switch. The name text and color set at
        // the end therefore replace what type 3 set above.
        ivCover.getLayoutParams().width = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
        ivCover.getLayoutParams().height = (int) (DensityUtil.getScreenWidth(mContext) / 5.35);
        Public.setInventory(llPricePar, tvIntegral, item.getIntegral());
        GlideUtil.setImage(mContext, item.getDefaultImage(), ivCover, R.drawable.icon_goods_placeholder);
        helper.setText(R.id.tv_name, item.getName())
                .setTextColor(R.id.tv_name, ResUtil.getColor(R.color.color_666));
    }

    public final void appendKeyValue(BabushkaText babushkaText, String key, String value) {
        // reset clears earlier pieces; otherwise a recycled row would append a second key-value
        // pair after the old one.
        babushkaText.reset();
        // Key and value are two pieces with different colors at the same 12-unit size, and display
        // renders them as one text.
        babushkaText.addPiece(new BabushkaText.Piece.Builder(key)
                .textColor(Color.parseColor("#999999"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        babushkaText.addPiece(new BabushkaText.Piece.Builder(value)
                .textColor(Color.parseColor("#666666"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        babushkaText.display();
    }
}
