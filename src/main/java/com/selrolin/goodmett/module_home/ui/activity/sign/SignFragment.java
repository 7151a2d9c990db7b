/*
 * Shows one tab of sign-off orders inside SignActivity, with paging state kept on the activity:
 * requestPage sets SignActivity.isRefresh and pageNo and calls its requestSignList, and bindPage
 * then either replaces or appends rows depending on that same flag. Pull-to-refresh, load-more and
 * each time the tab becomes visible all go through requestPage. Row buttons open the detail
 * screen, the scanner, or a SignDialog that confirms or cancels an order. Those results come back
 * on event keys suffixed with the tab position, so each tab listens only for its own requests and
 * then reloads page 1.
 */
package com.selrolin.goodmett.module_home.ui.activity.sign;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_home.CacheUtils;
import com.selrolin.goodmett.module_home.R;
import com.selrolin.goodmett.module_home.actions.HomeAction;
import com.selrolin.goodmett.module_home.adpater.SignAdapter;
import com.selrolin.goodmett.module_home.databinding.FragmentSignBinding;
import com.selrolin.goodmett.module_home.model.SignBean;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.dialog.SignDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SignFragment extends BaseLazyFragment<HomeAction, FragmentSignBinding> {
    public SignAdapter adapter;
    /**
     * Tab index from the arguments; it picks the SignAdapter mode and suffixes the event keys.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign;
    }


    @Override
    public void init(View view) {

    }

    @Override
    public void initView() {
        super.initView();
        setupList();
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity);
    }


    /**
     * 事件处理
     */
    @Override
    public void initEventRespone() {
        // The key carries this tab's position, matching the key showSignDialog sends, so a sign
        // done in another tab does not trigger this one.
        registerObserver("EVENT_KEY_SIGN_SIGN" + position, Object.class).observe(this, it -> {
            try {
                onSignSuccess();
            } catch (Exception e) {
                loadJson(it);
            }
            // The refresh and load-more indicators are stopped whether handling succeeded or fell
            // back to loadJson.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        registerObserver("EVENT_KEY_SIGN_CANCEL" + position, Object.class).observe(this, it -> {
            try {
                // After a cancel the list reloads from page 1 without a toast, unlike a sign.
                requestPage(true);
            } catch (Exception e) {
                loadJson(it);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public void onFragmentVisble() {
        // Every time the tab becomes visible, the list is reloaded from page 1. A swipe shows the
        // page before it is selected, so the page makes its own tab current first.
        ((SignActivity) mActivity).currentIndex = position;
        requestPage(true);
    }


    /**
     * Keeping position in the arguments lets onCreate read it back, also when the system recreates
     * the fragment.
     */
    public static SignFragment newInstance(int position) {
        SignFragment contentFragment = new SignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }


    public final void onSignSuccess() {
        requestPage(true);
        showNormalToast(ResUtil.getString(R.string.home_sign_text_22));
    }


    public final void showEmptyState(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void bindPage(HttpListPager<SignBean> httpPager) {
        // The flag was set by the latest requestPage on the activity: true replaces the list,
        // false appends to it.
        if (((SignActivity) mActivity).isRefresh) {
            if (CollectionsUtils.isNotEmpty(httpPager.getResult())) {
                showEmptyState(false);
                adapter.setItems(httpPager.getResult());
            } else {
                // Passing null clears the list so an empty first page shows the empty layout
                // instead of old rows.
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            adapter.addData(httpPager.getResult());
            // The empty state depends on the total row count, so an empty later page keeps the
            // rows already shown.
            showEmptyState(adapter.getData().size() == 0);
        }
        finishLoading(httpPager.isHasMore(), adapter.getData().size());
    }

    public final void finishLoading(boolean more, int size) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!more) {
            // Example: 3 rows give a 300 ms delay, 0 rows give 0, and 5 or more are capped at 700
            // ms before the footer is marked as having no more data.
            int delayMillis = size < 5 ? 100 * size : 700;
            binding.refreshLayout.finishLoadMore(delayMillis, true, true);
        }
    }

    /**
     * The parameter name is inverted: true means refresh from page 1, false means fetch the next
     * page.
     */
    public void requestPage(boolean more) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            ((SignActivity) mActivity).isRefresh = more;
            // The page number changes before the request is sent.
            if (more) {
                ((SignActivity) mActivity).pageNo = 1;
            } else {
                ((SignActivity) mActivity).pageNo++;
            }
            ((SignActivity) mActivity).requestSignList();
        } else {
            // Without a network the paging state is left untouched and only the spinners are
            // stopped.
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void setupList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestPage(true);
            }
        });
        // The adapter mode follows the tab position read in onCreate.
        adapter = new SignAdapter(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Status 3 or 4 marks a finished order; the flag is forwarded to both the detail
                // and the scan screens.
                final boolean signFlag = (SignFragment.this.adapter.getItem(position).getStatus() == 3 || SignFragment.this.adapter.getItem(position).getStatus() == 4);
                if (view.getId() == R.id.tv_detail) {
                    ARouter.getInstance()
                            .build("/module_home/ui/sign/SignDetailActivity")
                            .withLong("id", SignFragment.this.adapter.getItem(position).getId())
                            .withBoolean("signFlag", signFlag)
                            .navigation();
                } else if (view.getId() == R.id.tv_cancel) {
                    showSignDialog(0, SignFragment.this.adapter.getItem(position).getId(), SignFragment.this.adapter.getItem(position).getIsLocation());
                } else if (view.getId() == R.id.tv_confirm) {
                    showSignDialog(1, SignFragment.this.adapter.getItem(position).getId(), SignFragment.this.adapter.getItem(position).getIsLocation());
                } else if (view.getId() == R.id.tv_confirm2) {

                    // Any cached value other than "false" counts as a first visit; the flag is
                    // written before the dialog shows, so the explanation appears once even if the
                    // user refuses, and later taps open the scanner directly.
                    if (!"false".equals(CacheUtils.getCache(getContext(), "FIRST_SIGN_UI"))) {
                        CacheUtils.putCache(getContext(), "FIRST_SIGN_UI", "false");
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setMessage("用户需要申请获取摄像机或者文件的权限，以此来进行扫码识别，你同意吗？")
                                .setTitle("申请权限")
                                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ARouter.getInstance()
                                                .build("/module_home/ui/scan/ScanCodeActivity")
                                                .withLong("id", SignFragment.this.adapter.getItem(position).getId())
                                                .withString("scanType", "2")
                                                .withBoolean("signFlag", signFlag)
                                                .navigation();
                                    }
                                })
                                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        builder.show();

                    } else {
                        ARouter.getInstance()
                                .build("/module_home/ui/scan/ScanCodeActivity")
                                .withLong("id", SignFragment.this.adapter.getItem(position).getId())
                                .withString("scanType", "2")
                                .withBoolean("signFlag", signFlag)
                                .navigation();
                    }
                }
            }
        });
    }

    public final void showSignDialog(int type, long id, int isLocation) {
        // Type 1 asks to confirm receipt and sends confirmReplenishOrder; any other type asks to
        // cancel and sends cancelReplenishOrder.
        SignDialog signDialog = new SignDialog(mContext, type, type == 1 ? "是否确定收到商品？" : "确定取消？");
        signDialog.setIsLocation(isLocation);
        signDialog.setConfirmListener(new SignDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (type == 1) {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        // Here position is the fragment's tab field, so the reply arrives on the
                        // key that initEventRespone registered for this tab.
                        getPresenter().confirmReplenishOrder("EVENT_KEY_SIGN_SIGN" + position, id);
                    }
                } else {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        getPresenter().cancelReplenishOrder("EVENT_KEY_SIGN_CANCEL" + position, id);
                    }
                }
                // The dialog closes even when there was no network and nothing was sent.
                signDialog.dismiss();
            }
        });
        signDialog.show();
    }


}
