/*
 * Two-pane category browser: the left list holds the distinct titles of the fixed image resources
 * and the right three-column grid holds the images of one title. initData reads all resources,
 * keeps each title once in first-seen order and loads the first title's images, then fills both
 * adapters on the main thread. Tapping a title runs refreshData, which queries that title's images
 * on an io thread and replaces the grid, and 100 ms later scrolls the left list to bring the
 * tapped title toward the middle. An UpdateHomeDataEvent reruns initData.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnotra.core.bean.Bag;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.DefalutCompleteFlowable;
import com.dalnotra.mall.ui.activity.NewSearchActivity;
import com.dalnotra.mall.ui.adapter.GoodsTypeLeftAdapter;
import com.dalnotra.mall.ui.adapter.GoodsTypeRightAdapter;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.dbhelper.ImageResourceDBHelper;
import com.dalnotra.mall.ui.bean.event.UpdateHomeDataEvent;
import com.dalnotra.mall.ui.widget.ScrollSpeedLinearLayoutManger;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.uicore.ui.fragment.UiCoreBaseFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixGoodTypsFragement extends UiCoreBaseFragment {


    private LinearLayout llSearch;
    private RecyclerView rvRight;
    private RecyclerView rvLeft;
    private GoodsTypeLeftAdapter mGoodsTypeLeftAdapter;
    private GoodsTypeRightAdapter mGoodsTypeRightAdapter;


    public FixGoodTypsFragement() {
    }


    public void initViews(View view) {
        llSearch = view.findViewById(R.id.llSearch);
        rvRight = view.findViewById(R.id.rvRight);
        rvLeft = view.findViewById(R.id.rvLeft);
        mGoodsTypeLeftAdapter = new GoodsTypeLeftAdapter(getActivity());
        mGoodsTypeRightAdapter = new GoodsTypeRightAdapter(getActivity());
        rvLeft.setLayoutManager(new ScrollSpeedLinearLayoutManger(getActivity()));
        rvRight.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvLeft.setAdapter(mGoodsTypeLeftAdapter);
        rvRight.setAdapter(mGoodsTypeRightAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(rvRight, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        OverScrollDecoratorHelper.setUpOverScroll(rvLeft, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), NewSearchActivity.class.getSimpleName());
            }
        });

        mGoodsTypeLeftAdapter.setOnItemClick(new UiCoreAdapter.OnItemClick<String>() {
            @Override
            public void onItemClick(final String title, final int position) {
                refreshData(title);
                // 将点击的条目尽量滚动到列表中间
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cast holds only while rvLeft's layout manager, set in initViews, is
                        // a LinearLayoutManager.
                        LinearLayoutManager manager = (LinearLayoutManager) rvLeft.getLayoutManager();
                        int firstPosition = manager.findFirstVisibleItemPosition();
                        int lastPosition = manager.findLastVisibleItemPosition();
                        // The window is read at run time; middlePosition is its centre, e.g.
                        // visible 10 to 20 gives 15.
                        int middlePosition = (firstPosition + lastPosition) / 2;
                        int count = rvLeft.getAdapter().getItemCount();
                        // Above the middle the target moves up by the tapped item's distance from
                        // the middle: visible 10 to 20 and a tap on 12 gives 10 - 15 + 12 = 7;
                        // when the target would not be above 0 the list goes to the top instead.
                        if (position < middlePosition) {
                            if (
                                    firstPosition > middlePosition - position)
                                rvLeft.smoothScrollToPosition(firstPosition - middlePosition + position);
                            else
                                rvLeft.smoothScrollToPosition(0);

                        } else {
                            // At or below the middle the target moves down the same way, e.g. a
                            // tap on 18 with visible 10 to 20 gives 20 + 18 - 15 = 23, capped at
                            // the last index count - 1.
                            if ((count - 1 > position - middlePosition + lastPosition)) {
                                rvLeft.smoothScrollToPosition(lastPosition + position - middlePosition);
                            } else
                                rvLeft.smoothScrollToPosition(count - 1);
                        }

                    }
                }, 100);

            }
        });
        // Both lists load right away, and registerEventBus is called only after the adapters and
        // listeners are in place.
        initData();
        registerEventBus();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_good_typs;
    }

    /**
     * Each call starts an independent query; its emitted list replaces the grid content through
     * clear, addList and notifyDataSetChanged on the main thread.
     */
    private void refreshData(final String title) {
        Flowable.create(new FlowableOnSubscribe<List<ImageResource>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ImageResource>> e) throws Exception {
                e.onNext(ImageResourceDBHelper.getFixImageResource(title));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageResource>>() {
                    @Override
                    public void accept(List<ImageResource> imageResources) throws Exception {

                        mGoodsTypeRightAdapter.clear();
                        mGoodsTypeRightAdapter.addList(imageResources);
                        mGoodsTypeRightAdapter.notifyDataSetChanged();
                    }
                });
        // onReciveChange runs as soon as the query is started, before its result reaches the grid,
        // since the query is asynchronous; it is empty here.
        onReciveChange();
    }

    public void onReciveChange() {
    }

    @Override
    public void initData() {
        // Without subscribeOn, the map step, including the first title's image query, runs on
        // whatever thread emits the resource list; only the adapter update is moved to the main
        // thread.
        ImageResourceDBHelper.getFixImageResourceAsFlowable()
                .map(new Function<List<ImageResource>, Bag<List<String>, List<ImageResource>>>() {


                    @Override
                    public Bag<List<String>, List<ImageResource>> apply(List<ImageResource> imageResources) throws Exception {
                        List<String> titles = new ArrayList<>();

                        // Duplicates are dropped in first-seen order, e.g. titles A, B, A, C
                        // become A, B, C; the contains check makes this quadratic in the number of
                        // resources.
                        for (ImageResource imageResource : imageResources) {
                            if (!titles.contains(imageResource.getTitle())) {
                                titles.add(imageResource.getTitle());
                            }
                        }
                        // On first load the grid shows the images of the first title, or none
                        // while the table holds no titles.
                        List<ImageResource> images = titles.isEmpty() ? new ArrayList<ImageResource>() : ImageResourceDBHelper.getFixImageResource(titles.get(0));
                        return new Bag<>(titles, images);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefalutCompleteFlowable<Bag<List<String>, List<ImageResource>>>() {
                    @Override
                    public void onNext(Bag<List<String>, List<ImageResource>> listListBag) {


                        // Both adapters are cleared before adding, so a reload replaces the lists
                        // instead of appending; the tag holds the titles and the body the first
                        // title's images.
                        mGoodsTypeLeftAdapter.clear();
                        mGoodsTypeLeftAdapter.addList(listListBag.getTag());
                        mGoodsTypeRightAdapter.clear();
                        mGoodsTypeRightAdapter.addList(listListBag.getBody());
                        mGoodsTypeLeftAdapter.notifyDataSetChanged();
                        mGoodsTypeRightAdapter.notifyDataSetChanged();
                    }


                });

    }


    public static UiCoreBaseFragment newInstance() {
        return new FixGoodTypsFragement();
    }


    /**
     * Delivered on the main thread; each event reruns initData, which starts a new subscription to
     * the resource flowable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeDataEvent(UpdateHomeDataEvent event) {
        initData();

    }
}
