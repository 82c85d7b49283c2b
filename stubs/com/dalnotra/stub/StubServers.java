// Starts the stand-ins for the servers the app talks to (BmobStub for the Bmob REST backend,
// RouterStub for the goods router API, ShopSearchStub for the shop-search page, and a file route for
// images and the update download) behind one small HTTP/1.1 server on a free loopback port, seeded
// from seed.json, and sets the app's settings (system properties) to them.
package com.dalnotra.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public class StubServers {
    public static final String BMOB_URL = "mall.bmob.url";
    public static final String ROUTER_URL = "mall.router.url";
    public static final String SHOP_SEARCH_URL = "mall.shopsearch.url";
    /** The seed file; by default stubs/com/dalnotra/stub/seed.json under the working directory. */
    public static final String SEED = "mall.stub.seed";
    /** Set to the base URL once the stubs run in this JVM. */
    private static final String BASE = "mall.stub.base";

    /** A 1x1 grey PNG served for every image. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    /** A stub's answer. */
    static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static BmobStub bmob;
    private static RouterStub router;
    private static ShopSearchStub shopSearch;
    private static String base;

    /**
     * Starts the stubs once per JVM (later calls return the running ones) and returns their base URL.
     */
    public static synchronized String start() throws IOException {
        if (System.getProperty(BASE) != null) return System.getProperty(BASE);
        final ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        base = "http://127.0.0.1:" + server.getLocalPort() + "/";
        String seedText = new String(Files.readAllBytes(new File(
                System.getProperty(SEED, "stubs/com/dalnotra/stub/seed.json")).toPath()), "UTF-8")
                .replace("$STUB/", base)
                .replace("$MONTH", new SimpleDateFormat("yyyyMM").format(new Date()));
        JsonObject seed = JsonParser.parseString(seedText).getAsJsonObject();
        bmob = new BmobStub(seed.getAsJsonObject("bmob"));
        router = new RouterStub(seed.getAsJsonArray("goods"));
        shopSearch = new ShopSearchStub(seed.getAsJsonArray("shops"), seed.getAsJsonArray("goods"));
        final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "stub-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        pool.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        final Socket socket = server.accept();
                        pool.execute(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket);
                            }
                        });
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        });
        System.setProperty(BMOB_URL, base);
        System.setProperty(ROUTER_URL, base + "router/rest/");
        System.setProperty(SHOP_SEARCH_URL, base + "search");
        System.setProperty(BASE, base);
        return base;
    }

    /** One request per connection: request line, headers, a Content-Length body; then close. */
    private static void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            Headers.Builder headers = new Headers.Builder();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) headers.add(line);
            Headers all = headers.build();
            // Only a Content-Length body is read, so a chunked request body is missed, and each
            // connection serves one request and then closes, with none of the keep-alive an
            // HTTP/1.1 server would offer.
            byte[] body = new byte[all.get("Content-Length") == null ? 0 : Integer.parseInt(all.get("Content-Length"))];
            for (int read = 0; read < body.length; ) read += Math.max(0, in.read(body, read, body.length - read));
            HttpUrl url = HttpUrl.get(base + requestLine[1].substring(1));
            Reply reply = dispatch(requestLine[0], url, all, new String(body, "UTF-8"));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + reply.code + " Stub\r\nContent-Type: " + reply.type + "\r\nContent-Length: "
                    + reply.body.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            if (!"HEAD".equals(requestLine[0])) out.write(reply.body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static Reply dispatch(String method, HttpUrl url, Headers headers, String body) throws IOException {
        String path = url.encodedPath();
        if (path.startsWith("/1/")) return bmob.handle(method, url, headers, body);
        if (path.startsWith("/router/rest")) return router.handle(body);
        if (path.equals("/search")) return shopSearch.handle(url);
        if (path.startsWith("/files/") && path.endsWith(".apk")) {
            // The update download is 256 KiB of zero bytes, not an installable package.
            return new Reply(200, "application/vnd.android.package-archive", new byte[256 * 1024]);
        }
        // Every other path under /files/ gets the same 1x1 PNG, whatever its name or extension.
        if (path.startsWith("/files/")) return new Reply(200, "image/png", PNG);
        return json(404, "{\"code\":404,\"error\":\"not found\"}");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') line.write(c);
        }
        return line.toString("UTF-8");
    }

    static Reply json(int code, Object json) throws IOException {
        return new Reply(code, "application/json; charset=utf-8", json.toString().getBytes("UTF-8"));
    }
}
