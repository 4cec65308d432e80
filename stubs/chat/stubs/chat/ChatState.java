/*
 * Keeps each client's channels, messages, read counts and uploaded files in memory. The first time
 * a client is seen, it creates two channels and posts seeded operator messages to one of them. Its
 * methods synchronize on the instance. Changes made through add, markSeen and answerWidget push
 * JSON to the subscribers that ChatServer registers in channelSubs and updateSubs. Subscribers are
 * picked by client id and, for updates, by the array filter that matches evaluates. Message
 * timestamps are kept strictly increasing, so sorting by timestamp preserves the order in which
 * messages were added.
 */
package stubs.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in part (not the real chat service): the broker desk's chat state. Each client gets its channels on first
 * contact (a trading desk channel with a greeting and an account-choice widget, and a reports channel). Messages,
 * read marks and uploaded files are kept here; every change is pushed to the open channel and update sockets.
 */
public final class ChatState {
    public static final String OPERATOR_ID = "operator-1";

    public static final class Channel {
        public final String id, name, clientId;
        public final List<JsonObject> messages = new ArrayList<>();
        public int seenCount;
        Channel(String id, String name, String clientId) { this.id = id; this.name = name; this.clientId = clientId; }
    }

    /** A subscriber of one socket: the updates query filter (null for the channel list) and where frames go. */
    static final class Subscriber {
        final String clientId; final JsonElement filter; final Consumer<String> out;
        Subscriber(String clientId, JsonElement filter, Consumer<String> out) { this.clientId = clientId; this.filter = filter; this.out = out; }
    }

    public final Map<String, Channel> channels = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    /** Widget answers received, by widget message id (for tests). */
    public final Map<String, JsonObject> widgetAnswers = new LinkedHashMap<>();
    final List<Subscriber> channelSubs = new CopyOnWriteArrayList<>();
    final List<Subscriber> updateSubs = new CopyOnWriteArrayList<>();
    private long lastTimestamp;

    public synchronized List<Channel> channelsOf(String clientId) {
        List<Channel> out = new ArrayList<>();
        for (Channel c : channels.values()) if (c.clientId.equals(clientId)) out.add(c);
        if (out.isEmpty()) {
            Channel desk = new Channel("trading-" + clientId, "Торговый деск", clientId);
            Channel reports = new Channel("reports-" + clientId, "Отчёты", clientId);
            channels.put(desk.id, desk);
            channels.put(reports.id, reports);
            add(desk, OPERATOR_ID, "Трейдер", "text", blocks("Здравствуйте! Чем можем помочь?"), null);
            add(desk, OPERATOR_ID, "Трейдер", "widget", "", widgetJson(desk.id, "Выберите счёт для заявки", "Выбрать счёт", "Счёт 1001", "Счёт 1002"));
            out.add(desk);
            out.add(reports);
        }
        return out;
    }

    public synchronized Channel channel(String clientId, String channelId) {
        channelsOf(clientId);
        Channel c = channels.get(channelId);
        return c != null && c.clientId.equals(clientId) ? c : null;
    }

    static String blocks(String text) {
        JsonObject block = new JsonObject();
        block.addProperty("text", text);
        JsonArray arr = new JsonArray();
        arr.add(block);
        JsonObject o = new JsonObject();
        o.add("blocks", arr);
        return o.toString();
    }

