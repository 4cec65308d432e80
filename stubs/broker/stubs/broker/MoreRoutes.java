package stubs.broker;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.arr;
import static stubs.broker.BrokerState.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in paths of the More tab's screens (part "more", issue 8): the services the broker offers,
 * the client's QUIK access application, the currencies tariffs are offered in and the tariff list for
 * the client's portfolios. Data comes from the seed's "services", "tariffCurrencies" and "tariffs" and
 * the client's accounts; the QUIK application is kept on the client.
 */
final class MoreRoutes {

    /** The QUIK access of the client already exists. */
    static final int QUIKX_ALREADY_ADDED = 400317;

    private MoreRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        server.route("GET", "/api/v1/services", req -> {
            st.client(req);
            List<Object> items = new ArrayList<>();
            for (JsonElement e : arr(st.seed(), "services")) {
                JsonObject sv = e.getAsJsonObject();
                items.add(map("cpId", sv.get("cpId").getAsLong(), "name", s(sv, "name"), "description", s(sv, "description")));
            }
            return map("items", items);
        });

        /* The client's QUIK access application, made on the first request and kept; refused once access is granted. */
        server.route("GET", "/api/v1/quikx/application", req -> {
            JsonObject c = st.client(req);
            if (c.has("quikxAccess") && c.get("quikxAccess").getAsBoolean()) {
                throw new ApiError(400, QUIKX_ALREADY_ADDED, "Доступ к QUIK уже подключён");
            }
            if (!c.has("quikxApplicationId")) {
                c.addProperty("quikxApplicationId", Long.parseLong(BrokerState.digits(st.newId("q"))));
            }
            long id = c.get("quikxApplicationId").getAsLong();
            return map("id", id, "link", "api/v1/documents/quikx-" + id);
        });

        server.route("GET", "/api/v1/tariffs/currencies", req -> {
            st.client(req);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : arr(st.seed(), "tariffCurrencies")) {
                JsonObject cur = e.getAsJsonObject();
                list.add(map("code", s(cur, "code"), "name", s(cur, "name"), "imgUrl", s(cur, "imgUrl")));
            }
            return map("currencies", list);
        });

        /* The broker's tariffs for the client's portfolios among cpIds (all when none): a tariff every one of them is
           already on can't be chosen again. The disclaimer names the portfolios the list is for. */
        server.route("POST", "/api/v1/tariffs/list", req -> {
            JsonObject c = st.client(req);
            List<String> cpIds = new ArrayList<>();
            for (JsonElement e : arr(req.obj(), "cpIds")) cpIds.add(String.valueOf(e.getAsLong()));
            List<String> current = new ArrayList<>();
            List<String> numbers = new ArrayList<>();
            for (JsonObject a : st.accountsOf(s(c, "id"))) {
                if (!cpIds.isEmpty() && !cpIds.contains(String.valueOf(BrokerRoutes.cpId(a)))) continue;
                current.add(s(ClientRoutes.tariff(st, s(a, "tariffId")), "id"));
                numbers.add(s(a, "number"));
            }
            List<Object> list = new ArrayList<>();
            for (JsonElement e : arr(st.seed(), "tariffs")) {
                JsonObject t = e.getAsJsonObject();
                boolean onAll = !current.isEmpty() && current.stream().allMatch(s(t, "id")::equals);
                list.add(map("code", s(t, "id"), "available", !onAll, "reason", onAll ? "Тариф уже подключён" : "",
                        "info", map("title", s(t, "name"), "description", "Комиссия " + t.get("commission").getAsDouble()
                                + "%, обслуживание " + t.get("monthlyFee").getAsLong() + " ₽ в месяц")));
            }
            return map("tariffs", list, "disclaimer", numbers.isEmpty() ? null : "Для счетов " + String.join(", ", numbers));
        });
    }
}
