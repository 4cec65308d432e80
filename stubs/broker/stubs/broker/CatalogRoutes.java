package stubs.broker;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.d;
import static stubs.broker.BrokerState.s;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in paths of the catalog's asset lists by class (the assets screen, AssetsSource): one page of the
 * instruments of a kind, offset and page size as asked, in the broker's paged shape (content, totalElements,
 * first, last). Each row is the instrument as the details screen reads it, with the client's favourite flag.
 * And the catalog search (AssetSearchInteractor): the instruments of a category (ALL, EQUITY, BOND) whose name,
 * ticker or isin holds the typed text, a page at a time.
 */
final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        String[][] kinds = {{"equity", "EQUITY"}, {"bond", "BOND"}, {"note", "NOTE"}, {"pif", "FUND"}};
        for (String[] kind : kinds) {
            server.route("GET", "/api/v1/quotes/" + kind[0] + "/list", req -> {
                JsonObject c = st.client(req);
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject i : st.instruments.values()) if (kind[1].equals(s(i, "type"))) all.add(i);
                int offset = Math.max(0, req.integer("offset", 0));
                int limit = Math.max(1, req.integer("limit", 20));
                List<Object> page = new ArrayList<>();
                for (int k = offset; k < Math.min(all.size(), offset + limit); k++) {
                    JsonObject i = all.get(k);
                    Map<String, Object> row = MarketRoutes.details(st, c, i);
                    if ("FUND".equals(kind[1])) {
                        row.put("assetType", "ATON_PIF"); // the app's name of a house fund (AssetType), as the search answers
                        row.put("fundCode", s(i, "ticker"));
                        row.put("nav", Math.round(d(i, "price") * 1_000_000));
                    }
                    page.add(row);
                }
                return map("content", page, "totalElements", all.size(), "first", offset == 0,
                        "last", offset + limit >= all.size());
            });
        }

        server.route("GET", "/api/v1/assets/search", req -> {
            st.client(req);
            String category = req.str("category", "ALL");
            String q = req.str("name", "").trim().toLowerCase();
            List<Object> found = new ArrayList<>();
            for (JsonObject i : st.instruments.values()) {
                if (!"ALL".equals(category) && !category.equals(s(i, "type"))) continue;
                if (s(i, "ticker").toLowerCase().contains(q) || s(i, "name").toLowerCase().contains(q)
                        || s(i, "isin").toLowerCase().contains(q)) found.add(i);
            }
            int offset = Math.max(0, req.integer("offset", 0));
            int limit = Math.max(1, req.integer("limit", 20));
            List<Object> page = new ArrayList<>();
            for (int k = offset; k < Math.min(found.size(), offset + limit); k++) {
                JsonObject i = (JsonObject) found.get(k);
                double price = d(i, "price"), prev = d(i, "previousPrice");
                page.add(map("isin", s(i, "isin"), "ticker", s(i, "ticker"), "name", s(i, "name"),
                        "assetType", "FUND".equals(s(i, "type")) ? "ATON_PIF" : s(i, "type"), "price", MarketRoutes.quoted(i, price),
                        "priceChange", prev == 0 ? 0 : BrokerState.round((price - prev) / prev * 100),
                        "currency", map("code", s(i, "currency"))));
            }
            return map("items", page, "endReached", offset + limit >= found.size());
        });
    }
}
