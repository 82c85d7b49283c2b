/*
 * Retrofit calls for files: a streamed GET whose localPath query tells FileInterceptor where to
 * save the body, and a HEAD request that fetches only headers.
 */
package com.dalnotra.core.http;

import com.dalnotra.core.bean.ResponseFile;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileApi {

    @Streaming
    @GET
    Flowable<ResponseFile> downloadFile(@Url String url, @Query("localPath") String localPath);

    @HEAD
    Call<Void> getFileLength(@Url String url);

}
