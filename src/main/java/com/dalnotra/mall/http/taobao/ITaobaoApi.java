package com.dalnotra.mall.http.taobao;

import java.io.InputStream;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
public interface ITaobaoApi {

    @Headers({"accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8",
            "accept-language: zh,en-AU;q=0.9,en;q=0.8,zh-CN;q=0.7,zh-HK;q=0.6",
            "cookie: t=YOUR_T_TOKEN; miid=929481705486714383; cna=YOUR_CNA; hng=CN%7Czh-CN%7CCNY%7C156; thw=cn; tg=0; enc=YOUR_ENC; x=e%3D1%26p%3D*%26s%3D0%26c%3D0%26f%3D0%26g%3D0%26t%3D0%26__ll%3D-1%26_ato%3D0; tracknick=example_user; lgc=example_user; __utma=6906807.857283170.1538283165.1538283165.1538283165.1; __utmz=6906807.1538283165.1.1.utmcsr=open.alimama.com|utmccn=(referral)|utmcmd=referral|utmcct=/api/help.php; UM_distinctid=YOUR_UM_DISTINCTID; mt=ci=12_1&np=; l=YOUR_L_TOKEN; _cc_=V32FPkk%2Fhw%3D%3D; uc3=YOUR_UC3; v=0; cookie2=YOUR_COOKIE2; _tb_token_=YOUR_TB_TOKEN; alitrackid=www.taobao.com; lastalitrackid=www.taobao.com; swfstore=231118; isg=YOUR_ISG",
            "referer: https://s.taobao.com/search?q=&imgfile=&js=1&stats_click=search_radio_all%253A1&initiative_id=staobaoz_20181110&ie=utf8&tfsid=TB1YHTwXJzvK1RkSnfoXXbMwVXa&app=imgsearch",
            "upgrade-insecure-requests: 1",
            "user-agent: Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36"})
    @GET("search?q=&imgfile=&js=1&stats_click=search_radio_all%253A1&ie=utf8&app=imgsearch")
    Call<InputStream> search(@Query("initiative_id") String initiative_id,
                             @Query("tfsid") String tfsid);

    /**
     * Posts the given body as it is; the content type comes from that RequestBody.
     */
    @POST("image")
    Call<InputStream> image(@Body RequestBody requestBody);

}
