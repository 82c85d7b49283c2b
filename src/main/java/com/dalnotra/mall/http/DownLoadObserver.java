/*
 * An RxJava Observer for download updates that keeps the subscription's Disposable and the most
 * recent DownloadInfo in protected fields for subclasses, and only prints errors; onComplete is
 * left to subclasses.
 */
package com.dalnotra.mall.http;

import com.dalnotra.mall.ui.bean.DownloadInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownLoadObserver implements Observer<DownloadInfo> {
    protected Disposable d;
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
