package com.dalnotra.mall.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.dalnotra.mall.http.DownLoadObserver;
import com.dalnotra.mall.ui.bean.DownloadInfo;
import com.dalnotra.mall.utils.FilePathUtil;
import com.dalnotra.stub.StubServers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the service downloads the version's file from the stub, then asks to install it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void downloadWritesTheFileReportsProgressAndInstalls() throws Exception {
        String url = StubServers.start() + "files/mall.apk";
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service.onBind(new Intent());
        final List<Long> progress = new ArrayList<>();
        final boolean[] done = {false};
        binder.setDownLoadObserver(new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo downloadInfo) {
                progress.add(downloadInfo.getProgress());
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        });
        binder.download(url, "mall.apk");
        for (int i = 0; i < 400 && !done[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);

        File file = new File(FilePathUtil.getInstance().getFilesPath() + "mall.apk");
        assertEquals(256 * 1024, file.length());
        assertTrue(progress.size() > 2);
        assertEquals(256 * 1024L, (long) progress.get(progress.size() - 1));

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(FileProvider.getUriForFile(app, "com.dalnotra.mall.libs.fileprovider", file), install.getData());
    }
}
