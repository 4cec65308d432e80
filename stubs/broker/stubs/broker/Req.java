package stubs.broker;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in broker: method, path parameters, query, headers and the JSON body.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    private final Map<String, List<String>> headers;
    public final String rawBody;
    private JsonElement body;

    Req(String method, String path, String rawQuery, Map<String, List<String>> headers, String rawBody) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.rawBody = rawBody;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The Authorization header without a "Bearer " prefix, or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null || auth.isEmpty()) return null;
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
    }

    public String deviceId() {
        return header("Device-Id");
    }

    public JsonElement body() {
        if (body == null) {
            body = rawBody == null || rawBody.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody);
        }
        return body;
    }

    public JsonObject obj() {
        JsonElement b = body();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    public <T> T body(Class<T> type) {
        return new Gson().fromJson(body(), type);
    }

    /** A string field of the body, or the query parameter of that name. */
    public String str(String name) {
        JsonObject o = obj();
        if (o.has(name) && !o.get(name).isJsonNull()) {
            JsonElement e = o.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(name);
    }

    public String str(String name, String fallback) {
        String v = str(name);
        return v == null ? fallback : v;
    }

    public int integer(String name, int fallback) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double number(String name, double fallback) {
        String v = str(name);
        try {
            return v == null || v.isEmpty() ? fallback : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String param(String name) {
        return params.get(name);
    }
}
