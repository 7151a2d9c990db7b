/*
 * Lets the user set how many of each chosen goods item go into an after-sale request, enter a
 * reason, and submit it. initView reads the order id and goods list sent by
 * AfterSaleApplyGoodsActivity, and setupRecycler starts every item's count at its full after-sale
 * quantity. The minus and plus buttons keep counts between 1 and getAfterSaleQuantity, and a count
 * dialog also sets them. Submit checks the counts, then the reason, then the network, and calls
 * HomeAction.applyAfterSale. The reply arrives as the EVENT_KEY_HOME_AFTER_SALE event, which opens
 * the order list and closes this screen.
 */
package com.selrolin.goodmett.module_home.ui.activity.retrieval;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.AfterSaleGoodsAdapter;
import com.selrolin.goodmett.module_home.databinding.ActivityAfterSaleApplyReasonBinding;
import com.selrolin.goodmett.module_home.model.AfterSalePost;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.UpdateCommonCountDialog;

import java.util.List;

@Route(path = "/module_home/ui/retrieval/AfterSaleApplyReasonActivity")
public class AfterSaleApplyReasonActivity extends DatabingBaseActivity<HomeAction, ActivityAfterSaleApplyReasonBinding> {
    public AfterSaleGoodsAdapter adapter;
    public long orderId;
    public List<GoodsBean> goods ;

    /**
     * intiLayout
     *
     * @return layout结果id
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_after_sale_apply_reason;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initView() {
        binding.topBar.setTitle(ResUtil.getString(R.string.home_text_25));
        binding.setEventClick(new EventClick());
        // Defaults to 0 when the extra is missing.
        orderId = getIntent().getLongExtra("orderId", 0);
        // Null when no "goods" extra is present; the isNotEmpty guard in setupRecycler then leaves
        // the list empty.
        goods = (List<GoodsBean>) getIntent().getSerializableExtra("goods");
        setupRecycler();
    }

    /**
     * 初始化售后商品列表，默认售后数量为可售后数量
     */
    public final void setupRecycler() {
        adapter = new AfterSaleGoodsAdapter(2);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.goodsList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean goods = AfterSaleApplyReasonActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.tv_current_num) {
                    showCountDialog(goods);
                } else if (view.getId() == R.id.iv_sub) {
                    // The decrement stops at 1, so a count of 1 stays 1.
                    if (goods.getAfterSaleNum() > 1) {
                        goods.setAfterSaleNum(goods.getAfterSaleNum() - 1);
                        // Redraws every row, not only the changed one.
                        AfterSaleApplyReasonActivity.this.adapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.iv_add) {
                    // The increment stops at the item's after-sale quantity; with quantity 3, a
                    // count of 3 stays 3.
                    if (goods.getAfterSaleNum() < goods.getAfterSaleQuantity()) {
                        goods.setAfterSaleNum(goods.getAfterSaleNum() + 1);
                        AfterSaleApplyReasonActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        if (CollectionsUtils.isNotEmpty(goods)) {
            for (GoodsBean goodsBean : goods) {
                // Each count starts at its maximum, so quantity 4 gives count 4. This writes into
                // the same GoodsBean objects the adapter then shows.
                goodsBean.setAfterSaleNum(goodsBean.getAfterSaleQuantity());
            }
            adapter.setItems(goods);
        }
    }

    @Override
    public void initEventRespone() {
        // Any payload on this key counts as success; if navigation throws, the payload goes to
        // loadJson instead.
        registerObserver("EVENT_KEY_HOME_AFTER_SALE",Object.class).observe(this, object -> {
            try {
                navigateToOrderList();
            } catch (Exception ex) {
                ex.printStackTrace();
                loadJson(object);
            }
        });
    }

    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.tv_submit) {//提交
                // Counts are checked before the reason, so when both are invalid only the count
                // toast appears.
                if (adapter.hasAllAfterSaleNum()) {
                    if (!StringUtil.isEmpty(binding.reasonInput.getText().toString())) {
                        // With no network the click sends nothing.
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            // The reason is sent as typed, without trimming.
                            AfterSalePost afterSalePost = new AfterSalePost(orderId, binding.reasonInput.getText().toString(), adapter.buildDetailList());
                            ((HomeAction) baseAction).applyAfterSale(afterSalePost);
                        }
                    } else {
                        showNormalToast(ResUtil.getString(R.string.home_text_28));
                    }
                } else {
                    showNormalToast(ResUtil.getString(R.string.home_text_41));
                }
            }
        }
    }

    /**
     * 弹窗选择售后数量
     *
     * @param goodsBean
     */
    public final void showCountDialog(GoodsBean goodsBean) {
        UpdateCommonCountDialog updateCountDialog = new UpdateCommonCountDialog(mContext);
        // The dialog opens at the item's current count, with its after-sale quantity passed as the
        // quantity.
        updateCountDialog.setCount(goodsBean.getAfterSaleNum());
        updateCountDialog.setQuantity(goodsBean.getAfterSaleQuantity());
        updateCountDialog.setConfirmListener(new UpdateCommonCountDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int count) {
                goodsBean.setAfterSaleNum(count);
                adapter.notifyDataSetChanged();
                updateCountDialog.dismiss();
            }
        });
        updateCountDialog.show();
    }

    public final void navigateToOrderList() {
        ARouter.getInstance().build("/module_home/ui/retrieval/OrderListActivity").navigation();
        // Closing this screen means Back from the order list does not return to the submitted
        // form.
        finish();
    }
}