    /**
     * A desk form widget as the app reads it: {"widget":{"id","type":"PSM_FORM","message","data":{"title","items":[a
     * SUB_FORM button with its action and a SINGLE_OPTION_GROUP of the options]}}}.
     */
    private String widgetJson(String channelId, String title, String button, String... options) {
        String widgetId = "w" + UUID.randomUUID().toString().substring(0, 8);
        JsonArray optionItems = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", "opt" + (i + 1));
            item.addProperty("name", options[i]);
            item.addProperty("type", "OPTION");
            item.addProperty("enabled", true);
            item.addProperty("value", false);
            optionItems.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", "SINGLE_OPTION_GROUP");
        group.add("items", optionItems);
        JsonObject subForm = new JsonObject();
        subForm.addProperty("id", "choose");
        subForm.addProperty("type", "SUB_FORM");
        subForm.addProperty("name", button);
        subForm.addProperty("enabled", true);
        subForm.addProperty("action", "action/widget/" + widgetId + "?channelId=" + channelId);
        JsonArray groups = new JsonArray();
        groups.add(group);
        subForm.add("items", groups);
        JsonArray items = new JsonArray();
        items.add(subForm);
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.add("items", items);
        JsonObject widget = new JsonObject();
        widget.addProperty("id", widgetId);
        widget.addProperty("type", "PSM_FORM");
        widget.addProperty("message", title);
        widget.add("data", data);
        JsonObject o = new JsonObject();
        o.add("widget", widget);
        return o.toString();
    }

    /** Appends a message, pushes it as an insert to matching update sockets and the channel list to the client. */
    public synchronized JsonObject add(Channel c, String userId, String userName, String type, String text, String data) {
        long now = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        lastTimestamp = now;
        JsonObject m = new JsonObject();
        m.addProperty("channelId", c.id);
        m.addProperty("messageId", UUID.randomUUID().toString());
        m.addProperty("text", text);
        m.addProperty("timestamp", now);
        m.addProperty("time", new SimpleDateFormat("HH:mm").format(new Date(now)));
        m.addProperty("type", type);
        m.addProperty("userId", userId);
        m.addProperty("userName", userName);
        if (data != null) m.addProperty("data", data);
        c.messages.add(m);
        if (c.clientId.equals(userId)) c.seenCount = c.messages.size();
        pushDelta(c, "insert", m);
        pushChannels(c.clientId);
        return m;
    }

    synchronized void pushDelta(Channel c, String kind, JsonObject m) {
        for (Subscriber s : updateSubs) {
            if (s.clientId.equals(c.clientId) && matches(s.filter, m)) {
                JsonObject d = new JsonObject();
                d.addProperty("size", c.messages.size());
                d.add(kind, m);
                s.out.accept(d.toString());
            }
        }
    }

    synchronized void pushChannels(String clientId) {
        String json = channelsJson(clientId);
        for (Subscriber s : channelSubs) if (s.clientId.equals(clientId)) s.out.accept(json);
    }

