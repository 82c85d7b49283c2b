/*
 * Static helpers that query the PackageManager through one private lookup. That lookup turns an
 * unknown package into null instead of an exception. Each public method maps that null to its own
 * fallback: 0, an empty string, false, or a digest computed over nothing.
 */
package com.dalnotra.mall.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.dalnotra.mall.ui.app.RGApp;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AppUtils {

    public static int getLocalVersionNumber(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        // An unknown package gives 0, so callers comparing version codes treat it as older than
        // any real release.
        return info == null ? 0 : info.versionCode;
    }

    public static String getLocalVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        return info == null ? "" : info.versionName;
    }

    /**
     * Uses the application singleton, so it needs no Context but only works after RGApp is set up.
     */
    public static String getAppVersion() {
        return getLocalVersionName(RGApp.getInstance());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }

    /**
     * The digest (by the given algorithm) of the package's signing certificates, as a decimal
     * number; null when the package or the algorithm is unknown.
     */
    public static String getSingInfo(Context context, String packageName, String algorithm) {
        // The signatures are requested only here; the other lookups pass flag 0.
        PackageInfo info = getPackageInfo(context, packageName, PackageManager.GET_SIGNATURES);
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // When the package is not found, nothing is added to the digest, and the value
            // returned is the digest of empty input.
            if (info != null && info.signatures != null) {
                for (Signature signature : info.signatures) {
                    digest.update(signature.toByteArray());
                }
            }
            // Signum 1 makes the digest bytes read as a non-negative number, so the decimal text
            // has no minus sign and drops any leading zero bytes.
            return new BigInteger(1, digest.digest()).toString();
        } catch (Exception e) {
            // An unknown algorithm name throws from getInstance and ends here with null.
            e.printStackTrace();
            return null;
        }
    }

    private static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
