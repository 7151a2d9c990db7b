/*
 * Searches shelf goods page by page using the typed text. The refresh layout's refresh and
 * load-more callbacks call requestData, which sets pageNo and isRefresh and sends the query
 * through the action. The page comes back on the EVENT_KEY_MINE_SHELVES_SEARCH observer to
 * onGoodsPage, which replaces or appends adapter items. The keyboard's search key and opening the
 * screen both start an auto refresh, so each new query starts from page one.
 */
package com.selrolin.goodmett.module_mine.ui.activity.shelves;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.ShelevsGoodsAdapter;
import com.selrolin.goodmett.module_mine.databinding.ActivityShelvesSearchBinding;
import com.selrolin.goodmett.module_mine.model.ShelvesGoodsDto;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Paged search over shelves goods, using the text of searchInput as the condition.
 */
@Route(path = "/module_mine/ui/activity/shelves/ShelvesSearchActivity")
public class ShelvesSearchActivity extends DatabingBaseActivity<MineAction, ActivityShelvesSearchBinding> {

    public ShelevsGoodsAdapter goodsAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_shelves_search;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_SHELVES_SEARCH", Object.class).observe(this, o -> {
            try {
                // Only the HttpListPager type is checked; any other payload throws and is handed
                // to loadJson.
                HttpListPager<ShelvesGoodsDto> goodsDtoHttpListPager = (HttpListPager<ShelvesGoodsDto>) o;
                onGoodsPage(goodsDtoHttpListPager);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action restarts the search. Returning false leaves the key event
                // to the view's default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new ShelevsGoodsAdapter(width, 1);
        binding.recyclerView.setAdapter(goodsAdapter);

        // Runs a first search as the screen opens, using whatever text searchInput holds, possibly empty.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * true hides the list recyclerView and shows layoutNull.
     */
    public final void setEmptyVisible(boolean isVisible) {
        binding.recyclerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    public final void finishLoading(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (!hasMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public final void requestData(boolean isRefresh) {
        hideInput();
        // With a network, refresh resets pageNo to 1 and load-more raises it by one. Without a
        // network both spinners stop and pageNo stays unchanged.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo += 1;
            }

            fetchSearchResults();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void onGoodsPage(HttpListPager<ShelvesGoodsDto> goodsDtoHttpListPager) {
        // Spinners stop before the list changes here. The empty view depends only on refresh
        // results, so a load-more that adds nothing leaves the view as it is.
        finishLoading(goodsDtoHttpListPager.isHasMore());
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(goodsDtoHttpListPager.getResult())) {
                setEmptyVisible(false);
                goodsAdapter.setItems(goodsDtoHttpListPager.getResult());
            } else {
                goodsAdapter.setItems(null);
                setEmptyVisible(true);
            }
        } else {
            goodsAdapter.addData(goodsDtoHttpListPager.getResult());
        }

    }

    public final void fetchSearchResults() {
        // The condition is read from searchInput on each page. Text edited without pressing search
        // is therefore used by the next load-more, while pageNo keeps counting from the earlier
        // query.
        map = new HashMap<>();
        putMap("pageNo", pageNo);
        putMap("pageSize", pageSize);
        putMap("condition", binding.searchInput.getText().toString());

        baseAction.searchShelves(map);
    }

}
