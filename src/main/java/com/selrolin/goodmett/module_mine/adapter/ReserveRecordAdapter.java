/*
 * Binds one reservation record row. It shows the reservation number, two key-value rows for car
 * model and VIN, a nested list of reserved goods, and two two-colour lines for the submitter and
 * the submit time. Each helper first clears its container, so recycled rows never keep children
 * from an earlier record. Goods rows reuse the shared goods layout with price and points hidden,
 * and quantity folded into the spec text.
 */
package com.selrolin.goodmett.module_mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.databinding.ItemReserveRecordBinding;
import com.selrolin.goodmett.module_mine.model.ReserveRecordDto;
import com.syrator.garylianglib.adapter.base.AdapterHolder;
import com.syrator.garylianglib.adapter.base.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

import java.util.ArrayList;
import java.util.List;

public class ReserveRecordAdapter extends BaseAdapter<ReserveRecordDto> {

    /**
     * The order mode argument is accepted but not stored, so it has no effect on binding.
     */
    public ReserveRecordAdapter(int orderMode){
        super(R.layout.item_reserve_record);
    }

    @Override
    public void convert(AdapterHolder holder, ReserveRecordDto item) {
        ItemReserveRecordBinding bind= DataBindingUtil.bind(holder.itemView);

        bind.textView.setText("订单编号："+item.getReserveNo());
        // A fresh list is built on each bind and always has exactly two entries, in this order:
        // model, then VIN.
        List<BaseKValDto> baseKValDtos=new ArrayList<>();
        baseKValDtos.add(new BaseKValDto("车辆型号：",item.getCarModel()));
        baseKValDtos.add(new BaseKValDto("车架号码：",item.getVinCode()));
        addKeyValueRows(bind.secondLayout,baseKValDtos);
        addGoodsRows(bind.firstLayout,item.getDetailList());
        // The label is drawn in the grey colour and the value in a second colour; the time line
        // uses a different value colour from the submitter line.
        setTwoToneText(bind.firstBabushkaText,"提交人：",item.getName(), ResUtil.getColor(R.color.color_999999),ResUtil.getColor(R.color.color_home));
        setTwoToneText(bind.secondBabushkaText,"提交时间：",
                DateUtils.longToDate(item.getCreateTime(),"yyyy.MM.dd HH:mm:ss"), ResUtil.getColor(R.color.color_999999),ResUtil.getColor(R.color.color_666));

    }

    /**
     * Adds one key-value view per entry in list order. Keys are forced to grey, and values keep
     * the layout's own styling.
     */
    public final void addKeyValueRows(LinearLayout parent,List<BaseKValDto> beans){
        parent.removeAllViews();
        for (int i=0;i<beans.size();i++){
            BaseKValDto info = beans.get(i);
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_key_value,null,false);
            TextView tvKey= (TextView) view.findViewById(R.id.tv_key);
            tvKey.setText(info.getKey());
            tvKey.setTextColor(ResUtil.getColor(R.color.color_999999));
            TextView tvVal= (TextView) view.findViewById(R.id.tv_val);
            tvVal.setText(info.getVal());
            parent.addView(view);
        }
    }

    /**
     * Renders two text pieces side by side in one view, each at 12 dp converted to sp, with its
     * own colour.
     */
    public final void setTwoToneText(BabushkaText babushkaText,String s1,String s2,int color1,int color2){
        // Pieces accumulate on the view, so a recycled row must be reset and cleared or the
        // earlier record's pieces would still show.
        babushkaText.reset();
        babushkaText.setText("");
        //提交人
        BabushkaText.Piece.Builder pieceRow=new BabushkaText.Piece
                .Builder(s1)
                .textSize(DensityUtil.dpToSp(12))
                .textColor(color1);
        babushkaText.addPiece(pieceRow.build());
        BabushkaText.Piece.Builder pieceRow2=new BabushkaText.Piece
                .Builder(s2)
                .textSize(DensityUtil.dpToSp(12))
                .textColor(color2);
        babushkaText.addPiece(pieceRow2.build());
        // The added pieces appear only after this call assembles them into the view's text.
        babushkaText.display();
    }
    /**
     * Adds one goods view per detail entry. Price and points are hidden here, and the image falls
     * back to the goods placeholder drawable.
     */
    public final void addGoodsRows(LinearLayout parent,List<ReserveRecordDto.DetailListBean> info){
        parent.removeAllViews();
        for (int i=0;i<info.size();i++){
            View view= LayoutInflater.from(mContext).inflate(R.layout.layout_goods_info,null,false);
            TextView tvPrice= (TextView) view.findViewById(R.id.tv_price);
            TextView tvIntegral= (TextView) view.findViewById(R.id.tv_integral);
            tvPrice.setVisibility(View.GONE);
            tvIntegral.setVisibility(View.GONE);
            ImageView ivCover= (ImageView) view.findViewById(R.id.iv_cover);
            GlideUtil.setImage(mContext, info.get(i).getDefaultImage(), ivCover, R.drawable.icon_goods_placeholder);
            TextView tvName= (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(info.get(i).getName());
            TextView tvSpec= (TextView) view.findViewById(R.id.tv_spec);
            // Model and quantity share one line, so model "A1" with quantity 2 shows as "A1 x2".
            tvSpec.setText(info.get(i).getModel()+" x"+info.get(i).getQuantity());
            parent.addView(view);
        }

    }
}
