package com.ralroren.correctspellinglearnlanguages.utils;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Translates one text through a LibreTranslate-style service. The request is sent on a background
 * thread as soon as the object is made, and the answer is handed to the listener on the main
 * thread. The endpoint is the system property "translate.url", read on every request, and defaults
 * to the public LibreTranslate service.
 */
public class TranslateAPI {

    private static final String DEFAULT_URL = "https://libretranslate.com/translate";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TranslateListener listener;

    public TranslateAPI(final String source, final String target, final String text) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                request(source, target, text);
            }
        }).start();
    }

    public void setTranslateListener(TranslateListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the background thread. A 2xx answer carries "translatedText"; any other answer
     * carries "error". A failed connection or unreadable answer reports the exception message.
     */
    private void request(String source, String target, String text) {
        HttpURLConnection connection = null;
        try {
            JSONObject body = new JSONObject();
            body.put("q", text);
            body.put("source", source);
            body.put("target", target);
            body.put("format", "text");

            URL url = new URL(System.getProperty("translate.url", DEFAULT_URL));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            out.close();

            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                deliver(false, "HTTP " + code);
                return;
            }
            JSONObject answer = new JSONObject(readAll(in));
            if (ok) {
                deliver(true, answer.getString("translatedText"));
            } else {
                deliver(false, answer.getString("error"));
            }
        } catch (Exception e) {
            deliver(false, e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, n);
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }

    /**
     * Posts the result to the main thread. The listener is read there, so one set right after the
     * constructor returns still gets the answer.
     */
    private void deliver(final boolean success, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TranslateListener l = listener;
                if (l == null) {
                    return;
                }
                if (success) {
                    l.onSuccess(message);
                } else {
                    l.onFailure(message);
                }
            }
        });
    }

    public interface TranslateListener {
        void onSuccess(String translatedText);

        void onFailure(String errorText);
    }
}
