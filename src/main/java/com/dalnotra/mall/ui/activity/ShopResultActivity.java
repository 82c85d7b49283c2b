/*
 * Searches shops by the keyword passed in the bundle under "SearchKey" and shows them in a paged
 * list; tapping a shop's goods opens a goods page. onLoadMoreData fetches the shop search results
 * page over HTTP on an io thread, parses the HTML with JsoupUtils and delivers the shops to the
 * main thread. initData must set key before any load. initAdapter sets up ShopAdapter with a goods
 * click listener that looks the item up through the optionalMaterial API to choose between the
 * native goods page and its URL.
 */
package com.dalnotra.mall.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.core.http.IDefaultApi;
import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.mall.http.RXHelper;
import com.dalnotra.mall.http.RetrofitFactory;
import com.dalnotra.mall.http.taobao.ITkFlowableApi;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.searchresult.ShopAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.CouponGoods;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.Shop;
import com.dalnotra.mall.ui.bean.SpData;
import com.dalnotra.mall.ui.bean.dbhelper.SpDataDBHelper;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.JsoupUtils;
import com.dalnotra.uicore.ui.activity.UiCorePageListMoreActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @ClassName ShopResultActivity
 */
public class ShopResultActivity extends UiCorePageListMoreActivity implements Constant {
    ShopAdapter mShopAdapter;
    String key;
    IDefaultApi iDefaultApi = BmobRetrofitFactory.getDefaultApi();
    ITkFlowableApi flowableApi = RetrofitFactory.getTkFlowableApi();

    /**
     * page is the 1-based page number. Each page holds 20 shops, so the offset is (page - 1) * 20;
     * for example, page 3 starts at 40.
     */
    @Override
    public void onLoadMoreData(final int page) {
        Flowable.create(new FlowableOnSubscribe<List<Shop>>() {
            @Override
            public void subscribe(FlowableEmitter<List<Shop>> emitter) throws Exception {
                // When the "TaoKeCookie" entry exists and holds data, it is sent as the request's
                // extra argument; otherwise null is passed.
                SpData spData = SpDataDBHelper.query("TaoKeCookie");
                // The base address can be overridden with the "mall.shopsearch.url" system
                // property. The three %s slots take the URL-encoded keyword, today's date as
                // yyyyMMdd and the result offset.
                String shop_url = System.getProperty("mall.shopsearch.url", "https://shopsearch.taobao.com/search") + "?app=shopsearch&q=%s&js=1&initiative_id=staobaoz_%s&ie=utf8&s=%s";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String url = String.format(shop_url, URLEncoder.encode(key, "utf8"), sdf.format(new Date()), (page - 1) * 20);
                // A blocking execute() is acceptable here because subscribeOn(Schedulers.io())
                // runs this body off the main thread. Any exception from the request, the encoding
                // or the parsing is delivered by Flowable.create to the subscriber's onError.
                String body = iDefaultApi.getRequest(url, spData != null && spData.getData() != null ? spData.getData() : null).execute().body();
                List<Shop> shops = JsoupUtils.parseShops(body);
                Log.e("cxy", body);
                emitter.onNext(shops);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageListSubscriber<List<Shop>>(this, page == 1 && !mShopAdapter.hasData()) {
                    @Override
                    public void onSuccess(List<Shop> list) {
                        // Later pages are appended; page 1 (a refresh) replaces the list.
                        if (page == 1) mShopAdapter.clear();
                        mShopAdapter.addList(list);
                        mShopAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initVirtualLayout() {
        initAdapter();
    }

    @Override
    public void initAdapter() {
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mShopAdapter = new ShopAdapter(this);
        mRvData.setAdapter(mShopAdapter);
        mShopAdapter.setOnShopGoodsListener(new ShopAdapter.OnShopGoodsListener() {
            @Override
            public void onShopGoodsClick(final CouponGoods goods) {

                // Searches promoted material by the tapped goods' title and asks for the first
                // page of 20 results.
                flowableApi.optionalMaterial(goods.getTitle(),
                        null, null, null, null,
                        1, 20, false, null, null)
                        .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                        .subscribe(new RxSubscriber<List<MGoods>>(ShopResultActivity.this, true) {
                            @Override
                            public void onSuccess(List<MGoods> mGoods) {
                                // Only when the first result has the same num_iid as the tapped
                                // goods does it open FlagFragment 0 with that MGoods and its item
                                // id. Otherwise, including an empty result, it opens FlagFragment
                                // 1 with goods.getItem_url().
                                if (mGoods.size() > 0 && mGoods.get(0).getNum_iid() == goods.getNum_iid()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", mGoods.get(0).getTitle());
                                    bundle.putInt("FlagFragment", 0);
                                    bundle.putString("itemId", "" + mGoods.get(0).getNum_iid());
                                    bundle.putSerializable("MGoods", mGoods.get(0));
                                    IntentUtils.startCommonActivity(ShopResultActivity.this, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", goods.getTitle());
                                    bundle.putInt("FlagFragment", 1);
                                    bundle.putString("url", goods.getItem_url());
                                    IntentUtils.startCommonActivity(ShopResultActivity.this, bundle);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                // On an error the dialog is closed and the same URL page opens as
                                // for a non-matching result, so a tap always leads somewhere.
                                closeDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", goods.getTitle());
                                bundle.putInt("FlagFragment", 1);
                                bundle.putString("url", goods.getItem_url());
                                IntentUtils.startCommonActivity(ShopResultActivity.this, bundle);
                            }

                        });

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_result;
    }

    @Override
    public void initData() {
        // key must be set before onLoadMoreData runs, because URLEncoder.encode throws on null.
        // The title shows the keyword in quotes.
        key = mBundle.getString("SearchKey");
        showTitle("\"" + key + "\"");
    }
}
