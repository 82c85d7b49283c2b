package com.dalnotra.mall.http.file;

import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.utils.FilePathUtil;
import com.dalnotra.mall.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes the body of every response that passes through to one fixed file, a.apk in the app's
 * files folder (where DownloadService saves too), whatever the request URL was.
 */
public class IFileInterceptor implements Interceptor, Constant {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response originResponse = chain.proceed(request);

        InputStream inputStream = originResponse.body().byteStream();
        try {
            File file = new File(FilePathUtil.getInstance().getFilesPath() + "a.apk");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            FileUtils.saveInputStream2File(inputStream, file);
            // Callers receive this fixed small JSON body, not the downloaded bytes.
            return originResponse.newBuilder()
                    .body(ResponseBody.create(JSON, "{\"a\":11}"))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            // If saving throws, the call fails with that cause.
            throw new IOException(e);
        }
    }

}
