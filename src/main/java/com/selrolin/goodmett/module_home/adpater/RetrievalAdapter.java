/*
 * Binds each RetrievalListDto to an item_retrieval row showing the order number, creation time,
 * taker line, two vehicle key/value pairs and a nested list of the order's goods, which a new
 * GoodsAdapter displays. The mode given to the constructor picks the operate button text. Together
 * with the user type read from MySharedPreferencesUtil, it also decides whether that button, the
 * bottom bar and the taker line appear. A click on a goods row's tv_operate is passed, with that
 * GoodsBean, to the OnOperateListener set through setOperateListener. The row's own tv_operate is
 * registered as a child click of this adapter.
 */
package com.selrolin.goodmett.module_home.adpater;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.databinding.ItemRetrievalBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class RetrievalAdapter extends BaseAdapter<RetrievalListDto> {
    public int mode;
    public RetrievalAdapter(int mode) {
        super(R.layout.item_retrieval);
        this.mode = mode;
    }

    @Override
    public void convert(AdapterHolder baseViewHolder, RetrievalListDto dto) {
        // This registers only the row's own tv_operate; the goods rows' tv_operate buttons are
        // handled by the listener attached to the inner adapter further down.
        baseViewHolder.addOnClickListener(R.id.tv_operate);
        // convert runs on every bind of a recycled view, so the binding is fetched and every value
        // below is set again for the row being shown.
        ItemRetrievalBinding binding = (ItemRetrievalBinding) DataBindingUtil.bind(baseViewHolder.itemView);
        binding.tvOrderNo.setText("订单号:" + dto.getOrderNo());
        binding.tvTime.setText(DateUtils.longToDate(dto.getCreateTime(),"yyyy.MM.dd HH:mm:ss"));
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // Mode 1 uses home_text_7, and every other mode, including 2 and 21, uses home_text_8.
        binding.tvOperate.setText(ResUtil.getString(mode == 1 ? R.string.home_text_7 : R.string.home_text_8));
        if (mode == 2) {
            // the operate button is only shown while some goods are not yet in after-sale
            boolean hasNormalGoods = false;
            for (GoodsBean goodsBean : dto.getDetailList()) {
                if (!goodsBean.isAfterSale()) {
                    hasNormalGoods = true;
                    break;
                }
            }
            // For user type 2 the button is hidden in mode 2 even when some goods are not yet in
            // after-sale.
            if (MySharedPreferencesUtil.getUserType(mContext) != 2) {
                binding.tvOperate.setVisibility(hasNormalGoods ? View.VISIBLE : View.GONE);
            } else {
                binding.tvOperate.setVisibility(View.GONE);
            }
        }

        // Mode 21 always hides the row's operate button, whatever the goods or user type.
        if (mode == 21){
            binding.tvOperate.setVisibility(View.GONE);
        }
        // A new GoodsAdapter is built on each bind with the same mode. It gets the order's timeout
        // flag as read-only and its settlement flag as hide-operate.
        GoodsAdapter goodsAdapter = new GoodsAdapter(mode);
        goodsAdapter.setReadOnly(dto.isTimeOut());
        goodsAdapter.setHideOperate(dto.isSettlement());
        binding.rvGoods.setAdapter(goodsAdapter);
        // The bottom bar is hidden only when mode 2 and user type 2 hold together; for example,
        // mode 1 with user type 2 still shows it.
        binding.llBottom.setVisibility(mode == 2 && MySharedPreferencesUtil.getUserType(mContext) == 2 ? View.GONE : View.VISIBLE);
        binding.tvTaker.setVisibility(MySharedPreferencesUtil.getUserType(mContext) != 2 ? View.VISIBLE : View.GONE);
        setLabelledText(binding.tvTaker,"领用人：",dto.getName());

        List<BaseKValDto> list = new ArrayList<>();
        // When the car model or the VIN fails StringUtil.isNotEmpty, "-" is shown in its place.
        list.add(new BaseKValDto("车辆型号：", StringUtil.isNotEmpty(dto.getCarModel()) ? dto.getCarModel() : "-"));
        list.add(new BaseKValDto("车架号码：", StringUtil.isNotEmpty(dto.getVinCode()) ? dto.getVinCode() : "-"));
        bindKeyValues(binding.llKeyValue, list);
        goodsAdapter.setItems(dto.getDetailList());
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A click is forwarded only for the goods row's tv_operate and only once a
                // listener is set. The bean is looked up by position in this row's own goods
                // adapter.
                if (view.getId() == R.id.tv_operate && operateListener != null) {
                    operateListener.onOperate((GoodsBean) goodsAdapter.getItem(position));
                }
            }
        });
    }

    public final void bindKeyValues(LinearLayout mllyKeyValues, List<BaseKValDto> items) {
        // Pairs from an earlier bind are removed first, so a recycled row shows only the given
        // items.
        mllyKeyValues.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            BaseKValDto dto = items.get(i);
            // Because the view is inflated with a null parent, the layout root's layout_
            // attributes are dropped and addView gives it the LinearLayout defaults.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            ((TextView) view.findViewById(R.id.tv_key)).setText(dto.getKey());
            ((TextView) view.findViewById(R.id.tv_val)).setText(dto.getVal());
            mllyKeyValues.addView(view);
        }
    }

    public final void setLabelledText(BabushkaText text,String label,String content){
        // Earlier pieces are cleared before the label is added in #999999 and the content in the
        // darker #666666, both at 12 dp converted to sp. display then renders them.
        text.reset();
        text.addPiece(new BabushkaText.Piece.Builder(label)
                .textColor(Color.parseColor("#999999"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        text.addPiece(new BabushkaText.Piece.Builder(content)
                .textColor(Color.parseColor("#666666"))
                .textSize(DensityUtil.dpToSp(12))
                .build());
        text.display();
    }

    public interface OnOperateListener {
        void onOperate(GoodsBean bean);
    }

    /**
     * The listener is null until setOperateListener is called, and goods clicks are ignored while
     * it is null.
     */
    public OnOperateListener operateListener;

    public void setOperateListener(OnOperateListener listener) {
        operateListener = listener;
    }
}
