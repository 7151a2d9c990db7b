/*
 * Fragment base that inflates its binding and creates and attaches a presenter before the subclass
 * hooks run, so init(root), initView() and initEventRespone() can all use it. Resume and
 * visible-hint changes both go through dispatchVisible to give the first-shown and shown
 * callbacks. A presenter that reports no login opens DatabingBaseActivity.LOGIN_PATH, and the
 * toasts use the context saved at attach.
 */
package com.syrator.garylianglib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.telvedor.retrofitnet.lib.listener.callback.BaseView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment base with data binding. onFragmentFirst() runs when the fragment is first shown,
 * onFragmentVisble() each time it is shown (the first time too).
 */
public abstract class BaseLazyFragment<A extends BaseAction, B extends ViewDataBinding> extends RxFragment
        implements BaseView {
    public B binding;
    public A presenter;
    public RxAppCompatActivity mActivity;
    public Context mContext;
    public int width;
    public Map<String, String> map = new HashMap<>();
    /**
     * Never reset, so onFragmentFirst runs once per fragment instance even if its view is created
     * again.
     */
    public boolean isFirst = true;

    public abstract int getLayoutId();

    public abstract A createPresenter();

    public abstract void init(View view);

    public abstract void initEventRespone();

    public void initView() {
    }

    public void onFragmentFirst() {
    }

    public void onFragmentVisble() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an RxAppCompatActivity, or this cast throws.
        mActivity = (RxAppCompatActivity) getActivity();
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        width = DensityUtil.getScreenWidth(mContext);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setNoLoginListener(() -> ARouter.getInstance().build(DatabingBaseActivity.LOGIN_PATH).navigation());
        }
        init(binding.getRoot());
        initView();
        initEventRespone();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint() stays true unless something sets it false, so a fragment outside a
        // pager dispatches on each resume.
        if (getUserVisibleHint()) dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a resumed fragment dispatches here; one made visible before it resumes dispatches
        // from onResume instead.
        if (isVisibleToUser && isResumed()) dispatchVisible();
    }

    public void dispatchVisible() {
        // In a pager, the first time a page is shown it gets onFragmentFirst and then
        // onFragmentVisble; swiped away and back, it gets only onFragmentVisble.
        if (isFirst) {
            isFirst = false;
            onFragmentFirst();
        }
        onFragmentVisble();
    }

    public A getPresenter() {
        return presenter;
    }

    public <T> LiveBus.BusLiveData<T> registerObserver(String key, Class<T> type) {
        return LiveBus.getDefault().subscribe(key, type);
    }

    public void loadJson(Object object) {
        L.e(getClass().getSimpleName(), "loadJson: " + object);
    }

    public void putMap(String key, Object value) {
        // Stores String.valueOf(value), so null becomes the text null, and a repeated key replaces
        // the old value.
        map.put(key, String.valueOf(value));
    }

    @Override
    public void onShowTipToast(String message) {
        showTipToast(message);
    }

    public void showTipToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showNormalToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
