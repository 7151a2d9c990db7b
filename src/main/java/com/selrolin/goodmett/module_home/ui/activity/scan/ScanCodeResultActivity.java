/*
 * Lists retrieval records that match a scanned barcode and lets the user return part of one.
 * initView reads the barcode, attaches the adapter and requests the first page. The reply arrives
 * on the EVENT_KEY_HOME_FINISH_LIST observer, which passes it to handleListResult to fill or
 * extend the adapter and settle the refresh layout. An item's operate button opens the after-sale
 * screen, and the adapter's operate callback opens a ReturnDialog whose confirmation calls
 * cancelReceiveOrder. The EVENT_KEY_HOME_CANCEL_OUT reply then shows a toast and requests the list
 * again.
 */
package com.selrolin.goodmett.module_home.ui.activity.scan;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.RetrievalAdapter;
import com.selrolin.goodmett.module_home.databinding.ActivityScanResultBinding;
import com.selrolin.goodmett.module_home.model.GoodsBean;
import com.selrolin.goodmett.module_home.model.RetrievalListDto;
import com.selrolin.goodmett.module_home.widget.ReturnDialog;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.base.MySharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/module_home/ui/scan/ScanCodeResultActivity")
public class ScanCodeResultActivity extends DatabingBaseActivity<HomeAction, ActivityScanResultBinding> {


    public RetrievalAdapter adapter;
    /**
     * Set once from the intent's barcode extra and shown in the header. It is sent as the model
     * parameter of every list request, so it is null there if the extra is absent.
     */
    public String barcode;

    @Override
    public int intiLayout() {
        return R.layout.activity_scan_result;
    }

    @Override
    public HomeAction initAction() {
        return new HomeAction(this);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_HOME_FINISH_LIST", Object.class).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object obData) {
                try {
                    // The cast checks only the HttpListPager class, not its element type. Any
                    // other payload, or an exception thrown while binding, ends in the catch, and
                    // the raw object goes to loadJson.
                    HttpListPager<RetrievalListDto> httpData = (HttpListPager<RetrievalListDto>) obData;
                    handleListResult(httpData);

                } catch (Exception e) {
                    loadJson(obData);
                }
            }
        });

        registerObserver("EVENT_KEY_HOME_CANCEL_OUT", Object.class).observe(this, new androidx.lifecycle.Observer<Object>() {
            @Override
            public void onChanged(Object obData) {
                try {
                    showTipToast("操作成功！");
                    // Requests the list again after a successful return, using whatever pageNo and
                    // isRefresh hold at that moment.
                    requestFinishList();
                } catch (Exception e) {
                    loadJson(obData);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must be read before requestFinishList at the end of this method, because that request
        // sends it as the model parameter.
        barcode = getIntent().getStringExtra("barcode");

        adapter = new RetrievalAdapter(21);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_operate) {
                    // The adapter parameter and the field refer to the same list. The tapped item
                    // is passed whole as a Serializable extra named afterSale.
                    ARouter.getInstance().build("/module_home/ui/retrieval/AfterSaleApplyGoodsActivity")
                            .withSerializable("afterSale", ScanCodeResultActivity.this.adapter.getItem(position))
                            .navigation();
                }
            }
        });

        adapter.setOperateListener(new RetrievalAdapter.OnOperateListener() {
            @Override
            public void onOperate(GoodsBean goods) {
                showReturnDialog(goods);
            }
        });

        binding.topBarLayout.setTitle("退回配件");
        binding.barcodeText.setText(barcode);

        // The first load runs after the adapter is attached, so handleListResult always has an
        // adapter to fill.
        requestFinishList();
    }

    public final void showReturnDialog(final GoodsBean goods) {
        final ReturnDialog dialog = new ReturnDialog(mContext);
        dialog.setTip(ResUtil.getString(R.string.home_text_13));
        dialog.setNote(ResUtil.getString(R.string.home_text_14));
        dialog.setGoods(goods);
        dialog.setReturnListener(new ReturnDialog.OnReturnListener() {
            @Override
            public void onReturn() {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The return quantity is read before dismiss. With no network nothing is sent,
                    // but the dialog still closes.
                    baseAction.cancelReceiveOrder(goods.getId(), dialog.getReturnQuantity());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Sends a paged query with status 2, page size 10, the inherited pageNo, the barcode as model
     * and the stored sid, all as strings. When checkNetwork2 fails nothing is sent, and
     * finishLoading is not reached from this path.
     */
    public final void requestFinishList() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            Map<String, String> map = new HashMap<>();
            map.put("status", String.valueOf(2));
            map.put("pageSize", String.valueOf(10));
            map.put("pageNo", String.valueOf(pageNo));
            map.put("model", barcode);
            map.put("sid", String.valueOf(MySharedPreferencesUtil.getSid(mContext)));
            baseAction.loadRetrievalListByQuery("EVENT_KEY_HOME_FINISH_LIST", map);
        }
    }

    public final void handleListResult(HttpListPager<RetrievalListDto> httpData) {
        // On refresh an empty result clears the adapter and switches to the empty layout.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(httpData.getResult())) {
                adapter.setItems(httpData.getResult());
                setEmptyVisible(false);
            } else {
                adapter.setItems(null);
                setEmptyVisible(true);
            }
            finishLoading(httpData.isHasMore(), adapter.getData().size());
        } else {
            // Appends the next page. When the adapter is still empty afterwards, for example an
            // empty first page, the empty layout shows just as it does for an empty refresh.
            adapter.addData(httpData.getResult());
            setEmptyVisible(adapter.getData().size() == 0);
            finishLoading(httpData.isHasMore(), adapter.getData().size());
        }
    }

    public final void setEmptyVisible(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Ends both the refresh and load-more animations. When no more pages remain, load-more is
     * finished again with a delay of itemSize times 100 below five items, otherwise 700. So 3
     * items give 300, 0 items give 0, and 8 items give 700.
     */
    public final void finishLoading(boolean hasMore, int itemSize) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            int speedTime = 700;
            if (itemSize < 5) {
                speedTime = itemSize * 100;
            }
            binding.refreshLayout.finishLoadMore(speedTime, true, true);
        }
    }
}
