/*
 * Shared constants: base URL from system property mall.bmob.url with a default, limit and skip
 * query names, and the JSON media type.
 */
package com.dalnotra.core.http;

import okhttp3.MediaType;

public interface HttpCoreConstans {

    String URL_BMOB_SERVER = System.getProperty("mall.bmob.url", "https://api2.bmob.cn/");

    long TIMEOUT = 180;

    String QUERY_LIMIT = "limit";
    String QUERY_SKIP = "skip";

    MediaType JSON = MediaType.parse("application/json; charset=utf-8");

}
