// Stands in for the shop-search page that ShopResultActivity fetches (its mall.shopsearch.url
// setting): an HTML page whose g_page_config script lists, in the markup JsoupUtils.parseShops
// reads, the seeded shops whose titles contain q, 20 from offset s, each with its goods.
package com.dalnotra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.HttpUrl;

public class ShopSearchStub {
    private final JsonArray shops;
    private final JsonArray goods;

    ShopSearchStub(JsonArray shops, JsonArray goods) {
        this.shops = shops;
        this.goods = goods;
    }

    StubServers.Reply handle(HttpUrl url) throws IOException {
        String q = url.queryParameter("q") != null ? url.queryParameter("q") : "";
        int skip = url.queryParameter("s") != null ? Integer.parseInt(url.queryParameter("s")) : 0;
        JsonArray items = new JsonArray();
        int matched = 0;
        for (JsonElement element : shops) {
            JsonObject shop = element.getAsJsonObject();
            if (shop.get("title").getAsString().contains(q) && matched++ >= skip && items.size() < 20) {
                JsonObject item = shop.deepCopy();
                JsonArray auctions = new JsonArray();
                for (JsonElement id : item.getAsJsonArray("goods")) {
                    auctions.add(auction(id.getAsLong()));
                }
                item.remove("goods");
                item.addProperty("picUrl", item.get("picUrl").getAsString().replaceFirst("^https?:", ""));
                item.addProperty("shopUrl", item.get("shopUrl").getAsString().replaceFirst("^https?:", ""));
                item.add("auctionsInshop", auctions);
                items.add(item);
            }
        }
        String html = "<html><head><script>g_page_config = {\"mods\":{\"shoplist\":{\"data\":{\"shopItems\":"
                + items + "}}}};</script></head><body></body></html>";
        return new StubServers.Reply(200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
    }

    /** A shop's goods entry, links without their scheme as the page has them. */
    private JsonObject auction(long numIid) {
        JsonObject auction = new JsonObject();
        for (JsonElement element : goods) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("num_iid").getAsLong() == numIid) {
                auction.addProperty("nid", numIid);
                auction.addProperty("title", item.get("title").getAsString());
                auction.addProperty("picUrl", item.get("pict_url").getAsString().replaceFirst("^https?:", ""));
                auction.addProperty("url", item.get("url").getAsString().replaceFirst("^https?:", ""));
                auction.addProperty("price", item.get("zk_final_price").getAsString());
            }
        }
        return auction;
    }
}
