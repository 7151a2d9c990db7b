/*
 * Shows shelf goods in three linked levels: a horizontal row of tabs, the line numbers of the
 * selected tab, and a paged goods list for the selected line. Each onResume asks the action for
 * the tab list, and the answer arrives on the EVENT_KEY_MINE_SHELVES_LIST observer, which parses
 * it and passes the tabs to showShelves. Choosing a tab or a line ends in applyLineNumList or the
 * line click handler, which set lineNum and lineId and call requestData. requestData sets the
 * inherited pageNo and isRefresh fields before fetchDetail sends them, and the page comes back on
 * the EVENT_KEY_MINE_SHELVES_DETAIL observer to onGoodsPage. That handler must read the isRefresh
 * value written by the request that produced the page.
 */
package com.selrolin.goodmett.module_mine.ui.activity.shelves;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_mine.R;
import com.selrolin.goodmett.module_mine.actions.MineAction;
import com.selrolin.goodmett.module_mine.adapter.ShelevsGoodsAdapter;
import com.selrolin.goodmett.module_mine.adapter.ShelvesLineNumAdapter;
import com.selrolin.goodmett.module_mine.databinding.ActivityMineShelvesBinding;
import com.selrolin.goodmett.module_mine.model.ShelvesGoodsDto;
import com.selrolin.goodmett.module_mine.model.ShelvesParDto;
import com.selrolin.goodmett.module_mine.widget.ShelvesTabAdapter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/module_mine/ui/activity/shelves/MineShelvesActivity")
public class MineShelvesActivity extends DatabingBaseActivity<MineAction, ActivityMineShelvesBinding> {

    /**
     * Each tab item carries its own line-number list, and the selected line decides which goods
     * are loaded.
     */
    public ShelvesTabAdapter tabAdapter;
    public ShelvesLineNumAdapter lineNumAdapter;
    public ShelevsGoodsAdapter goodsAdapter;

