/*
 * Runs a rebate-request query through BmobQueryInterceptor with an in-process backend that records
 * each URL it receives and answers with a fixed body. The tests check how the interceptor rewrites
 * query parameters into a where filter, and that a non-JSON answer fails after a single request.
 */
package com.dalnotra.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The query rules that the data sync, the orders and the rebate requests rest on. */
@RunWith(RobolectricTestRunner.class)
public class BmobQueryInterceptorTest {

    /**
     * URLs that reached the fake backend, in order; their count shows how many requests went out.
     */
    private final List<HttpUrl> sent = new ArrayList<>();

    /** Sends a rebate-request query through the interceptor; the backend answers with body. */
    private Response query(final String body) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BmobQueryInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) {
                        sent.add(chain.request().url());
                        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                                .code(200).message("OK")
                                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
                    }
                }).build();
        // The userId value holds characters that have meaning in a URL, to check that they survive
        // encoding.
        HttpUrl url = HttpUrl.get("http://127.0.0.1/1/classes/RebateRequest").newBuilder()
                .addQueryParameter("userId", "a+b&c#d").addQueryParameter("limit", "500").build();
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void aValueKeepsItsPlusAmpersandAndHashInTheWhereFilter() throws Exception {
        query("{\"results\":[]}");
        // userId must end up inside the where JSON unchanged, while limit stays a plain parameter.
        assertEquals("{\"userId\":\"a+b&c#d\"}", sent.get(0).queryParameter("where"));
        assertEquals("500", sent.get(0).queryParameter("limit"));
    }

    @Test
    public void aBodyThatIsNotJsonFailsWithoutASecondRequest() throws Exception {
        try {
            query("<html>busy</html>");
            fail("a body that is not JSON reached the caller");
        } catch (IOException expected) {
        }
        // Exactly one request shows that the failure came without any retry.
        assertEquals(1, sent.size());
    }
}
