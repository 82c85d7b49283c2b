/*
 * Turns JSON text into objects with one shared Gson instance. The list helpers first reach a JSON
 * array, either by a fixed key path or by the caller's keys, and hand its text to parseList, which
 * converts each element with Gson. Errors are caught and printed. parseList and the two helpers
 * calling getJSONArray("results") then return an empty list, and the other list helpers return
 * null. The two single-object methods let exceptions through.
 */
package com.dalnotra.uicore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：Gson工具
 */
public class GsonUtils {

    /**
     * One Gson built with default settings and reused by every method.
     */
    private static Gson sGson = new GsonBuilder().create();

    public static <T> T parse(String content, Class<T> claz) {
        return sGson.fromJson(content, claz);
    }

    public static <T> String parseListAsString(List<T> datas) {
        return sGson.toJson(datas);
    }

    public static <T> String parseAsString(T data) {
        return sGson.toJson(data);
    }

    /**
     * Each element is read back as JSON text with getString and parsed on its own by Gson, so one
     * bad element fails the whole list.
     */
    public static <T> List<T> parseList(String content, Class<T> claz) {
        try {

            List<T> datas = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(content);
            for (int i=0; i<jsonArray.length(); i++) {
                datas.add(sGson.fromJson(jsonArray.getString(i), claz));
            }

            return datas;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static <T> List<T> parseDefaultBmobList(String content, Class<T> claz) {
        try {

            JSONObject json = new JSONObject(content);
            // parseList never throws, so this catch only covers bad outer JSON or a missing "data"
            // key, which give null.
            return parseList(json.getString("data"), claz);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseBmobList(String content, Class<T> claz) {
        try {

            JSONObject json = new JSONObject(content);
            List<T> datas = new ArrayList<>();

            JSONArray jsonArray = json.getJSONArray("results");
            for (int i=0; i<jsonArray.length(); i++) {
                datas.add(sGson.fromJson(jsonArray.getString(i), claz));
            }

            return datas;

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static <T> List<T> parseBmobSingleData(String content, Class<T> claz) {
        try {

            JSONObject json = new JSONObject(content);

            JSONArray jsonArray = json.getJSONArray("results");
            // Only the first entry of "results" is used, and its "data" field holds the array; an
            // empty results array throws and yields an empty list.
            return parseList(jsonArray.getJSONObject(0).getString("data"), claz);

        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    public static <T> List<T> parsePrivateTaobao(String content, Class<T> claz) {
        try {
            // Keeps the text from the first "{" to the last "}", so a wrapper such as cb({...}) is
            // stripped; with no brace, substring throws and null is returned.
            int start = content.indexOf("{");
            int end = content.lastIndexOf("}");
            content = content.substring(start, end+1);

            JSONObject json = new JSONObject(content);
            json = json.getJSONObject("data").getJSONObject("model").getJSONObject("result");
            json = json.getJSONArray("recommedResult").getJSONObject(0);
            return parseList(json.getString("itemList"), claz);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseTaobao(String content, Class<T> claz) {
        try {

            JSONObject json = new JSONObject(content);
            return parseList(json.getString("results"), claz);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseNormalTaobao(String content, Class<T> claz) {
        try {

            JSONObject json = new JSONObject(content);
            json = json.getJSONObject("data");
            return parseList(json.getString("pageList"), claz);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseAsT(String content, Class<T> claz, String... keys) {
        try {

            String valuesString = null;
            JSONObject jsonObject = new JSONObject(content);

            // Every key but the last steps into a nested object, and the last is read as the array
            // text: keys ("data", "model", "list") read data.model.list. With no keys nothing is
            // read and parseList gets null.
            for (int i=0; i<keys.length; i++) {
                if (i < keys.length -1) {
                    jsonObject = jsonObject.getJSONObject(keys[i]);
                } else {
                    valuesString = jsonObject.getString(keys[i]);
                }
            }

            return parseList(valuesString, claz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseNormalTaobao(String content, Class<T> claz, String... keys) {
        try {

            JSONObject json = new JSONObject(content);
            // Only keys[0] and keys[1] are read: the first names an object and the second the
            // array inside it; fewer keys throw and give null.
            return parseList(json.getJSONObject(keys[0]).getString(keys[1]), claz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseNormalTaobaoNavigator(String content, Class<T> claz) {
        try {

            JSONObject json = new JSONObject(content);
            json = json.getJSONObject("data");
            return parseList(json.getString("navigator"), claz);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseSearchTaobao(String content, Class<T> claz) {
        // Uses the same brace trimming with no catch: content lacking "{" throws
        // StringIndexOutOfBoundsException to the caller, and null content throws at startsWith.
        if (content.startsWith("{")) {
            return parse(content, claz);
        } else {
            content = content.substring(content.indexOf("{"), content.lastIndexOf("}")+1);
            return parse(content, claz);
        }
    }

}
