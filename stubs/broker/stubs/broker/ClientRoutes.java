package stubs.broker;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.arr;
import static stubs.broker.BrokerState.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in paths of the support and more tabs: the broker's contacts, the client's support chat
 * channels (unread = the client's unread messages in each), the accounts' tariffs and the push
 * status. Answers come from BrokerState and the seed's company, channels and tariffs.
 */
final class ClientRoutes {

    private ClientRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        server.route("GET", "/api/v1/company/contacts", req -> {
            JsonObject co = st.seed().getAsJsonObject("company");
            return map("contact", map("name", s(co, "name"), "address", s(co, "address"), "phone", s(co, "phone"),
                    "email", s(co, "email"), "location", map("coordinates",
                            map("latitude", BrokerState.d(co, "latitude"), "longitude", BrokerState.d(co, "longitude")))));
        });

        server.route("GET", "/api/v1/support/channels", req -> {
            JsonObject c = st.client(req);
            List<Object> channels = new ArrayList<>();
            for (JsonElement e : arr(st.seed(), "supportChannels")) {
                JsonObject ch = e.getAsJsonObject();
                String last = null;
                int unread = 0;
                for (JsonElement m : arr(c, "messages")) {
                    JsonObject msg = m.getAsJsonObject();
                    if (!s(ch, "id").equals(s(msg, "channelId"))) continue;
                    last = s(msg, "text");
                    if (msg.has("read") && !msg.get("read").getAsBoolean()) unread++;
                }
                channels.add(map("id", s(ch, "id"), "title", s(ch, "title"), "lastMessage", last, "unread", unread,
                        "operatorsOnline", operatorsOnline(ch)));
            }
            return map("userId", "chat-" + s(c, "id"), "channels", channels);
        });

        server.route("GET", "/api/v1/tariffs/accounts", req -> {
            JsonObject c = st.client(req);
            List<Object> list = new ArrayList<>();
            for (JsonObject a : st.accountsOf(s(c, "id"))) {
                JsonObject t = tariff(st, s(a, "tariffId"));
                // "tariffId" is the account's id in the tariff screens (TariffsFragment passes it on as the account's cpId)
                list.add(map("accountId", s(a, "id"), "accountNumber", s(a, "number"),
                        "tariffId", BrokerRoutes.cpId(a), "tariffName", s(t, "name"),
                        "outdated", t.has("outdated") && t.get("outdated").getAsBoolean()));
            }
            return map("accounts", list);
        });

        /* The client's accounts (among cpIds, all when none) that are not on that tariff yet. */
        server.route("POST", "/api/v1/tariffs/accounts/available", req -> {
            JsonObject c = st.client(req);
            List<String> cpIds = new ArrayList<>();
            for (JsonElement e : arr(req.obj(), "cpIds")) cpIds.add(String.valueOf(e.getAsLong()));
            JsonObject wanted = tariff(st, req.str("tariffCode"));
            List<Object> list = new ArrayList<>();
            boolean first = true;
            for (JsonObject a : st.accountsOf(s(c, "id"))) {
                long cpId = BrokerRoutes.cpId(a);
                if (!cpIds.isEmpty() && !cpIds.contains(String.valueOf(cpId))) continue;
                if (s(wanted, "id").equals(s(tariff(st, s(a, "tariffId")), "id"))) continue;
                list.add(map("cpId", cpId, "accountType", s(a, "type"), "primary", first,
                        "description", s(a, "name") + " " + s(a, "number")));
                first = false;
            }
            return map("accounts", list);
        });

        // --- the foreign broker (IB): a session there only for a client with an IB application ---

        server.route("POST", "/api/v1/ib/session", req -> {
            JsonObject c = st.client(req);
            String app = s(c, "ibApplicationStatus");
            if (!"APPROVED".equals(app)) return map("success", false, "ibBaseUrl", null, "clientId", null);
            BrokerState.Session ib = st.issue("ib", s(c, "id"), req.deviceId(), 600);
            return map("success", true, "ibBaseUrl", "https://ib.broker.example/sso?token=" + ib.token, "clientId", "IB-" + s(c, "id"));
        });

        // Opening the IB account: the brokerage accounts (not the IIS) it can be opened from, then its assignment, which
        // puts the client's IB application on review once signed (assignments/iba/sign); one application at a time.
        server.route("GET", "/api/v1/open/accounts", req -> {
            JsonObject c = st.client(req);
            List<Object> list = new ArrayList<>();
            for (JsonObject a : st.accountsOf(s(c, "id"))) {
                if ("IIS".equals(s(a, "type"))) continue;
                list.add(map("cpId", BrokerRoutes.cpId(a), "type", s(a, "type"), "accountSystemId", BrokerRoutes.cpId(a)));
            }
            return list;
        });

        server.route("POST", "/api/v1/assignments/iba/create", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            if ("IIS".equals(s(a, "type"))) throw ApiError.badRequest(42216, "С ИИС нельзя открыть счёт у зарубежного брокера");
            if (s(c, "ibApplicationStatus") != null) throw ApiError.badRequest(42218, "Заявка на счёт у зарубежного брокера уже подана");
            String id = st.newId("o");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("clientId", s(c, "id"));
            o.addProperty("accountId", s(a, "id"));
            o.addProperty("type", "OPEN_IB");
            o.addProperty("status", "NEW");
            String text = "Заявление на открытие счёта у зарубежного брокера со счёта " + s(a, "number");
            o.addProperty("title", text);
            o.addProperty("createdAt", java.time.Instant.ofEpochMilli(st.now()).toString());
            st.orders.put(id, o);
            return map("assignments", List.of(map("assignmentId", Long.parseLong(BrokerState.digits(id)), "assignmentText", text,
                    "assignmentType", "OPEN_IB")));
        });

        // An application the client leaves unsigned (back from its signing screen) is withdrawn: it is REJECTED.
        server.route("POST", "/api/v1/assignments/cancel", req -> {
            JsonObject o = BrokerRoutes.order(st, st.client(req), MoneyRoutes.orderId(st, req.str("assignmentId")));
            if (!"NEW".equals(s(o, "status"))) throw ApiError.badRequest(40030, "Поручение уже подписано или отклонено");
            o.addProperty("status", "REJECTED");
            return map("result", true);
        });

        server.route("GET", "/api/v1/ib/status", req -> {
            JsonObject c = st.client(req);
            String app = s(c, "ibApplicationStatus");
            if (app == null) return map("visible", false, "title", null, "text", null);
            String text = "APPROVED".equals(app) ? "Счёт открыт, торгуйте на зарубежных биржах"
                    : "REJECTED".equals(app) ? "Заявка отклонена" : "Заявка на рассмотрении";
            return map("visible", true, "title", "Счёт у зарубежного брокера", "text", text, "status", app);
        });

        server.route("GET", "/api/v1/preferences/push/enabled", req -> {
            JsonObject c = st.client(req);
            boolean on = c.has("pushEnabled") && c.get("pushEnabled").getAsBoolean();
            return map("result", on, "applicationText", "Правила получения кодов подтверждения push-уведомлениями для клиента "
                    + BrokerState.s(c, "name") + ". Сейчас коды приходят " + (on ? "push-уведомлениями." : "по SMS."));
        });
    }

    /** A channel has operators online in its working hours (UTC). */
    static boolean operatorsOnline(JsonObject ch) {
        int hour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        return hour >= BrokerState.d(ch, "fromHourUtc") && hour < BrokerState.d(ch, "toHourUtc");
    }

    /** The tariff by id ("t1") or number ("1"); the first one when none is given. */
    static JsonObject tariff(BrokerState st, String id) {
        JsonObject first = null;
        for (JsonElement e : arr(st.seed(), "tariffs")) {
            JsonObject t = e.getAsJsonObject();
            if (first == null) first = t;
            if (id != null && (id.equals(s(t, "id")) || id.equals(BrokerState.digits(s(t, "id"))))) return t;
        }
        if (id != null && !id.isEmpty()) throw ApiError.notFound("Tariff " + id);
        return first;
    }

    /** The IB account opening assignments are signed only with a confirmed code of an ASSIGNMENT_IBA operation. */
    static void registerIbSigning(BrokerServer server, BrokerState st, Map<String, MoneyRoutes.Operation> operations) {
        server.route("POST", "/api/v1/assignments/iba/sign", req -> {
            JsonObject c = st.client(req);
            MoneyRoutes.useOperation(operations, c, req.str("operationId"), "ASSIGNMENT_IBA");
            for (JsonElement e : arr(req.obj(), "assignmentIds")) {
                JsonObject o = st.orders.get("o" + e.getAsLong());
                if (o == null || !s(c, "id").equals(s(o, "clientId"))) throw ApiError.badRequest(40401, "Поручение не найдено");
                o.addProperty("status", "SIGNED");
                c.addProperty("ibApplicationStatus", "REVIEW");
            }
            return map("result", true);
        });
    }
}
