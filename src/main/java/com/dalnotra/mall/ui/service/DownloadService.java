/*
 * A bound service that downloads a named file, shows its progress in an ongoing notification built
 * from a custom RemoteViews layout, and then opens the result for package installation. Clients
 * bind, receive the shared DownloadBinder, may register an observer, and call download().
 * Progress, completion and errors are forwarded to that observer as they arrive. The manager,
 * views and notification are fields shared between download() and the observer callbacks, and
 * notification id 0 is used for every post and for the final cancel.
 */
package com.dalnotra.mall.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.dalnotra.mall.http.DownLoadObserver;
import com.dalnotra.mall.http.DownloadManager;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.DownloadInfo;
import com.dalnotra.mall.utils.FilePathUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class DownloadService extends Service {
    /**
     * Returned to every client by onBind, so all bound callers drive the same service fields.
     */
    DownloadBinder binder = new DownloadBinder();
    /**
     * Single optional slot: each callback checks it for null, and a later setDownLoadObserver
     * replaces the earlier one.
     */
    DownLoadObserver loadObserver;
    private NotificationManager nm;
    private RemoteViews remoteViews;
    private Notification notification;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    public class DownloadBinder extends Binder {

        public void download(String url, final String name) {
            // Rebuilt on every download() so each run starts at 0% with its own title.
            remoteViews = new RemoteViews("com.dalnotra.mall", R.layout.layout_notification_progress);
            remoteViews.setTextViewText(R.id.update_notification_title, name);
            remoteViews.setTextViewText(R.id.update_notification_progresstext, "0%");
            // A maximum of 100 lets the progress value be a plain percentage.
            remoteViews.setProgressBar(R.id.update_notification_progressbar, 100, 0, false);
            nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // From Android O on, a notification must name a channel; calling this again with the
            // same id on a later download does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String id = "my_channel_01";
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);

                nm.createNotificationChannel(mChannel);

                Notification.Builder builder = new Notification.Builder(DownloadService.this)
                        .setChannelId(id)
                        .setContentTitle(name)
                        .setContentText("0%")
                        .setContent(remoteViews)
                        .setSmallIcon(R.mipmap.ic_launcher);
                notification = builder.build();
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(DownloadService.this)
                        .setContentTitle(name)
                        .setContentText("0%")
                        .setContent(remoteViews)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(true);

                notification = builder.build();
            }

            // setOngoing is only called on the older-platform branch, so these flags make both
            // branches non-dismissable while the download runs.
            notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
            nm.notify(0, notification);
            // The path is built by plain concatenation with no separator added, and is rebuilt the
            // same way in onComplete so both refer to one file.
            File file = new File(FilePathUtil.getInstance().getFilesPath() + name);
            if (file.exists())
                file.delete();
            DownloadManager.getInstance().download(url, false, name, new DownLoadObserver() {
                @Override
                public void onComplete() {
                    // The observer hears about completion before installation starts.
                    if (loadObserver != null) {
                        loadObserver.onComplete();
                    }
                    File f = new File(FilePathUtil.getInstance().getFilesPath() + name);
                    // From Android O on, installing packages needs the install-unknown-apps
                    // permission; without it the same file goes through AndPermission's install
                    // request instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //先判断有没有权限
                        if (getPackageManager().canRequestPackageInstalls()) {
                            install(f);
                        } else {
                            AndPermission.with(RGApp.getInstance()).install().file(f).onGranted(new Action<File>() {
                                @Override
                                public void onAction(File data) {

                                }
                            }).start();
                        }
                    } else {
                        install(f);
                    }
                    // The notification is removed and the service stops once installation has been
                    // started or requested.
                    nm.cancel(0);
                    stopSelf();
                }


                @Override
                public void onError(Throwable e) {
                    // Unlike onComplete, this path cancels the notification but leaves the service
                    // running.
                    super.onError(e);
                    if (loadObserver != null) {
                        loadObserver.onError(e);
                    }
                    nm.cancel(0);
                }

                @Override
                public void onNext(DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    if (loadObserver != null)
                        loadObserver.onNext(downloadInfo);

                    // Multiplying before dividing keeps integer precision: 2,500 of 10,000 gives
                    // 250,000 / 10,000 = 25.
                    int progress = (int) (100 * downloadInfo.getProgress() / downloadInfo.getTotal());
                    remoteViews.setProgressBar(R.id.update_notification_progressbar, 100, progress, false);
                    remoteViews.setTextViewText(R.id.update_notification_progresstext, progress + "%");
                    // Re-posting the same Notification under id 0 refreshes the shown views with
                    // the values just set.
                    nm.notify(0, notification);
                }

            });
        }

        /**
         * Callbacks read the field on each event, so an observer set after download() starts still
         * receives the remaining events.
         */
        public void setDownLoadObserver(DownLoadObserver observer) {
            loadObserver = observer;
        }


    }

    /**
     * Does nothing if the file is missing or the app instance is null. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity is started from a Service context.
     */
    private void install(File f) {
        RGApp app = RGApp.getInstance();
        if (f.exists() && app != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // authority must match the FileProvider declared in the manifest
                Uri contentUri = FileProvider.getUriForFile(
                        this, "com.dalnotra.mall.libs.fileprovider", f);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
            }

            startActivity(intent);
        }
    }
}
