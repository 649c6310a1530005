/*
 * Builds the parameters for each kind of translation and posts them through ApiClient, expecting a
 * TranslateResult back. Each request has its payload under its own key (q, image, audio or
 * content) plus from and to. Binary payloads are sent as Base64 without line breaks. doc adds the
 * document's name on top of the shared parameters.
 */
package com.belnorex.base.net;

import android.util.Base64;

import com.belnorex.base.model.TranslateResult;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The one translation client that every translate presenter uses: text, photo, speech and
 * document translation through the backend.
 */
public final class TranslateClient {

    private TranslateClient() {
    }

    public static Observable<TranslateResult> text(String q, String from, String to) {
        // The text and the language codes are sent as given.
        return post("api/translate/text", "q", q, from, to);
    }

    /** The photo file is read on subscription; a read failure is the observable's error. */
    public static Observable<TranslateResult> photo(File image, String from, String to) {
        // The file read runs on whichever thread subscribes, because only the inner post moves to
        // the io scheduler.
        return Observable.fromCallable(() -> Files.readAllBytes(image.toPath())).flatMap(bytes ->
                post("api/translate/photo", "image", Base64.encodeToString(bytes, Base64.NO_WRAP), from, to));
    }

    public static Observable<TranslateResult> speech(byte[] audio, String from, String to) {
        // NO_WRAP keeps the Base64 on one line, so the JSON string has no embedded newlines.
        return post("api/translate/speech", "audio", Base64.encodeToString(audio, Base64.NO_WRAP), from, to);
    }

    public static Observable<TranslateResult> doc(String name, byte[] content, String from, String to) {
        // The name is added to the map after the shared keys are set, so the document request
        // carries four keys.
        Map<String, Object> params = params("content", Base64.encodeToString(content, Base64.NO_WRAP), from, to);
        params.put("name", name);
        return ApiClient.post("api/translate/doc", params, TranslateResult.class);
    }

    private static Observable<TranslateResult> post(String path, String key, String value, String from, String to) {
        return ApiClient.post(path, params(key, value, from, to), TranslateResult.class);
    }

    private static Map<String, Object> params(String key, String value, String from, String to) {
        // A new mutable map is built on every call, which lets doc add its name key.
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        params.put("from", from);
        params.put("to", to);
        return params;
    }
}
