/*
 * Adds pull-to-refresh and push-to-load-more to the paged list. A pull sets mIndex back to 1 and a
 * push raises it by one; both then call onLoadMoreData and start a loading animation.
 * PageListSubscriber is an inner class that shares mIndex and the views with the activity. When a
 * request ends, it stops both indicators and both animations, and on failure it also steps the
 * page number back. Requests made in a subclass should use it so the indicators stop and mIndex
 * stays consistent.
 */
package com.dalnotra.uicore.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.uicore.R;
import com.dalnotra.uicore.widget.lvblock.LVBlock;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

public abstract class UiCorePageListMoreActivity extends UiCorePageListActivity {

  protected SuperSwipeRefreshLayout mRefreshLayout;
  private LVBlock mHeaderLVBlock;
  private LVBlock mFooterBlock;

  /**
   * The listeners are built with the activity but only touch mRefreshLayout and the animation
   * views when they fire, which is after initViews has assigned them.
   */
  private SuperSwipeRefreshLayout.OnPullRefreshListener mRefreshListener =
      new SuperSwipeRefreshLayout.OnPullRefreshListener() {
        @Override public void onRefresh() {
          mIndex = 1;
          onLoadMoreData(mIndex);
          // Ends any load-more in progress so that only the refresh indicator shows.
          mRefreshLayout.setLoadMore(false);
          mRefreshLayout.setRefreshing(true);
          mHeaderLVBlock.startAnim();
        }

        @Override public void onPullDistance(int distance) {

        }

        @Override public void onPullEnable(boolean enable) {

        }
      };

  private SuperSwipeRefreshLayout.OnPushLoadMoreListener mLoadMoreListener =
      new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
        // Example: after page 2 has loaded, a push sets mIndex to 3 and requests page 3.
        @Override public void onLoadMore() {
          mIndex++;
          onLoadMoreData(mIndex);
          mFooterBlock.startAnim();
        }

        @Override public void onPushDistance(int distance) {

        }

        @Override public void onPushEnable(boolean enable) {

        }
      };

  @Override public int getLayoutId() {
    return R.layout.ui_core_activity_page_list_more;
  }

  @Override public void initViews() {
    super.initViews();
    mRefreshLayout = findViewById(R.id.refreshLayout);
    mRefreshLayout.setOnPullRefreshListener(mRefreshListener);
    mRefreshLayout.setOnPushLoadMoreListener(mLoadMoreListener);
    // The same layout is inflated twice, so the header and the footer each get their own LVBlock.
    View headerView = LayoutInflater.from(this).inflate(R.layout.view_small_loading, null);
    View footerView = LayoutInflater.from(this).inflate(R.layout.view_small_loading, null);
    mHeaderLVBlock = headerView.findViewById(R.id.lvBlock);
    mFooterBlock = footerView.findViewById(R.id.lvBlock);
    mRefreshLayout.setHeaderView(headerView);
    mRefreshLayout.setFooterView(footerView);
  }

  /**
   * Non-static, so it reads and changes the activity's mIndex and views.
   */
  public abstract class PageListSubscriber<T> extends RxSubscriber<T> {

    public PageListSubscriber(Context context, boolean showDialog) {
      super(context, showDialog);
    }

    /**
     * Example: a failed request for page 4 sets mIndex back to 3. A failed refresh leaves mIndex
     * at 1, because of the guard.
     */
    @Override public void onError(Throwable e) {
      super.onError(e);
      // A failed page is asked for again by the next push.
      if (mIndex > 1) mIndex--;

      if (mRefreshLayout != null) {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
        mHeaderLVBlock.stopAnim();
        mFooterBlock.stopAnim();
      }
    }

    /**
     * On success mIndex is left unchanged; the indicators and animations are stopped the same way
     * as on error.
     */
    @Override public void onComplete() {
      super.onComplete();
      if (mRefreshLayout != null) {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
        mHeaderLVBlock.stopAnim();
        mFooterBlock.stopAnim();
      }
    }
  }
}
