package com.dalnotra.mall.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dalnotra.mall.ui.app.RGApp;

import java.util.ArrayList;
import java.util.List;

public class MarketUtils {
    /**
     * 查询本设备安装的应用市场，拿到包名
     * @param context
     * @return
     */
    public static ArrayList<String> queryInstalledMarketPkgs(Context context) {
        ArrayList<String> pkgs = new ArrayList<>();
        if (context == null){
            return pkgs;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager pManager = context.getPackageManager();
        // Flags 0 adds no extra match options. Each resolved activity adds its owning package, so
        // a store that declares two market activities appears twice in the result.
        List<ResolveInfo> infos = pManager.queryIntentActivities(intent, 0);
        if (infos == null || infos.size() == 0){
            return pkgs;
        }
        int size = infos.size();
        for (int i = 0 ; i < size ; i++){
            // Starting empty means a failed lookup is dropped by the isEmpty check below, so null
            // is never added.
            String pkg = "";
            try {
                pkg = infos.get(i).activityInfo.packageName;
            } catch (Exception e){
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(pkg)){
                pkgs.add(pkg);
            }
        }
        return pkgs;
    }

    /**
     * 过滤已安装的包
     * @param context
     * @param pkgs
     * @return
     */
    public static ArrayList<String> filterInstalledPkgs(
            Context context, List<String> pkgs) {
        ArrayList<String> results = new ArrayList<>();
        if (context == null || pkgs == null || pkgs.size() == 0){
            return results;
        }
        PackageManager pm = context.getPackageManager();
        // The installed list is fetched once and every requested name is scanned against it, so
        // the cost is requested × installed.
        List<PackageInfo> pinfos = pm.getInstalledPackages(0);
        int pinfoSize = pinfos.size();
        int pkgsSize = pkgs.size();
        for (int i = 0 ; i < pkgsSize ; i++){
            for (int j = 0 ; j < pinfoSize ; j++){
                String pkgInfo = "";
                String pkg = pkgs.get(i);
                try {
                    pkgInfo = pinfos.get(j).applicationInfo.packageName;
                } catch (Exception e){
                    e.printStackTrace();
                }
                // break stops at the first match, so each occurrence in pkgs adds at most one
                // result and the order follows pkgs. With pkgs [a, b, a] where only a is
                // installed, the result is [a, a].
                if (!TextUtils.isEmpty(pkgInfo) && pkgInfo.equals(pkg)){
                    results.add(pkgInfo);
                    break;
                }
            }
        }
        return results;
    }

    /**
     * 根据包名，启动应用的详情页
     * 如果没有指定包名，则启动系统响应的详情页
     * @param packageName
     * @param preferPkg
     */
    public static void launchAppDetail(String packageName, String preferPkg) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(preferPkg)){
                intent.setPackage(preferPkg);
            }
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure, such as no activity handling the intent, is caught and printed, so this
            // method never throws.
            RGApp.getInstance().getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
