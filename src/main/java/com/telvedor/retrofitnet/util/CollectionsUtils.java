/*
 * Builds a string map from alternating keys and values, and tests collections for being null or
 * having no elements.
 */
package com.telvedor.retrofitnet.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionsUtils {

    public static Map<String,String> toMap(Object... items) {
       Map<String,String> rs = null;
        if(items!=null) {
            rs = new HashMap<>();
            for (int i = 0; i < items.length; i++) {
                // The i++ inside the index reads the key and advances to its value, and the loop's
                // own i++ moves on to the next key, so ("a", 1) puts "a" -> "1". Null items
                // returns null. An odd count reads past the end and throws
                // ArrayIndexOutOfBoundsException.
                rs.put(String.valueOf(items[i++]),String.valueOf(items[i]));
            }
        }
        return rs;
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Collection collection) {
        return collection ==null || collection.size() == 0;
    }

}
