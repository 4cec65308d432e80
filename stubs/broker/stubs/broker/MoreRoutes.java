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
 * the client's QUIK access application and the currencies tariffs are offered in. Data comes from
 * the seed's "services" and "tariffCurrencies"; the QUIK application is kept on the client.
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
    }
}
