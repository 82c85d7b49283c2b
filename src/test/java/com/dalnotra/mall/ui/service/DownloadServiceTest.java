/*
 * Exercises file downloads from the stub servers through DownloadService's binder, DownloadManager
 * directly, and IFileInterceptor on a plain OkHttp client. Each download reports to an Ending,
 * whose flag is polled while the main looper is idled between checks. Target files are deleted
 * first, so the sizes checked come only from the new download; every successful download is
 * expected to be 262,144 bytes. The cases are progress and the install intent, two parallel
 * downloads, closed file handles, a retry after failure, a partial file and an error status.
 */
package com.dalnotra.mall.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.dalnotra.mall.http.DownLoadObserver;
import com.dalnotra.mall.http.DownloadManager;
import com.dalnotra.mall.http.file.IFileInterceptor;
import com.dalnotra.mall.ui.bean.DownloadInfo;
import com.dalnotra.mall.utils.FilePathUtil;
import com.dalnotra.stub.StubServers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the service downloads the version's file from the stub, then asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /** Records how a download through DownloadManager ended. */
    private static class Ending extends DownLoadObserver {
        /**
         * Set by both onComplete and onError, so await stops on either outcome and error tells
         * them apart.
         */
        boolean ended;
        /**
         * Stays null unless onError ran.
         */
        Throwable error;

        @Override
        public void onComplete() {
            ended = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            ended = true;
        }
    }

    /** Starts a download of the stub's file of that name, into the files folder. */
    private static Ending download(String name) throws Exception {
        Ending ending = new Ending();
        // The name is used both in the stub path and as the file name later checked under the
        // files folder.
        DownloadManager.getInstance().download(StubServers.start() + "files/" + name, false, name, ending);
        return ending;
    }

    /**
     * Polls up to 400 rounds of 50 ms, about 20 seconds, until every given Ending has ended; on
     * timeout it returns without failing and leaves it to the caller's assertions.
     */
    private static void await(Ending... endings) throws Exception {
        for (int i = 0; i < 400; i++) {
            boolean all = true;
            // A single unfinished ending makes all false, so the loop goes on.
            for (Ending ending : endings) all &= ending.ended;
            if (all) return;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Deletes any file left at that path and returns its File, so size checks see only this test's
     * download.
     */
    private static File saved(String name) {
        File file = new File(FilePathUtil.getInstance().getFilesPath() + name);
        file.delete();
        return file;
    }

    @Test
    public void downloadWritesTheFileReportsProgressAndInstalls() throws Exception {
        String url = StubServers.start() + "files/mall.apk";
        Application app = RuntimeEnvironment.getApplication();
        // Makes canRequestPackageInstalls report true, the state in which the install intent below
        // is expected.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // onBind is called directly to get the service's binder, cast to its DownloadBinder type.
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service.onBind(new Intent());
        final List<Long> progress = new ArrayList<>();
        Ending ending = new Ending() {
            @Override
            public void onNext(DownloadInfo downloadInfo) {
                // Each report's progress is recorded, in bytes, so the last one can be compared
                // with the full size.
                progress.add(downloadInfo.getProgress());
            }
        };
        binder.setDownLoadObserver(ending);
        binder.download(url, "mall.apk");
        await(ending);
        assertTrue(ending.ended);
        assertNull(ending.error);

        File file = new File(FilePathUtil.getInstance().getFilesPath() + "mall.apk");
        assertEquals(256 * 1024, file.length());
        // More than two reports shows that progress arrives in steps; the last must equal all
        // 262,144 bytes.
        assertTrue(progress.size() > 2);
        assertEquals(256 * 1024L, (long) progress.get(progress.size() - 1));

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install data must be the FileProvider content URI of the saved file under this
        // authority, not a plain file URI.
        assertEquals(FileProvider.getUriForFile(app, "com.dalnotra.mall.libs.fileprovider", file), install.getData());
    }

    @Test
    public void twoDownloadsStartedTogetherEachKeepTheirOwnFile() throws Exception {
        // Both files are cleared before either download starts, then both run at once; each must
        // reach full size, so neither download wrote into the other's file.
        File first = saved("first.apk");
        File second = saved("second.apk");
        Ending one = download("first.apk");
        Ending two = download("second.apk");
        await(one, two);
        assertNull(one.error);
        assertNull(two.error);
        assertEquals(256 * 1024, first.length());
        assertEquals(256 * 1024, second.length());
    }

    @Test
    public void aFinishedDownloadLeavesItsFileClosed() throws Exception {
        File file = saved("closed.apk");
        Ending ending = download("closed.apk");
        await(ending);
        assertTrue(ending.ended);
        // Lists this process's open descriptors through /proc/self/fd; none may resolve to the
        // downloaded file once it has ended.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    @Test
    public void aFailedDownloadCanBeStartedAgain() throws Exception {
        File file = saved("again.apk");
        // a folder in the file's place makes the first try fail
        assertTrue(file.mkdir());
        Ending first = download("again.apk");
        await(first);
        assertNotNull(first.error);

        // The empty folder is removed to free the path; the second try must then complete, so a
        // failed download must not block a later one with the same name.
        assertTrue(file.delete());
        Ending second = download("again.apk");
        await(second);
        assertNull(second.error);
        assertEquals(256 * 1024, file.length());
    }

    @Test
    public void aWholeAnswerReplacesAPartialFileAndAnErrorStatusFails() throws Exception {
        // the stub answers every request with the whole file, whatever the Range
        File file = saved("partial.apk");
        // A 1000-byte file is placed where the download will be saved.
        try (FileOutputStream partial = new FileOutputStream(file)) {
            partial.write(new byte[1000]);
        }
        Ending ending = download("partial.apk");
        await(ending);
        assertNull(ending.error);
        // The length is 262,144, not 263,144, so the answer overwrote the old bytes instead of
        // being appended to them.
        assertEquals(256 * 1024, file.length());

        File none = saved("missing.apk");
        Ending missing = new Ending();
        // This path lacks files/, and the download must end with an error that leaves no file
        // behind.
        DownloadManager.getInstance().download(StubServers.start() + "missing.apk", false, "missing.apk", missing);
        await(missing);
        assertNotNull(missing.error);
        assertFalse(none.exists());
    }

    @Test
    public void fileInterceptorSavesIntoTheFilesFolder() throws Exception {
        File file = saved("a.apk");
        // The response is only closed, yet the interceptor must store the body under the name
        // a.apk, not the URL's mall.apk, at full size.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new IFileInterceptor()).build();
        client.newCall(new Request.Builder().url(StubServers.start() + "files/mall.apk").build()).execute().close();
        assertEquals(256 * 1024, file.length());
    }
}
