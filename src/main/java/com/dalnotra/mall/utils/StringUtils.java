/*
 * Static string helpers for display and checks that share no state. They cover completing a URL
 * scheme, blank tests for String, Editable and CharSequence, 11-digit mobile-number patterns,
 * byte-size text, an MD5 hex digest, a price after a coupon, and decimal formatting.
 */
package com.dalnotra.mall.utils;

import android.text.Editable;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 补全url的协议头并去除换行符
     * @param str
     * @return
     */
    public static String formateUrl(String str) {
        if (!str.startsWith("http")) {
            str="https:"+str;
        }
        return str.replace("\n", "");
    }

    /**
     * 判断字符串是否为null或空字符串
     *
     * @param s
     * @return
     */
    public static boolean isNullOrEmpty(final String s) {
        // trim makes strings of only whitespace count as empty.
        return (s == null || s.trim().length() == 0);
    }

    /**
     * 判断字符串是否为null或空字符串
     *
     * @param s
     * @return
     */
    public static boolean isNullOrEmpty(final Editable s) {
        return (s == null || s.toString().trim().length() == 0);
    }

    /**
     * 判断字符串是否为null或空字符串
     *
     * @param s
     * @return
     */
    public static boolean isNullOrEmpty(final CharSequence s) {
        return (s == null || s.toString().trim().length() == 0);
    }

    /**
     * 判断是否手机号
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
        // Accepts 13x, 18x, or 15x except 154, followed by 8 digits, for 11 digits in all. The
        // class [^4,\D] excludes 4, a comma and any non-digit.
        Pattern p2 = Pattern
                .compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p2.matcher(mobiles);
        return m.matches();
    }

    /**
     * 是否为手机号
     * @param phoneNo
     * @return
     */
    public static boolean isMobile(String phoneNo) {
        // Looser than isMobileNO: a 1, then 3, 4, 5 or 8, then 9 more digits.
        String regex = "^[1][3458][0-9]{9}$"; // 验证手机号
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNo);
        return m.matches();
    }

    /**
     * 判断传入的参数是否为数字
     * @param format
     * @return
     */
    public static boolean isNumeric(String str) {
        // The * allows zero digits, so "" returns true.
        Pattern pattern = Pattern.compile("[0-9]*"); // 正则表达式
        Matcher isNum = pattern.matcher(str); // matcher是全匹配
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param size
     *            获得B,KB,M单位
     * @return
     */
    public static String formatFileSize(long size) {
        // Integer division truncates, so 1536 gives "1K" and 5 MB plus one byte gives "5M".
        if (size < 1024) {
            return size + "B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            return size / 1024 + "K";
        } else {
            return size / 1024 / 1024 + "M";
        }

    }

    /**
     * 判断首字符是否为字母
     * @param str
     * @return
     */
    public static boolean check(String str) {
        // An empty string throws, because charAt(0) is out of range. Only ASCII letters count.
        char c = str.charAt(0);
        if((c>='A'&&c<='Z')||(c>='a'&&c<='z')) {
            return true;
        }else {
            return false;
        }

    }

    /**
     * 文件大小格式化
     * @param size
     * @return
     */
    public static String formatVideoFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            // "###.0" keeps one decimal, so 1536 becomes 1.5 and gives "1.5KB".
            DecimalFormat df = new DecimalFormat("###.0");
            double a = size / (float) 1024; // 转成kb
            String file = df.format(a);
            return file + "KB";
        } else {
            DecimalFormat df = new DecimalFormat("###.0");
            // size*10*0.1 is just size as a double, so 1572864 bytes gives 1.5 and "1.5MB".
            double a = size * 10L * 0.1 / 1024.0 / 1024.0;
            String file = df.format(a);
            return file + "MB";
        }

    }

    /**
     * MD5加密，返回32位十六进制字符串
     */
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] result = digest.digest(text.getBytes());
            String hex = "";
            for (byte b : result) {
                // Masking turns the signed byte into 0–255. Single-digit hex is left-padded, so
                // 0x0a gives "0a" and 16 bytes give 32 characters.
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                hex += str;
            }

            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从"减X元"形式的优惠描述中取出金额并算出券后价，解析失败返回原价
     */
    public static String getFinalPrice(String price, String coupon) {
        try {
            Double p = Double.parseDouble(price);
            // Takes the text between the first 减 and the last 元. Price "99" with coupon "满100减20元"
            // gives 20 and the result "79.0". Null input or text that doesn't parse lands in the
            // catch and returns the price unchanged.
            Double c = Double.parseDouble(coupon.substring(coupon.indexOf("减") + 1, coupon.lastIndexOf("元")));
            // The difference is rounded half up to 2 places. doubleValue drops trailing zeros, so
            // 79.5 gives "79.5", not "79.50".
            return "" + new BigDecimal(p.doubleValue() - c.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return price;
        }
    }
    public static String wrapString(String src){
        // Turns null into "" so callers can concatenate or display the result directly.
        return src ==null?"":src;
    }
    public static String formateDouble(double c){
        BigDecimal p = new BigDecimal(c);
        // Rounds half up to a whole number, so 2.5 gives "3" and 2.4 gives "2".
        c = p.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
        return (int) c + "";
    }        public static String formateDouble(double c,int digits){
        // For digits = 2 the pattern is "#.00", so 0.5 gives ".50" because no integer digit is
        // required.
        StringBuffer format=new StringBuffer("#.");
        // Builds "#." plus one zero per digit, so digits 3 gives "#.000".
        for (int i = 0; i < digits; i++) {
            format.append("0");
        }
        // DecimalFormat rounds HALF_EVEN by default, unlike the HALF_UP used in the one-argument
        // overload.
        return new DecimalFormat(format.toString()).format(c);
    }
}
