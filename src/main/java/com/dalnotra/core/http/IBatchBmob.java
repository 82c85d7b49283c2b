/*
 * Sends a Request of operations in one POST to 1/batch, relative to the base URL, and returns a
 * list of BmobResult.
 */
package com.dalnotra.core.http;

import com.dalnotra.core.bean.BmobResult;
import com.dalnotra.core.bean.Request;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IBatchBmob {

    @POST("1/batch")
    Call<List<BmobResult>> batchAdd(@Body Request saveAsList);

}
