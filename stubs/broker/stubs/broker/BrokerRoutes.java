package stubs.broker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The client-data paths of the stand-in broker (profile, settings, accounts and portfolios,
 * positions, quotes, orders, documents...), each answer computed from BrokerState. Every path here
 * needs a live access token (Authorization) unless said otherwise.
 */
final class BrokerRoutes {

    private BrokerRoutes() {
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void register(BrokerServer server, BrokerState st) {
        // --- start screen, profile and settings ---

        server.route("GET", "/api/v1/stories", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : BrokerState.arr(st.seed(), "stories")) {
                JsonObject s = e.getAsJsonObject();
                list.add(map("ID", BrokerState.s(s, "id"), "NAME", BrokerState.s(s, "title"), "TAGS", BrokerState.s(s, "type"),
                        "PREVIEW_TEXT", BrokerState.s(s, "title")));
            }
            return list;
        });

        server.route("GET", "/api/v1/profile", req -> profile(st, st.client(req)));

        server.route("GET", "/api/v1/questionnaire/summary", req -> {
            JsonObject c = st.client(req);
            boolean signed = c.has("questionnaireSigned") && c.get("questionnaireSigned").getAsBoolean();
            return map("statusCode", signed ? "SIGNED" : "ACTUAL", "statusName", signed ? "Анкета подписана" : "Анкета актуальна",
                    "statusFlag", true, "fullName", BrokerState.s(c, "name"), "juridicalStatus", "INDIVIDUAL",
                    "relationType", "OWNER");
        });

        server.route("GET", "/api/v1/preferences/push", req -> {
            JsonObject c = req.query.containsKey("token")
                    ? st.clients.get(st.session(req.query.get("token"), "access").clientId) : st.client(req);
            boolean accepted = c.has("pushOtpRulesAccepted") && c.get("pushOtpRulesAccepted").getAsBoolean();
            return map("available", true, "pushOtpRulesAccepted", accepted,
                    "pushEnabled", c.has("pushEnabled") && c.get("pushEnabled").getAsBoolean());
        });

        server.route("POST", "/api/v1/preferences/push", req -> {
            JsonObject c = st.client(req);
            String token = req.str("deviceToken");
            if (token == null || token.isEmpty()) throw ApiError.badRequest(40001, "Нет токена устройства");
            c.addProperty("pushToken", token);
            c.addProperty("pushEnabled", Boolean.parseBoolean(req.str("informationPushEnabled", "false")));
            c.addProperty("pushOtpEnabled", Boolean.parseBoolean(req.str("otpPushEnabled", "false")));
            c.addProperty("pushOtpRulesAccepted", c.has("pushOtpRulesAccepted") && c.get("pushOtpRulesAccepted").getAsBoolean()
                    || Boolean.parseBoolean(req.str("otpPushEnabled", "false")));
            return map("result", true);
        });

        server.route("GET", "/api/v1/profile/profit-info", req -> {
            JsonObject c = st.client(req);
            double value = 0, cost = 0;
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                value += st.accountValue(a);
                cost += st.accountCost(a);
            }
            double pnl = BrokerState.round(value - cost);
            return map("title", "Доходность", "message", "Результат по всем счетам: " + pnl + " RUB");
        });

        server.route("GET", "/api/v1/profile/data-old", req -> {
            JsonObject c = st.client(req);
            return map("title", "Данные устарели", "message", "Проверьте данные анкеты: " + BrokerState.s(c, "name"),
                    "details", "Адрес: " + BrokerState.s(c, "address") + "; e-mail: " + BrokerState.s(c, "email"));
        });

        server.route("GET", "/api/v1/profile/updated-text", req -> {
            JsonObject c = st.client(req);
            return map("text", "Изменения анкеты для " + BrokerState.s(c, "name") + " приняты", "phone", BrokerState.s(c, "phone"));
        });

        server.route("POST", "/api/v1/profile/update-request", req -> {
            JsonObject c = st.client(req);
            c.addProperty("profileUpdateRequested", true);
            return map("result", true);
        });

        server.route("GET", "/api/v1/assignments/generic-types", req -> {
            st.client(req);
            List<Object> types = new ArrayList<>();
            for (String t : new String[]{"GENERIC", "MONEY_TRANSFER", "DEPOSITORY"}) types.add(map("name", t));
            return map("types", types);
        });
    }

    static Map<String, Object> profile(BrokerState st, JsonObject c) {
        return map("id", BrokerState.s(c, "id"), "login", BrokerState.s(c, "login"), "fio", BrokerState.s(c, "name"),
                "phone", BrokerState.s(c, "phone"), "email", BrokerState.s(c, "email"),
                "riskGroupName", c.has("riskGroupName") ? BrokerState.s(c, "riskGroupName") : "Стандартный",
                "showcasesEnabled", true);
    }
}
