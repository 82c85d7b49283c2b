/*
 * Small regex helpers: a digits-only check, an "http" prefix test, and collection of one capture
 * group from every match of a pattern.
 */
package com.dalnotra.mall.utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RexpUtils {
    public static boolean isNumberic(String target){
        String regex="\\d{1,}";
        // matches() needs the whole string to be digits, so "" and "12a" both give false.
        return target.matches(regex);
    }
    public static boolean isHttp(String target){
        return target.startsWith("http");
    }
    public static ArrayList<String> match(String source,String regex,int groupSelector){
        Matcher match=Pattern.compile(regex).matcher(source);
        ArrayList<String> result=new ArrayList<>();
        // Each find() resumes after the previous match. A groupSelector of 0 takes the whole
        // match.
        while (match.find()){
            result.add(match.group(groupSelector));
        }
        return result;
    }
}
