/*
 * Adds pull-to-refresh and push-to-load-more around the paged list. A refresh asks for page 1
 * again, while a push asks for mIndex plus one. Each of them starts a loading animation in the
 * header or footer. Subclasses run their requests through PageListSubscriber, whose end callbacks
 * stop both animations and reset the refresh layout, and whose error callback steps mIndex back.
 */
package com.dalnotra.uicore.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.uicore.R;
import com.dalnotra.uicore.widget.lvblock.LVBlock;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

import org.reactivestreams.Subscription;

/**
 * 说明：分页More
 */
public abstract class UiCorePageListMoreFragment extends UiCorePageListFragment {

    protected SuperSwipeRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ui_core_fragement_more_list;
    }


    private LVBlock mHeaderLVBlock;
    private LVBlock mFooterBlock;
    @Override
    public void initViews(View view) {
        // super.initViews already requests page 1 before mRefreshLayout is looked up, which is why
        // the subscriber callbacks check it for null.
        super.initViews(view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnPullRefreshListener(mRefreshListener);
        mRefreshLayout.setOnPushLoadMoreListener(mLoadMoreListener);

        // Header and footer each get their own inflated loading view, so each has its own LVBlock
        // to start and stop.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_small_loading, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_small_loading, null);
        mHeaderLVBlock = headerView.findViewById(R.id.lvBlock);
        mFooterBlock = footerView.findViewById(R.id.lvBlock);

        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setFooterView(footerView);
    }

    /**
     * Needs initViews to have run, since mRefreshLayout is null before that.
     */
    protected void disableLoadMore() {
        mRefreshLayout.setOnPushLoadMoreListener(null);
        mRefreshLayout.setFooterView(null);
    }

    private SuperSwipeRefreshLayout.OnPullRefreshListener mRefreshListener = new SuperSwipeRefreshLayout.OnPullRefreshListener() {
        @Override
        public void onRefresh() {
            mIndex = 1;
            onLoadMoreData(mIndex);
            // Turns the footer's loading state off while the header refresh runs.
            mRefreshLayout.setLoadMore(false);
            mRefreshLayout.setRefreshing(true);
            mHeaderLVBlock.startAnim();
        }

        @Override
        public void onPullDistance(int distance) {

        }

        @Override
        public void onPullEnable(boolean enable) {

        }
    };

    private SuperSwipeRefreshLayout.OnPushLoadMoreListener mLoadMoreListener = new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The index moves forward before the request; onError moves it back.
            mIndex++;
            onLoadMoreData(mIndex);
            mFooterBlock.startAnim();
        }

        @Override
        public void onPushDistance(int distance) {

        }

        @Override
        public void onPushEnable(boolean enable) {

        }
    };


    /**
     * An inner, non-static class, so it reads and changes the fragment's mIndex and views; onNext
     * is left to subclasses.
     */
    public abstract class PageListSubscriber<T> extends RxSubscriber<T> {

        public PageListSubscriber(Context context) {
            super(context);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Unbounded demand, so the source may emit every item without waiting for further
            // requests.
            s.request(Long.MAX_VALUE);
        }

        /**
         * Trace: a push from page 3 requests page 4, and a failure returns mIndex to 3. A failed
         * refresh at page 1 stays at 1, since the guard never lets the index drop below 1.
         */
        @Override
        public void onError(Throwable e) {
            // A failed page is asked for again by the next push.
            if (mIndex > 1) mIndex--;
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);

                mHeaderLVBlock.stopAnim();
                mFooterBlock.stopAnim();
            }
        }

        @Override
        public void onComplete() {
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);

                mHeaderLVBlock.stopAnim();
                mFooterBlock.stopAnim();
            }
        }
    }


}
