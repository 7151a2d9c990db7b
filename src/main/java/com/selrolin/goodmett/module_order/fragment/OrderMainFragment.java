/*
 * Lazily loaded order home fragment. init pads the top view to the status bar and attaches a click
 * handler object to the data binding. createPresenter supplies the OrderAction tied to the host
 * activity.
 */
package com.selrolin.goodmett.module_order.fragment;

import android.view.View;

import com.selrolin.goodmett.module_order.R;
import com.selrolin.goodmett.module_order.actions.OrderAction;
import com.selrolin.goodmett.module_order.databinding.OrderFragmentMainBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.syrator.garylianglib.base.BaseLazyFragment;

public class OrderMainFragment extends BaseLazyFragment<OrderAction, OrderFragmentMainBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment_main;
    }

    @Override
    public void init(View view) {
        //设置title高度
        View titleBar = view.findViewById(R.id.top_view);
        //统一设置，顶部高度
        ImmersionBar.with(getActivity()).statusBarDarkFont(true);
        // Sizes the top_view placeholder to the status bar height so content starts below it,
        // using the dark status-bar text set on the line above.
        ImmersionBar.setStatusBarView(getActivity(), titleBar);

        // EventClick currently declares no handlers, so the layout's click bindings have no
        // methods on it to call.
        binding.setEventClick(new EventClick());

    }


    public class EventClick {
    }

    @Override
    public OrderAction createPresenter() {
        // mActivity comes from the base fragment, so the presenter is tied to the hosting
        // activity.
        return new OrderAction(mActivity);
    }

    @Override
    public void initEventRespone() {

    }
}