    public synchronized String channelsJson(String clientId) {
        JsonArray arr = new JsonArray();
        for (Channel c : channelsOf(clientId)) {
            JsonObject o = new JsonObject();
            int unread = c.messages.size() - c.seenCount;
            o.addProperty("channelId", c.id);
            o.addProperty("name", c.name);
            o.addProperty("userId", clientId);
            o.addProperty("unreadCount", unread);
            o.addProperty("hasUnread", unread > 0);
            o.addProperty("msgCnt", c.messages.size());
            o.addProperty("chatStatus", "ONLINE");
            o.addProperty("chatStatusDescription", "Трейдеры на связи");
            if (!c.messages.isEmpty()) {
                JsonObject last = c.messages.get(c.messages.size() - 1);
                o.addProperty("lastMsgTxt", last.get("text").getAsString());
                o.addProperty("lastMsgAuthor", last.get("userName").getAsString());
                o.addProperty("lastMsgTime", last.get("time").getAsString());
            }
            arr.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("size", arr.size());
        r.add("result", arr);
        return r.toString();
    }

    /** History query: filter, sort by timestamp, skip/take; size is the total before paging. */
    public synchronized String query(String clientId, String filter, String sort, int skip, int take) {
        JsonElement f = filter == null || filter.isEmpty() ? null : JsonParser.parseString(filter);
        List<JsonObject> found = new ArrayList<>();
        for (Channel c : channelsOf(clientId)) for (JsonObject m : c.messages) if (matches(f, m)) found.add(m);
        boolean desc = sort != null && sort.replace(" ", "").contains("\"desc\":true");
        Comparator<JsonObject> byTime = Comparator.comparingLong(m -> m.get("timestamp").getAsLong());
        found.sort(desc ? byTime.reversed() : byTime);
        JsonArray arr = new JsonArray();
        for (int i = Math.max(skip, 0); i < found.size() && arr.size() < take; i++) arr.add(found.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("size", found.size());
        r.add("result", arr);
        return r.toString();
    }

    /** ["field","op",value] or [expr,"and"|"or",expr,...]; null matches everything. */
    static boolean matches(JsonElement f, JsonObject m) {
        if (f == null || f.isJsonNull()) return true;
        JsonArray a = f.getAsJsonArray();
        if (a.size() == 3 && a.get(0).isJsonPrimitive()) {
            JsonElement v = m.get(a.get(0).getAsString());
            String op = a.get(1).getAsString();
            JsonElement want = a.get(2);
            if (v == null || v.isJsonNull()) return false;
            if (want.getAsJsonPrimitive().isNumber()) {
                int cmp = Double.compare(v.getAsDouble(), want.getAsDouble());
                switch (op) {
                    case ">": return cmp > 0;
                    case ">=": return cmp >= 0;
                    case "<": return cmp < 0;
                    case "<=": return cmp <= 0;
                    case "<>": return cmp != 0;
                    default: return cmp == 0;
                }
            }
            boolean eq = v.getAsString().equals(want.getAsString());
            return op.equals("<>") != eq;
        }
        boolean result = matches(a.get(0), m);
        for (int i = 1; i + 1 < a.size(); i += 2) {
            boolean next = matches(a.get(i + 1), m);
            result = a.get(i).getAsString().equalsIgnoreCase("or") ? result || next : result && next;
        }
        return result;
    }

    public synchronized String storeFile(String name, byte[] bytes) {
        String id = UUID.randomUUID().toString();
        files.put(id, bytes);
        fileNames.put(id, name);
        return id;
    }

    public synchronized void markSeen(String clientId, String channelId) {
        Channel c = channel(clientId, channelId);
        if (c != null) {
            c.seenCount = c.messages.size();
            pushChannels(clientId);
        }
    }

    /**
     * A widget's answer ({optionId: "true"|"false", ...}): the answer is kept, the options are marked as chosen, the
     * widget's buttons are disabled (answered), the widget message is updated and the desk replies with the choice.
     */
    public synchronized boolean answerWidget(String clientId, String widgetId, String channelId, JsonObject fields) {
        Channel c = channel(clientId, channelId);
        if (c == null) return false;
        for (JsonObject m : c.messages) {
            if (!m.has("data") || !m.get("data").getAsString().contains("\"" + widgetId + "\"")) continue;
            JsonObject data = JsonParser.parseString(m.get("data").getAsString()).getAsJsonObject();
            JsonObject widget = data.getAsJsonObject("widget");
            List<String> chosen = new ArrayList<>();
            mark(widget.getAsJsonObject("data").getAsJsonArray("items"), fields, chosen);
            m.addProperty("data", data.toString());
            widgetAnswers.put(widgetId, fields);
            pushDelta(c, "update", m);
            add(c, OPERATOR_ID, "Трейдер", "text", blocks(chosen.isEmpty() ? "Принято" : "Принято: " + String.join(", ", chosen)), null);
            return true;
        }
        return false;
    }

    private static void mark(JsonArray items, JsonObject fields, List<String> chosen) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("items")) {
                item.addProperty("enabled", false);
                mark(item.getAsJsonArray("items"), fields, chosen);
            } else if (item.has("id")) {
                String id = item.get("id").getAsString();
                boolean picked = fields.has(id) && fields.get(id).isJsonPrimitive() && "true".equals(fields.get(id).getAsString());
                item.addProperty("value", picked);
                if (picked) chosen.add(item.get("name").getAsString());
            }
        }
    }
}
