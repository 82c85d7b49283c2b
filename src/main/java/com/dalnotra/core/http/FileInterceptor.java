/*
 * Saves downloads to the local file named by the request's localPath query parameter. If that file
 * already exists it answers at once with a built 200 response and makes no network call. Otherwise
 * it streams the reply body to the file and replaces that body with JSON holding msgCode 200 and
 * returnMsg set to the path. Any error, including a non-success status, instead yields msgCode
 * 201.
 */
package com.dalnotra.core.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FileInterceptor implements Interceptor {


    /**
     * Package-private instance field giving the media type of each JSON body built here.
     */
    String MEDIA_TYPE = "application/json";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String localPath = request.url().queryParameter("localPath");
        File file = new File(localPath);
        JSONObject json = new JSONObject();
        Response response = null;
        // Only existence is checked, so any file already at the path counts as downloaded.
        if (!file.exists()) {
            // The request still carries localPath to the server, since only the reply is
            // rewritten.
            response = chain.proceed(request);
            // Built from the original reply, so its status and headers, an error status included,
            // are kept and only the body changes.
            Response.Builder builder = response.newBuilder();
            InputStream is = response.body().byteStream();
            response.body().contentLength();
            OutputStream os = null;
            try {
                // An error status carries no file: it is reported as a failed download.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                os = new FileOutputStream(file);
                // Copies in 2048-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[2048];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                json.put("msgCode", HttpURLConnection.HTTP_OK);
                json.put("returnMsg", localPath);
            } catch (Exception e) {
                // On failure the body carries msgCode 201 and msg instead of returnMsg, and the
                // partial file goes, so a later request downloads it again.
                e.printStackTrace();
                file.delete();
                try {
                    json.put("msgCode", 201);
                    json.put("msg", "download Error");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            } finally {
                // Both streams close here on every path; os is still null when the status check
                // threw first.
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            }
            return builder.body(ResponseBody.create(MediaType.parse(MEDIA_TYPE), json.toString())).build();
        } else {
            try {
                json.put("msgCode", HttpURLConnection.HTTP_OK);
                json.put("returnMsg", localPath);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // the file is already on disk, so answer locally without a network call
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpURLConnection.HTTP_OK)
                    .message("OK")
                    .body(ResponseBody.create(MediaType.parse(MEDIA_TYPE), json.toString())).build();
        }
    }

}
