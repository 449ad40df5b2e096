/*
 * Lazily builds one Retrofit proxy for the interface named by the subclass's type argument, and
 * caches it together with its base URL. Each getApi call rereads getBaseUrl and rebuilds the
 * client and proxy when the URL differs.
 */
package com.syrozo.wm.commcon.nets;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit API T (RxJava 1 calls, Gson bodies) on getBaseUrl(), again whenever the base
 * url has changed.
 */
public abstract class BaseNet<T> {
    private T api;
    private String apiBaseUrl;

    protected abstract String getBaseUrl();

    protected abstract String setBaseUrl(String baseUrl);

    /**
     * False also allows plain http.
     */
    protected abstract boolean isNeedHttps();

    protected abstract Context getContext();

    @SuppressWarnings("unchecked")
    public T getApi() {
        String baseUrl = getBaseUrl();
        // Compared with equals, so a different String holding the same URL keeps the cached proxy.
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            // MODERN_TLS alone rejects plain http URLs; adding CLEARTEXT lets them through.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectionSpecs(isNeedHttps() ? Collections.singletonList(ConnectionSpec.MODERN_TLS)
                            : Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                    .build();
            // Works only for a direct subclass with a concrete argument, as in extends
            // BaseNet<Api>. Otherwise the superclass is not a ParameterizedType and the cast
            // throws.
            Class<T> apiClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0];
            // Retrofit's builder throws unless the base URL ends with a slash.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(apiClass);
            apiBaseUrl = baseUrl;
        }
        return api;
    }
}
