/*
 * Sends requests to a server and checks what reaches one shared listener. Each answer is filed by
 * request id into a status map and, on success, into a data map, and a sticky flag records any
 * callback that ran off the main looper. awaitAnswers waits until the status map holds the
 * expected number of ids and then requires the flag to be clear, so every test must count exactly
 * the distinct ids it issues.
 */
package com.melsalio.android.api;

import android.os.Looper;

import com.google.gson.Gson;
import com.melsalio.android.AppTest;
import com.melsalio.android.MyApplication;
import com.melsalio.android.bean.HomeListBean;
import com.melsalio.android.util.ParamSigner;
import com.melsalio.android.util.SessionStore;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The network layer: ApiService's requests come back through HttpClient to the listener, on the main thread. */
public class ApiServiceTest extends AppTest {

    /**
     * A repeated request id overwrites its earlier entry instead of adding one, so status.size()
     * counts distinct ids, not answers.
     */
    private final Map<Integer, String> status = new HashMap<>(), data = new HashMap<>();
    private boolean offMainThread;
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void onSuccess(String retStatus, String result, int requestId) {
            // The |= keeps the flag set once any callback, success or failure, has run on a thread
            // other than the main one.
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
            status.put(requestId, retStatus);
            data.put(requestId, result);
        }

        @Override
        public void onFailure(int requestId) {
            offMainThread |= Looper.myLooper() != Looper.getMainLooper();
            // Failures carry no body, so only the status map gets the id, and data.get on that id
            // stays null.
            status.put(requestId, "failure");
        }
    };

    private void awaitAnswers(int count) {
        waitUntil(() -> status.size() == count);
        assertEquals(false, offMainThread);
    }

    @Test
    public void homeFeedComesBackToTheListener() {
        // The assertions read id 0, which is the id ApiService gives this page request; the page
        // holds 20 articles.
        new ApiService(app(), listener).loadPageList(1);
        awaitAnswers(1);
        assertEquals("success", status.get(0));
        HomeListBean home = new Gson().fromJson(data.get(0), HomeListBean.class);
        assertEquals(20, home.getResults().size());
        assertEquals("一分钟看懂手冲步骤", home.getResults().get(0).getTitle());
    }

    /** The server recomputes the app's signature over the decoded query: a changed or missing sign is refused. */
    @Test
    public void signedRequestIsAcceptedTamperedOrUnsignedIsRefused() {
        Map<String, Object> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("keyword", "手冲");
        params.put("page", 1);
        // The argument is evaluated before put, so the sign covers app_key, keyword and page but
        // not itself.
        params.put("sign", ParamSigner.sign(params));
        HttpClient client = new HttpClient(app(), listener);
        client.get(ApiUrls.articleSearch() + QueryBuilder.buildQuery(params, (MyApplication) app(), false), 1);
        // Request 2 keeps the page-1 sign while page becomes 2, and request 3 sends no sign at
        // all; both must come back as sign_error.
        params.put("page", 2);
        client.get(ApiUrls.articleSearch() + QueryBuilder.buildQuery(params, (MyApplication) app(), false), 2);
        params.remove("sign");
        client.get(ApiUrls.articleSearch() + QueryBuilder.buildQuery(params, (MyApplication) app(), false), 3);
        awaitAnswers(3);
        assertEquals("success", status.get(1));
        assertTrue(data.get(1).contains("一分钟看懂手冲步骤"));
        assertEquals("sign_error", status.get(2));
        assertEquals("sign_error", status.get(3));
    }

    /** Application errors arrive as HTTP 200 with another ret_status: onSuccess gets it and the message (POST and PUT forms). */
    @Test
    public void nonSuccessAnswerReachesOnSuccessWithItsMessage() {
        ApiService api = new ApiService(app(), listener);
        api.login("13800000001", "wrong");
        api.setTopicStatus(1, 1);
        awaitAnswers(2);
        // 6 and 10 are the request ids that ApiService gives login and setTopicStatus, and the
        // listener files their answers under them.
        assertEquals("fail", status.get(6));
        assertEquals("手机号或密码错误", data.get(6));
        assertEquals("fail", status.get(10));
        assertEquals("请先订阅该话题", data.get(10));
    }

    @Test
    public void failedStatusOrMalformedBodyGivesOnFailure() throws Exception {
        MockWebServer mock = new MockWebServer();
        // A 500 fails even with a body that says success, and the next answer, a 200 whose body is
        // not JSON, fails as well.
        mock.enqueue(new MockResponse().setResponseCode(500).setBody("{\"data\":\"\",\"ret_status\":\"success\"}"));
        mock.enqueue(new MockResponse().setBody("<html>busy</html>"));
        mock.start();
        try {
            HttpClient client = new HttpClient(app(), listener);
            client.get(mock.url("/a").toString(), 1);
            client.get(mock.url("/b").toString(), 2);
            awaitAnswers(2);
            assertEquals("failure", status.get(1));
            assertEquals("failure", status.get(2));
        } finally {
            mock.shutdown();
        }
    }

    /** GET carries the stored "sessionEncode" once encoded, while the sign covers the raw session; signing out sends none. */
    @Test
    public void getSendsTheStoredSessionUntilSignedOut() throws Exception {
        MockWebServer mock = new MockWebServer();
        mock.enqueue(new MockResponse().setBody("{\"data\":\"[]\",\"ret_status\":\"success\"}"));
        mock.enqueue(new MockResponse().setBody("{\"data\":\"[]\",\"ret_status\":\"success\"}"));
        mock.start();
        try {
            // Points the app's base URL at the mock server with its trailing slash stripped, so a
            // URL ending in :1234/ becomes one ending in :1234.
            System.setProperty("melsalio.api.base", mock.url("/").toString().replaceAll("/$", ""));
            MyApplication app = (MyApplication) app();
            // The session a+b c holds both a plus and a space, which URL encoding must tell apart:
            // the query must read a%2Bb%20c.
            SessionStore.saveSession(app, "{\"session\":\"a+b c\",\"nickname\":\"小花\"}", app);
            ApiService api = new ApiService(app, listener);
            api.loadLikedArticles(1);
            HttpUrl sent = mock.takeRequest().getRequestUrl();
            assertTrue(sent.encodedQuery().contains("session=a%2Bb%20c"));
            // Decodes every query parameter back to its raw value; recomputing the sign over those
            // values shows that it was made from a+b c, not from the encoded form.
            Map<String, Object> params = new HashMap<>();
            for (String name : sent.queryParameterNames()) {
                params.put(name, sent.queryParameter(name));
            }
            assertEquals("a+b c", params.get("session"));
            assertEquals(ParamSigner.sign(params), params.get("sign"));

            SessionStore.clearSession(app);
            api.loadLikedArticles(1);
            // After clearSession the parameter is still sent, but empty, and the nickname stored
            // under "nick" is gone as well.
            assertEquals("", mock.takeRequest().getRequestUrl().queryParameter("session"));
            assertEquals("", app.getPrefs().getString("nick", ""));
        } finally {
            mock.shutdown();
        }
    }
}
