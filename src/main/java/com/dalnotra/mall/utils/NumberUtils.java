/*
 * Formats a number to exactly two decimal places with the pattern "0.00", so 3 gives "3.00" and
 * 0.5 gives "0.50".
 */
package com.dalnotra.mall.utils;

import java.text.DecimalFormat;

public class NumberUtils {
    public static String formateDouble(Double s) {
        DecimalFormat f=new DecimalFormat("0.00");
        return f.format(s);
    }
    public static String formateDouble(String s) {
        DecimalFormat f=new DecimalFormat("0.00");
        // Parses the text first, so non-numeric text throws NumberFormatException.
        return f.format(Double.parseDouble(s));
    }
}
