/*
 * Turns a failed call's Throwable into the text a user sees, and keeps the Throwable as the cause.
 */
package com.syrozo.wm.commcon.nets.exceptions;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * A failed request. The server answers a failure with a non-2xx status and a JSON body
 * {"message": "..."}; that message is what the user is shown.
 */
public class ApiException extends Exception {
    private final String displayMessage;

    public ApiException(Throwable cause) {
        super(cause);
        displayMessage = toDisplayMessage(cause);
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    private static String toDisplayMessage(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            try {
                // Each of these cases throws and falls back to the status-code text: no body,
                // non-JSON text, a non-object or a missing message key. For example, status 500
                // gives 服务器错误（500）.
                JsonObject body = new JsonParser().parse(http.response().errorBody().string()).getAsJsonObject();
                return body.get("message").getAsString();
            } catch (Exception ignored) {
                return "服务器错误（" + http.code() + "）";
            }
        }
        // Checked before IOException because MalformedJsonException is an IOException and would
        // otherwise read as a network failure.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return "数据解析错误";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return "请求失败";
    }
}
