// Stand-in for the app's live-score, feed and games content servers, which can't be had here.
// Plain JDK HTTP server over the data files in stubs/server/data; every path of native-lib answers
// GET and POST alike and ignores the request's headers (tk, date, app, x-...) and body.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentServer {

    /** Items a feed hands out per call; the next call goes on from where this one ended. */
    static final int FEED_WINDOW = 6;

    private final HttpServer server;
    private final Path data;
    private final Map<String, Integer> feedCursors = new HashMap<>();

    private ContentServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on this port over the data folder (system property contentserver.data, or stubs/server/data). */
    public static ContentServer start(int port) throws IOException {
        ContentServer contentServer = new ContentServer(port, Paths.get(System.getProperty("contentserver.data", "stubs/server/data")));
        contentServer.server.start();
        return contentServer;
    }

    /** The port that LIVE_API_URL names, 18080 when it is not set. */
    public static int portFromEnvironment() {
        String url = System.getenv("LIVE_API_URL");
        int port = url == null ? -1 : URI.create(url).getPort();
        return port > 0 ? port : 18080;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : portFromEnvironment();
        start(port);
        System.out.println("content server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("media/")) {
                Path file = data.resolve(path);
                if (!Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file));
                }
                return;
            }
            String body = answer(path, query(exchange.getRequestURI().getRawQuery()));
            if (body == null) {
                send(exchange, 404, "application/json", "{\"error\":\"unknown path\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", body.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | RuntimeException e) {
            send(exchange, 500, "application/json", JSONObject.quote(String.valueOf(e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON text for one path, or null when no route has it. */
    String answer(String path, Map<String, String> query) throws IOException, JSONException {
        switch (path) {
            case "matches":
                return matches(query.get("status"), number(query.get("offset"), 0), number(query.get("limit"), 10));
            case "schedule":
                return read("schedule.json");
            case "pointtable":
                return read("pointtable.json");
            case "teams":
                return read("teams.json");
            case "games":
                return read("games.json");
            case "feed/hot":
            case "feed/snack":
            case "feed/trending":
                return new JSONObject().put("payload", new JSONObject().put("d", nextWindow(path))).toString();
            case "feeds/recent":
            case "feeds/tiktik":
                return new JSONObject().put("feeds", nextWindow(path)).toString();
            case "funny":
                return new JSONObject().put("data", nextWindow(path)).toString();
            default:
        }
        int slash = path.indexOf('/');
        if (slash < 0) {
            return null;
        }
        String kind = path.substring(0, slash);
        String matchId = path.substring(slash + 1);
        switch (kind) {
            case "liveline":
            case "live": {
                JSONObject perMatch = new JSONObject(read(kind + ".json"));
                // A match without data answers with a result the app treats as nothing to show.
                return perMatch.has(matchId) ? perMatch.getJSONObject(matchId).toString() : "{\"result\":\"no data\"}";
            }
            case "scorecard": {
                JSONObject perMatch = new JSONObject(read("scorecard.json"));
                return perMatch.has(matchId) ? perMatch.getJSONObject(matchId).toString() : "{\"score\":[]}";
            }
            default:
                return null;
        }
    }

    /** The matches of one status, sorted by start time, sliced by offset and limit. */
    private String matches(String status, int offset, int limit) throws IOException, JSONException {
        JSONObject all = new JSONObject(read("matches.json"));
        JSONArray source = status == null ? null : all.optJSONArray(status);
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; source != null && i < source.length(); i++) {
            sorted.add(source.getJSONObject(i));
        }
        sorted.sort((a, b) -> Long.compare(a.optLong("start_time"), b.optLong("start_time")));
        JSONArray page = new JSONArray();
        for (int i = Math.max(offset, 0); i < sorted.size() && i < offset + limit; i++) {
            page.put(sorted.get(i));
        }
        return new JSONObject().put("matches", new JSONObject().put(String.valueOf(status), page)).toString();
    }

    /** The next FEED_WINDOW items of a feed's file, going round to its start when it runs out. */
    private synchronized JSONArray nextWindow(String feed) throws IOException, JSONException {
        JSONArray items = new JSONArray(read(feed.replace('/', '_') + ".json"));
        int cursor = feedCursors.getOrDefault(feed, 0);
        JSONArray window = new JSONArray();
        for (int i = 0; i < FEED_WINDOW && items.length() > 0; i++) {
            window.put(items.get((cursor + i) % items.length()));
        }
        feedCursors.put(feed, items.length() == 0 ? 0 : (cursor + FEED_WINDOW) % items.length());
        return window;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private static int number(String value, int fallback) {
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(part.substring(0, eq), part.substring(eq + 1));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
