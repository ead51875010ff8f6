// Stand-in for the app's backend (not available): a small HTTP server on 127.0.0.1 that keeps
// its state in memory and answers each endpoint the app calls from what the app sends.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One handler per path ({@link #endpoint}); a handler gets the parameters the app sent (JSON body,
 * form body or query) and returns the data of the answer, which goes out as
 * {"code":1,"message":"ok","data":...}; a {@link Raw} answer goes out as it is. The base URL the
 * app reads is the system property {@link #BASE_URL_PROPERTY}.
 */
public final class BackendServer {
    public static final String BASE_URL_PROPERTY = "stepcount.baseUrl";

    public interface Endpoint {
        Object answer(Map<String, Object> params) throws Exception;
    }

    /** An answer sent as it is, with its own HTTP status. */
    public static final class Raw {
        public final int status;
        public final String body;
        public final byte[] bytes;

        public Raw(int status, String body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
        }

        /** A binary answer (the background syncs' FlatBuffers replies, cached files). */
        public Raw(int status, byte[] bytes) {
            this.status = status;
            this.body = null;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new Gson();
    static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    static HttpServer server;
    static String baseUrl;

    // The account the app plays with.
    static final long CREATED = System.currentTimeMillis();
    static final Random RANDOM = new Random();
    static int coins;
    static int earned;
    static final Map<String, Integer> earnedByDay = new ConcurrentHashMap<>();
    static final Map<String, Integer> taskCounts = new ConcurrentHashMap<>();
    static final List<Map<String, Object>> withdrawals = Collections.synchronizedList(new ArrayList<>());
    // Coins for one yuan, task ids with their daily quota and reward, withdrawal tiers in yuan.
    static final int RATE = 10000;
    static final int[][] TASKS = {{1, 1, 100}, {2, 6, 50}, {3, 10, 30}};
    static final int[] TIERS = {1, 5, 10};
    static final String[] PHRASES = {"一心一意", "三心二意", "四面八方", "五湖四海", "七上八下", "九牛一毛", "十全十美", "百发百中"};

    static {
        endpoint("/promotion/home", p -> map("userInfo", userInfo(), "taskInfo", taskInfo()));
        endpoint("/promotion/relation_task", BackendServer::relationTask);
        endpoint("/promotion/withdraw/infos", p -> map("dataList", withdrawalList()));
        endpoint("/promotion/task/relation_status", p -> map("panels", panels(), "status", withdrawStatus()));
        endpoint("/promotion/basic", p -> account());
        endpoint("/promotion/random/nickname", p -> nicknames(count(p, 10)));
        endpoint("/promotion/content", p -> phrases(count(p, 10)));
        endpoint("/promotion/content/v2", p -> phrases(count(p, 10)));
        SyncEndpoints.register();
        AccountEndpoints.register();
    }

    /** Serves a path with the endpoint; returns the one it replaces. */
    public static Endpoint endpoint(String path, Endpoint endpoint) {
        return ENDPOINTS.put(path, endpoint);
    }

    /** Starts the server once (port 0: a free one) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return baseUrl;
    }

    static void handle(HttpExchange exchange) throws IOException {
        Object answer;
        Endpoint endpoint = ENDPOINTS.get(exchange.getRequestURI().getPath());
        try {
            answer = endpoint == null ? new Raw(404, "no endpoint") : endpoint.answer(params(exchange));
        } catch (Exception e) {
            answer = new Raw(500, String.valueOf(e));
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, GSON.toJson(map("code", 1, "message", "ok", "data", answer, "logId", Long.toHexString(RANDOM.nextLong()))));
        byte[] bytes = raw.bytes != null ? raw.bytes : raw.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(raw.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> params(HttpExchange exchange) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (text.startsWith("{")) {
            params.putAll(GSON.fromJson(text, Map.class));
            return params;
        }
        String query = exchange.getRequestURI().getRawQuery();
        for (String form : new String[]{query, text}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The first number the app sent (a count or page size), or the default. */
    static int count(Map<String, Object> params, int fallback) {
        for (Object value : params.values()) {
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
        }
        return fallback;
    }

    /** A parameter that holds a JSON object (the task content the sign requests send). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> content(Map<String, Object> params) {
        for (Object value : params.values()) {
            if (value instanceof String && ((String) value).trim().startsWith("{")) {
                return GSON.fromJson(JsonParser.parseString((String) value), Map.class);
            }
        }
        return null;
    }

    static Object relationTask(Map<String, Object> params) {
        Map<String, Object> content = content(params);
        if (content == null) {
            return new Raw(400, "no task content");
        }
        String taskId = String.valueOf(content.get("codeId"));
        double amount = content.get("ecpm") instanceof Number ? ((Number) content.get("ecpm")).doubleValue() : 0;
        String message;
        List<Map<String, Object>> incentContents = new ArrayList<>();
        synchronized (BackendServer.class) {
            if (content.get("withdraw") instanceof Map) {
                int cost = (int) Math.round(amount * RATE);
                if (cost <= 0 || cost > coins) {
                    return new Raw(200, GSON.toJson(map("code", 0, "message", "not enough coins", "data", null)));
                }
                coins -= cost;
                Object levelId = ((Map<?, ?>) content.get("withdraw")).get("levelId");
                withdrawals.add(0, map("amount", (int) Math.round(amount * 100), "state", 1, "createTimestamp", System.currentTimeMillis(),
                        "levelId", levelId instanceof Number ? ((Number) levelId).intValue() : 0));
                message = "withdrawn " + amount;
            } else {
                int reward = (int) Math.max(1, Math.round(amount));
                coins += reward;
                earned += reward;
                earnedByDay.merge(today(), reward, Integer::sum);
                incentContents.add(map("total", earned, "expire", 0, "incentType", 1, "value", reward, "status", 1));
                message = "+" + reward;
            }
            taskCounts.merge(taskId, 1, Integer::sum);
        }
        int done = taskCounts.get(taskId);
        Map<String, Object> promotion = map("total", earned, "today", today(), "quota", 0, "count", done,
                "completed", done, "incentContents", incentContents, "done", done, "nextDate", 0,
                "hvcMultiple", 1, "type", 0, "title", message, "url", "", "doubleRewards", 0.0,
                "showInterval", 0L, "doubleContent", "", "interval", 0L, "showRewards", true,
                "location", 0, "serverTime", System.currentTimeMillis(), "id", taskId.hashCode());
        // submitTaskCode is the result code; the app's success code is a hidden string, lost (""), so a success answers "".
        return map("submitTaskCode", "", "submitTaskMessage", message, "promotion", promotion, "userInfo", userInfo());
    }

    static Map<String, Object> userInfo() {
        int level = 1 + earned / 1000;
        boolean withdrawnToday = false;
        for (Map<String, Object> w : withdrawalList()) {
            withdrawnToday |= today().equals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date((Long) w.get("createTimestamp"))));
        }
        return map("ctime", CREATED, "intraDayCoinEarnings", earnedByDay.getOrDefault(today(), 0),
                "level", map("id", level, "name", "Lv" + level, "desc", earned + " coins earned", "url", ""),
                "isWthdrawed", withdrawnToday, "panels", panels());
    }

    static List<Map<String, Object>> panels() {
        return new ArrayList<>(List.of(map("name", "coins", "type", 1, "value", String.valueOf(coins)),
                map("name", "balance", "type", 3, "value", String.format(Locale.US, "%.2f", coins / (double) RATE))));
    }

    static List<Map<String, Object>> taskInfo() {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int[] task : TASKS) {
            int count = taskCounts.getOrDefault(String.valueOf(task[0]), 0);
            int left = Math.max(0, task[1] - count);
            Map<String, Object> status = map("button", left > 0 ? "go" : "done", "count", count, "quota", task[1],
                    "rate", task[2], "leftCount", left, "total", task[1], "tip", "", "completed", count,
                    "done", left == 0 ? 1 : 0, "now_time", System.currentTimeMillis(), "double_flag", false,
                    "start_hour", "", "wait_seconds", 0, "rewards", map("expire", 0, "type", "coin"),
                    "withdrawInfo", withdrawInfo(), "withdrawn", withdrawn());
            tasks.add(map("icon", "", "id", task[0], "title", "task " + task[0], "url", "", "open", false,
                    "desc", task[2] + " coins", "taskName", "task" + task[0], "status", status));
        }
        return new ArrayList<>(List.of(map("id", 1, "tasks", tasks, "desc", today()), map("id", 2, "tasks", hourlyTasks(), "desc", today())));
    }

    /**
     * The make-money tab's hourly tasks, one per hour of the day, named by the hour: wait_seconds is the time to the
     * hour's start (0 for the current hour, negative once passed); every third hour pays double.
     */
    static List<Map<String, Object>> hourlyTasks() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int intoHour = now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            Map<String, Object> status = map("now_time", now.getTimeInMillis(), "double_flag", h % 3 == 0,
                    "start_hour", h + ":00", "wait_seconds", h == hour ? 0 : (h - hour) * 3600 - intoHour);
            tasks.add(map("id", 100 + h, "title", h + ":00", "taskName", String.valueOf(h), "status", status));
        }
        return tasks;
    }

    static Map<String, Object> withdrawInfo() {
        List<Map<String, Object>> daily = new ArrayList<>();
        for (int i = 0; i < TIERS.length; i++) {
            // The app reads a level in hundredths of a yuan.
            daily.add(map("desc", TIERS[i] + " yuan", "level_id", i + 1, "level", TIERS[i] * 100));
        }
        return map("daily", daily);
    }

    /** The withdraw levels used, by level id (the app marks those levels as withdrawn). */
    static Map<String, Object> withdrawn() {
        Map<String, Object> withdrawn = new LinkedHashMap<>();
        for (Map<String, Object> w : withdrawalList()) {
            withdrawn.put(String.valueOf(w.get("levelId")), 1);
        }
        return withdrawn;
    }

    static Map<String, Object> withdrawStatus() {
        return map("rate", RATE, "withdrawInfo", withdrawInfo(), "withdrawn", withdrawn());
    }

    static List<Map<String, Object>> withdrawalList() {
        synchronized (withdrawals) {
            return new ArrayList<>(withdrawals);
        }
    }

    static Map<String, Object> account() {
        int withdrawnCents = 0;
        for (Map<String, Object> w : withdrawalList()) {
            withdrawnCents += (Integer) w.get("amount");
        }
        return map("uid", Long.toString(CREATED, 36), "supaNo", "", "nickName", "walker", "mobile", "", "openId", "",
                "upic", "", "isCheat", false, "currencies", List.of(
                        map("type", 1, "total", coins, "grandTotal", earned, "useful", coins, "frozen", 0),
                        map("type", 3, "total", coins * 100 / RATE, "grandTotal", earned * 100 / RATE + withdrawnCents,
                                "useful", coins * 100 / RATE, "frozen", 0)));
    }

    static List<Map<String, Object>> nicknames(int count) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            users.add(map("nickName", "walker" + (1000 + RANDOM.nextInt(9000)), "pic", ""));
        }
        return users;
    }

    /** Idiom puzzles: one character left blank, four choices, the right one at a random place. */
    static List<Map<String, Object>> phrases(int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String phrase = PHRASES[RANDOM.nextInt(PHRASES.length)];
            int blank = RANDOM.nextInt(phrase.length());
            List<String> answers = new ArrayList<>();
            answers.add(String.valueOf(phrase.charAt(blank)));
            while (answers.size() < 4) {
                String other = PHRASES[RANDOM.nextInt(PHRASES.length)];
                String c = String.valueOf(other.charAt(RANDOM.nextInt(other.length())));
                if (!answers.contains(c)) {
                    answers.add(c);
                }
            }
            Collections.shuffle(answers, RANDOM);
            List<String> question = new ArrayList<>();
            for (char c : phrase.toCharArray()) {
                question.add(String.valueOf(c));
            }
            list.add(map("type", 1, "question", question, "answers", answers,
                    "right_index", answers.indexOf(question.get(blank)), "blank_index", List.of(blank)));
        }
        return list;
    }
}
