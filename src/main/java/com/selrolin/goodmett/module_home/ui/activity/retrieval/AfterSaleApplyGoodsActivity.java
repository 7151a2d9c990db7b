/*
 * Shows the header details of one record passed in the intent and lists its goods that are not yet
 * under after-sale, so the user can tick goods with a checkbox. initView reads the record, fills
 * two key/value sections, then calls setupRecycler, which depends on retrievalDto already being
 * set. On submit, the ticked goods and the record's id go to AfterSaleApplyReasonActivity; with
 * nothing ticked, only a toast is shown.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.AfterSaleGoodsAdapter;
import com.selrolin.goodmett.module_home.databinding.ActivityAfterSaleApplyGoodsBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.entity.BaseKValDto;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.ResUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * FinishFragment opens this screen by this exact path and passes the record under the "afterSale"
 * key.
 */
@Route(path = "/module_home/ui/retrieval/AfterSaleApplyGoodsActivity")
public class AfterSaleApplyGoodsActivity extends DatabingBaseActivity<HomeAction, ActivityAfterSaleApplyGoodsBinding> {
    public AfterSaleGoodsAdapter adapter;
    /**
     * Null when the intent carries no "afterSale" extra; then both sections stay empty and the
     * goods list gets no items.
     */
    public RetrievalListDto retrievalDto;

    /**
     * intiLayout
     *
     * @return layout结果id
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_after_sale_apply_goods;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initView() {
        binding.topBar.setTitle(ResUtil.getString(R.string.home_text_25));
        binding.setEventClick(new EventClick());
        retrievalDto = (RetrievalListDto) getIntent().getSerializableExtra("afterSale");
        if (retrievalDto != null) {
            List<BaseKValDto> orderList = new ArrayList<>();
            // Row order matters: addHighlightedKeyValues colours the row at index 2, which here is
            // the row built from getName().
            orderList.add(new BaseKValDto("订单号：\t\t", retrievalDto.getOrderNo()));
            orderList.add(new BaseKValDto("车架号码：", retrievalDto.getVinCode()));
            orderList.add(new BaseKValDto("领用人：\t\t", retrievalDto.getName()));
            addHighlightedKeyValues(binding.llOrder, orderList);

            List<BaseKValDto> infoList = new ArrayList<>();
            infoList.add(new BaseKValDto("车辆型号：", retrievalDto.getCarModel()));
            // getCreateTime is formatted with the pattern yyyy-MM-dd HH:mm:ss before display.
            infoList.add(new BaseKValDto("出库时间：", DateUtils.longToDate(retrievalDto.getCreateTime(),"yyyy-MM-dd HH:mm:ss")));
            addKeyValues(binding.llInfo, infoList);
        }
        setupRecycler();
    }

    /**
     * 设置KEY VALUE
     * @param linearLayout
     * @param dtos
     */
    public final void addKeyValues(LinearLayout linearLayout,List<BaseKValDto> dtos) {
        // Clearing first means a second call replaces the rows instead of adding to them.
        linearLayout.removeAllViews();
        for (int i = 0; i < dtos.size(); i++) {
            BaseKValDto dto = dtos.get(i);
            // Inflated with no parent, so the row is not attached here; addView below attaches it
            // to the given layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            ((TextView)view.findViewById(R.id.tv_key)).setText(dto.getKey());
            ((TextView)view.findViewById(R.id.tv_val)).setText(dto.getVal());
            linearLayout.addView(view);
        }
    }

    public final void addHighlightedKeyValues(LinearLayout linearLayout,List<BaseKValDto> dtos) {
        linearLayout.removeAllViews();
        for (int i = 0; i < dtos.size(); i++) {
            BaseKValDto dto = dtos.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_value, null, false);
            ((TextView)view.findViewById(R.id.tv_key)).setText(dto.getKey());
            TextView txtVal = view.findViewById(R.id.tv_val);
            // Only the third row (index 2) gets the colour; a list with fewer than three entries
            // has no highlighted row.
            if (i == 2) txtVal.setTextColor(ResUtil.getColor(R.color.color_home));
            txtVal.setText(dto.getVal());
            linearLayout.addView(view);
        }
    }


    /**
     * 初始化可申请售后的商品列表
     */
    public final void setupRecycler() {
        // The same adapter class is built with 2 on the reason screen.
        adapter = new AfterSaleGoodsAdapter(1);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.goodsList.setAdapter(adapter);

        if (retrievalDto != null && CollectionsUtils.isNotEmpty(retrievalDto.getDetailList())) {
            List<GoodsBean> avaliable = new ArrayList<>();
            for (GoodsBean goodsBean : retrievalDto.getDetailList()) {
                // Goods already under after-sale are left out, so a record whose goods are all in
                // after-sale shows an empty list.
                if (!goodsBean.isAfterSale()) {
                    avaliable.add(goodsBean);
                }
            }
            if (CollectionsUtils.isNotEmpty(avaliable)) {
                adapter.setItems(avaliable);
            }
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_check) {
                    // The selection flag is kept on the GoodsBean itself, and only the tapped row
                    // is redrawn.
                    AfterSaleApplyGoodsActivity.this.adapter.getItem(position).setSelected(!AfterSaleApplyGoodsActivity.this.adapter.getItem(position).isSelected());
                    AfterSaleApplyGoodsActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void initEventRespone() {

    }

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_submit) {
                // The goods list is filled only when retrievalDto is non-null, so a non-empty
                // selection means retrievalDto is set for the getId call below.
                if (CollectionsUtils.isNotEmpty(adapter.getSelectedGoods())) {
                    // AfterSaleApplyReasonActivity reads these values back under the keys
                    // "orderId" and "goods".
                    ARouter.getInstance().build("/module_home/ui/retrieval/AfterSaleApplyReasonActivity")
                            .withLong("orderId",retrievalDto.getId())
                            .withSerializable("goods", (Serializable) adapter.getSelectedGoods())
                            .navigation();
                } else showNormalToast(ResUtil.getString(R.string.home_text_40));
            }
        }
    }

}
