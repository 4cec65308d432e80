package stubs.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the support chat's operator side (the support chat SDK's server is not public), served by ChatServer
 * under support/ with the same atonlinetoken as the trading chat. It keeps, per client, the visit (a department
 * must be chosen before the chat starts), the conversation and the files sent:
 * <pre>
 *  GET  support/visit                      {"state":"DEPARTMENT_SELECTION"|"CHATTING","departments":[{"key","name"}]}
 *  POST support/chat?department=key        body {"firstQuestion"} (may be null): starts the chat -> the visit
 *  POST support/message                    body {"text"}: the client's message (409 before the chat starts) -> message
 *  POST support/file?name=..&amp;type=..       body: the file's bytes (413 FILE_SIZE_EXCEEDED over 10 MB, 415
 *                                          FILE_TYPE_NOT_ALLOWED for executables) -> message of kind FILE_FROM_VISITOR
 *  GET  support/messages?since=id          {"messages":[{"id","kind","text","time"[,"data"]}]} with id &gt; since, oldest first
 * </pre>
 * Test helper (no token): POST /stub/support/operator?clientId=..&amp;text=.. (an operator answers; 409 before the chat).
 */
public final class SupportDesk {
    static final long MAX_FILE = 10L * 1024 * 1024;
    private static final String[][] DEPARTMENTS = {{"support", "Поддержка"}};

    private static final class Visit {
        boolean chatting;
        final List<JsonObject> messages = new ArrayList<>();
    }

    private final Map<String, Visit> visits = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long lastId;

    synchronized Object route(ChatServer.Request req, String path, String clientId, int[] status) {
        Visit v = visits.computeIfAbsent(clientId, k -> new Visit());
        if (req.method.equals("GET") && path.equals("support/visit")) return visit(v);
        if (req.method.equals("POST") && path.equals("support/chat")) {
            String department = req.query.get("department");
            if (!isDepartment(department)) { status[0] = 404; return ChatServer.error(404, "no department " + department); }
            if (!v.chatting) {
                v.chatting = true;
                JsonObject body = req.body.length == 0 ? new JsonObject() : JsonParser.parseString(req.bodyText()).getAsJsonObject();
                if (body.has("firstQuestion") && !body.get("firstQuestion").isJsonNull()
                        && !body.get("firstQuestion").getAsString().isEmpty()) {
                    add(v, "VISITOR", body.get("firstQuestion").getAsString(), null);
                }
            }
            return visit(v);
        }
        if (req.method.equals("POST") && path.equals("support/message")) {
            if (!v.chatting) { status[0] = 409; return ChatServer.error(409, "the chat is not started"); }
            String text = JsonParser.parseString(req.bodyText()).getAsJsonObject().get("text").getAsString();
            return add(v, "VISITOR", text, null);
        }
        if (req.method.equals("POST") && path.equals("support/file")) {
            if (!v.chatting) { status[0] = 409; return ChatServer.error(409, "the chat is not started"); }
            String name = req.query.getOrDefault("name", "file");
            if (req.body.length > MAX_FILE) { status[0] = 413; return code("FILE_SIZE_EXCEEDED", "file too large"); }
            if (name.endsWith(".exe") || name.endsWith(".apk")) { status[0] = 415; return code("FILE_TYPE_NOT_ALLOWED", "type not allowed"); }
            String id = "s" + (files.size() + 1);
            files.put(id, req.body);
            JsonObject data = new JsonObject();
            data.addProperty("fileId", id);
            data.addProperty("type", req.query.get("type"));
            data.addProperty("size", req.body.length);
            return add(v, "FILE_FROM_VISITOR", name, data.toString());
        }
        if (req.method.equals("GET") && path.equals("support/messages")) {
            long since = Long.parseLong(req.query.getOrDefault("since", "0"));
            JsonArray out = new JsonArray();
            for (JsonObject m : v.messages) if (m.get("id").getAsLong() > since) out.add(m);
            JsonObject o = new JsonObject();
            o.add("messages", out);
            return o;
        }
        status[0] = 404;
        return ChatServer.error(404, "no route " + req.method + " " + path);
    }

    /** An operator answers the client (test helper). */
    public synchronized Object operator(String clientId, String text, int[] status) {
        Visit v = visits.get(clientId);
        if (v == null || !v.chatting) { status[0] = 409; return ChatServer.error(409, "no chat with " + clientId); }
        return add(v, "OPERATOR", text, null);
    }

    /** The texts of the client's conversation as the operators see it, oldest first. */
    public synchronized List<String> texts(String clientId) {
        List<String> out = new ArrayList<>();
        Visit v = visits.get(clientId);
        if (v != null) for (JsonObject m : v.messages) out.add(m.get("text").getAsString());
        return out;
    }

    /** The bytes of a file a client sent, or null. */
    synchronized byte[] file(String id) {
        return files.get(id);
    }

    private JsonObject add(Visit v, String kind, String text, String data) {
        JsonObject m = new JsonObject();
        m.addProperty("id", ++lastId);
        m.addProperty("kind", kind);
        m.addProperty("text", text);
        m.addProperty("time", System.currentTimeMillis());
        if (data != null) m.addProperty("data", data);
        v.messages.add(m);
        return m;
    }

    private static JsonObject visit(Visit v) {
        JsonObject o = new JsonObject();
        o.addProperty("state", v.chatting ? "CHATTING" : "DEPARTMENT_SELECTION");
        JsonArray deps = new JsonArray();
        for (String[] d : DEPARTMENTS) {
            JsonObject dep = new JsonObject();
            dep.addProperty("key", d[0]);
            dep.addProperty("name", d[1]);
            deps.add(dep);
        }
        o.add("departments", deps);
        return o;
    }

    private static boolean isDepartment(String key) {
        for (String[] d : DEPARTMENTS) if (d[0].equals(key)) return true;
        return false;
    }

    private static String code(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o.toString();
    }
}
