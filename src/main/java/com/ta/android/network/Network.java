package com.ta.android.network;

import com.alremex.bfi.wta.protocol.common.SdkDataRequest;
import com.alremex.bfi.wta.protocol.common.SdkRequest;
import com.alremex.bfi.wta.protocol.network.ta.RequestInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ta.android.exception.NetworkException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The SDK's link to the server: keeps the headers the app sets (added to every request by the
 * interceptor, which TaService's client uses too) and sends the FOMOB V2 calls of the enrolment
 * controller, as JSON posted to the server address.
 */
public class Network {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The FOMOB V2 calls and their paths under the server address (the same as in TaApi). */
    public enum ServerCall {
        PING("ping"),
        /**
         * The path is appended to serverUrl with no separator, which is why serverUrl must end
         * with '/'.
         */
        INIT_ENROLMENT("seatoken/init"),
        CHECK_CREDENTIALS("seatoken/credentials"),
        REACTIVATION("seatoken/reactivation"),
        SEATOKENPROPERTIES("seatokenproperties");

        private final String path;

        ServerCall(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    private final String serverUrl;
    private final RequestInterceptor interceptor = new RequestInterceptor();
    private final Gson gson = new Gson();
    private final OkHttpClient client;

    /** serverUrl ends with '/'. */
    public Network(String serverUrl) {
        this.serverUrl = serverUrl;
        // Both limits are 30 seconds: connecting, and the whole call including reading the answer.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    public RequestInterceptor getInterceptor() {
        return interceptor;
    }

    /** Each SdkDataRequest gives one header: its key and its value. */
    public void setHeaders(List<? extends SdkRequest> requests) {
        // Keeps the order of the requests; a repeated key keeps the last value.
        Map<String, String> headers = new LinkedHashMap<>();
        for (SdkRequest request : requests) {
            // Entries of any other SdkRequest type give no header.
            if (request instanceof SdkDataRequest) {
                headers.put(request.getKey(), ((SdkDataRequest) request).getValue());
            }
        }
        interceptor.setHeaders(headers);
    }

    public void removeHeaders() {
        interceptor.removeHeaders();
    }

    /**
     * Posts request as JSON to the call's path and reads the answer as responseType. A failed
     * exchange gives a NetworkException whose message is the HTTP status (as CodeErrorGetter reads
     * it) or the cause.
     */
    public <T> T execRequest(ServerCall call, Object request, Class<T> responseType) throws NetworkException {
        Request httpRequest = new Request.Builder()
                .url(serverUrl + call.getPath())
                .post(RequestBody.create(gson.toJson(request), JSON))
                .build();
        // try-with-resources closes the response, and with it the body stream, on every path.
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                // The message is only the status code, such as "404", since callers read the code
                // from it.
                throw new NetworkException(String.valueOf(response.code()));
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new NetworkException("empty body");
            }
            // Gson returns null for an empty document, so an empty body also ends as "empty body".
            T result = gson.fromJson(body.charStream(), responseType);
            if (result == null) {
                throw new NetworkException("empty body");
            }
            return result;
        } catch (IOException | JsonParseException e) {
            throw new NetworkException(e.getMessage(), e);
        }
    }
}
