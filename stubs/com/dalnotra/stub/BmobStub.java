// Stands in for the Bmob REST backend (HttpCoreConstans.URL_BMOB_SERVER): GET /1/classes/{Class}
// with limit, skip and an equality where filter, GET /1/classes/{Class}/{objectId}, and POST
// /1/batch creating or updating rows. Rows live in memory, kept apart per X-Bmob-Application-Id.
package com.dalnotra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public class BmobStub {
    /** application id -> class name -> rows */
    private final Map<String, Map<String, List<JsonObject>>> apps = new HashMap<>();

    BmobStub(JsonObject seed) {
        for (Map.Entry<String, JsonElement> app : seed.entrySet()) {
            for (Map.Entry<String, JsonElement> table : app.getValue().getAsJsonObject().entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    JsonObject object = row.getAsJsonObject();
                    if (!object.has("objectId")) object.addProperty("objectId", newId());
                    rows(app.getKey(), table.getKey()).add(object);
                }
            }
        }
    }

    synchronized StubServers.Reply handle(String method, HttpUrl url, Headers headers, String body) throws IOException {
        // the first one: the app's @Headers come before what BmobBatchInterceptor adds
        List<String> ids = headers.values("X-Bmob-Application-Id");
        // "1", "classes", Class[, objectId] or "1", "batch"
        List<String> path = url.pathSegments();
        // Only X-Bmob-Application-Id is checked here; Bmob also requires the X-Bmob-REST-API-Key
        // header, which this stub never reads.
        if (ids.isEmpty()) {
            return StubServers.json(401, error(401, "unauthorized"));
        } else if ("POST".equals(method) && path.size() == 2 && "batch".equals(path.get(1))) {
            JsonArray requests = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("requests");
            JsonArray answers = new JsonArray();
            for (JsonElement each : requests) {
                answers.add(write(ids.get(0), each.getAsJsonObject()));
            }
            return StubServers.json(200, answers);
        } else if ("GET".equals(method) && path.size() == 3 && "classes".equals(path.get(1))) {
            return StubServers.json(200, query(rows(ids.get(0), path.get(2)), url));
        } else if ("GET".equals(method) && path.size() == 4 && "classes".equals(path.get(1))) {
            JsonObject row = find(rows(ids.get(0), path.get(2)), path.get(3));
            return row == null ? StubServers.json(404, error(101, "object not found for " + path.get(3)))
                    : StubServers.json(200, row);
        }
        return StubServers.json(404, error(404, "unknown request"));
    }

    private JsonObject query(List<JsonObject> rows, HttpUrl url) {
        // Only limit, skip and where are read; order, count and keys, which the Bmob query API
        // accepts, are ignored, so rows come back in insertion order.
        int limit = url.queryParameter("limit") != null ? Integer.parseInt(url.queryParameter("limit")) : 100;
        int skip = url.queryParameter("skip") != null ? Integer.parseInt(url.queryParameter("skip")) : 0;
        // The where filter compares plain values for equality only; a condition given as an
        // object, such as one using $gt or $in, never matches here, while Bmob evaluates those
        // operators.
        JsonObject where = url.queryParameter("where") != null
                ? JsonParser.parseString(url.queryParameter("where")).getAsJsonObject() : new JsonObject();
        JsonArray results = new JsonArray();
        int matched = 0;
        for (JsonObject row : rows) {
            if (matches(row, where) && matched++ >= skip && results.size() < limit) results.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    private static boolean matches(JsonObject row, JsonObject where) {
        for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
            JsonElement value = row.get(condition.getKey());
            if (value == null || !value.isJsonPrimitive() || !condition.getValue().isJsonPrimitive()
                    || !value.getAsString().equals(condition.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** One batch request: POST to /1/classes/{Class} creates, PUT to /1/classes/{Class}/{id} updates. */
    private JsonObject write(String appId, JsonObject request) {
        String[] path = request.get("path").getAsString().split("/");
        JsonObject body = request.getAsJsonObject("body");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject success = new JsonObject();
        if ("POST".equals(request.get("method").getAsString()) && path.length == 4) {
            JsonObject row = body.deepCopy();
            row.addProperty("objectId", newId());
            row.addProperty("createdAt", now);
            row.addProperty("updatedAt", now);
            rows(appId, path[3]).add(row);
            success.addProperty("createdAt", now);
            success.addProperty("objectId", row.get("objectId").getAsString());
        } else if ("PUT".equals(request.get("method").getAsString()) && path.length == 5
                && find(rows(appId, path[3]), path[4]) != null) {
            JsonObject row = find(rows(appId, path[3]), path[4]);
            for (Map.Entry<String, JsonElement> field : body.entrySet()) row.add(field.getKey(), field.getValue());
            row.addProperty("updatedAt", now);
            success.addProperty("updatedAt", now);
        } else {
            JsonObject answer = new JsonObject();
            answer.add("error", error(101, "object not found for " + request.get("path").getAsString()));
            return answer;
        }
        JsonObject answer = new JsonObject();
        answer.add("success", success);
        return answer;
    }

    private List<JsonObject> rows(String appId, String table) {
        if (!apps.containsKey(appId)) apps.put(appId, new HashMap<String, List<JsonObject>>());
        Map<String, List<JsonObject>> tables = apps.get(appId);
        if (!tables.containsKey(table)) tables.put(table, new ArrayList<JsonObject>());
        return tables.get(table);
    }

    private static JsonObject find(List<JsonObject> rows, String objectId) {
        for (JsonObject row : rows) {
            if (objectId.equals(row.get("objectId").getAsString())) return row;
        }
        return null;
    }

    private static String newId() {
        return UUID.randomUUID().toString().substring(0, 10);
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("error", message);
        return error;
    }
}
