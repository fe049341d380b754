/*
 * Stand-in for the IPTV portal the app talks to (the real one cannot be had here): a small HTTP
 * server on 127.0.0.1 that answers every request the app makes, as network.UrlBuilder builds them,
 * from the content in portal.json. It filters by category, searches names, looks items up by id
 * and encodes EPG text in Base64 as the app expects. Activation ("login") is always refused: the
 * activation code is a subscription licence and the check stays in force; the content requests
 * behind it are served to any caller.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PortalServer {
    private static PortalServer running;

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject data;

    /**
     * A portal on this port (0: a free one) serving the content of the data file on the class path.
     */
    public PortalServer(int port, String dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = PortalServer.class.getResourceAsStream(dataFile)) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            data = new JsonParser().parse(json.replace("{base}", baseUrl)).getAsJsonObject();
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the portal once (port: system property portal.port, else a free one) and points the
     * app's settings at it: gogotv.server_details and gogotv.update_url, unless they are given.
     */
    public static synchronized PortalServer startForApp() throws IOException {
        if (running == null) {
            running = new PortalServer(Integer.getInteger("portal.port", 0), "/portal.json");
            if (System.getProperty("gogotv.server_details") == null) {
                System.setProperty("gogotv.server_details", running.baseUrl + "server_details");
            }
            if (System.getProperty("gogotv.update_url") == null) {
                System.setProperty("gogotv.update_url", running.baseUrl + "update");
            }
        }
        return running;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = null;
        String type = "application/json";
        JsonObject update = data.getAsJsonObject("update");
        if (path.equals("/server_details")) {
            body = baseUrl;
            type = "text/plain";
        } else if (path.equals("/api.php")) {
            JsonElement answer = api(parse(exchange.getRequestURI().getRawQuery()));
            body = answer == null ? null : answer.toString();
        } else if (path.equals("/update")) {
            body = checkUpdate(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))).toString();
        } else if (path.equals("/" + update.get("file").getAsString())) {
            body = update.get("content").getAsString();
            type = "application/vnd.android.package-archive";
        }
        byte[] bytes = body == null ? "Not found".getBytes(StandardCharsets.UTF_8) : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement api(Map<String, String> query) {
        String category = query.get("category_id");
        switch (query.getOrDefault("action", "")) {
            case "login":
                return refuseActivation();
            case "get_latest":
                JsonObject latest = new JsonObject();
                latest.add("movies", newestFirst(list("vod_streams", null)));
                latest.add("series", newestFirst(list("series", null)));
                latest.add("trailers", data.get("trailers"));
                return latest;
            case "get_live_categories":
            case "get_vod_categories":
            case "get_series_categories":
                // get_live_categories answers the list live_categories, and so on.
                return data.get(query.get("action").substring("get_".length()));
            case "get_live_streams":
                return list("live_streams", category);
            case "get_vod_streams":
                return list("vod_streams", category);
            case "get_series":
                return list("series", category);
            case "search":
                return search(query.getOrDefault("type", ""), query.getOrDefault("query", ""));
            case "get_short_epg":
                return epg(find("live_streams", "stream_id", query.get("stream_id")));
            case "get_vod_info":
                return vodInfo(find("vod_streams", "stream_id", query.get("vod_id")));
            case "get_series_info":
                return seriesInfo(find("series", "series_id", query.get("series_id")));
            default:
                return null;
        }
    }

    private JsonObject refuseActivation() {
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("auth", 0);
        userInfo.addProperty("status", "Disabled");
        userInfo.addProperty("error", data.get("activation_error").getAsString());
        JsonObject serverInfo = new JsonObject();
        serverInfo.add("timezone", data.get("timezone"));
        JsonObject answer = new JsonObject();
        answer.add("user_info", userInfo);
        answer.add("server_info", serverInfo);
        return answer;
    }

    /**
     * The items of one list, of one category when a category is given, as the portal lists them:
     * without the details (info, episodes, EPG) that other requests answer.
     */
    private JsonArray list(String name, String category) {
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(name)) {
            JsonObject item = element.getAsJsonObject();
            if (category == null || category.equals(item.get("category_id").getAsString())) {
                JsonObject listed = item.deepCopy();
                listed.remove("info");
                listed.remove("episodes");
                listed.remove("epg");
                items.add(listed);
            }
        }
        return items;
    }

    private static JsonArray newestFirst(JsonArray items) {
        JsonArray reversed = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            reversed.add(items.get(i));
        }
        return reversed;
    }

    private JsonArray search(String type, String text) {
        String name = type.equals("live") ? "live_streams" : type.equals("vod") ? "vod_streams" : type.equals("series") ? "series" : null;
        JsonArray found = new JsonArray();
        if (name != null) {
            for (JsonElement item : list(name, null)) {
                if (item.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    found.add(item);
                }
            }
        }
        return found;
    }

    private JsonObject find(String name, String key, String id) {
        for (JsonElement element : data.getAsJsonArray(name)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject epg(JsonObject channel) {
        if (channel == null) {
            return null;
        }
        JsonArray listings = new JsonArray();
        for (JsonElement element : channel.getAsJsonArray("epg")) {
            JsonObject listing = element.getAsJsonObject().deepCopy();
            listing.addProperty("title", base64(listing.get("title").getAsString()));
            listing.addProperty("description", base64(listing.get("description").getAsString()));
            listings.add(listing);
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    private static JsonObject vodInfo(JsonObject movie) {
        if (movie == null) {
            return null;
        }
        JsonObject movieData = new JsonObject();
        movieData.add("name", movie.get("name"));
        movieData.add("direct_source", movie.get("direct_source"));
        JsonObject answer = new JsonObject();
        answer.add("info", movie.get("info"));
        answer.add("movie_data", movieData);
        return answer;
    }

    private static JsonObject seriesInfo(JsonObject series) {
        if (series == null) {
            return null;
        }
        JsonObject info = series.getAsJsonObject("info").deepCopy();
        info.add("name", series.get("name"));
        info.add("cover", series.get("cover"));
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("episodes", series.get("episodes"));
        return answer;
    }

    /**
     * "success" with the update file's address when the app named is older than the update entry.
     */
    private JsonObject checkUpdate(Map<String, String> form) {
        JsonObject update = data.getAsJsonObject("update");
        JsonObject answer = new JsonObject();
        boolean newer = update.get("name").getAsString().equals(form.get("name"))
                && compareVersions(update.get("version").getAsString(), form.getOrDefault("version", "0")) > 0;
        answer.addProperty("status", newer ? "success" : "error");
        answer.addProperty("message", newer ? baseUrl + update.get("file").getAsString() : data.get("no_update").getAsString());
        return answer;
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = (i < left.length ? Integer.parseInt(left[i]) : 0) - (i < right.length ? Integer.parseInt(right[i]) : 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                values.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return values;
    }
}
