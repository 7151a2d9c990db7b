/*
 * String helpers: emptiness checks that also treat whitespace and the literal "null" as empty, and
 * concatenation. Substring cutting returns the input unchanged when the cut fails. Also formats
 * millisecond timestamps, builds fixed letter and prefix lists, and colors parts of a text with
 * foreground spans.
 */
package com.syrator.garylianglib.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.syrator.garylianglib.util.data.ResUtil;
import com.library.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串帮助类
 */
public final class StringUtil {

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String str) {
        // The checks run left to right, so null is caught before any method call; both " " and
        // "NULL" count as empty.
        return (str == null || str.length() == 0 || str.trim().length() == 0 || str.equalsIgnoreCase("null"));
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 判断字符串是否全部不为空
     */
    public static boolean isNotEmpty(String... str) {
        // An empty argument list yields true; the loop stops at the first empty string.
        boolean flag = true;
        for (String s : str) {
            flag = flag && isNotEmpty(s);
            if (!flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * 判断是否全部为数字
     */
    public static boolean isNumberic(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        // The star allows zero digits, so "" returns true; a null argument throws.
        return pattern.matcher(str).matches();
    }

    /**
     * 连接字符串
     */
    public static String append(Object... str) {
        StringBuilder builder = new StringBuilder();
        for (Object aStr : str) {
            // A null element throws here. When every argument is a String, Java picks the
            // String... overload below, which skips empty values instead.
            builder.append(aStr.toString());
        }
        return builder.toString();
    }

    /**
     * 连接字符串，只连接非空的
     */
    public static String append(String... str) {
        StringBuilder builder = new StringBuilder();
        for (String aStr : str) {
            // Skips null, blank and "null" entries: append("a", null, " ", "b") returns "ab".
            if (isNotEmpty(aStr)) {
                builder.append(aStr);
            }
        }
        return builder.toString();
    }

    /**
     * 获取字符串
     *
     * @param p1 值1
     * @param p2 值2
     */
    public static String getString(String p1, String p2) {
        return isNotEmpty(p1) ? p1 : p2;
    }

    /**
     * 截取字符串
     */
    public static String substring(String source, String start, String end) {
        try {
            // Both indexes search from the start of source: "a[b]c" with "[" and "]" gives 2 and
            // 3, so the result is "b". If the end is absent or comes before the start, substring
            // throws and the catch returns source whole.
            return source.substring(source.indexOf(start) + start.length(), source.indexOf(end));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source;
    }

    public static String substring(String source, String sp) {
        try {
            // When sp is absent, indexOf is -1, substring throws, and the whole source comes back.
            return source.substring(0, source.indexOf(sp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source;
    }

    public static String substringAfter(String source, String sp) {
        try {
            // When sp is absent, the start becomes sp.length() - 1, so a one-character sp returns
            // the whole source.
            return source.substring(source.indexOf(sp) + sp.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source;
    }

    public static String substringLast(String source, String sp) {
        try {
            // Cuts after the last occurrence: "a/b/c" with "/" gives "c".
            return source.substring(source.lastIndexOf(sp) + sp.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source;
    }

    /**
     * 字符串相等的时候不会报空指针异常
     *
     * @param str1 字符串
     * @param str2 字符串
     */
    public static boolean equals(String str1, String str2) {
        boolean result = false;
        try {
            // A null str1 throws inside the try and the result stays false, so equals(null, null)
            // returns false.
            result = str1.equals(str2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 把列表转换成 a,b,c,d 这样的字符串
     *
     * @param list  数据
     * @param split 分隔符
     * @return String
     */
    public static String listToString(List list, String split) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            s.append(list.get(i));
            // The separator goes only between items: [1, 2, 3] with "," gives "1,2,3", and an
            // empty list gives "".
            if (i < list.size() - 1) {
                s.append(split);
            }
        }
        return s.toString();
    }

    public static String dateformat(long date) {
        // date is in epoch milliseconds and is formatted in the device's default time zone.
        SimpleDateFormat DateSdf = new SimpleDateFormat("yyyy.MM.dd");
        return DateSdf.format(date);
    }

    public static String getStringTime(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String ctime = sdf.format(new Date(time));
        return ctime;
    }

    /**
     * 时间戳转换成日期格式字符串
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // s must be a decimal millisecond count; a non-numeric or null value throws
        // NumberFormatException, which is not caught here.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    //获取大写的26个字母
    public static List<Character> getUpperLetters() {
        char i = 'A';
        List<Character> upperLetters = new ArrayList<>();
        for (int j = 0; j < 26; j++, i = (char) (i + 1)) {
            upperLetters.add((char) (i + 00));
        }
        return upperLetters;
    }
    //全部车辆牌照
    public static List<String> getVehicles() {
        // Builds a new list of 28 one-character prefixes on each call, so callers may change it
        // without affecting others.
        List<String> vehicleIds = new ArrayList<>();
        vehicleIds.add("京");
        vehicleIds.add("津");
        vehicleIds.add("沪");
        vehicleIds.add("渝");
        vehicleIds.add("冀");
        vehicleIds.add("豫");
        vehicleIds.add("云");
        vehicleIds.add("辽");
        vehicleIds.add("黑");
        vehicleIds.add("湘");
        vehicleIds.add("皖");
        vehicleIds.add("鲁");
        vehicleIds.add("新");
        vehicleIds.add("苏");
        vehicleIds.add("浙");
        vehicleIds.add("赣");
        vehicleIds.add("桂");
        vehicleIds.add("甘");
        vehicleIds.add("晋");
        vehicleIds.add("蒙");
        vehicleIds.add("陕");
        vehicleIds.add("吉");
        vehicleIds.add("闽");
        vehicleIds.add("贵");
        vehicleIds.add("粤");
        vehicleIds.add("青");
        vehicleIds.add("藏");
        vehicleIds.add("琼");
        return vehicleIds;
    }
    /**
     * 按照正则表达式匹配字符串然后更改颜色
     * @param text 需要修改的字符串
     * @param regex 正则表达式
     */
    public static SpannableStringBuilder matchStringByRegularExpression(String text,String regex){
        Matcher colorM = Pattern.compile(regex).matcher(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Each match of regex gets its own span in this color; lastIndex only records the end of
        // the latest match.
        int redColor = ResUtil.getColor(R.color.color_home);
        int lastIndex = 0;
        while (colorM.find()){
            int startInt = colorM.start();
            lastIndex = colorM.end();
            builder.setSpan(new ForegroundColorSpan(redColor),startInt, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
    public static SpannableStringBuilder foregroundColorSpan(String text, String string, int start, @ColorInt int color){
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Only the length of string is used: text "Total 99", string "99" and start 6 color
        // indices 6 to 8. INCLUSIVE_INCLUSIVE extends the color to text later inserted at either
        // edge.
        builder.setSpan(colorSpan,start,start+string.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 文本过长后显示省略号
     */
    public static String subString(String str,int lenght){
        if(str.length()>lenght){
            // The result is exactly lenght characters long: "abcdefgh" with 6 gives "abc...". When
            // truncating, lenght must be at least 3, or substring throws.
            return str.substring(0, lenght-3) + "...";
        }
        return str;
    }
}
