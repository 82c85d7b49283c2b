/*
 * Base Flowable subscriber that can show a modal progress dialog while a request runs. onSubscribe
 * opens the dialog when isShow is set and asks for every item; onNext closes it and hands each
 * item to onSuccess; onError turns the message into a string resource and passes it to onFaild,
 * which shows it as a toast only on the main thread.
 */
package com.dalnotra.core.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.dalnotra.core.R;
import com.dalnotra.core.utils.NetworkUtils;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public abstract class RxSubscriber<T> implements FlowableSubscriber<T> {

    private Context mContext;

    private String msg;// 显示的提示信息
    private boolean isShow = false;// 是否显示加载框
    private ProgressDialog dialog;

    /**
     * Called from onNext; any exception it throws is printed and swallowed, so onError never sees
     * it.
     */
    public abstract void onSuccess(T t) throws Exception;

    public RxSubscriber(Context context) {
        this.mContext = context;
    }

    /**
     * Loads the default loading text even when isShow is false.
     */
    public RxSubscriber(Context context, boolean isShow) {
        this.mContext = context;
        this.isShow = isShow;
        msg = mContext.getString(R.string.dialog_message_loading);
    }

    /**
     * Always shows the dialog, with the text of resource msgId.
     */
    public RxSubscriber(Context context, int msgId) {
        this.mContext = context;
        this.isShow = true;
        msg = mContext.getString(msgId);
    }

    @Override
    public void onComplete() {
        if (isShow && dialog != null) dialog.dismiss();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (isShow) {
            // Cannot be closed by an outside touch, but a cancel such as the back key fires the
            // listener below and cancels the upstream.
            dialog = new ProgressDialog(mContext);
            dialog.setMessage(msg);
            dialog.setIndeterminate(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    s.cancel();
                }
            });
            dialog.show();
        }
        // Unbounded demand, so this subscriber never throttles the upstream. Asked for once the
        // dialog shows, so an upstream that completes at once still closes it.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // Closes on the first item, before onSuccess runs.
        closeDialog();
        try {
            onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("onError", String.valueOf(e.getMessage()));
        // 错误回调 根据错误类型判断错误原因
        if (e.getMessage() == null || e.getMessage().isEmpty()) {
            onFaild(mContext.getString(R.string.error_unknown));
        } else if (e.getMessage().contains("Failed to connect to") || e.getMessage().contains("failed to connect to")) {
            // A connect failure gives the bad-network text when the device has no network,
            // otherwise the server-unreachable text.
            if (!NetworkUtils.isNetworkAvaiable(mContext))
                onFaild(mContext.getString(R.string.error_bad_network));
            else
                onFaild(mContext.getString(R.string.error_connect_server));
        } else if (e.getMessage().contains("timed out") || e.getMessage().contains("timeout")) {
            onFaild(mContext.getString(R.string.error_connect_server_timeout));
        } else if (e.getMessage().contains("500")) {
            // Any message containing 500, such as HTTP 500 Internal Server Error, gets the same
            // timeout text as a timed-out call.
            onFaild(mContext.getString(R.string.error_connect_server_timeout));
        } else
            onFaild(e.getMessage());
        closeDialog();
    }

    protected void closeDialog() {
        if (isShow && dialog != null) dialog.dismiss();
    }

    protected void onFaild(String msg) {
        // Android names its main thread main; on any other thread no toast appears and the message
        // is dropped.
        if ("Main".equalsIgnoreCase(Thread.currentThread().getName()))
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
