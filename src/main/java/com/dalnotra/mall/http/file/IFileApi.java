package com.dalnotra.mall.http.file;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IFileApi {
    @GET
    Flowable<String> download(@Url String url);
}
