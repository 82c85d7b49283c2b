/*
 * Runs once when the service is created: on an IO thread it fetches image resources and default
 * data records from a remote query API, replaces the local database copies, then posts
 * UpdateHomeDataEvent through EventBus. The event is posted only when both queries and all saves
 * finish without throwing. The service is started rather than bound.
 */
package com.dalnotra.mall.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.mall.http.IQueryBmobApi;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.DataDefault;
import com.dalnotra.mall.ui.bean.HotKey;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.MaybeLikeGoods;
import com.dalnotra.mall.ui.bean.MaybeLikeGoodsTemp;
import com.dalnotra.mall.ui.bean.dbhelper.HotKeyDBHelper;
import com.dalnotra.mall.ui.bean.dbhelper.ImageResourceDBHelper;
import com.dalnotra.mall.ui.bean.dbhelper.MaybeLikeGoodsDBHelper;
import com.dalnotra.mall.ui.bean.event.UpdateHomeDataEvent;
import com.dalnotra.uicore.utils.GsonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InitDataService extends Service implements Constant {


    @Override
    public void onCreate() {
        super.onCreate();
        start();
    }

    private void start() {
        final IQueryBmobApi iQueryBmobApi = BmobRetrofitFactory.getQueryBmob(IQueryBmobApi.class);

        // execute() is a synchronous Retrofit call, so the whole body relies on
        // subscribeOn(Schedulers.io()) to stay off the main thread.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                // Any exception here, including from a failed call, goes to the subscriber's
                // onError, so the event is not posted.
                List<ImageResource> result = iQueryBmobApi.queryImageResource(1000).execute().body().getResults();
                // Deleting before saving makes the table mirror the server result exactly; an
                // empty result leaves it empty.
                ImageResourceDBHelper.deleteAll();
                ImageResourceDBHelper.saveOrUpdate(result);
                parseDataDefault(iQueryBmobApi.queryDataDefault(1000).execute().body().getResults());
                // A single placeholder item whose only job is to trigger onSuccess.
                e.onNext("");
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new RxSubscriber<String>(InitDataService.this, false) {
            @Override
            public void onSuccess(String s) throws Exception {
                EventBus.getDefault().post(new UpdateHomeDataEvent());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Dispatches each record by its oid, and unknown oids are skipped. A null oid throws
     * NullPointerException from the string switch, which ends the whole sync.
     */
    private void parseDataDefault(List<DataDefault> list) {
        for (DataDefault dataDefault : list) {
            String oid = dataDefault.getOid();
            switch (oid) {
                case "hotkey":
                    // The data is a JSON array of strings; ["a","b"] becomes two HotKey rows after
                    // the table is cleared.
                    List<String> listWords = GsonUtils.parseList(dataDefault.getData(), String.class);
                    List<HotKey> insertHotKeys = new ArrayList<>();
                    HotKeyDBHelper.deleteAll();
                    for (String word : listWords) {
                        HotKey hotKey = new HotKey();
                        hotKey.setWords(word);
                        insertHotKeys.add(hotKey);
                    }
                    HotKeyDBHelper.insertOrReplace(insertHotKeys);
                    break;
                case "guessYouLike"://猜你喜欢
                    // Seeds this table only while it is empty, so once rows exist, later server
                    // data does not replace them.
                    if (MaybeLikeGoodsDBHelper.getCount() == 0) {
                        List<MaybeLikeGoodsTemp> maybeLikeGoodsTempList = GsonUtils.parsePrivateTaobao(dataDefault.getData(), MaybeLikeGoodsTemp.class);
                        List<MaybeLikeGoods> maybeLikeGoodsList = new ArrayList<>();
                        for(MaybeLikeGoodsTemp temp:maybeLikeGoodsTempList){
                            maybeLikeGoodsList.add(MaybeLikeGoods.parseAsMaybeLickGoods(temp));
                        }
                        MaybeLikeGoodsDBHelper.insertOrReplace(maybeLikeGoodsList);
                    }
                    break;
                default:

            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because this service is only started, never bound.
        return null;
    }

}
