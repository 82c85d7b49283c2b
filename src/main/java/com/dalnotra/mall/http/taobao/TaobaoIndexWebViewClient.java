package com.dalnotra.mall.http.taobao;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.dbhelper.SpDataDBHelper;
import com.dalnotra.mall.ui.bean.event.LoadWebViewEvent;
import com.dalnotra.mall.utils.StringUtils;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TaobaoIndexWebViewClient extends WebViewClient implements Constant {
    private LoadWebViewEvent mViewEvent;

    public TaobaoIndexWebViewClient(LoadWebViewEvent viewEvent) {
        this.mViewEvent = viewEvent;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Stored under "TaobaoCookie", which is separate from the "TaoKeCookie" key used by the
        // other clients.
        SpDataDBHelper.insert("TaobaoCookie", CookieManager.getInstance().getCookie(url));
        // mViewEvent comes from the constructor and must be non-null here.
        mViewEvent.isNeedPostEvent();
    }

    private WebResourceResponse requestJs(String url) throws FileNotFoundException {
        StringUtils.md5(url);
        return null;
    }

    public WebResourceResponse requestImg() throws IOException {
        // Opens a new asset stream for each request. If the asset cannot be opened, the caller
        // catches the IOException and the request loads normally.
        return new WebResourceResponse("image/jpeg", "UTF-8", RGApp.getInstance().getResources().getAssets().open("test.png"));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String url = request.getUrl().toString();
                // Matching is on the end of the URL, so a URL with a query, such as "a.png?x=1",
                // is not replaced.
                if (url.endsWith(".js")) {
                    // requestJs returns null, so scripts load normally.
                    return requestJs(url);
                } else if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".gif")) {
                    // Images are replaced by a bundled placeholder
                    return requestImg();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldInterceptRequest(view, request);
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load.
        handler.cancel();
    }

}
