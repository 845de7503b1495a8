package com.melsalio.android.api;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.app.log.Logger;
import com.melsalio.android.view.CustomToast;

import d.ab;
import d.ad;
import d.as;
import d.az;
import d.bb;
import d.bf;
import d.h;
import d.i;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends GET, POST and PUT requests, tags each one with its request id and reports results to the
 * listener on the main thread.
 */
public class HttpClient {

    ResponseListener listener;
    private as   httpClient   = HttpClient2.getClient();
    private Context context;

    private az request;

    /**
     * Keyed by request id, so a second request with the same id replaces the earlier call here;
     * entries are never removed.
     */
    private Map<Object, h> pendingCalls = new ArrayMap<>();
    CustomToast toaster;

    public HttpClient(Context context, ResponseListener listener) {
        this.context = context;
        this.listener = listener;
        toaster = new CustomToast(context.getApplicationContext());
    }

    public void get(String url, final int requestId) {

        Logger.log("get_url %s", url);
        // The request id is set as the request tag.
        request = new bb().a(url).a(requestId).a();
        enqueue(request, requestId);

    }

    public void post(String url, int requestId, Map<String,Object>params) {

        ad builder;
        // 创建一个 FormBody.Builder
        builder = new ad();
        // A null value in params throws NullPointerException here, before anything is sent.
        for (String key : params.keySet()) {
            builder.a(key, params.get(key).toString());
        }

        Logger.log("post_url %s", url);
        ab formBody = builder.a();
        request = new bb().a(url).a(formBody).a(requestId).a();
        enqueue(request, requestId);


    }

    public void put(String url, int requestId, Map<String, Object> params) {

        ad builder;
        // 创建一个 FormBody.Builder
        builder = new ad();
        for (String key : params.keySet()) {
            builder.a(key, params.get(key).toString());
        }

        Logger.log("put_url %s", url);
        ab formBody = builder.a();
        request = new bb().a(url).b(formBody).a(requestId).a();
        enqueue(request, requestId);

    }


    /**
     * Registers the call before it starts, so cancelAll can reach it as soon as it is queued.
     */
    private void enqueue(final az request, final int requestId) {

        h call = httpClient.a(request);
        pendingCalls.put(requestId, call);
        call.a(new i() {
            @Override
            public void a(h call, IOException e) {
                // Error
                notifyFailure(call, e, requestId);

            }

            @Override
            public void a(h call, bf response)  {
                if (!response.c()) {
                    Logger.log("response failed: %s", response);
                }

                int status = response.b();
                // Any 4xx or 5xx status counts as a failure, and the body is never read.
                if (status >= 400 && status <= 599) {
                    notifyFailure(call, null, requestId);
                    response.close();
                } else {

                    try {
                        // The body must be a JSON object with string fields "data" and
                        // "ret_status"; anything else goes to notifyFailure.
                        JSONObject jsonObject = new JSONObject(response.f().f());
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
    /**
     * Cancels only calls that are not already cancelled; finished calls stay in the map.
     */
    public void cancelAll() {

        for (h call : pendingCalls.values()) {
            if (!call.d())
                call.c();
        }

    }


    /**
     * Runs on the main handler so the listener and toast run on the UI thread; a timeout also
     * shows a toast.
     */
    private <T> void notifyFailure(final h call, final Throwable error, final int requestId) {
        HttpClient2.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(requestId);
                if(error instanceof SocketTimeoutException){
                    toaster.showMessage("请求超时!");
                }
                // An HTTP error status passes a null error, so only the listener is told.
                if(error != null){
                    Logger.logError(error, "Throwable");
                }


            }
        });
    }

    private <T> void notifySuccess(final String status, final String data, final int requestId) {

        HttpClient2.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(status, data, requestId);
            }
        });

    }
}
