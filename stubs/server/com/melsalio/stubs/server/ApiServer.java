// Stands in for the app's REST backend (api/ApiUrls, https://api.example/api/bc_v1/...) and for the
// upload host: a small HTTP server on 127.0.0.1 with its state in memory (Store), for tests and the
// launcher. The app reaches it when "https://api.example" is replaced by baseUrl().
package com.melsalio.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's REST calls and file uploads over HTTP on the loopback host. Requests flow from
 * handle to api, which checks the signature and the refusal list, then to route and a Store
 * method, and back as a JSON envelope. start must run first: server and store stay null until
 * then, so baseUrl, lastCode, publish and the rest fail before it.
 */
public class ApiServer {

    /**
     * The part of the path after this prefix, with the verb in front, is the key route matches,
     * for example "GET like/list".
     */
    private static final String PREFIX = "/api/bc_v1/";

    /**
     * Read again by each start, so a restart begins from the seed's state and loses all earlier
     * changes.
     */
    private final Path seed;
    private HttpServer server;
    private Store store;
    /**
     * Read on the server's dispatch thread while refuse may replace it from the caller's thread,
     * hence a concurrent set.
     */
    private final Set<String> refused = ConcurrentHashMap.newKeySet();

    /** Seeds from stubs/data/seed.json (relative to the working directory) or -Dmelsalio.seed. */
    public ApiServer() {
        this(Paths.get(System.getProperty("melsalio.seed", "stubs/data/seed.json")));
    }

    public ApiServer(Path seed) {
        this.seed = seed;
    }

    /** Listens on 127.0.0.1 and a free port, with fresh state from the seed. */
    public void start() throws IOException {
        // Port 0 lets the system pick a free port. The socket is bound here, before the store
        // exists, so baseUrl already works when Store is built with it.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        try {
            store = new Store(seed, baseUrl());
        } catch (IOException | RuntimeException e) {
            server.stop(0);
            throw e;
        }
        // A single context for "/" sends every path to handle, which does its own dispatch.
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        // Gives the loopback host and the port picked at start; the app reaches this server when
        // its API base is replaced by this value.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** The last verification code "sent by SMS" to this mobile number, or null. */
    public String lastCode(String mobile) {
        return store.lastCode(mobile);
    }

    /** Publishes an article (topic 1) as the editors would, at the given "yyyy-MM-dd HH:mm:ss". */
    public void publish(String title, String updatedAt) {
        store.publish(title, updatedAt);
    }

    /** Lets the upload tokens handed out so far expire, as a cloud's tokens do after a while. */
    public void expireUploadTokens() {
        store.expireUploadTokens();
    }

    /** For a test: these calls ("GET like/list") answer a failed status, as a busy backend would; none when empty. */
    public void refuse(String... calls) {
        // Replaces the whole set rather than adding to it, so a call with no arguments refuses
        // nothing. An entry must match the route key exactly, verb included.
        refused.clear();
        refused.addAll(Arrays.asList(calls));
    }

