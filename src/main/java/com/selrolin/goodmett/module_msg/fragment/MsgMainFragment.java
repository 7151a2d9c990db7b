package com.selrolin.goodmett.module_msg.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.goodmett.module_msg.R;
import com.selrolin.goodmett.module_msg.actions.MsgAction;
import com.selrolin.goodmett.module_msg.databinding.MsgFragmentMainBinding;
import com.selrolin.goodmett.module_msg.model.ReadStatusDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.adapter.TabAdapter;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.Tabdto;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MsgMainFragment extends BaseLazyFragment<MsgAction, MsgFragmentMainBinding> {

    public List<String> titles = new ArrayList<>();
    public int currentIndex = 0;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public TabAdapter tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.msg_fragment_main;
    }

    @Override
    public void init(View view) {
        View topView = view.findViewById(R.id.top_view);
        ImmersionBar.with(getActivity()).statusBarDarkFont(true);
        ImmersionBar.setStatusBarView(getActivity(), topView);
        binding.setEventClick(new EventClick());
        binding.topBarLayout.getIvBack().setVisibility(View.GONE);
        binding.topBarLayout.setTitle(ResUtil.getString(R.string.msg_text_1));
        List<Tabdto> tabLabelDtos = new ArrayList<>();
        titles.add(ResUtil.getString(R.string.msg_text_2));
        titles.add(ResUtil.getString(R.string.msg_text_3));

        for (int i = 0; i < titles.size(); i++) {
            tabLabelDtos.add(new Tabdto(titles.get(i), DensityUtil.dpToPx(30)));
            fragments.add(MsgContentFragment.newInstance(i + 1));
        }
        tabAdapter = new TabAdapter(tabLabelDtos, 2);
        binding.tabRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.tabRv.setAdapter(tabAdapter);
        binding.viewPage.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                binding.tabRv.smoothScrollToPosition(position);
                tabAdapter.setIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                binding.viewPage.setCurrentItem(position);
            }
        });
        tabAdapter.setIndex(currentIndex);
        binding.viewPage.setCurrentItem(currentIndex);
        binding.tabRv.smoothScrollToPosition(currentIndex);
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MSG_READ_STATUS", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                try {
                    showUnreadCount((ReadStatusDto) object);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(object);
                }
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        requestUnread();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        requestUnread();
    }

    @Override
    public MsgAction createPresenter() {
        return new MsgAction(mActivity);
    }

    public class EventClick {

    }

    public final void requestUnread() {
        if (CheckNetwork.checkNetwork2(mContext))
            getPresenter().loadReadStatus();
    }

    public final void showUnreadCount(ReadStatusDto dto) {
        if (tabAdapter != null && CollectionsUtils.isNotEmpty(tabAdapter.getData())) {
            tabAdapter.getData().get(1).setTabCont(dto.getNumber());
            tabAdapter.notifyDataSetChanged();
        }
    }

}
