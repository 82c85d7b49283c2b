/*
 * Holds the OkHttp media type for UTF-8 JSON bodies; implementing classes use JSON without
 * qualification.
 */
package com.dalnotra.mall.ui.app;

import okhttp3.MediaType;

public interface Constant {
    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
}
