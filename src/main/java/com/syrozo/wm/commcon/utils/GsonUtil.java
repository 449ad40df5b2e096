/*
 * Serializes objects to JSON text with one shared Gson built with default settings.
 */
package com.syrozo.wm.commcon.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * The object as JSON text.
     */
    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
