/*
 * Callbacks that HttpClient calls on the main thread, once per finished request, telling requests
 * apart by id.
 */
package com.melsalio.android.api;

public interface ResponseListener {

    void onFailure(int requestId);

    void onSuccess(String ret_status, String data, int requestId);
}
