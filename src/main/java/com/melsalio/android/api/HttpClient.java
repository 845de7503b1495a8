/*
 * Sends HTTP requests through one process-wide OkHttpClient and returns the results to a
 * ResponseListener on the main thread. get, post and put each build a Request tagged with the
 * caller's request id and pass it to enqueue, which stores the Call by id and runs it
 * asynchronously. A network error, an HTTP status from 400 to 599, or a body that cannot be read
 * as JSON with "data" and "ret_status" becomes onFailure(requestId). Otherwise both strings go to
 * onSuccess.
 */
package com.melsalio.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.melsalio.android.view.CustomToast;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpClient {
    /**
     * Created lazily once and shared by every HttpClient, so all instances use the same 30 second
     * connect, read and write timeouts.
     */
    private static OkHttpClient sharedClient = null;
    /**
     * Moves each listener callback from OkHttp's worker thread onto the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkHttpClient getClient() {
        if(sharedClient == null) {
            synchronized(HttpClient.class) {
                if(sharedClient == null) {
                    sharedClient = (new OkHttpClient()).newBuilder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
                }
            }
        }

        return sharedClient;
    }

    ResponseListener listener;
    private OkHttpClient   httpClient   = getClient();
    private Context context;

    /**
     * Overwritten by each get, post or put call. enqueue uses its own parameter, not this field.
     */
    private Request request;

    /**
     * Keyed by request id. A later request with the same id replaces the stored Call, and entries
     * are not removed when calls finish.
     */
    private Map<Object, Call> pendingCalls = new ArrayMap<>();
    CustomToast toaster;

    public HttpClient(Context context, ResponseListener listener) {
        this.context = context;
        this.listener = listener;
        toaster = new CustomToast(context.getApplicationContext());
    }

    public void get(String url, final int requestId) {

        Logger.d("get_url %s", url);
        request = new Request.Builder().url(url).tag(requestId).build();
        enqueue(request, requestId);

    }

    public void post(String url, int requestId, Map<String,Object>params) {

        FormBody.Builder builder;
        // 创建一个 FormBody.Builder
        builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            // Each map entry becomes a form field through toString, so a null value throws
            // NullPointerException here and no request is enqueued. put builds its body the same
            // way.
            builder.add(key, params.get(key).toString());
        }

        Logger.d("post_url %s", url);
        FormBody formBody = builder.build();
        request = new Request.Builder().url(url).post(formBody).tag(requestId).build();
        enqueue(request, requestId);


    }

    public void put(String url, int requestId, Map<String, Object> params) {

        FormBody.Builder builder;
        // 创建一个 FormBody.Builder
        builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key).toString());
        }

        Logger.d("put_url %s", url);
        FormBody formBody = builder.build();
        request = new Request.Builder().url(url).put(formBody).tag(requestId).build();
        enqueue(request, requestId);

    }


    private void enqueue(final Request request, final int requestId) {

        Call call = httpClient.newCall(request);
        pendingCalls.put(requestId, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Error
                notifyFailure(call, e, requestId);

            }

            @Override
            public void onResponse(Call call, Response response)  {
                // A non-2xx response is only logged here. The status check below decides the
                // outcome, so a 304, for example, still goes on to JSON parsing.
                if (!response.isSuccessful()) {
                    Logger.d("response failed: %s", response);
                }

                int status = response.code();
                if (status >= 400 && status <= 599) {
                    // Passes a null error, so notifyFailure neither shows the timeout toast nor
                    // logs an exception for 4xx and 5xx responses.
                    notifyFailure(call, null, requestId);
                    response.close();
                } else {

                    try {
                        // Any failure here, such as an empty body, invalid JSON or a missing
                        // "data" or "ret_status" key, is caught and reported as onFailure for the
                        // same id.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String data = jsonObject.getString("data");
                        String ret_status = jsonObject.getString("ret_status");
                        notifySuccess(ret_status, data, requestId);
                    } catch (Throwable t) {
                        notifyFailure(call, t, requestId);
                        t.printStackTrace();
                    }

                    response.close();
                }

            }
        });

    }
    public void cancelAll() {

        for (Call call : pendingCalls.values()) {
            // Cancelling an enqueued call that has not finished makes OkHttp report it through
            // onFailure, so the listener still receives onFailure for that id.
            if (!call.isCanceled())
                call.cancel();
        }

    }


    /**
     * Runs the callback on the main thread. The listener is told first; a toast follows only for a
     * socket timeout, and any non-null error is logged.
     */
    private <T> void notifyFailure(final Call call, final Throwable error, final int requestId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(requestId);
                if(error instanceof SocketTimeoutException){
                    toaster.showMessage("请求超时!");
                }
                if(error != null){
                    Logger.e(error, "Throwable");
                }


            }
        });
    }

    /**
     * Passes ret_status and the data string without parsing data. The listener chooses how to read
     * it from requestId.
     */
    private <T> void notifySuccess(final String status, final String data, final int requestId) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(status, data, requestId);
            }
        });

    }
}