    /**
     * lineNum and lineId name the selected line; fetchDetail sends them with every goods page
     * request, so they must be set before requestData runs.
     */
    public String lineNum;
    public long lineId;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the tabs every time the screen returns to the foreground; a successful non-empty
        // answer selects tab 0 and its first line again and reloads goods from page one.
        baseAction.loadShelvesList();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_mine_shelves;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_SHELVES_LIST", Object.class).observe(this, o -> {
            try {
                // The payload is turned back into text and parsed as ShelvesParDto; result 1
                // counts as success, and any other value shows msg as a toast.
                ShelvesParDto parDto = new Gson().fromJson(o.toString(), new TypeToken<ShelvesParDto>() {
                }.getType());
                if (parDto.getResult() == 1) {
                    showShelves(parDto.getData());
                } else {
                    showNormalToast(parDto.getMsg());
                }
            } catch (Exception e) {
                // Any parse or display failure is logged and the raw payload is handed to
                // loadJson.
                Log.e("信息", e.getMessage());
                loadJson(o);
            }
        });
        registerObserver("EVENT_KEY_MINE_SHELVES_DETAIL", Object.class).observe(this, o -> {
            try {
                // The cast checks only for HttpListPager, not its element type; any other payload
                // type throws here and goes to loadJson.
                HttpListPager<ShelvesGoodsDto> goodsDtoHttpListPager = (HttpListPager<ShelvesGoodsDto>) o;
                onGoodsPage(goodsDtoHttpListPager);
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }


    @Override
    public void initView() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                 .build("/module_mine/ui/activity/shelves/ShelvesSearchActivity")
                 .navigation();
            }
        });
        // Pull-to-refresh restarts the selected line at page one, while load-more asks for the
        // next page of the same line.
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

        tabAdapter = new ShelvesTabAdapter();
        binding.rvTab.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped tab and replaces the line list with its lines, which selects
                // that tab's first line and reloads goods.
                tabAdapter.setIndex(position);
                ShelvesParDto.DataBean dataBean = tabAdapter.getData().get(position);
                applyLineNumList(dataBean.getLineNumList());
            }
        });

        binding.rvLineNum.setLayoutManager(new LinearLayoutManager(mContext));
        lineNumAdapter = new ShelvesLineNumAdapter();
        binding.rvLineNum.setAdapter(lineNumAdapter);
        lineNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a line stores its lineNum and id, then reloads goods from page one.
                lineNumAdapter.selectLine(position);
                ShelvesParDto.LineNumListBean lineNumListBean = lineNumAdapter.getData().get(position);
                lineNum = lineNumListBean.getLineNum();
                lineId = lineNumListBean.getId();
                requestData(true);
            }
        });

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new ShelevsGoodsAdapter(width);
        binding.rvGoods.setAdapter(goodsAdapter);
    }


    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    public final void showShelves(List<ShelvesParDto.DataBean> data) {
        // Null or empty data hides the whole content area and shows layoutNull, leaving the old
        // tabs and lines in their adapters.
        if (CollectionsUtils.isEmpty(data)) {
            setEmptyVisible(true);
            return;
        }
        setEmptyVisible(false);
        // Tab 0 is marked, and then the first tab's lines drive the line list and the first goods
        // request.
        tabAdapter.setIndex(0);
        Log.e("xx", "data:" + data.size());
        tabAdapter.setNewData(data);
        applyLineNumList(data.get(0).getLineNumList());
    }

    /**
     * true hides llContent and shows layoutNull.
     */
    public final void setEmptyVisible(boolean isVisible) {
        binding.llContent.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.layoutNull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void applyLineNumList(List<ShelvesParDto.LineNumListBean> lineNumListBeans) {
        // An empty line list shows the empty layout and returns early, so lineNum and lineId keep
        // the previous line's values.
        if (CollectionsUtils.isEmpty(lineNumListBeans)) {
            setEmptyVisible(true);
            return;
        }
        setEmptyVisible(false);
        // The line beans are changed in place: every flag is cleared and only the first is set, so
        // exactly one line shows as selected. For lines A, B, C this selects A, copies its lineNum
        // and id, and asks for page 1 of A's goods.
        for (int i = 0; i < lineNumListBeans.size(); i++) {
            lineNumListBeans.get(i).setSelected(false);
        }
        lineNumListBeans.get(0).setSelected(true);
        lineNumAdapter.setNewData(lineNumListBeans);
        lineNum = lineNumListBeans.get(0).getLineNum();
        lineId = lineNumListBeans.get(0).getId();
        requestData(true);
    }

    /**
     * true means no goods: it hides refreshLayout and shows layoutGoodsNull.
     */
    public final void setListVisible(boolean isVisible) {
        binding.refreshLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.layoutGoodsNull.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void fetchDetail() {
        // A new map replaces the inherited one each time; pageNo, pageSize and lineNum go through
        // putMap, while id is added directly as decimal text, so lineId 42 is sent as "42".
        map = new HashMap<>();
        putMap("pageNo", pageNo);
        putMap("pageSize", pageSize);
        putMap("lineNum", lineNum);
        map.put("id", "" + lineId);

        baseAction.loadShelvesDetail(map);
    }

    public final void requestData(boolean isRefresh) {
        hideInput();
        // With a network, isRefresh is stored for onGoodsPage and the page is set: a refresh
        // resets pageNo to 1, and load-more moves it up by one, e.g. from 2 to 3. Without a
        // network both spinners just stop and pageNo is left as it was.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo += 1;
            }

            fetchDetail();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void onGoodsPage(HttpListPager<ShelvesGoodsDto> goodsDtoHttpListPager) {
        // A refresh replaces the list, or clears it and shows layoutGoodsNull when the page is
        // empty. A load-more appends and shows the empty view only if the adapter still holds no
        // items.
        if (isRefresh) {
            if (CollectionsUtils.isNotEmpty(goodsDtoHttpListPager.getResult())) {
                setListVisible(false);
                goodsAdapter.setItems(goodsDtoHttpListPager.getResult());
            } else {
                goodsAdapter.setItems(null);
                setListVisible(true);
            }
        } else {
            goodsAdapter.addData(goodsDtoHttpListPager.getResult());
            setListVisible(goodsAdapter.getData().size() == 0);
        }

        // Spinners stop only after the list has been updated.
        finishLoading(goodsDtoHttpListPager.isHasMore());
    }

    /**
     * Stops both spinners; when hasMore is false it also marks the footer as having no more data,
     * so load-more stops firing until the footer is reset.
     */
    public final void finishLoading(boolean hasMore) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (!hasMore){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