    /**
     * Unknown keys give null, which api answers with 404. A known path with another verb is also
     * unknown: "POST like/list" gets a 404.
     */
    private JsonElement route(String call, Map<String, String> p) {
        switch (call) {
            case "GET article/articleList": return store.articleList(p);
            case "GET article/recommendArticles": return store.recommendArticles(p);
            case "GET article/articleDetail": return store.articleDetail(p);
            case "GET sku/skuDetail": return store.skuDetail(p);
            case "GET article/topicDetail": return store.topicDetail(p);
            case "GET article/topicArticleList": return store.topicArticleList(p);
            case "GET article/discovery": return store.discovery(p);
            case "GET article/moreTopics": return store.moreTopics(p);
            case "GET article/categoryList": return store.categoryList(p);
            case "GET article/topicLeaderboard": return store.topicLeaderboard(p);
            case "GET article/articleSearch": return store.articleSearch(p);
            case "GET article/topicSearch": return store.topicSearch(p);
            case "POST subscribe/topicSubscribe": return store.subscribe(p);
            case "PUT subscribe/topicUnSubscribe": return store.unsubscribe(p);
            case "PUT subscribe/topicUpdatePush": return store.topicUpdatePush(p);
            case "GET subscribe/subscribedTopic": return store.subscribedTopic(p);
            case "GET subscribe/subscribedTopicCategory": return store.subscribedTopicCategory(p);
            case "GET subscribe/subscribedArticle": return store.subscribedArticle(p);
            case "GET subscribe/newSubscribedArticle": return store.newSubscribedArticle(p);
            case "GET subscribe/recommendedTopic": return store.recommendedTopic(p);
            case "POST like/article": return store.likeArticle(p);
            case "GET like/list": return store.likeList(p);
            case "POST user/register": return store.register(p);
            case "POST user/register/auth": return store.registerAuth(p);
            case "POST user/register/resend": return store.registerResend(p);
            case "POST user/register/verify": return store.registerVerify(p);
            case "POST user/register/complete": return store.registerComplete(p);
            case "POST user/login": return store.login(p);
            case "POST user/login/auth": return store.loginAuth(p);
            case "GET user/info": return store.userInfo(p);
            case "POST user/info/avatar": return store.userAvatar(p);
            case "POST user/info/nickname": return store.userNickname(p);
            case "POST user/recovery": return store.recovery(p);
            case "POST user/recovery/reset": return store.recoveryReset(p);
            case "POST user/registDevice": return store.registerDevice(p);
            case "GET qiniu/token": return store.uploadToken(p);
            default: return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), verb = ex.getRequestMethod();
            if (path.equals("/upload") && verb.equals("POST")) {
                upload(ex);
            } else if (path.startsWith("/files/") && verb.equals("GET") && store.file(path.substring(7)) != null) {
                Store.Blob blob = store.file(path.substring(7));
                send(ex, 200, blob.type, blob.bytes);
            } else if (path.startsWith(PREFIX)) {
                // Query parameters come first. For any verb but GET, the body is read as
                // URL-encoded UTF-8 text whatever its content type, and its fields overwrite
                // same-named query fields.
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                if (!verb.equals("GET")) p.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                api(ex, verb + " " + path.substring(PREFIX.length()), p);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers HTTP 200 with {"data": <JSON text or message>, "ret_status": ...}. */
    private void api(HttpExchange ex, String call, Map<String, String> p) throws IOException {
        // Every signed call that routes answers HTTP 200, errors included: success or failure is
        // told by ret_status, not by the HTTP status.
        JsonObject envelope = new JsonObject();
        try {
            // The signature is checked before refusal and routing. A request without a valid sign
            // gets "sign_error" even for an unknown call, never a 404.
            if (!sign(p).equals(p.get("sign"))) throw new Store.ApiError("sign_error", "签名错误");
            if (refused.contains(call)) throw new Store.ApiError("fail", "服务器繁忙");
            JsonElement data = route(call, p);
            if (data == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            // data always holds a string. A primitive is stored as its plain text; an object or
            // array is stored as JSON text, so {"id":1} becomes "{\"id\":1}" and the client parses
            // it a second time.
            envelope.addProperty("data", data.isJsonPrimitive() ? data.getAsString() : data.toString());
            envelope.addProperty("ret_status", "success");
        } catch (Store.ApiError e) {
            envelope.addProperty("data", e.getMessage());
            envelope.addProperty("ret_status", e.status);
        }
        send(ex, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** As the app's ParamSigner: non-empty params but "sign", sorted by key, "k=v" joined by "&", MD5 hex. */
    static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue().isEmpty()) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                // Formatting a byte with %02x prints it unsigned, so -1 gives "ff", not
                // "ffffffff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** POST /upload with fields token and file (multipart/form-data), or a raw body and ?token=. */
    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        // A token in the query is the default; a multipart token field overrides it.
        String token = form(ex.getRequestURI().getRawQuery()).get("token");
        byte[] file = body;
        // Takes the boundary quoted or bare, up to a quote or semicolon.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            file = null;
            // ISO-8859-1 maps each byte to one char and back unchanged, so binary file bytes
            // survive the String split. The preamble and the closing "--" piece have no named
            // header and are skipped below.
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                // A part with no blank line is matched against an empty string and skipped. So the
                // substring at the next line never receives -1.
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (!name.find()) continue;
                Matcher partType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(part.substring(0, end));
                // The content runs from after the blank line to before the CRLF that precedes the
                // next delimiter.
                String content = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                if (name.group(1).equals("token")) token = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (name.group(1).equals("file")) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                    // From here on, type is the file part's own content type, or null when that
                    // part has none.
                    type = partType.find() ? partType.group(1) : null;
                }
            }
        }
        JsonObject answer = new JsonObject();
        // With no file, nothing is stored. A missing token is passed as an empty string, and a
        // null key from saveUpload is reported as an invalid token.
        String key = file == null ? null : store.saveUpload(token == null ? "" : token, file, type);
        if (key == null) {
            answer.addProperty("error", file == null ? "file is missing" : "invalid upload token");
        } else {
            answer.addProperty("key", key);
        }
        // 400 when the file is missing, 401 when the store gave no key, 200 with the key
        // otherwise.
        send(ex, key == null ? (file == null ? 400 : 401) : 200, "application/json; charset=utf-8",
                answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Example: "a=1&&b&c=x%20y+z" gives {a=1, b="", c="x y z"}. Empty pieces are skipped, a later
     * duplicate key overwrites an earlier one, and a bad percent escape throws, which handle turns
     * into a 500.
     */
    private static Map<String, String> form(String text) throws UnsupportedEncodingException {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the stream; it cannot return 0 with a non-empty buffer, so
        // the loop reads the whole body.
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body. Any other value becomes the
        // Content-Length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
