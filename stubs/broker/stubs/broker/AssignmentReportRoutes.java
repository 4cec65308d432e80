package stubs.broker;

import com.google.gson.JsonObject;
import java.util.Map;

import static stubs.broker.BrokerRoutes.map;

/**
 * Stand-in routes of the assignment detail screen (Assignment2DetailPresenter): the report of an order by its kind (trade, FX,
 * special trade, repo; cash and fund applications as rows) computed from the order, its account and instrument, and the
 * reject/cancel requests that change the order's status. An order waiting for a signature (NEW) may be rejected, a signed one
 * (not executed yet) cancelled; any other status is refused with the broker's error.
 */
final class AssignmentReportRoutes {

    private AssignmentReportRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        for (String kind : new String[]{"trade", "fx", "special"}) {
            server.route("POST", "/api/v1/assignments/report/" + kind, req -> tradeReport(st, order(st, req)));
        }
        server.route("POST", "/api/v1/assignments/report/repo", req -> {
            JsonObject o = order(st, req);
            Map<String, Object> r = tradeReport(st, o);
            r.put("registrationNumber", r.remove("clientId").toString());
            // the first part's sum: the bonds' value less the order's discount; the bond price at which that discount is used
            // up is the level at which the broker revalues the deal
            double discount = BrokerState.d(o, "discount");
            r.put("totalPayed", BrokerState.round((Double) r.remove("total") * (1 - discount / 100)));
            r.put("operationType", BrokerState.s(o, "side"));
            r.put("discount", discount);
            r.put("rate", BrokerState.d(o, "rate"));
            r.put("revaluation", BrokerState.round(BrokerState.d(o, "price") * (1 - discount / 100)));
            return r;
        });
        server.route("POST", "/api/v1/assignments/report/items", req -> {
            JsonObject o = order(st, req);
            JsonObject a = st.accounts.get(BrokerState.s(o, "accountId"));
            JsonObject i = o.has("isin") ? st.instrument(BrokerState.s(o, "isin")) : null;
            String currency = i == null ? (a == null ? "RUB" : BrokerState.s(a, "currency")) : BrokerState.s(i, "currency");
            double quantity = BrokerState.d(o, "quantity");
            return map("operationType", "INPUT".equals(BrokerState.s(o, "side")) ? 1 : "OUTPUT".equals(BrokerState.s(o, "side")) ? 2 : 3,
                    "registrationDate", BrokerState.s(o, "createdAt"), "registerNumber", BrokerState.digits(BrokerState.s(o, "id")),
                    "issueNumber", BrokerState.s(o, "id"), "operationAccount", a == null ? null : BrokerState.s(a, "number"),
                    "creditingAccount", a == null ? 0 : BrokerRoutes.cpId(a), "assetName", i == null ? BrokerState.s(o, "title") : BrokerState.s(i, "name"),
                    "quantity", quantity, "quantityM", BrokerState.d(o, "amount"), "quantityH", BrokerState.d(o, "amount"),
                    "price", quantity == 0 ? 0 : BrokerState.d(o, "amount") / quantity, "currencyNominal", currency, "currencyCode", currency,
                    "status", BrokerRoutes.statusText(BrokerState.s(o, "status")));
        });
        reject(server, st, "trade");
        reject(server, st, "repo");
        reject(server, st, "fx");
        reject(server, st, "special");
        server.route("POST", "/api/v1/assignments/trade/cancel", req -> {
            JsonObject o = order(st, req);
            if (!"SIGNED".equals(BrokerState.s(o, "status"))) throw ApiError.badRequest(40031, "Поручение нельзя отменить");
            o.addProperty("status", "CANCELLED");
            return map("result", true, "status", "CANCELLED");
        });
    }

    private static void reject(BrokerServer server, BrokerState st, String kind) {
        server.route("POST", "/api/v1/assignments/" + kind + "/reject", req -> {
            JsonObject o = order(st, req);
            if (!"NEW".equals(BrokerState.s(o, "status"))) throw ApiError.badRequest(40030, "Поручение уже подписано или отклонено");
            o.addProperty("status", "REJECTED");
            return map("result", true, "status", "REJECTED");
        });
    }

    private static JsonObject order(BrokerState st, Req req) {
        return BrokerRoutes.order(st, st.client(req), MoneyRoutes.orderId(st, req.str("assignmentId")));
    }

    private static Map<String, Object> tradeReport(BrokerState st, JsonObject o) {
        JsonObject a = st.accounts.get(BrokerState.s(o, "accountId"));
        JsonObject i = o.has("isin") ? st.instrument(BrokerState.s(o, "isin")) : null;
        String status = BrokerState.s(o, "status");
        String currency = i == null ? "RUB" : BrokerState.s(i, "currency");
        double quantity = BrokerState.d(o, "quantity"), price = BrokerState.d(o, "price");
        // a bond's volume at its face value, its price in percent of it
        boolean bond = i != null && "BOND".equals(BrokerState.s(i, "type"));
        double volume = bond ? quantity * BrokerState.d(i, "nominal") : quantity;
        boolean open = "NEW".equals(status) || "SIGNED".equals(status);
        Map<String, Object> r = map("clientId", Long.parseLong("0" + BrokerState.digits(BrokerState.s(o, "clientId"))),
                "accountNumber", a == null ? null : BrokerState.s(a, "number"), "direction", "BUY".equals(BrokerState.s(o, "side")) ? "Покупка"
                        : "SELL".equals(BrokerState.s(o, "side")) ? "Продажа" : BrokerState.s(o, "side"),
                "activeName", i == null ? null : BrokerState.s(i, "name"), "isin", BrokerState.s(o, "isin"),
                "assetType", i == null ? null : BrokerState.s(i, "type"), "currencyNominal", currency, "volume", volume,
                "price", price, "total", bond ? volume * price / 100 : quantity * price, "currency", map("code", currency), "course", 1.0,
                "header", BrokerState.s(o, "title"), "subHeader", MarketRoutes.shownTime(BrokerState.s(o, "createdAt")),
                "statusCode", BrokerRoutes.statusCode(status), "statusText", BrokerRoutes.statusText(status),
                "confirmed", !"NEW".equals(status), "dialogAllowed", open,
                "errorMessage", open ? null : "Поручение уже " + BrokerRoutes.statusText(status).toLowerCase(),
                "cancelable", "SIGNED".equals(status), "reportText", BrokerState.s(o, "title"),
                "assetName", i == null ? null : BrokerState.s(i, "name"));
        return r;
    }
}
