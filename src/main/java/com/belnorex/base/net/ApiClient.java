/*
 * post wraps a blocking call in an Observable that runs on the io scheduler and delivers on the
 * main thread. call() serialises the params to JSON and posts them to join(baseUrl(), path) with
 * the current session token. It then checks the HTTP status and the answer's code, and turns data
 * into the requested type. Every failure travels as the observable's error: IOException for
 * transport and status, ApiException for a non-zero code, and Gson's own exceptions for bad JSON.
 */
package com.belnorex.base.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.SessionHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * The app's client for its backend. Every call is a POST of a JSON object with the session token
 * in the "token" header; the answer is {"code":0,"msg":..,"data":{..}} or a non-zero code with
 * the reason in msg.
 */
public final class ApiClient {

    /**
     * Gson instances are thread-safe, so one serves every io thread.
     */
    private static final Gson GSON = new Gson();

    private ApiClient() {
    }

    /** The backend's base URL: the system property backend.url, else http://127.0.0.1:8080/. */
    public static String baseUrl() {
        String url = System.getProperty("backend.url");
        return url == null || url.isEmpty() ? "http://127.0.0.1:8080/" : url;
    }

    /**
     * POSTs params to baseUrl()+path on the io scheduler and emits the answer's data parsed into
     * type on the main thread; a non-zero code emits ApiException, a network failure its
     * IOException.
     */
    public static <T> Observable<T> post(String path, Map<String, ?> params, Class<T> type) {
        // Nothing is sent until subscription, and each subscription sends the request again.
        return Observable.fromCallable(() -> call(path, params, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> T call(String path, Map<String, ?> params, Class<T> type) throws IOException {
        // A null params map is sent as {}.
        byte[] body = GSON.toJson(params == null ? Collections.emptyMap() : params).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection conn = (HttpURLConnection) new URL(join(baseUrl(), path)).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(30_000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The token is read on each call, so a login or logout takes effect on the next
            // request.
            String token = SessionHolder.token;
            if (token != null) {
                conn.setRequestProperty("token", token);
            }
            // Fixed-length mode sends Content-Length and streams the body without buffering it
            // again.
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            // Any status other than 200, even another 2xx, is treated as a failure.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + path);
            }
            String text;
            try (InputStream in = conn.getInputStream()) {
                text = readText(in);
            }
            // A body that isn't a JSON object fails with Gson's JsonSyntaxException or
            // IllegalStateException, not IOException.
            JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
            // A missing code counts as -1, so such an answer fails as ApiException.
            int code = answer.has("code") ? answer.get("code").getAsInt() : -1;
            if (code != 0) {
                JsonElement msg = answer.get("msg");
                // A missing or null msg gives an empty message.
                throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
            JsonElement data = answer.get("data");
            if (data == null || data.isJsonNull()) {
                // Missing or null data becomes {}, so a call such as post(..., Object.class) still
                // yields a non-null result.
                data = new JsonObject();
            }
            // For String.class an object or array comes back as its JSON text, for example {"a":1}
            // as "{\"a\":1}"; a string value goes through Gson and loses its quotes.
            if (type == String.class && !data.isJsonPrimitive()) {
                return type.cast(data.toString());
            }
            return GSON.fromJson(data, type);
        } finally {
            // Runs on every path, including exceptions thrown above.
            conn.disconnect();
        }
    }

    private static String join(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        // Decoding happens after all bytes are read, so a multi-byte character split across chunks
        // stays whole.
        return buf.toString(StandardCharsets.UTF_8.name());
    }
}
