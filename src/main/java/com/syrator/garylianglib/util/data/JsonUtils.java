/*
 * Serializes any object to JSON with a new default Gson on each call.
 */
package com.syrator.garylianglib.util.data;

import com.google.gson.Gson;

public class JsonUtils {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
