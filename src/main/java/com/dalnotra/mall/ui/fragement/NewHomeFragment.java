/*
 * Builds the home tab from a fixed stack of adapters and fills it from two sources at once: stored
 * image resources and a remote goods list. initAdapter creates the adapters in display order, and
 * onLoadMoreData zips the database Flowable with the API Flowable so both results are applied
 * together. setData routes image groups by type to the banner, fashion and two MiyuanAdapter
 * sections, then the subscriber hands the adapters to delegateAdapter on the main thread.
 * initViews also fetches a version record, and if it is newer than the installed build, it starts
 * and binds DownloadService and shows an UpgrateDialog that triggers the download and shows the
 * progress the bound service reports.
 */
package com.dalnotra.mall.ui.fragement;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.mall.http.DownLoadObserver;
import com.dalnotra.mall.http.IQueryBmobApi;
import com.dalnotra.mall.http.RXHelper;
import com.dalnotra.mall.http.RetrofitFactory;
import com.dalnotra.mall.http.taobao.ITkFlowableApi;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.NewSearchActivity;
import com.dalnotra.mall.ui.adapter.BannerAdapter;
import com.dalnotra.mall.ui.adapter.FashionAdapter;
import com.dalnotra.mall.ui.adapter.FashionTitleAdapter;
import com.dalnotra.mall.ui.adapter.HasGoodGoodsAdapter;
import com.dalnotra.mall.ui.adapter.HasGoodGoodsTitleAdapter;
import com.dalnotra.mall.ui.adapter.HorizontalRecycleViewAdapter;
import com.dalnotra.mall.ui.adapter.LikeAdapter;
import com.dalnotra.mall.ui.adapter.LikeTitleAdapter;
import com.dalnotra.mall.ui.adapter.MiyuanAdapter;
import com.dalnotra.mall.ui.adapter.MiyuanInnerAdapter;
import com.dalnotra.mall.ui.adapter.TaobaoNavigationAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.DataDefault;
import com.dalnotra.mall.ui.bean.DownloadInfo;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.MiyuanTitle;
import com.dalnotra.mall.ui.bean.Version;
import com.dalnotra.mall.ui.bean.dbhelper.ImageResourceDBHelper;
import com.dalnotra.mall.ui.bean.event.UpdateHomeDataEvent;
import com.dalnotra.mall.ui.service.DownloadService;
import com.dalnotra.mall.ui.widget.UpgrateDialog;
import com.dalnotra.mall.utils.AppUtils;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.uicore.ui.fragment.UiCorePageListMoreFragment;
import com.dalnotra.uicore.utils.GsonUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeFragment extends UiCorePageListMoreFragment implements Constant {

    LikeAdapter mLikeAdapter;
    BannerAdapter mBannerAdapter;
    FashionTitleAdapter mFashionTitleAdapter;
    LikeTitleAdapter mLikeTitleAdapter;
    HasGoodGoodsAdapter mHasGoodGoodsAdapter;
    HorizontalRecycleViewAdapter mFashionRecycleViewAdapter;
    MiyuanAdapter tmallAdapter;
    MiyuanAdapter tmallMarketAdapter;

    /**
     * Null until a newer version is found; read by the download observer, which checks it for null
     * and isShowing before touching it.
     */
    UpgrateDialog dialog;

    /**
     * Created once per fragment instance, when the fields are initialised.
     */
    ITkFlowableApi mFlowableApi = RetrofitFactory.getTkFlowableApi();


    @Override
    public int getLayoutId() {
        return R.layout.fragement_home;
    }

    /**
     * The page argument is ignored: every call requests the same fixed arguments and replaces the
     * section contents rather than appending to them.
     */
    @Override
    public void onLoadMoreData(final int page) {
        // zip calls apply only after both sources have emitted, pairing their first items; if
        // either source fails, apply is skipped and the error goes to the subscriber.
        Flowable.zip(ImageResourceDBHelper.getUnFixImageResourceAsFlowable(),
                mFlowableApi.materialOptimus("9658", 1, 10)
                        .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                , new BiFunction<List<ImageResource>, List<MGoods>, Boolean>() {
                    @Override
                    public Boolean apply(List<ImageResource> images, List<MGoods> mGoods) throws Exception {
                        setData(images);
                        // Clearing before addList makes a reload replace the goods list instead of
                        // growing it.
                        mHasGoodGoodsAdapter.clear();
                        mHasGoodGoodsAdapter.addList(mGoods);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageListSubscriber<Boolean>(getActivity()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Re-sets the whole adapter list and then redraws it, so every section
                        // picks up what apply wrote.
                        delegateAdapter.setAdapters(adapters);
                        delegateAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * ImageResource.sort splits the flat list into groups, and each group's type is read from its
     * first element, so every group must be non-empty; a group whose type matches no case is
     * skipped.
     */
    public void setData(List<ImageResource> images) {
        List<List<ImageResource>> groups = ImageResource.sort(images);
        for (List<ImageResource> imageResources : groups) {
            String type = imageResources.get(0).getType();
            switch (type) {
                // The banner gets the whole group serialised as one JSON string, so it holds a
                // single item; for example, a group of four banner images becomes one item.
                case "BannerRecommend":
                    mBannerAdapter.clear();
                    mBannerAdapter.add(GsonUtils.parseListAsString(imageResources));
                    break;
                // The horizontal adapter likewise receives the whole group as a single item.
                case "FastionRecommends":
                    mFashionRecycleViewAdapter.clear();
                    mFashionRecycleViewAdapter.add(imageResources);
                    break;
                // Only the first element's extras are read, as JSON with "title" and "mgoods"
                // keys; parsing comes before clear, so a missing key throws before the section is
                // touched and its previous content stays.
                case "TmallI18":
                    try {
                        JSONObject jsonObject = new JSONObject(imageResources.get(0).getExtras());
                        MiyuanTitle title = GsonUtils.parse(jsonObject.getString("title"), MiyuanTitle.class);
                        List<MGoods> mgoods = GsonUtils.parseList(jsonObject.getString("mgoods"), MGoods.class);
                        tmallAdapter.clear();
                        tmallAdapter.setTitle(title);
                        tmallAdapter.add(mgoods);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                // Same parsing as the previous case, applied to the second MiyuanAdapter.
                case "TmallMarket":
                    try {
                        JSONObject jsonObject = new JSONObject(imageResources.get(0).getExtras());
                        MiyuanTitle title = GsonUtils.parse(jsonObject.getString("title"), MiyuanTitle.class);
                        List<MGoods> mgoods = GsonUtils.parseList(jsonObject.getString("mgoods"), MGoods.class);
                        tmallMarketAdapter.clear();
                        tmallMarketAdapter.setTitle(title);
                        tmallMarketAdapter.add(mgoods);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Needed so updateHomeDataEvent receives UpdateHomeDataEvent posts.
        registerEventBus();

        view.findViewById(R.id.llSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(getActivity(), NewSearchActivity.class.getSimpleName());
            }
        });

        // With scroll paging off, content comes only from onLoadMoreData calls such as the one the
        // update event makes.
        disableLoadMore();

        BmobRetrofitFactory.getQueryBmob(IQueryBmobApi.class).queryVersion()
                .compose(RXHelper.<DataDefault>RFBmobFlowableTransformer())
                .subscribe(new RxSubscriber<DataDefault>(getActivity(), false) {
                    @Override
                    public void onSuccess(DataDefault dataDefault) throws Exception {
                        final Version version = GsonUtils.parse(dataDefault.getData(), Version.class);
                        int localVersion = AppUtils.getLocalVersionNumber(getActivity());
                        // For example, remote versionNo 12 against local 11 starts and binds the
                        // service and shows the dialog; an equal or lower number does nothing.
                        if (version.getVersionNo() > localVersion) {
                            // A started service keeps running after unbindService, so dismissing
                            // the dialog does not by itself stop a download already under way.
                            IntentUtils.startService(getActivity(), DownloadService.class);
                            Intent intent = new Intent(getActivity(), DownloadService.class);
                            // serviceConn is assigned further down in initViews, and this line
                            // depends on that assignment having happened before the response
                            // arrives.
                            isBindService = getActivity().bindService(intent, serviceConn, Context.BIND_AUTO_CREATE);

                            dialog = new UpgrateDialog(getActivity());
                            dialog.update(version, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Until the service has connected, downloadBinder is null and
                                    // the button does nothing; the file is saved under the app
                                    // name plus ".apk".
                                    if (downloadBinder != null) {
                                        downloadBinder.download(version.getDownloadUrl(),
                                                getString(R.string.app_name) + ".apk");
                                    }
                                }
                            });
                            // Dismissal detaches the observer and unbinds once; nulling
                            // serviceConn makes a later dismissal skip unbindService, which throws
                            // IllegalArgumentException for a connection that is not bound.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (downloadBinder != null) {
                                        downloadBinder.setDownLoadObserver(null);
                                    }
                                    if (serviceConn != null) {
                                        isBindService = false;
                                        getActivity().unbindService(serviceConn);
                                        serviceConn = null;
                                    }
                                }
                            });
                            dialog.show();
                        }
                    }
                });

        serviceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is the service's DownloadBinder, which lets the fragment attach an
                // observer that drives the dialog.
                downloadBinder = (DownloadService.DownloadBinder) service;

                if (downloadBinder != null) {
                    downloadBinder.setDownLoadObserver(new DownLoadObserver() {
                        @Override
                        public void onComplete() {
                            if (null != dialog && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (downloadBinder != null) {
                                downloadBinder.setDownLoadObserver(null);
                            }

                        }

                        @Override
                        public void onNext(DownloadInfo downloadInfo) {
                            super.onNext(downloadInfo);
                            if (null != dialog && dialog.isShowing()) {
                                // The button is disabled so a second tap cannot start another
                                // download.
                                dialog.getButton().setEnabled(false);
                                long total = downloadInfo.getTotal();
                                long current = downloadInfo.getProgress();
                                // Multiplying before dividing keeps the long division from
                                // truncating to 0; for example, 3,000,000 of 12,000,000 gives
                                // 300,000,000 / 12,000,000 = 25.
                                int percent = (int) ((current * 100) / total);
                                dialog.getButton().setText(getString(R.string.version_downloading_percent, percent, "%"));
                            }
                        }
                    });
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing the binder makes the click and dismiss handlers skip it once the
                // service is gone.
                downloadBinder = null;
            }
        };

    }

    @Override
    public void initAdapter() {
        // The add calls below set the on-screen order of the sections, from banner to goods list.
        mBannerAdapter = new BannerAdapter(getActivity());
        adapters.add(mBannerAdapter);

        TaobaoNavigationAdapter mTaobaoNavigationAdapter = new TaobaoNavigationAdapter(getActivity());
        adapters.add(mTaobaoNavigationAdapter);

        // Both MiyuanAdapters start with empty titles, and setData later replaces each title and
        // its goods.
        MiyuanTitle tmallTitle = new MiyuanTitle();
        final MiyuanInnerAdapter tmallInnerAdapter = new MiyuanInnerAdapter(getActivity());
        tmallAdapter = new MiyuanAdapter(getActivity(), tmallTitle, tmallInnerAdapter);
        adapters.add(tmallAdapter);

        MiyuanTitle tmallMarketTitle = new MiyuanTitle();
        final MiyuanInnerAdapter tmallMarketInnerAdapter = new MiyuanInnerAdapter(getActivity());
        tmallMarketAdapter = new MiyuanAdapter(getActivity(),tmallMarketTitle, tmallMarketInnerAdapter);
        adapters.add(tmallMarketAdapter);

        mFashionTitleAdapter = new FashionTitleAdapter(getActivity());
        // The fashion title shows one fixed image address, independent of loaded data.
        mFashionTitleAdapter.add("https://s10.mogucdn.com/mlcdn/c45406/181016_1f89ebl0j9i15132kgc0499h1dlkl_750x200.jpg");
        adapters.add(mFashionTitleAdapter);

        FashionAdapter fashionAdapter = new FashionAdapter(getActivity());
        mFashionRecycleViewAdapter = new HorizontalRecycleViewAdapter(getActivity(), fashionAdapter);
        adapters.add(mFashionRecycleViewAdapter);

        HasGoodGoodsTitleAdapter hasGoodGoodsTitleAdapter = new HasGoodGoodsTitleAdapter(getActivity());
        // One placeholder item gives the goods title exactly one row.
        hasGoodGoodsTitleAdapter.add("");
        adapters.add(hasGoodGoodsTitleAdapter);

        mHasGoodGoodsAdapter = new HasGoodGoodsAdapter(getActivity());
        mHasGoodGoodsAdapter.setOnItemClick(new UiCoreAdapter.OnItemClick<MGoods>() {
            @Override
            public void onItemClick(MGoods mGoods, int pos) {
                // Tapping a goods row hands the opening of that item to MGoods.open.
                mGoods.open(getActivity());
            }
        });

        adapters.add(mHasGoodGoodsAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        // Caps how many recycled views of each home layout the shared pool keeps.
        viewPool.setMaxRecycledViews(R.layout.item_banner, 1);
        viewPool.setMaxRecycledViews(R.layout.item_like_title, 1);
        viewPool.setMaxRecycledViews(R.layout.item_like, 10);
        viewPool.setMaxRecycledViews(R.layout.item_taobao_navigation, 5);
        viewPool.setMaxRecycledViews(R.layout.item_has_good_goods, 15);
        viewPool.setMaxRecycledViews(R.layout.item_fashion_title, 1);
        viewPool.setMaxRecycledViews(R.layout.item_miyuan_view, 1);
    }

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeDataEvent(UpdateHomeDataEvent event) {
        // Reloads through the same path as the first load, replacing every section.
        onLoadMoreData(1);
    }

    /**
     * Holds the result of bindService and is reset to false when the dialog is dismissed.
     */
    boolean isBindService = false;

    /**
     * Assigned in initViews and set to null after unbinding, so a non-null value means the
     * fragment has not unbound yet.
     */
    ServiceConnection serviceConn;

    DownloadService.DownloadBinder downloadBinder;
}
