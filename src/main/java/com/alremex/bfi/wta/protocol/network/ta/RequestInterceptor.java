/*
 * Keeps the app's extra headers in one map guarded by this object's lock, and stamps them onto
 * each outgoing OkHttp request.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds to every request sent to the server the headers the app gave through setHeaders.
 */
public class RequestInterceptor implements Interceptor {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public synchronized void setHeaders(Map<String, String> newHeaders) {
        // Clearing before putAll makes each call replace the whole set rather than merge with it.
        // Both steps run under one lock, so intercept never sees a half-replaced set.
        headers.clear();
        headers.putAll(newHeaders);
    }

    public synchronized void removeHeaders() {
        headers.clear();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        synchronized (this) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // The network call runs after the lock is released, so a slow request does not block
        // setHeaders.
        return chain.proceed(builder.build());
    }
}
