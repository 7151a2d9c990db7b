package com.selrolin.goodmett.module_msg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_msg.R;
import com.selrolin.goodmett.module_msg.actions.MsgAction;
import com.selrolin.goodmett.module_msg.adapter.MsgAdapter;
import com.selrolin.goodmett.module_msg.databinding.FragmentMsgContentBinding;
import com.selrolin.goodmett.module_msg.model.NoticeListDto;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.Public;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MsgContentFragment extends BaseLazyFragment<MsgAction, FragmentMsgContentBinding> {

    public int position;
    public int page = 1;

    public MsgAdapter adapter;

    public boolean refreshing = true;
    public int clickPosition;
    public NoticeListDto currentNotice;

    @Override
    public void init(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_content;
    }

    @Override
    public void initEventRespone() {
        //公告列表
        registerObserver("EVENT_KEY_MSG_NOTICE_LIST" + position, Object.class).observe(this, o -> {
            try {
                onListLoaded((HttpListPager<NoticeListDto>) o);
            } catch (Exception e) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                e.printStackTrace();
                loadJson(o);
            }
        });
        //修改公告状态
        registerObserver("EVENT_KEY_MINE_NOTICE_MODIFY_STATUS" + position, Object.class).observe(this, o -> {
            try {
                Gson gson = new Gson();
                BaseResultEntity modifyResponse = gson.fromJson(o.toString(), new TypeToken<BaseResultEntity>() {
                }.getType());
                handleItemClick();
            } catch (Exception e) {
                e.printStackTrace();
                loadJson(o);
            }
        });

        registerObserver("MSG_TAG", Integer.class).observe(this, integer -> refreshIfPending());
    }

    @Override
    public void initView() {
        super.initView();
        initList();
    }

    @Override
    public MsgAction createPresenter() {
        return new MsgAction(mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
        }
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        refresh(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        refreshIfPending();
    }

    public final void refreshIfPending() {
        if (position == 1 && Public.noticeRefresh) {
            refresh(true);
            Public.noticeRefresh = false;
        }
        if (position == 2 && Public.msgRefresh) {
            refresh(true);
            Public.msgRefresh = false;
        }
    }

    public static MsgContentFragment newInstance(int position) {
        MsgContentFragment fragment = new MsgContentFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    public final void showEmptyState(boolean isEmpty) {
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public final void initList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(true);
            }
        });
        adapter = new MsgAdapter(position);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                currentNotice = MsgContentFragment.this.adapter.getItem(position);
                if (MsgContentFragment.this.position == 2) {
                    loadDetail(currentNotice.getId());
                } else {
                    Postcard mPostCard = ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity");
                    mPostCard.withInt("type", 5);
                    mPostCard.withLong("id", currentNotice.getId());
                    mPostCard.withString("title", getString(R.string.news_title_1));
                    mPostCard.navigation();
                }
            }
        });
    }

    public final void onListLoaded(HttpListPager<NoticeListDto> result) {
        if (refreshing) {
            if (CollectionsUtils.isNotEmpty(result.getResult())) {
                showEmptyState(false);
                adapter.setItems(result.getResult());
            } else {
                adapter.setItems(null);
                showEmptyState(true);
            }
        } else {
            adapter.addItems(result.getResult());
            showEmptyState(adapter.getData().size() == 0);
        }
        finishLoading(result.isHasMore(), adapter.getData().size());
    }

    public final void finishLoading(boolean hasMore, int dataSize) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMore) {
            int delay = dataSize < 5 ? dataSize * 100 : 700;
            binding.refreshLayout.finishLoadMore(delay, true, true);
        }
    }

    public final void loadDetail(long id) {
        if (CheckNetwork.checkNetwork2(mActivity))
            getPresenter().modifyNoticeStatus(position, id);
    }

    public final void handleItemClick() {
        currentNotice = adapter.getItem(clickPosition);
        if (currentNotice == null) return;
        if (currentNotice.getStatus() == 1) {
            currentNotice.setStatus(0);
        }
        switch (currentNotice.getType()) {
            case 0:
                Postcard mPostCard = ARouter.getInstance().build("/module_mine/ui/activity/setting/WebActivity");
                mPostCard.withInt("type", 5);
                mPostCard.withLong("id", currentNotice.getId());
                mPostCard.withString("title", "公告详情");
                mPostCard.navigation();
                break;
            case 1:
                mPostCard = ARouter.getInstance().build("/module_home/ui/sign/SignActivity");
                mPostCard.withInt("index", 1);
                mPostCard.navigation();
                break;
            case 2:
                mPostCard = ARouter.getInstance().build("/module_home/ui/sign/SignActivity");
                mPostCard.withInt("index", 2);
                mPostCard.navigation();
                break;
            case 3:
                ARouter.getInstance().build("/module_mine/ui/activity/shop/OrderActivity").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/module_home/ui/callout/CallOutConfirmActivity").navigation();
                break;
            case 5:
                ARouter.getInstance().build("/module_mine/ui/activity/integral/IntegralActivity").navigation();
                break;
            case 6:
                ARouter.getInstance().build("/module_mine/ui/activity/bill/BillActivity").navigation();
                break;
            case 7:
                ARouter.getInstance().build("/module_home/ui/retrieval/OrderListActivity").navigation();
                break;
            case 8:
                mPostCard = ARouter.getInstance().build("/module_home/ui/sign/SignDetailActivity");
                mPostCard.withLong("id", currentNotice.getId());
                mPostCard.withBoolean("signFlag", true);
                mPostCard.navigation();
                break;
        }
        adapter.notifyDataSetChanged();
    }

    public void refresh(boolean isPullDown) {
        if (CheckNetwork.checkNetwork2(mContext)) {
            refreshing = isPullDown;
            if (refreshing) {
                page = 1;
            } else {
                page++;
            }
            requestList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void requestList() {
        if (CheckNetwork.checkNetwork2(mContext))
            getPresenter().loadNoticeList(position, page);
    }
}
