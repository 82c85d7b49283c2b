/*
 * Downloads a file over HTTP into the app's temp or files directory, resumes from whatever part is
 * already on disk, and reports progress to an RxJava observer. download runs a chain on the io
 * scheduler. getRealPath resolves the URL with a HEAD request, and a URL already in downCalls is
 * dropped. getContentLength fetches the size with a second HEAD, setDownloadedLength takes the
 * resume offset from the existing file, and DownloadSubscribe performs the ranged GET and writes
 * the bytes. downCalls is shared state: DownloadSubscribe adds its Call before the transfer and
 * removes it when the transfer ends, and cancel looks the Call up there to abort it.
 */
package com.dalnotra.mall.http;

import com.dalnotra.mall.ui.bean.DownloadInfo;
import com.dalnotra.mall.utils.FilePathUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    /**
     * Holds the single instance; getInstance sets it once and every later call reads it.
     */
    private static final AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();


    /**
     * Running OkHttp calls keyed by resolved URL; a present key marks that URL as downloading, so
     * download skips it. The map is concurrent because io threads add and remove entries while
     * cancel may run on any thread.
     */
    private Map<String, Call> downCalls;
    /**
     * One client with default settings, shared by every DownloadSubscribe.
     */
    private OkHttpClient mClient;

    private DownloadManager() {
        downCalls = new ConcurrentHashMap<>();
        mClient = new OkHttpClient.Builder()
                .build();
    }

    /**
     * Lock-free lazy creation: when two threads race, both may build an instance, but only the one
     * whose compareAndSet succeeds is stored, and the other thread loops round to return the
     * stored one.
     */
    public static DownloadManager getInstance() {
        for (; ; ) {
            DownloadManager instance = INSTANCE.get();
            if (instance != null) return instance;
            instance = new DownloadManager();
            if (INSTANCE.compareAndSet(null, instance)) return instance;
        }
    }

    public void download(String keyUrl, final boolean isEncrypt, final String fileName, DownLoadObserver observer) {
        // Each download carries its own name and encrypt setting into createDownInfo,
        // setDownloadedLength and DownloadSubscribe, so a second download cannot change the first's.
        Observable.just(keyUrl)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String url) throws Exception {
                        // Resolved first so the duplicate check, the size request and the
                        // downCalls key all use the final URL. RxJava 2 rejects null from map, so
                        // when getRealPath returns null the stream ends with onError.
                        return getRealPath(url);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String realUrl) throws Exception {
                        // A dropped URL emits nothing, so the observer gets only onComplete and no
                        // progress.
                        return !downCalls.containsKey(realUrl);//call的map已经有了,就证明正在下载,则这次不下载
                    }
                })
                .flatMap(new Function<String, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(String realUrl) throws Exception {
                        return Observable.just(createDownInfo(realUrl, fileName));
                    }
                })
                .map(new Function<DownloadInfo, DownloadInfo>() {
                    @Override
                    public DownloadInfo apply(DownloadInfo downloadInfo) throws Exception {
                        return setDownloadedLength(downloadInfo, isEncrypt);
                    }
                })
                .flatMap(new Function<DownloadInfo, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(DownloadInfo downloadInfo) throws Exception {
                        // With subscribeOn(io) below, both HEAD requests and the transfer run on
                        // an io thread, while observeOn hands every progress event to the observer
                        // on the main thread.
                        return Observable.create(new DownloadSubscribe(downloadInfo, isEncrypt));//下载
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /*取消下载*/
    public void cancel(String url) {
        // The key is the resolved URL that download stored, not the keyUrl passed to download.
        // Cancelling makes the blocked call throw, which reaches the observer as onError; removing
        // the key here lets the same URL be downloaded again at once.
        Call call = downCalls.get(url);
        if (call != null) {
            call.cancel();
        }
        downCalls.remove(url);
    }

    /**
     * create DownloadInfo
     *
     * @param url downLoadUrl
     * @param fileName the name the file is saved as
     * @return DownloadInfo
     */
    private DownloadInfo createDownInfo(String url, String fileName) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        // Total is 0 when the URL is malformed or the HEAD fails, and -1 when the server sends no
        // usable length; in either case any non-empty file already on disk is longer, so
        // setDownloadedLength restarts from 0.
        long contentLength = getContentLength(url);//获得文件大小
        downloadInfo.setTotal(contentLength);
        downloadInfo.setFileName(fileName);
        return downloadInfo;
    }

    private DownloadInfo setDownloadedLength(DownloadInfo downloadInfo, boolean isEncrypt) {
        String fileName = downloadInfo.getFileName();
        long downloadLength = 0, contentLength = downloadInfo.getTotal();
        String tmpFilePath = FilePathUtil.getInstance().getTmpPath() + fileName;
        String filesFilePath = FilePathUtil.getInstance().getFilesPath() + fileName;
        // Picks the directory from the same flag and name as DownloadSubscribe does, so the offset
        // is the length of the very file that will be appended to.
        File file = new File(isEncrypt ? tmpFilePath : filesFilePath);
        if (file.exists())
            downloadLength = file.length();
        // A file longer than the total is no part of this download, e.g. a 12000-byte file with a
        // total of 10000: it starts again from 0 and DownloadSubscribe writes the file anew.
        if (downloadLength > contentLength) {
            downloadLength = 0;
        }
        //得到已下载的文件大小
        downloadInfo.setProgress(downloadLength);
        return downloadInfo;
    }

    public String getRealPath(String path) {
        URL url = null;
        try {
            url = new URL(path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url != null) {
            try {
                // A HEAD request whose answer is the first Location header value, or the URL it
                // ended at when there is none. Connect timeout is 30 * 100 = 3000 ms. Returns null
                // on a malformed URL or an I/O failure.
                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();
                urlConnection.setConnectTimeout(30 * 100);
                urlConnection.setRequestMethod("HEAD");
                urlConnection.setInstanceFollowRedirects(true);

                urlConnection.setRequestProperty("Referer", path);
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                urlConnection.connect();// 联机
                Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
                List<String> location = headerFields.get("Location");
                // Because redirects are followed, the final response usually has no Location and
                // the URL the connection ended at is returned; a Location that remains, such as a
                // redirect HttpURLConnection will not follow between http and https, is returned
                // unfollowed.
                return location != null ? location.get(0) : urlConnection.getURL().toString();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Same HEAD request as getRealPath, but yields the Content-Length: 0 on a malformed URL or I/O
     * failure, and -1 when the header is absent or too large for an int.
     */
    private long getContentLength(String downloadUrl) {
        URL url = null;
        try {
            url = new URL(downloadUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        long length = 0;
        if (url != null) {
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();
                urlConnection.setConnectTimeout(30 * 100);
                urlConnection.setRequestMethod("HEAD");
                urlConnection.setInstanceFollowRedirects(true);

                urlConnection.setRequestProperty("Referer", downloadUrl);
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                urlConnection.connect();// 联机
                urlConnection.getHeaderFields();
                length = urlConnection.getContentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return length;
    }


    /**
     * Performs one ranged GET for one DownloadInfo and emits that same instance again and again
     * with its progress updated, so observers read the current count from it.
     */
    private class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {
        private DownloadInfo downloadInfo;
        private boolean isEncrypt;

        public DownloadSubscribe(DownloadInfo downloadInfo, boolean isEncrypt) {
            this.downloadInfo = downloadInfo;
            this.isEncrypt = isEncrypt;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> e) throws Exception {
            String url = downloadInfo.getUrl();
            long downloadLength = downloadInfo.getProgress();//已经下载好的
            long contentLength = downloadInfo.getTotal();//文件总长度
            // The first event carries the resume offset before any network work, so the observer
            // can show it at once.
            e.onNext(downloadInfo);
            //初始进度信息
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadLength + "-" + contentLength)
                    .url(url)
                    .build();
            // The request asks for everything from the bytes on disk to the total, e.g. 4000 on
            // disk and a total of 10000 gives bytes=4000-10000. The call is stored before execute
            // so cancel can reach it while it blocks.
            Call call = mClient.newCall(request);
            //新建call把它放到集合里
            downCalls.put(url, call);
            // The response and the file are closed, and the key removed, however the transfer
            // ends, so a failed or cancelled download of the same URL can be started again.
            try (Response response = call.execute()) {
                // A non-2xx answer throws, and Observable.create turns any exception from
                // subscribe into onError, so nothing is written.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                // Only a 206 answers the Range; any other success is the whole file from byte 0.
                if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                    downloadLength = 0;
                }

                String tmpFilePath = FilePathUtil.getInstance().getTmpPath() + downloadInfo.getFileName();
                String filesFilePath = FilePathUtil.getInstance().getFilesPath() + downloadInfo.getFileName();
                File file = new File(isEncrypt ? tmpFilePath : filesFilePath);
                InputStream is = response.body().byteStream();

                // Append mode keeps the bytes of an earlier partial run, which the Range start
                // above equals; a download from byte 0 writes the file anew.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file, downloadLength > 0)) {
                    byte[] buffer = new byte[2048];//缓冲数组2kB
                    int len;
                    long readLength = 0;
                    // Progress is set after every read of up to 2 kB, but events are throttled
                    // below.
                    while ((len = is.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        downloadLength += len;
                        downloadInfo.setProgress(downloadLength);
                        // An event goes out once more than 1% has arrived since the last one, e.g.
                        // a total of 500000 gives a step of 5000 bytes; a total of 0 or -1 gives a
                        // step of 0, so every read emits.
                        if (downloadLength - readLength > contentLength / 100) {//每次大于100分之1更新一下
                            readLength = downloadLength;
                            e.onNext(downloadInfo);
                        }
                    }
                    // The last event reports the total rather than the bytes counted, so the
                    // observer ends at full progress.
                    downloadInfo.setProgress(contentLength);
                    e.onNext(downloadInfo);
                    fileOutputStream.flush();
                }
            } finally {
                downCalls.remove(url);
            }
            // Reached only when the transfer ended without an exception.
            e.onComplete();
        }
    }
}
