/*
 * Launches services and activities from an Activity, aiming either at an explicit class or at an
 * implicit action string. Several overloads first copy the top-level entries of a JSON object into
 * the intent's extras as strings.
 */
package com.dalnotra.mall.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnotra.mall.ui.CommonFragementActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentUtils {

    public static void startService(Activity cxt, Class c) {
        Intent intent = new Intent(cxt, c);
        cxt.startService(intent);
    }

    /**
     * key becomes the intent action, so some activity must declare a matching intent filter, or
     * Android throws ActivityNotFoundException.
     */
    public static void startActivity(Activity cxt, String key, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(key);
        intent.putExtras(bundle);
        cxt.startActivity(intent);
    }

    /**
     * Adds the JSON values to the caller's own bundle, which keeps them afterwards, and overwrites
     * any key already present. Malformed JSON is printed, and the activity still starts with the
     * entries copied so far.
     */
    public static void startActivity(Activity cxt, String key, Bundle bundle, String paramsJsonString) {
        Intent intent = new Intent();
        intent.setAction(key);
        try {
            JSONObject jObject = new JSONObject(paramsJsonString);
            Iterator<String> iter = jObject.keys();
            while (iter.hasNext()) {
                String pName = iter.next();
                // getString converts numbers and booleans to text; for example, {"id":5} puts "5"
                // under "id".
                String pValue = jObject.getString(pName);
                bundle.putString(pName, pValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtras(bundle);
        cxt.startActivity(intent);
    }

    /**
     * Copies the JSON the same way as the overload above, but into a new bundle.
     */
    public static void startActivity(Activity cxt, String key, String paramsJsonString) {
        Intent intent = new Intent();
        intent.setAction(key);
        Bundle bundle = new Bundle();
        try {
            JSONObject jObject = new JSONObject(paramsJsonString);
            Iterator<String> iter = jObject.keys();
            while (iter.hasNext()) {
                String pName = iter.next();
                String pValue = jObject.getString(pName);
                bundle.putString(pName, pValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intent.putExtras(bundle);
        cxt.startActivity(intent);
    }

    /**
     * 启动Activity
     *
     * @param cxt 当前 Activity
     * @param key 过滤器 action
     */
    public static void startActivity(Activity cxt, String key) {
        Intent intent = new Intent();
        intent.setAction(key);
        cxt.startActivity(intent);
    }

    public static void startActivity(Activity cxt, Class c) {
        Intent intent = new Intent();
        intent.setClass(cxt, c);
        cxt.startActivity(intent);
    }

    public static void startActivity(Activity cxt, Class c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(cxt, c);
        intent.putExtras(bundle);
        cxt.startActivity(intent);
    }

    /**
     * The action is the simple class name CommonFragementActivity, so the target is resolved
     * through an intent filter with that action rather than by class.
     */
    public static void startCommonActivity(Activity cxt, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(CommonFragementActivity.class.getSimpleName());
        intent.putExtras(bundle);
        cxt.startActivity(intent);
    }

    /**
     * The result comes back to cxt's onActivityResult with this requestCode.
     */
    public static void startActivityForResult(Activity cxt, String key, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(key);
        intent.putExtras(bundle);
        cxt.startActivityForResult(intent, requestCode);
    }

}
