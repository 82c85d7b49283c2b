/*
 * Base fragment that inflates a subclass layout, wires an optional toolbar, and turns the
 * user-visible hint into first-visible and visibility-change callbacks. onCreateView sets bundle
 * and spUtils, then runs initData, initToolbar and initViews in that order. Visibility state lives
 * in isFirstVisible, isFragmentVisible and rootView. setUserVisibleHint ignores hints until
 * onViewCreated has stored rootView, and onViewCreated handles a hint that was already true.
 * onCreate and onDestroy reset that state, and onDestroyView drops any EventBus registration made
 * by registerEventBus.
 */
package com.dalnotra.uicore.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnotra.uicore.R;
import com.dalnotra.uicore.ui.UiCoreConstans;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class UiCoreBaseFragment extends Fragment implements UiCoreConstans{

    private static final String TAG = "UiCoreBaseFragment";

    /**
     * Set from getArguments() in onCreateView, so it is null until the view is first created.
     */
    public Bundle bundle;
    SharedPreferencesUtils spUtils;


    private boolean isReuseView;    //是否重用view
    private View rootView;          //缓存Fragment View

    /**
     * 是否第一次可见
     */
    private boolean isFirstVisible;

    /**
     * Fragment当前状态是否可见
     * Current state of the Fragment is visible
     */
    private boolean isFragmentVisible;
    protected Toolbar toolbar;
    private TextView tvTitle;


    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化View
     */
    public abstract void initViews(View view);

    /**
     * Trace for a pager moving away and back: true gives onFragmentFirstVisible then
     * onFragmentVisibleChange(true); false gives onFragmentVisibleChange(false); true again gives
     * only onFragmentVisibleChange(true). A false hint while already hidden fires nothing because
     * of the isFragmentVisible check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints arriving before the view exists are dropped here; onViewCreated reads
        // getUserVisibleHint once rootView is set.
        if (rootView == null) {
            return;
        }
        //判断Fragment可见状态的变化
        if (isFirstVisible && isVisibleToUser) {   //可见但是并没有加载过，true!
            onFragmentFirstVisible();       //滑到该Fragment是首次显示
            isFirstVisible = false;
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    protected void onFragmentFirstVisible(){

    }

    protected void onFragmentVisibleChange(boolean visible){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);//这里不会把view交给容器View
        spUtils = new SharedPreferencesUtils();
        bundle = getArguments();
        // spUtils and bundle are already set for initData, and initViews runs after initData so
        // views can be filled from what it prepared.
        initData();
        initToolbar(view);
        initViews(view);
        return view;
    }

    /**
     * Layouts without a toolbar leave toolbar and tvTitle null, which makes both showTitle methods
     * do nothing.
     */
    protected void initToolbar(View view) {
        toolbar = view.findViewById(R.id.toolsBar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation click closes the whole host activity, not only this fragment.
                    getActivity().finish();
                }
            });
            tvTitle = toolbar.findViewById(R.id.tvTitle);
        }
    }

    protected void showTitle(int toolbarTitle) {
        if (tvTitle != null) {
            tvTitle.setText(toolbarTitle);
        }
    }

    protected void showTitle(String toolbarTitle) {
        if (tvTitle != null) {
            tvTitle.setText(toolbarTitle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view after onCreate or onDestroy is cached and checked for visibility; a
        // later view in the same instance skips the callbacks, and super then receives the cached
        // rootView when reuse is on, otherwise the new view.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()){
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(isReuseView? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        initVariable();
    }

    /**
     * Run from onCreate and onDestroy so a created-again instance starts a fresh first-visible
     * cycle with view reuse on.
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /**
     * 设置是否使用 view 的复用，默认开启
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }


    /**
     * Fragment当前是否处理可见状态
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected void showToast(int msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The isRegistered check makes a repeated call do nothing; onDestroyView ends the
     * registration, so a recreated view must register again.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
