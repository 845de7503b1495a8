// Stand-in for the Qiniu upload SDK com.qiniu.android.http.ResponseInfo: how one upload went.
package com.qiniu.android.http;

public class ResponseInfo {
    /** The HTTP status, or a negative number when no answer came (bad token, network error). */
    public final int statusCode;
    /** What went wrong, or null. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
