// Stands in for the app's REST backend (api/ApiUrls): the in-memory state behind ApiServer and the
// work of each endpoint, seeded from stubs/data/seed.json. Nothing is written to disk.
package com.melsalio.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {

    static final int PAGE_SIZE = 20;
    private static final long WEEK = 7L * 24 * 3600 * 1000;

    /** An answer whose ret_status is not "success"; the message goes back as data. */
    static class ApiError extends RuntimeException {
        final String status;

        ApiError(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class User { int id; String mobile, password, nickname, avatar, wechat; }

    static class Registry { int id; String mobile, code, token, wechat; boolean verified; }

    static class Sub { final long since = System.currentTimeMillis(); boolean push = true; }

    static class Blob {
        final byte[] bytes; final String type;
        Blob(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    private final SecureRandom random = new SecureRandom();
    private final String base;
    private final List<JsonObject> categories, topics, articles, skus, banners;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Registry> registries = new HashMap<>();
    private final Map<String, String> recoveryCodes = new HashMap<>(), lastCodes = new HashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Sub>> subs = new HashMap<>();
    private final Map<Integer, LinkedHashSet<Integer>> likes = new HashMap<>();
    private final Map<Integer, String> lastSeen = new HashMap<>();
    private final Map<String, Integer> devices = new HashMap<>();
    private final Map<String, Integer> guests = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>(), usedAuthCodes = new HashSet<>();
    private final Map<String, Blob> files = new HashMap<>();
    private int nextUserId = 1, nextRegistryId = 1;

    Store(Path seed, String base) throws IOException {
        this.base = base;
        JsonObject root = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        categories = list(root, "categories");
        topics = list(root, "topics");
        articles = list(root, "articles");
        skus = list(root, "skus");
        banners = list(root, "banners");
        for (JsonObject o : list(root, "users")) {
            User u = new Gson().fromJson(o, User.class);
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    // ---- helpers ----

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (root.has(key)) for (JsonElement e : root.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String flagOr0(JsonObject o, String key) {
        return o.has(key) ? s(o, key) : "0";
    }

    private static int n(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsInt());
        return out;
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static ApiError fail(String message) {
        return new ApiError("fail", message);
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误: " + key);
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Seed paths starting with "/" live under this server's base; absolute URLs pass through. */
    private String url(String v) {
        return v.startsWith("/") ? base + v : v;
    }

    private String avatarUrl(User u) {
        String a = u.avatar == null ? "" : u.avatar;
        if (a.isEmpty()) return base + "/img/avatar-default.png";
        return a.startsWith("/") || a.startsWith("http") ? url(a) : base + "/files/" + a;
    }

    private static JsonObject byId(List<JsonObject> items, int id, String missing) {
        for (JsonObject o : items) if (n(o, "id") == id) return o;
        throw fail(missing);
    }

    /**
     * The signed-in user; without a session, a device that sends its push registrationID stands as a guest
     * (an id below 0): the app subscribes to topics before sign-in (first-run guide) and sends that id only
     * with subscription and list requests, not with likes or the profile.
     */
    private Integer viewer(Map<String, String> p) {
        Integer uid = sessions.get(str(p, "session"));
        String device = str(p, "registrationID");
        return uid != null || device.isEmpty() ? uid : guests.computeIfAbsent(device, k -> -1 - guests.size());
    }

    private int signedIn(Map<String, String> p) {
        Integer uid = viewer(p);
        if (uid == null) throw new ApiError("no_login", "请先登录");
        return uid;
    }

    private Map<Integer, Sub> subsOf(Integer uid) {
        return uid == null ? Collections.<Integer, Sub>emptyMap() : subs.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private Set<Integer> likesOf(Integer uid) {
        return uid == null ? Collections.<Integer>emptySet() : likes.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private static String mobile(Map<String, String> p) {
        String m = str(p, "mobile").trim();
        if (!m.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return m;
    }

    private User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    /** Plays the SMS gateway: the code goes to the server's log. */
    private String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        lastCodes.put(mobile, code);
        System.err.println("[短信] 发送至 " + mobile + "：您的验证码是 " + code);
        return code;
    }

    synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ---- JSON shapes (bean field names as keys) ----

    private List<JsonObject> articlesOfTopic(int topicId) {
        return articles.stream().filter(a -> ids(a, "topics").contains(topicId)).collect(Collectors.toList());
    }

    private JsonObject topicJson(JsonObject t, Integer uid) {
        int id = n(t, "id");
        Sub sub = subsOf(uid).get(id);
        User gardener = users.get(n(t, "gardener"));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", s(t, "name"));
        o.addProperty("desc", s(t, "desc"));
        o.addProperty("cover_filename", url(s(t, "cover_filename")));
        o.addProperty("subscribed_count", String.valueOf(n(t, "subscribed_count")));
        o.addProperty("is_subscribed", flag(sub != null));
        o.addProperty("is_allow_push", flag(sub != null && sub.push));
        o.addProperty("bc_articles_count", String.valueOf(articlesOfTopic(id).size()));
        if (gardener != null) {
            JsonObject g = new JsonObject();
            g.addProperty("nickname", gardener.nickname);
            g.addProperty("avatar", avatarUrl(gardener));
            o.add("bc_user", g);
        }
        return o;
    }

    private List<JsonObject> topicsJson(List<JsonObject> ts, Integer uid) {
        return ts.stream().map(t -> topicJson(t, uid)).collect(Collectors.toList());
    }

    private JsonObject articleJson(JsonObject a, Integer uid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n(a, "id"));
        for (String k : Arrays.asList("title", "editor_comment", "source_url", "readable_content_format", "open_iid", "updated_at")) {
            o.addProperty(k, s(a, k));
        }
        for (String k : Arrays.asList("is_readable", "original", "is_video_site", "content_mode")) {
            o.addProperty(k, flagOr0(a, k));
        }
        o.addProperty("cover_filename", url(s(a, "cover_filename")));
        JsonArray sources = new JsonArray();
        if (a.has("content_mode_sources")) for (JsonElement e : a.getAsJsonArray("content_mode_sources")) sources.add(url(e.getAsString()));
        o.add("content_mode_sources", sources);
        o.addProperty("bc_article_likes_count", String.valueOf(n(a, "likes")));
        o.addProperty("read_count", String.valueOf(n(a, "read_count")));
        o.addProperty("is_liked", flag(likesOf(uid).contains(n(a, "id"))));
        o.add("bc_topics", arr(topicsJson(topicsOf(a), uid)));
        return o;
    }

    private JsonArray articlesJson(List<JsonObject> as, Integer uid) {
        return arr(as.stream().map(a -> articleJson(a, uid)).collect(Collectors.toList()));
    }

    private List<JsonObject> topicsOf(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids(a, "topics")) out.add(byId(topics, id, "话题不存在"));
        return out;
    }

    private List<JsonObject> newest(Predicate<JsonObject> filter) {
        return articles.stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "updated_at")).reversed())
                .collect(Collectors.toList());
    }

    private List<JsonObject> popular(Predicate<JsonObject> filter) {
        return topics.stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject t) -> -n(t, "subscribed_count")).thenComparing(t -> n(t, "id")))
                .collect(Collectors.toList());
    }

    /** Seeded subscriptions of the past week plus those made here within the last seven days. */
    private int weekScore(JsonObject t) {
        long now = System.currentTimeMillis();
        int score = n(t, "week");
        for (Map<Integer, Sub> m : subs.values()) {
            Sub sub = m.get(n(t, "id"));
            if (sub != null && now - sub.since < WEEK) score++;
        }
        return score;
    }

    private List<JsonObject> trending(Predicate<JsonObject> filter) {
        return topics.stream().filter(filter)
                .sorted(Comparator.comparing((JsonObject t) -> -weekScore(t)).thenComparing(t -> n(t, "id")))
                .collect(Collectors.toList());
    }

    private JsonObject userJson(User u, String session) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", avatarUrl(u));
        o.addProperty("session", session);
        return o;
    }

    /**
     * A sign-in that carries the device's push registrationID takes over the topics (and push flags)
     * the device subscribed to as a guest; the guest keeps none, so they join once.
     */
    private JsonObject signIn(User u, Map<String, String> p) {
        Map<Integer, Sub> guest = subs.remove(guests.get(str(p, "registrationID")));
        if (guest != null) guest.forEach((id, sub) -> {
            if (subsOf(u.id).putIfAbsent(id, sub) != null) {
                JsonObject t = byId(topics, id, "话题不存在");
                t.addProperty("subscribed_count", Math.max(0, n(t, "subscribed_count") - 1));
            }
        });
        String token = hex(16);
        sessions.put(token, u.id);
        return userJson(u, token);
    }

    private static JsonObject idJson(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static JsonElement text(String message) {
        return new com.google.gson.JsonPrimitive(message);
    }

    // ---- articles ----

    synchronized JsonElement articleList(Map<String, String> p) {
        Integer uid = viewer(p);
        JsonObject o = new JsonObject();
        List<JsonObject> recent = new ArrayList<>(topics);
        recent.sort(Comparator.comparing((JsonObject t) -> articlesOfTopic(n(t, "id")).stream()
                .map(a -> s(a, "updated_at")).max(String::compareTo).orElse("")).reversed());
        o.add("topics", arr(topicsJson(recent, uid)));
        o.add("results", articlesJson(page(newest(a -> true), num(p, "page", 1)), uid));
        return o;
    }

    /**
     * A pull's update: the newest page of articles newer than the list's top ("after"), less those already read
     * ("exclude"); older ones come by paging the list down. "page" counts the device's pulls, not pages of this set.
     */
    synchronized JsonElement recommendArticles(Map<String, String> p) {
        Set<String> read = new HashSet<>(Arrays.asList(str(p, "exclude").split(",")));
        String after = str(p, "after");
        return articlesJson(page(newest(a -> !read.contains(s(a, "id")) && s(a, "updated_at").compareTo(after) > 0), 1), viewer(p));
    }

    synchronized void publish(String title, String updatedAt) {
        JsonObject a = new JsonObject();
        a.addProperty("id", articles.stream().mapToInt(x -> n(x, "id")).max().orElse(0) + 1);
        a.addProperty("title", title);
        a.addProperty("updated_at", updatedAt);
        a.add("topics", new JsonParser().parse("[1]"));
        articles.add(a);
    }

    synchronized JsonElement articleDetail(Map<String, String> p) {
        Integer uid = viewer(p);
        JsonObject a = byId(articles, num(p, "id", 0), "文章不存在");
        a.addProperty("read_count", n(a, "read_count") + 1);
        JsonObject o = articleJson(a, uid);
        o.add("recommended_topics", o.get("bc_topics"));
        JsonArray bcSkus = new JsonArray();
        for (int id : ids(a, "skus")) {
            JsonObject sku = byId(skus, id, "商品不存在"), b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("sku_name", s(sku, "sku_name"));
            b.addProperty("display_pic", url(s(sku, "display_pic")));
            b.addProperty("buy_url", s(sku, "buy_url"));
            b.addProperty("open_iid", s(sku, "open_iid"));
            bcSkus.add(b);
        }
        o.add("bc_skus", bcSkus);
        JsonArray paragraphs = new JsonArray();
        if (a.has("paragraphs")) for (JsonElement e : a.getAsJsonArray("paragraphs")) {
            JsonObject para = new JsonParser().parse(e.toString()).getAsJsonObject();
            if (para.has("metadata")) {
                JsonObject m = para.getAsJsonObject("metadata");
                for (String k : Arrays.asList("thumbnail", "url")) if (m.has(k)) m.addProperty(k, url(s(m, k)));
            }
            paragraphs.add(para);
        }
        o.add("paragraphs", paragraphs);
        return o;
    }

    synchronized JsonElement skuDetail(Map<String, String> p) {
        Integer uid = viewer(p);
        int id = num(p, "id", 0);
        JsonObject sku = byId(skus, id, "商品不存在"), o = new JsonObject();
        o.addProperty("id", id);
        for (String k : Arrays.asList("sku_name", "brand_name", "category_name", "sku_desc")) o.addProperty(k, s(sku, k));
        o.addProperty("display_pic", url(s(sku, "display_pic")));
        JsonArray channels = new JsonArray();
        String cheapest = null;
        for (JsonElement e : sku.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject(), ch = new JsonObject(), origin = new JsonObject();
            origin.addProperty("oname", s(c, "oname"));
            ch.add("origin", origin);
            for (String k : Arrays.asList("tips", "price", "open_iid", "buy_url")) ch.addProperty(k, s(c, k));
            channels.add(ch);
            if (cheapest == null || Double.parseDouble(s(c, "price")) < Double.parseDouble(cheapest)) cheapest = s(c, "price");
        }
        o.addProperty("cheapest_price", cheapest == null ? "" : cheapest);
        o.add("bcSkuBuychannel", channels);
        JsonArray pics = new JsonArray();
        for (JsonElement e : sku.getAsJsonArray("attachments")) {
            JsonObject f = new JsonObject();
            f.addProperty("filename", url(e.getAsString()));
            pics.add(f);
        }
        o.add("bcSkuAttachment", pics);
        List<JsonObject> related = newest(a -> ids(a, "skus").contains(id));
        Set<Integer> topicIds = new LinkedHashSet<>();
        for (JsonObject a : related) topicIds.addAll(ids(a, "topics"));
        o.add("recommended_articles", articlesJson(related, uid));
        o.add("recommended_topics", arr(topicsJson(popular(t -> topicIds.contains(n(t, "id"))), uid)));
        return o;
    }

    // ---- topics ----

    synchronized JsonElement topicDetail(Map<String, String> p) {
        Integer uid = viewer(p);
        JsonObject t = byId(topics, num(p, "topicID", 0), "话题不存在");
        JsonObject o = topicJson(t, uid);
        int id = n(t, "id"), category = n(t, "category_id");
        List<JsonObject> others = popular(x -> n(x, "id") != id);
        others.sort(Comparator.comparing(x -> n(x, "category_id") == category ? 0 : 1));
        o.add("recommended_topics", arr(topicsJson(others.subList(0, Math.min(4, others.size())), uid)));
        return o;
    }

    /** sort 0 = newest first, 1 = most liked first. */
    synchronized JsonElement topicArticleList(Map<String, String> p) {
        int id = n(byId(topics, num(p, "topicID", 0), "话题不存在"), "id");
        List<JsonObject> list = newest(a -> ids(a, "topics").contains(id));
        if (num(p, "sort", 0) == 1) list.sort(Comparator.comparing(a -> -n(a, "likes")));
        return articlesJson(page(list, num(p, "page", 1)), viewer(p));
    }

    synchronized JsonElement discovery(Map<String, String> p) {
        Integer uid = viewer(p);
        JsonObject o = new JsonObject();
        o.add("topic", arr(topicsJson(page(popular(t -> true), 1), uid)));
        List<JsonObject> rec = trending(t -> !subsOf(uid).containsKey(n(t, "id")));
        o.add("recommend_topics", arr(topicsJson(rec.subList(0, Math.min(6, rec.size())), uid)));
        JsonArray ads = new JsonArray();
        for (JsonObject b : banners) {
            JsonObject ad = new JsonObject();
            if (b.has("topic")) ad.add("topic", topicJson(byId(topics, n(b, "topic"), "话题不存在"), uid));
            if (b.has("article")) ad.add("article", articleJson(byId(articles, n(b, "article"), "文章不存在"), uid));
            ads.add(ad);
        }
        o.add("add", ads);
        return o;
    }

    synchronized JsonElement moreTopics(Map<String, String> p) {
        int category = num(p, "category_id", 0);
        return arr(topicsJson(page(popular(t -> category == 0 || n(t, "category_id") == category), num(p, "page", 1)), viewer(p)));
    }

    synchronized JsonElement categoryList(Map<String, String> p) {
        return arr(categories);
    }

    /** board 1 = this week (recent subscriptions), 2 = all time (subscriber count). */
    synchronized JsonElement topicLeaderboard(Map<String, String> p) {
        List<JsonObject> list = num(p, "board", 1) == 1 ? trending(t -> true) : popular(t -> true);
        return arr(topicsJson(page(list, num(p, "page", 1)), viewer(p)));
    }

    private static String keyword(Map<String, String> p) {
        String k = str(p, "keyword").trim().toLowerCase();
        if (k.isEmpty()) throw fail("请输入搜索关键词");
        return k;
    }

    private static boolean has(JsonObject o, String key, String keyword) {
        return s(o, key).toLowerCase().contains(keyword);
    }

    synchronized JsonElement articleSearch(Map<String, String> p) {
        String k = keyword(p);
        List<JsonObject> found = newest(a -> has(a, "title", k) || has(a, "editor_comment", k)
                || topicsOf(a).stream().anyMatch(t -> has(t, "name", k)));
        return articlesJson(page(found, num(p, "page", 1)), viewer(p));
    }

    synchronized JsonElement topicSearch(Map<String, String> p) {
        String k = keyword(p);
        return arr(topicsJson(page(popular(t -> has(t, "name", k) || has(t, "desc", k)), num(p, "page", 1)), viewer(p)));
    }

    // ---- subscriptions ----

    synchronized JsonElement subscribe(Map<String, String> p) {
        int uid = signedIn(p);
        JsonObject t = byId(topics, num(p, "topicID", 0), "话题不存在");
        if (subsOf(uid).putIfAbsent(n(t, "id"), new Sub()) == null) {
            t.addProperty("subscribed_count", n(t, "subscribed_count") + 1);
        }
        return topicJson(t, uid);
    }

    synchronized JsonElement unsubscribe(Map<String, String> p) {
        int uid = signedIn(p);
        JsonObject t = byId(topics, num(p, "topicID", 0), "话题不存在");
        if (subsOf(uid).remove(n(t, "id")) != null) {
            t.addProperty("subscribed_count", Math.max(0, n(t, "subscribed_count") - 1));
        }
        return topicJson(t, uid);
    }

    /** status 1 = push on, 0 = off, for a topic the user subscribes to. */
    synchronized JsonElement topicUpdatePush(Map<String, String> p) {
        int uid = signedIn(p);
        JsonObject t = byId(topics, num(p, "topicID", 0), "话题不存在");
        Sub sub = subsOf(uid).get(n(t, "id"));
        if (sub == null) throw fail("请先订阅该话题");
        sub.push = num(p, "status", 1) == 1;
        return topicJson(t, uid);
    }

    private List<JsonObject> subscribedTopics(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : subsOf(uid).keySet()) out.add(0, byId(topics, id, "话题不存在"));
        return out;
    }

    synchronized JsonElement subscribedTopic(Map<String, String> p) {
        int uid = signedIn(p);
        return arr(topicsJson(page(subscribedTopics(uid), num(p, "page", 1)), uid));
    }

    synchronized JsonElement subscribedTopicCategory(Map<String, String> p) {
        int uid = signedIn(p);
        Set<Integer> cats = subscribedTopics(uid).stream().map(t -> n(t, "category_id")).collect(Collectors.toSet());
        return arr(categories.stream().filter(c -> cats.contains(n(c, "id"))).collect(Collectors.toList()));
    }

    private List<JsonObject> subscribedArticles(int uid, int category) {
        Set<Integer> mine = subscribedTopics(uid).stream()
                .filter(t -> category == 0 || n(t, "category_id") == category)
                .map(t -> n(t, "id")).collect(Collectors.toSet());
        return newest(a -> ids(a, "topics").stream().anyMatch(mine::contains));
    }

    synchronized JsonElement subscribedArticle(Map<String, String> p) {
        int uid = signedIn(p);
        List<JsonObject> list = subscribedArticles(uid, num(p, "category_id", 0));
        if (num(p, "page", 1) == 1 && !list.isEmpty()) {
            String top = s(list.get(0), "updated_at");
            if (top.compareTo(lastSeen.getOrDefault(uid, "")) > 0) lastSeen.put(uid, top);
        }
        return articlesJson(page(list, num(p, "page", 1)), uid);
    }

    /** Articles of subscribed topics newer than the newest one the user was last shown. */
    synchronized JsonElement newSubscribedArticle(Map<String, String> p) {
        int uid = signedIn(p);
        String seen = lastSeen.getOrDefault(uid, "");
        return articlesJson(page(subscribedArticles(uid, 0).stream()
                .filter(a -> s(a, "updated_at").compareTo(seen) > 0).collect(Collectors.toList()), 1), uid);
    }

    synchronized JsonElement recommendedTopic(Map<String, String> p) {
        Integer uid = viewer(p);
        return arr(topicsJson(page(trending(t -> !subsOf(uid).containsKey(n(t, "id"))), 1), uid));
    }

    // ---- likes ----

    synchronized JsonElement likeArticle(Map<String, String> p) {
        int uid = signedIn(p);
        JsonObject a = byId(articles, num(p, "id", 0), "文章不存在");
        int id = n(a, "id");
        boolean liked = likesOf(uid).remove(id);
        if (!liked) likesOf(uid).add(id);
        a.addProperty("likes", Math.max(0, n(a, "likes") + (liked ? -1 : 1)));
        JsonObject o = idJson(id);
        o.addProperty("is_liked", flag(!liked));
        o.addProperty("bc_article_likes_count", String.valueOf(n(a, "likes")));
        return o;
    }

    synchronized JsonElement likeList(Map<String, String> p) {
        int uid = signedIn(p);
        List<JsonObject> list = new ArrayList<>();
        for (int id : likesOf(uid)) list.add(0, byId(articles, id, "文章不存在"));
        return articlesJson(page(list, num(p, "page", 1)), uid);
    }

    // ---- users ----

    private Registry registry(Map<String, String> p) {
        Registry r = registries.get(num(p, "registry_id", 0));
        if (r == null) throw fail("注册信息已失效,请重新获取验证码");
        return r;
    }

    private Registry newRegistry() {
        Registry r = new Registry();
        r.id = nextRegistryId++;
        registries.put(r.id, r);
        return r;
    }

    synchronized JsonElement register(Map<String, String> p) {
        String mobile = mobile(p);
        if (userByMobile(mobile) != null) throw fail("该手机号已注册,请直接登录");
        Registry r = newRegistry();
        r.mobile = mobile;
        r.code = sendCode(mobile);
        return idJson(r.id);
    }

    /** Binds a mobile number to the pending WeChat sign-in that loginAuth opened. */
    synchronized JsonElement registerAuth(Map<String, String> p) {
        Registry r = registry(p);
        if (r.wechat == null) throw fail("微信授权已失效,请重新登录");
        r.mobile = mobile(p);
        r.verified = false;
        r.code = sendCode(r.mobile);
        return idJson(r.id);
    }

    synchronized JsonElement registerResend(Map<String, String> p) {
        Registry r = registry(p);
        if (r.mobile == null) throw fail("请先输入手机号");
        r.code = sendCode(r.mobile);
        return text("验证码已发送");
    }

    /** Registration answers {id, token} for the complete step; a WeChat binding signs in at once. */
    synchronized JsonElement registerVerify(Map<String, String> p) {
        Registry r = registry(p);
        if (r.code == null || !r.code.equals(str(p, "verification_code").trim())) throw fail("验证码错误");
        r.verified = true;
        if (r.wechat != null) {
            User u = userByMobile(r.mobile);
            if (u == null) {
                u = new User();
                u.id = nextUserId++;
                u.mobile = r.mobile;
                u.nickname = "微信用户" + r.mobile.substring(r.mobile.length() - 4);
                users.put(u.id, u);
            }
            u.wechat = r.wechat;
            registries.remove(r.id);
            return signIn(u, p);
        }
        r.token = hex(16);
        JsonObject o = idJson(r.id);
        o.addProperty("token", r.token);
        return o;
    }

    private static String password(Map<String, String> p) {
        String pw = str(p, "password");
        if (pw.isEmpty()) throw fail("请输入密码");
        if (!pw.equals(str(p, "password_confirmation"))) throw fail("两次输入密码不一致!");
        return pw;
    }

    synchronized JsonElement registerComplete(Map<String, String> p) {
        Registry r = registry(p);
        if (!r.verified || r.token == null || !r.token.equals(str(p, "registry_token"))) throw fail("请先验证手机号");
        String nickname = str(p, "nickname").trim();
        if (nickname.isEmpty()) throw fail("请输入昵称");
        String password = password(p);
        if (userByMobile(r.mobile) != null) throw fail("该手机号已注册,请直接登录");
        User u = new User();
        u.id = nextUserId++;
        u.mobile = r.mobile;
        u.password = password;
        u.nickname = nickname;
        u.avatar = str(p, "avatar");
        users.put(u.id, u);
        registries.remove(r.id);
        return signIn(u, p);
    }

    synchronized JsonElement login(Map<String, String> p) {
        User u = userByMobile(str(p, "mobile").trim());
        if (u == null || u.password == null || !u.password.equals(str(p, "password"))) throw fail("手机号或密码错误");
        return signIn(u, p);
    }

    /**
     * The sign-in service's one-time code ("<account>.<one-time part>") names one WeChat account; a used code is
     * refused. A bound account signs in, else a binding opens.
     */
    synchronized JsonElement loginAuth(Map<String, String> p) {
        if (!"wechat".equals(str(p, "auth_type"))) throw fail("不支持的登录方式");
        String code = str(p, "auth_code");
        String openId = code.substring(0, Math.max(code.lastIndexOf('.'), 0));
        if (openId.isEmpty() || !usedAuthCodes.add(code)) throw fail("微信授权失败,请重试");
        for (User u : users.values()) if (openId.equals(u.wechat)) return signIn(u, p);
        Registry r = registries.values().stream().filter(x -> openId.equals(x.wechat)).findFirst().orElse(null);
        if (r == null) {
            r = newRegistry();
            r.wechat = openId;
        }
        JsonObject o = idJson(r.id);
        o.addProperty("session", "");
        return o;
    }

    synchronized JsonElement userInfo(Map<String, String> p) {
        return userJson(users.get(signedIn(p)), str(p, "session"));
    }

    synchronized JsonElement userAvatar(Map<String, String> p) {
        User u = users.get(signedIn(p));
        if (str(p, "avatar").isEmpty()) throw fail("请选择头像");
        u.avatar = str(p, "avatar");
        return userJson(u, str(p, "session"));
    }

    synchronized JsonElement userNickname(Map<String, String> p) {
        User u = users.get(signedIn(p));
        String nickname = str(p, "nickname").trim();
        if (nickname.isEmpty()) throw fail("请输入昵称");
        u.nickname = nickname;
        return userJson(u, str(p, "session"));
    }

    synchronized JsonElement recovery(Map<String, String> p) {
        String mobile = mobile(p);
        if (userByMobile(mobile) == null) throw fail("该手机号尚未注册");
        recoveryCodes.put(mobile, sendCode(mobile));
        return text("验证码已发送");
    }

    synchronized JsonElement recoveryReset(Map<String, String> p) {
        String mobile = str(p, "mobile").trim();
        String code = recoveryCodes.get(mobile);
        if (code == null || !code.equals(str(p, "verification_code").trim())) throw fail("验证码错误");
        User u = userByMobile(mobile);
        u.password = password(p);
        recoveryCodes.remove(mobile);
        return signIn(u, p);
    }

    synchronized JsonElement registerDevice(Map<String, String> p) {
        String id = str(p, "registrationID");
        if (id.isEmpty()) throw fail("缺少设备号");
        Integer uid = viewer(p);
        devices.put(id, uid == null ? 0 : uid);
        return text("设备已登记");
    }

    // ---- uploads ----

    synchronized JsonElement uploadToken(Map<String, String> p) {
        // This token is random hex with no upload policy, signature or deadline, unlike a Qiniu
        // upload token. It stays valid until expireUploadTokens.
        String token = hex(16);
        uploadTokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    synchronized void expireUploadTokens() {
        uploadTokens.clear();
    }

    /** Returns the stored file's key, or null when the token was not handed out here. */
    synchronized String saveUpload(String token, byte[] bytes, String type) {
        if (!uploadTokens.contains(token)) return null;
        String key = hex(8);
        files.put(key, new Blob(bytes, type == null ? "application/octet-stream" : type));
        return key;
    }

    synchronized Blob file(String key) {
        return files.get(key);
    }
}
