// Stand-in for the Qiniu upload SDK com.qiniu.android.storage.UploadManager. The vendor's cloud can't be
// reached from the host, so the file goes to the app's own backend instead: a multipart POST to
// {melsalio.api.base}/upload with the fields "token", "key" (when given) and "file". The server answers
// {"key": "<stored name>"}, or an error status with {"error": ...}; complete(key, info, response) is then
// called on the main thread with the answer's JSON, and info.isOK() true for an HTTP 200 whose body is that JSON.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * options is ignored, so no progress is reported and no upload can be cancelled, unlike the
     * SDK, whose UploadOptions carries both.
     */
    public void put(final File file, final String key, final String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        if (token == null || token.isEmpty()) {
            answer(handler, key, new ResponseInfo(-5, "invalid token"), null);
            return;
        }
        final String url = System.getProperty("melsalio.api.base", "https://api.example") + "/upload";
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token);
                if (key != null) {
                    body.addFormDataPart("key", key);
                }
                body.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
                Request request = new Request.Builder().url(url).post(body.build()).build();
                try {
                    Response response = CLIENT.newCall(request).execute();
                    String text = response.body().string();
                    if (response.code() != 200) {
                        // As the SDK does, an error answer's JSON body (e.g. {"error": ...}) is handed on too.
                        answer(handler, key, new ResponseInfo(response.code(), text), json(text));
                        return;
                    }
                    JSONObject json = new JSONObject(text);
                    answer(handler, json.optString("key", key), new ResponseInfo(200, null), json);
                } catch (IOException | JSONException e) {
                    answer(handler, key, new ResponseInfo(-1, e.toString()), null);
                }
            }
        }, "upload").start();
    }

    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static void answer(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                               final JSONObject response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
