package stubs.broker;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.arr;
import static stubs.broker.BrokerState.d;
import static stubs.broker.BrokerState.round;
import static stubs.broker.BrokerState.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in paths of the execute and operations tabs, the quotations (bookmarks, quotes and their
 * history, search) and the portfolio details (positions by type, one position, IIA limits,
 * requisites), plus a few texts. Every answer comes from BrokerState; bookmark changes are stored
 * on the client and show on the next read.
 */
final class MarketRoutes {

    private MarketRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        // --- execute tab ---

        server.route("GET", "/api/v1/requests/latest", req -> {
            JsonObject c = st.client(req);
            String cpId = req.query.get("cpId");
            List<String> types = List.of(req.str("types", "").split(","));
            long newest = 0;
            int unsigned = 0; // the asked kinds' orders waiting for a signature (the Execute tab's rows show their count)
            String status = null;
            if (types.contains("REPORTS")) {
                for (JsonObject d : st.documents.values()) {
                    if (!s(c, "id").equals(s(d, "clientId")) || !s(d, "type").endsWith("REPORT")) continue;
                    long id = Long.parseLong("0" + BrokerState.digits(s(d, "id")));
                    if (id > newest) { newest = id; status = s(d, "status"); }
                }
            }
            for (JsonObject o : st.orders.values()) {
                if (!s(c, "id").equals(s(o, "clientId")) || !types.contains(s(o, "type"))) continue;
                JsonObject a = st.accounts.get(s(o, "accountId"));
                if (cpId != null && a != null && !String.valueOf(BrokerRoutes.cpId(a)).equals(cpId)) continue;
                long id = Long.parseLong("0" + BrokerState.digits(s(o, "id")));
                if (id > newest) { newest = id; status = s(o, "status"); }
            }
            for (JsonObject o : st.orders.values()) {
                if (!s(c, "id").equals(s(o, "clientId")) || !"NEW".equals(s(o, "status"))
                        || !types.contains(listedKind(o)) && !types.contains(listedKind(o) + "S")) continue;
                JsonObject a = st.accounts.get(s(o, "accountId"));
                if (cpId == null || a == null || String.valueOf(BrokerRoutes.cpId(a)).equals(cpId)) unsigned++;
            }
            return map("requestId", newest, "status", status, "count", unsigned);
        });

        server.route("GET", "/api/v1/chat/user", req -> {
            JsonObject c = st.client(req);
            boolean verified = !c.has("verified") || c.get("verified").getAsBoolean();
            return map("id", "chat-" + s(c, "id"), "name", s(c, "name"), "allowed", verified);
        });

        // --- operations: the client's history, newest first, filtered by period and portfolios ---

        server.route("POST", "/api/v1/operations", req -> {
            JsonObject c = st.client(req);
            String from = dateOnly(req.str("dateFrom"));
            String to = dateOnly(req.str("dateTo"));
            List<String> cpIds = new ArrayList<>();
            for (JsonElement e : arr(req.obj(), "cpIds")) cpIds.add(String.valueOf(e.getAsLong()));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject op : st.operations) {
                if (!s(c, "id").equals(s(op, "clientId"))) continue;
                JsonObject a = st.accounts.get(s(op, "accountId"));
                if (!cpIds.isEmpty() && (a == null || !cpIds.contains(String.valueOf(BrokerRoutes.cpId(a))))) continue;
                String day = dateOnly(s(op, "date"));
                if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
                mine.add(op);
            }
            mine.sort((x, y) -> s(y, "date").compareTo(s(x, "date")));
            int offset = req.integer("offset", 0);
            int limit = req.integer("limit", 20);
            List<Object> page = new ArrayList<>();
            for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) page.add(operation(st, mine.get(i)));
            return map("operations", page, "total", mine.size());
        });

        // --- assignments: the client's orders, newest first, filtered by kind, period, accounts and signing ---

        server.route("POST", "/api/v1/assignments/list", req -> {
            List<JsonObject> found = assignments(st, req);
            // the lists ask by page number ("offset") and page size
            int limit = req.integer("limit", 40);
            int offset = req.integer("offset", 0) * limit;
            List<Object> page = new ArrayList<>();
            for (int k = offset; k < Math.min(found.size(), offset + limit); k++) page.add(assignment(st, found.get(k)));
            return map("assignments", page, "count", found.size());
        });

        server.route("POST", "/api/v1/assignments/count", req -> {
            int unsigned = 0;
            for (JsonObject o : assignments(st, req)) if ("NEW".equals(s(o, "status"))) unsigned++;
            return map("assignments", List.of(), "count", unsigned);
        });

        // --- quotations: bookmarks are the client's tickers, kept on the client ---

        server.route("GET", "/api/v1/quotes/bookmarks/tickers", req -> {
            JsonObject c = st.client(req);
            Map<String, Object> out = map("equities", new ArrayList<>(), "bonds", new ArrayList<>(), "pifs", new ArrayList<>());
            for (JsonElement e : arr(c, "bookmarks")) {
                JsonObject i = st.instrument(e.getAsString());
                if (i != null) listOf(out, kindOf(i)).add(s(i, "ticker"));
            }
            return out;
        });

        server.route("GET", "/api/v1/quotes/bookmarks", req -> {
            JsonObject c = st.client(req);
            Map<String, Object> out = map("equities", new ArrayList<>(), "bonds", new ArrayList<>(), "pifs", new ArrayList<>());
            for (JsonElement e : arr(c, "bookmarks")) {
                JsonObject i = st.instrument(e.getAsString());
                if (i != null) listOf(out, kindOf(i)).add(quotation(i));
            }
            return out;
        });

        server.route("POST", "/api/v1/quotes/bookmarks/add", req -> changeBookmarks(st, req, true));
        server.route("POST", "/api/v1/quotes/bookmarks/remove", req -> changeBookmarks(st, req, false));

        // --- catalog favourites: the client's favourite instruments (isins), in sections by kind ---

        server.route("GET", "/api/v1/assets/favorites", req -> {
            JsonObject c = st.client(req);
            Map<String, List<Object>> byKind = new java.util.LinkedHashMap<>();
            for (JsonElement e : arr(c, "favorites")) {
                JsonObject i = st.instrument(e.getAsString());
                if (i != null) byKind.computeIfAbsent(BrokerRoutes.typeName(s(i, "type")), k -> new ArrayList<>()).add(favoriteAsset(i));
            }
            List<Object> sections = new ArrayList<>();
            for (Map.Entry<String, List<Object>> k : byKind.entrySet()) sections.add(map("title", k.getKey(), "assets", k.getValue()));
            return map("sections", sections);
        });

        server.route("POST", "/api/v1/assets/favorites/add", req -> changeFavorites(st, req, true));
        server.route("POST", "/api/v1/assets/favorites/remove", req -> changeFavorites(st, req, false));

        // --- asset details screen: one instrument by isin, and its chart over a period ---

        for (String kind : new String[]{"equity", "bond"}) {
            server.route("GET", "/api/v1/quotes/" + kind + "/details", req -> {
                JsonObject c = st.client(req);
                JsonObject i = instrumentOf(st, req.str("isin"));
                return map("quote", details(st, c, i));
            });
        }

        server.route("GET", "/api/v1/quotes/pif/details", req -> {
            JsonObject c = st.client(req);
            JsonObject i = instrumentOf(st, req.str("isin"));
            Map<String, Object> q = details(st, c, i);
            q.put("fundCode", s(i, "ticker"));
            q.put("assetId", MoneyRoutes.fundId(i)); // the id its purchase (pifs/purchase) knows the fund by
            q.put("currency", MoneyRoutes.fundCurrency(s(i, "currency"))); // what its purchase goes by
            q.put("nav", Math.round(d(i, "price") * 1_000_000));
            // Only the house's funds are sold from the catalog.
            return map("canBuy", "FUND".equals(s(i, "type")), "quote", q);
        });

        BrokerServer.Handler chart = req -> {
            st.client(req);
            JsonObject i = instrumentOf(st, req.str("isin"));
            // a held position's page (portfolio/asset/chart) in money a piece, as portfolio/asset gives its price; the
            // catalog's page (quotes/chart) as the broker quotes it (a bond in % of its face value)
            boolean held = req.path.contains("/portfolio/");
            int days = chartDays(req.str("period", "DAY"));
            double from = st.priceAt(s(i, "isin"), days), to = d(i, "price");
            long now = st.now();
            List<Object> quotes = new ArrayList<>();
            // The instrument's price a day over the period, oldest first (a day: the previous close and the current price).
            for (int k = days; k >= 0; k--) {
                double price = st.priceAt(s(i, "isin"), k);
                quotes.add(map("timestamp", now - k * 86_400_000L, "price", held ? price : quoted(i, price)));
            }
            return map("data", map("currency", held ? MoneyRoutes.currencySymbol(i) : measure(i),
                    "startValue", held ? from : quoted(i, from), "endValue", held ? to : quoted(i, to), "quotes", quotes));
        };
        server.route("GET", "/api/v1/quotes/chart", chart);
        server.route("GET", "/api/v1/portfolio/asset/chart", chart);

        server.route("GET", "/api/v1/quotes/assets", req -> {
            st.client(req);
            List<Object> list = new ArrayList<>();
            for (JsonObject i : st.instruments.values()) list.add(asset(st, req, i));
            return list;
        });

        server.route("GET", "/api/v1/quotes/assets/page", req -> {
            st.client(req);
            boolean funds = "F".equals(req.str("kind"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject i : st.instruments.values()) if ("FUND".equals(s(i, "type")) == funds) all.add(i);
            int skip = req.integer("skip", 0);
            int take = req.integer("take", 25);
            List<Object> page = new ArrayList<>();
            for (int k = skip; k < Math.min(all.size(), skip + take); k++) page.add(asset(st, req, all.get(k)));
            return map("assets", page, "total", all.size());
        });

        server.route("POST", "/api/v1/quotes/search", req -> {
            st.client(req);
            String q = req.str("sequence", "").trim().toLowerCase();
            List<Object> found = new ArrayList<>();
            for (JsonObject i : st.instruments.values()) {
                if (q.isEmpty() || s(i, "ticker").toLowerCase().contains(q) || s(i, "name").toLowerCase().contains(q)
                        || s(i, "isin").toLowerCase().contains(q)) found.add(asset(st, req, i));
            }
            return map("assets", found, "total", found.size());
        });

        for (String kind : new String[]{"equity", "bond", "pif"}) {
            server.route("POST", "/api/v1/quotes/" + kind, req -> {
                st.client(req);
                return quoteBig(st, instrumentOf(st, req.str("ticker")));
            });
        }

        server.route("POST", "/api/v1/quotes/history", req -> {
            st.client(req);
            JsonObject i = instrumentOf(st, req.str("ticker"));
            int points = 1 + Math.max(1, Math.min(BrokerState.HISTORY_DAYS - 1, Math.abs(req.integer("amount", -1)) * unitDays(req.str("fieldName"))));
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            List<Object> items = new ArrayList<>();
            // The instrument's price a day over the period, oldest first.
            for (int k = points - 1; k >= 0; k--) {
                items.add(map("date", today.minusDays(k).toString(), "quote", quoted(i, st.priceAt(s(i, "isin"), k)), "currency", s(i, "currency")));
            }
            // the period's first and last price, from which the quote screen shows the change
            return map("ticker", s(i, "ticker"), "items", items, "startValue", quoted(i, st.priceAt(s(i, "isin"), points - 1)),
                    "endValue", quoted(i, st.priceAt(s(i, "isin"), 0)));
        });

        server.route("GET", "/api/v1/quotes/pifs/disclaimer", req -> {
            st.client(req);
            // Only funds bought outside the catalog ("from" another screen) carry the risk text.
            String from = req.str("from");
            return map("disclaimer", from == null || from.isEmpty() ? ""
                    : "Стоимость паёв может увеличиваться и уменьшаться; доходность в прошлом не гарантирует доходности в будущем.");
        });

        // --- portfolio details ---

        server.route("GET", "/api/v1/portfolio/assets", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("accountId"));
            String wanted = req.str("assetType", "");
            List<Object> groups = new ArrayList<>();
            for (String type : typesOf(st, a)) {
                if (!wanted.isEmpty() && !"ALL".equals(wanted) && !wanted.equals(type)) continue; // "ALL": the page of every class
                groups.add(map("posType", type, "name", BrokerRoutes.typeName(type), "description", s(a, "name"),
                        "items", items(st, a, type)));
            }
            return map("groups", groups);
        });

        server.route("GET", "/api/v1/portfolio/assets/group", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("accountId"));
            String type = req.str("assetType", "");
            List<Map<String, Object>> items = items(st, a, type);
            double total = 0;
            for (Map<String, Object> i : items) total += (Double) i.get("value") * st.inAccount(a, (String) i.get("isin"), 0);
            return map("group", map("name", BrokerRoutes.typeName(type), "totalValue", round(total), "totalValueMeasure", s(a, "currency"),
                    "description", s(a, "name") + " " + s(a, "number"), "items", items));
        });

        server.route("GET", "/api/v1/portfolio/asset", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("accountId"));
            String isin = req.str("isin");
            // A currency position (the currency screen): the account's money in the currency the app asks about (isin =
            // its code), in that currency: its cash in the account's own, else the amount held of it; by kind of balance
            // (all of it is the client's own funds here: the stand-in keeps no repo, margin or blocked money).
            if ("CURRENCY".equals(req.str("posType", "")) && (isin.equals(s(a, "currency")) || MoneyRoutes.units(a, isin) > 0)) {
                double cash = isin.equals(s(a, "currency")) ? d(a, "cash") : MoneyRoutes.units(a, isin);
                JsonObject named = st.instrument(isin);
                Map<String, Object> money = map("issuer", named == null ? isin : s(named, "name"), "shortTicker", isin, "totalMoneyValue", cash,
                        "ownCashAmount", cash, "updatedDate", st.now(), "assetCurrency", MoneyRoutes.currency(named == null ? isin : heldCurrency(named)));
                return map("asset", money, "canBuy", true, "canSell", cash > 0);
            }
            for (JsonElement e : arr(a, "positions")) {
                JsonObject p = e.getAsJsonObject();
                if (!isin.equals(s(p, "isin"))) continue;
                JsonObject i = st.instrument(isin);
                double fx = st.inAccount(a, isin, 0);
                double qty = d(p, "quantity"), price = st.price(isin), value = round(qty * price * fx), cost = round(qty * d(p, "averagePrice") * fx);
                // cost: the price it was bought at, as the screens' purchase-price rows read it; the holding's value and
                // result in the account's currency
                Map<String, Object> asset = map("posType", appType(i), "assetType", appType(i), "assetTypeTitle", BrokerRoutes.typeName(appType(i)),
                        "issuer", s(i, "name"), "shortTicker", s(i, "ticker"), "isin", isin, "amount", qty, "amountMeasure", "шт",
                        "price", price, "priceMeasure", s(i, "currency"), "cost", d(p, "averagePrice"), "costMeasure", s(i, "currency"),
                        "moneyValue", value, "assetCurrency", MoneyRoutes.currency(s(a, "currency")),
                        "totalPnl", round(value - cost + d(p, "realizedPnl")), "tradePnl", d(p, "realizedPnl"), "upnl", round(value - cost),
                        "exposure", round(value / Math.max(1, st.accountValue(a)) * 100), "updatedDate", st.now(), "priceUpdateDate", st.now());
                // A structured note's underlying shares, as its details' assets page lists them.
                if (i.has("underlying")) {
                    List<Object> equities = new ArrayList<>();
                    for (JsonElement u : arr(i, "underlying")) {
                        JsonObject x = st.instrument(u.getAsString());
                        if (x == null) continue;
                        equities.add(map("isin", s(x, "isin"), "assetType", s(x, "type"), "currency", MoneyRoutes.currency(s(x, "currency")),
                                "bbCode", s(x, "ticker"), "price", d(x, "price"),
                                "priceChange", round((d(x, "price") - d(x, "previousPrice")) / Math.max(0.01, d(x, "previousPrice")) * 100)));
                    }
                    asset.put("bidding", map("equities", equities));
                }
                boolean fund = "FUND".equals(s(i, "type"));
                if (fund) { // a house fund's id and currency as its applications know them (the fund screen's buy, sell, exchange)
                    asset.put("assetId", MoneyRoutes.fundId(i));
                    asset.put("assetCurrency", MoneyRoutes.fundCurrency(s(i, "currency")));
                }
                return map("asset", asset, "canBuy", true, "canSell", qty > 0, "canExchange", fund);
            }
            throw ApiError.notFound("Position " + isin);
        });

        server.route("GET", "/api/v1/portfolio/details", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            Map<String, Object> p = BrokerRoutes.portfolio(st, a);
            // the details in the asked currency (the currency switch): the account's money at the broker's rate
            String cur = req.str("currency", s(a, "currency"));
            double k = rate(st, s(a, "currency"), cur);
            if (!cur.equals(s(a, "currency"))) {
                p.put("currency", MoneyRoutes.currency(cur));
                p.put("moneyValueNetAssetValue", round(st.accountValue(a) * k));
                p.put("lifeTimeMoneyPnl", round((Double) p.get("lifeTimeMoneyPnl") * k));
                p.put("values", List.of(map("currency", p.get("currency"), "amount", p.get("moneyValueNetAssetValue"),
                        "pnlAmount", p.get("lifeTimeMoneyPnl"), "pnlPercent", p.get("lifeTimeMWR"))));
            }
            List<Object> byType = new ArrayList<>();
            double total = Math.max(1, st.accountValue(a));
            for (String type : typesOf(st, a)) {
                double v = 0;
                for (Map<String, Object> i : items(st, a, type)) v += (Double) i.get("value") * st.inAccount(a, (String) i.get("isin"), 0);
                byType.add(map("posType", type, "assetType", type, "grainedAssetType", type, "name", BrokerRoutes.typeName(type),
                        "value", round(v * k), "valueMeasure", cur, "percentage", round(v / total * 100)));
            }
            byType.add(map("posType", "MONEY", "assetType", "MONEY", "name", "Денежные средства", "value", round(d(a, "cash") * k),
                    "valueMeasure", cur, "percentage", round(d(a, "cash") / total * 100)));
            p.put("itemsByType", byType);
            Map<String, Double> byCurrency = new java.util.LinkedHashMap<>(Map.of(s(a, "currency"), d(a, "cash")));
            for (JsonElement e : arr(a, "positions")) {
                JsonObject i = st.instrument(s(e.getAsJsonObject(), "isin"));
                if (i != null) byCurrency.merge(heldCurrency(i), d(e.getAsJsonObject(), "quantity") * d(i, "price") * st.inAccount(a, s(i, "isin"), 0), Double::sum);
            }
            List<Object> currencies = new ArrayList<>();
            for (Map.Entry<String, Double> e : byCurrency.entrySet()) currencies.add(map("posType", "CURRENCY", "name", e.getKey(),
                    "value", round(e.getValue() * k), "valueMeasure", cur, "percentage", round(e.getValue() / total * 100)));
            p.put("itemsByCurrency", currencies);
            p.put("ib", false);
            return map("portfolio", p);
        });

        server.route("GET", "/api/v1/portfolio/iia-limits", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            if (!"IIS".equals(s(a, "type"))) throw ApiError.badRequest(40031, "Счёт не является ИИС");
            double limit = d(a, "iiaLimit"), paid = d(a, "iiaContributed");
            // As the limits sheet reads them: paid in of the yearly limit, what is still open of it, and the largest
            // refund (13 % of what was paid in, on at most 400 000).
            return map("limits", map("currentAmount", paid, "currentLimit", limit,
                    "availableAmount", round(Math.max(0, limit - paid)), "availableLimit", limit,
                    "maxRefund", round(Math.min(paid, 400_000) * 0.13)));
        });

        // An account's NAV/PnL chart (account details): the account's value a day over the period (its cash and
        // its positions at each day's prices), oldest first, each with the account's result that day against what it
        // cost (as its card's result), which the PnL page draws; the period's result is today's value over its first.
        server.route("GET", "/api/v1/portfolio/chart", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            int days = chartDays(req.str("period", "MONTH"));
            double fx = rate(st, s(a, "currency"), req.str("currency", s(a, "currency")));
            double start = round(st.accountValueAt(a, days) * fx);
            double end = st.accountValue(a) * fx, cost = st.accountCost(a) * fx;
            long now = st.now();
            List<Object> points = new ArrayList<>();
            for (int k = 0; k <= days; k++) {
                double v = round(st.accountValueAt(a, days - k) * fx);
                points.add(map("date", now - (long) (days - k) * 86_400_000L, "value", v,
                        "percent", round((v - cost) / Math.max(1, cost) * 100)));
            }
            return map("points", points, "profitMoney", round(end - start), "profitPercent", round((end - start) / Math.max(1, start) * 100));
        });

        // The currencies an account's details can be shown in: those of the client's accounts and of what they hold.
        server.route("GET", "/api/v1/portfolio/currencies", req -> {
            JsonObject c = st.client(req);
            java.util.Set<String> codes = new java.util.LinkedHashSet<>();
            for (JsonObject a : st.accountsOf(s(c, "id"))) {
                codes.add(s(a, "currency"));
                for (JsonElement e : arr(a, "positions")) codes.add(s(st.instrument(s(e.getAsJsonObject(), "isin")), "currency"));
            }
            List<Object> list = new ArrayList<>();
            for (String code : codes) list.add(MoneyRoutes.currency(code));
            return map("currencies", list);
        });

        server.route("POST", "/api/v1/accounts/requisites", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            return map("requisites", requisites(c, a, req.str("currency", s(a, "currency"))));
        });

        // --- texts ---

        server.route("GET", "/api/v1/info/disclaimer", req -> {
            JsonObject c = st.client(req);
            return map("disclaimer", "Информация для клиента " + s(c, "name")
                    + ".\\nИнвестиции на финансовом рынке сопряжены с риском.\\nДоходность в прошлом не гарантирует доходности в будущем.");
        });

        server.route("GET", "/api/v1/help", req -> {
            String topic = req.str("topic", "");
            for (JsonElement e : arr(st.seed(), "help")) {
                JsonObject h = e.getAsJsonObject();
                if (topic.equals(s(h, "topic"))) return map("topic", topic, "text", s(h, "text"));
            }
            throw ApiError.notFound("Help " + topic);
        });
    }

    static List<JsonObject> assignments(BrokerState st, Req req) {
        JsonObject c = st.client(req);
        List<String> types = new ArrayList<>();
        for (JsonElement e : arr(req.obj(), "types")) types.add(e.getAsString());
        List<String> cpIds = new ArrayList<>();
        for (JsonElement e : arr(req.obj(), "accounts")) cpIds.add(String.valueOf(e.getAsLong()));
        String from = dateOnly(req.str("from")), to = dateOnly(req.str("to")), signed = req.str("signed");
        List<JsonObject> found = new ArrayList<>();
        // the client's documents of an asked kind are listed too (the depository reports: DEPOSITORY_REPORT documents)
        List<JsonObject> listed = new ArrayList<>(st.orders.values());
        if (!types.isEmpty()) listed.addAll(st.documents.values());
        for (JsonObject o : listed) {
            if (!s(c, "id").equals(s(o, "clientId"))) continue;
            // the lists ask for kinds in the plural ("REPORTS" for the REPORT orders); an FX order is a trade (of a currency)
            String kind = listedKind(o);
            if (!types.isEmpty() && !types.contains(kind) && !types.contains(kind + "S")) continue;
            JsonObject a = st.accounts.get(s(o, "accountId"));
            if (!cpIds.isEmpty() && (a == null || !cpIds.contains(String.valueOf(BrokerRoutes.cpId(a))))) continue;
            String day = dateOnly(s(o, "createdAt"));
            if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
            if ("true".equals(signed) && "NEW".equals(s(o, "status"))) continue;
            found.add(o);
        }
        found.sort((x, y) -> s(y, "createdAt").compareTo(s(x, "createdAt")));
        return found;
    }

    /** An order's kind as the lists ask for it: an FX order is a trade (of a currency). */
    static String listedKind(JsonObject o) {
        return "FX".equals(s(o, "type")) ? "TRADE" : s(o, "type");
    }

    /** A list row; a report still to sign is 4 there (the app's report screen asks whether to sign only for 4). */
    static Map<String, Object> assignment(BrokerState st, JsonObject o) {
        JsonObject a = st.accounts.get(s(o, "accountId"));
        String status = s(o, "status");
        return map("assignmentId", Long.parseLong("0" + BrokerState.digits(s(o, "id"))),
                "requireId", Long.parseLong("0" + BrokerState.digits(s(o, "id"))), "itemTypeEnum", itemType(o),
                "cpId", a == null ? 0 : BrokerRoutes.cpId(a), "name", s(o, "title"), "period", shownDay(s(o, "createdAt")),
                "statusCode", "REPORT".equals(s(o, "type")) && "NEW".equals(status) ? 4 : BrokerRoutes.statusCode(status), "subheaderText", BrokerRoutes.statusText(status),
                "toCancel", "NEW".equals(status));
    }

    /** The list's item kind as the app routes it: a trade, repo or FX order with its side (TRADE_BUY...), a generic order GENERIC_ORDER. */
    static String itemType(JsonObject o) {
        String type = s(o, "type");
        if (("TRADE".equals(type) || "REPO".equals(type) || "FX".equals(type)) && o.has("side")) return type + "_" + s(o, "side");
        return "GENERIC".equals(type) ? "GENERIC_ORDER" : type;
    }

    /** The day of a date as yyyy-MM-dd: the broker's ISO dates, or the app's filter dates (dd.MM.yyyy, DateFormatter.format). */
    static String dateOnly(String date) {
        if (date != null && date.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return date.substring(6, 10) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        return date == null || date.length() < 10 ? null : date.substring(0, 10);
    }

    /** A day as the app shows it (dd.MM.yyyy): the lists and the order's title show "period" as it comes. */
    static String shownDay(String date) {
        String day = dateOnly(date);
        return day == null ? null : day.substring(8, 10) + "." + day.substring(5, 7) + "." + day.substring(0, 4);
    }

    /** A moment as the app shows it (dd.MM.yyyy HH:mm): the order's title shows its date and time as they come. */
    static String shownTime(String date) {
        return date == null || date.length() < 16 ? shownDay(date) : shownDay(date) + " " + date.substring(11, 16);
    }

    static Map<String, Object> operation(BrokerState st, JsonObject op) {
        JsonObject a = st.accounts.get(s(op, "accountId"));
        JsonObject i = op.has("isin") ? st.instrument(s(op, "isin")) : null;
        return map("operationType", operationName(s(op, "type")), "assetName", i == null ? s(op, "title") : s(i, "name"),
                "ticker", i == null ? s(op, "currency") : s(i, "ticker"), "accountType", a == null ? null : "IIS".equals(s(a, "type")) ? "ИИС" : "Брокерский счёт",
                "cost", d(op, "amount"), "currencyCode", s(op, "currency"), "currency", s(op, "currency"), "momentDate", s(op, "date"),
                "number", Long.parseLong("0" + BrokerState.digits(s(op, "id"))), "accountNumber", a == null ? null : s(a, "number"));
    }

    /** An operation's kind as the history shows it. */
    static String operationName(String type) {
        switch (type) {
            case "DEPOSIT": return "Пополнение";
            case "WITHDRAWAL": return "Вывод средств";
            case "BUY": return "Покупка";
            case "SELL": return "Продажа";
            default: return "Операция";
        }
    }

    static String kindOf(JsonObject i) {
        switch (s(i, "type")) {
            case "BOND": return "bonds";
            case "FUND": return "pifs";
            default: return "equities";
        }
    }

    @SuppressWarnings("unchecked")
    static List<Object> listOf(Map<String, Object> out, String kind) {
        return (List<Object>) out.get(kind);
    }

    static Map<String, Object> quotation(JsonObject i) {
        double price = d(i, "price"), prev = d(i, "previousPrice");
        return map("ticker", s(i, "ticker"), "isin", s(i, "isin"), "name", s(i, "name"), "price", quoted(i, price),
                "priceDelta", round(quoted(i, price) - quoted(i, prev)), "priceDeltaPercents", prev == 0 ? 0 : round((price - prev) / prev * 100),
                "currency", unit(i));
    }

    /** Adds or removes the request's tickers (any of the three lists) on the client's bookmarks. */
    /** Adds the instrument (by isin) to the client's catalog favourites, or takes it out. */
    static Map<String, Object> changeFavorites(BrokerState st, Req req, boolean add) {
        JsonObject c = st.client(req);
        JsonArray favs = arr(c, "favorites");
        if (!c.has("favorites")) c.add("favorites", favs);
        String isin = s(instrumentOf(st, req.str("isin")), "isin");
        for (int k = favs.size() - 1; k >= 0; k--) if (isin.equals(favs.get(k).getAsString())) favs.remove(k);
        if (add) favs.add(isin);
        return map("result", true);
    }

    /** An equity's or bond's details as the asset details screen reads them (EquityAuthDetailsData / BondAuthDetailsData). */
    static Map<String, Object> details(BrokerState st, JsonObject c, JsonObject i) {
        double price = d(i, "price"), prev = d(i, "previousPrice");
        boolean favorite = false;
        for (JsonElement e : arr(c, "favorites")) favorite |= s(i, "isin").equals(e.getAsString());
        String symbol = "RUB".equals(s(i, "currency")) ? "₽" : "$";
        Map<String, Object> q = map("isin", s(i, "isin"), "assetType", s(i, "type"), "issuer", s(i, "name"), "updateDate", st.now(),
                "favorite", favorite, "currency", map("code", s(i, "currency"), "symbol", symbol), "ticker", s(i, "ticker"), "price", price,
                "priceChange", prev == 0 ? 0 : round((price - prev) / prev * 100)); // in percent, as the lists and favourites show it
        if ("BOND".equals(s(i, "type"))) {
            Map<String, Object> big = quoteBig(st, i);
            q.put("price", quoted(i, price)); // in percent of its face value
            q.put("priceMeasure", "%");
            q.put("intAcc", big.get("nkd"));
            q.put("yield", big.get("yieldForRepayment"));
            q.put("maturityDays", big.get("maturityDaysCount"));
            q.put("maturityDate", s(i, "maturityDate"));
            q.put("couponValue", round(d(i, "nominal") * d(i, "couponRate") / 100));
        } else {
            q.put("priceMeasure", symbol);
            q.put("shortTicker", s(i, "ticker"));
            q.put("openPrice", prev);
            q.put("maxPrice", Math.max(price, prev));
            q.put("minPrice", Math.min(price, prev));
            q.put("closePrice", prev);
        }
        return q;
    }

    static Map<String, Object> changeBookmarks(BrokerState st, Req req, boolean add) {
        JsonObject c = st.client(req);
        JsonArray marks = arr(c, "bookmarks");
        if (!c.has("bookmarks")) c.add("bookmarks", marks);
        int changed = 0;
        for (String list : new String[]{"equities", "bonds", "pifs"}) {
            for (JsonElement e : arr(req.obj(), list)) {
                JsonObject i = st.instrument(e.getAsString());
                if (i == null) throw ApiError.notFound("Instrument " + e.getAsString());
                String ticker = s(i, "ticker");
                boolean present = false;
                for (int k = marks.size() - 1; k >= 0; k--) {
                    JsonObject m = st.instrument(marks.get(k).getAsString());
                    if (m != null && ticker.equals(s(m, "ticker"))) {
                        present = true;
                        if (!add) { marks.remove(k); changed++; }
                    }
                }
                if (add && !present) { marks.add(ticker); changed++; }
            }
        }
        return map("result", true, "changed", changed);
    }

    static JsonObject instrumentOf(BrokerState st, String ticker) {
        JsonObject i = st.instrument(ticker);
        if (i == null) throw ApiError.notFound("Instrument " + ticker);
        return i;
    }

    /** An instrument as the quote lists show it; cost and result are the client's own position in it, if any. */
    static Map<String, Object> asset(BrokerState st, Req req, JsonObject i) {
        JsonObject c = st.client(req);
        double qty = 0, cost = 0, total = 0;
        for (JsonObject a : st.accountsOf(s(c, "id"))) {
            total += st.accountValue(a);
            for (JsonElement e : arr(a, "positions")) {
                JsonObject p = e.getAsJsonObject();
                if (!s(i, "isin").equals(s(p, "isin"))) continue;
                qty += d(p, "quantity");
                cost += d(p, "quantity") * d(p, "averagePrice");
            }
        }
        double value = qty * d(i, "price");
        int type;
        switch (s(i, "type")) {
            case "BOND": type = 2; break;
            case "FUND": type = 3; break;
            case "CURRENCY": type = 4; break;
            default: type = 1;
        }
        // The quotations' lists and search read the instrument's id (its place in the broker's list), kind and short name.
        int id = new ArrayList<>(st.instruments.keySet()).indexOf(s(i, "isin")) + 1;
        String kind = type == 2 ? "bond" : type == 3 ? "pif" : "equity";
        return map("name", s(i, "name"), "ticker", s(i, "ticker"), "isin", s(i, "isin"), "price", quoted(i, d(i, "price")),
                "currency", unit(i), "portfolioPercents", total == 0 ? 0 : round(value / total * 100),
                "cost", round(value), "pl", round(value - cost), "plPercents", cost == 0 ? 0 : round((value - cost) / cost * 100),
                "types", List.of(type), "tabOnly", false,
                "id", id, "type", kind, "shortName", s(i, "name"), "pifName", type == 3 ? s(i, "name") : null);
    }

    /** A favourite instrument as the catalog shows it (a quote asset: price in its measure and the day's change in percent). */
    static Map<String, Object> favoriteAsset(JsonObject i) {
        double price = d(i, "price"), prev = d(i, "previousPrice");
        return map("isin", s(i, "isin"), "assetType", s(i, "type"), "ticker", s(i, "ticker"), "issuer", s(i, "name"),
                "price", quoted(i, price), "closePrice", quoted(i, prev), "priceChange", prev == 0 ? 0 : round((price - prev) / prev * 100),
                "priceMeasure", measure(i), "currency", map("code", s(i, "currency"), "symbol", "RUB".equals(s(i, "currency")) ? "₽" : "$"),
                "favorite", true);
    }

    static Map<String, Object> quoteBig(BrokerState st, JsonObject i) {
        double price = d(i, "price"), prev = d(i, "previousPrice");
        String now = java.time.Instant.ofEpochMilli(st.now()).toString(); // the quote screen shows its date and time as they come
        Map<String, Object> q = map("currentDateTime", shownDay(now) + " " + now.substring(11, 16), "assetName", s(i, "name"),
                "ticker", s(i, "ticker"), "currentPrice", quoted(i, price), "currency", s(i, "currency"),
                "currencySymbol", "RUB".equals(s(i, "currency")) ? "₽" : "$", "priceDelta", round(quoted(i, price) - quoted(i, prev)),
                "priceDeltaPercents", prev == 0 ? 0 : round((price - prev) / prev * 100), "openingPrice", quoted(i, prev),
                "maxPrice", quoted(i, Math.max(price, prev)), "minPrice", quoted(i, Math.min(price, prev)), "closingPrice", quoted(i, prev), "quantity", d(i, "lot"),
                "description", s(i, "name"), "date", shownDay(now));
        if ("BOND".equals(s(i, "type"))) {
            LocalDate maturity = LocalDate.parse(s(i, "maturityDate"));
            long days = maturity.toEpochDay() - LocalDate.now(ZoneOffset.UTC).toEpochDay();
            double nominal = d(i, "nominal"), coupon = d(i, "couponRate");
            q.put("couponYield", coupon);
            q.put("yield", round(coupon * nominal / price));
            q.put("yieldForRepayment", round((coupon * nominal / 100 + (nominal - price) / Math.max(1, days / 365.0)) / price * 100));
            q.put("maturityDay", s(i, "maturityDate"));
            q.put("maturityDaysCount", (double) days);
            // Accrued coupon: the year's coupon times the share of the half-year gone since the last payment.
            q.put("nkd", round(nominal * coupon / 100 * (Math.floorMod(days, 182) == 0 ? 0 : (182 - Math.floorMod(days, 182)) / 365.0)));
        }
        if ("FUND".equals(s(i, "type"))) {
            q.put("scha", round(price * 1_000_000));
            q.put("currency", MoneyRoutes.fundCurrency(s(i, "currency")).get("code")); // what its purchase goes by
        }
        return q;
    }

    /** A price as the broker quotes the instrument: a bond's in percent of its face value, any other's in its currency. */
    static double quoted(JsonObject i, double price) {
        return "BOND".equals(s(i, "type")) ? round(price / d(i, "nominal") * 100) : price;
    }

    /** The measure of a quoted price as the screens show it: % for a bond, else its currency's sign. */
    static String measure(JsonObject i) {
        return "BOND".equals(s(i, "type")) ? "%" : "RUB".equals(s(i, "currency")) ? "₽" : "$";
    }

    /** The quote lists' unit after a price: % for a bond, else its currency's code. */
    static String unit(JsonObject i) {
        return "BOND".equals(s(i, "type")) ? "%" : s(i, "currency");
    }

    /** The currency a money instrument holds (the dollar, USD000UTSTOM: its ticker's first, USDRUB), else the one it is priced in. */
    static String heldCurrency(JsonObject i) {
        return "CURRENCY".equals(s(i, "type")) ? s(i, "ticker").substring(0, 3) : s(i, "currency");
    }

    static int unitDays(String field) {
        if (field == null) return 1;
        switch (field.toLowerCase()) {
            case "week": case "weeks": return 7;
            case "month": case "months": return 30;
            case "year": case "years": return 365;
            default: return 1;
        }
    }

    /** What one unit of [from] is worth in [to], by the broker's dollar price in roubles (USD000UTSTOM); other currencies count as roubles. */
    static double rate(BrokerState st, String from, String to) {
        return roubles(st, from) / roubles(st, to);
    }

    static double roubles(BrokerState st, String code) {
        return "USD".equals(code) ? st.price("USD000UTSTOM") : 1;
    }

    /** An instrument's type as the app's AssetType names it in the portfolio (the broker's house funds: ATON_PIF). */
    static String appType(JsonObject i) {
        return "FUND".equals(s(i, "type")) ? "ATON_PIF" : s(i, "type");
    }

    static List<String> typesOf(BrokerState st, JsonObject a) {
        List<String> types = new ArrayList<>();
        for (JsonElement e : arr(a, "positions")) {
            JsonObject i = st.instrument(s(e.getAsJsonObject(), "isin"));
            String t = i == null ? "UNKNOWN" : appType(i);
            if (!types.contains(t)) types.add(t);
        }
        return types;
    }

    /** Days a chart period spans (ChartPeriod names, and Period's for an asset's chart); all the time: the whole price history. */
    static int chartDays(String period) {
        switch (period) {
            case "DAY": return 1;
            case "WEEK": return 7;
            case "THREE_MONTHS": return 90;
            case "SIX_MONTHS": return 180;
            case "YEAR": return 365;
            case "THREE_YEARS": return 1095;
            case "FIVE_YEARS": return 1825;
            case "ALL": return BrokerState.HISTORY_DAYS - 1;
            case "YEAR_TO_DATE": return LocalDate.now(ZoneOffset.UTC).getDayOfYear();
            default: return 30;
        }
    }

    /** The account's positions of one type: value = quantity x price, share of the account's value. */
    static List<Map<String, Object>> items(BrokerState st, JsonObject a, String type) {
        double total = Math.max(1, st.accountValue(a));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : arr(a, "positions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject i = st.instrument(s(p, "isin"));
            if (i == null || !type.equals(appType(i))) continue;
            double fx = st.inAccount(a, s(i, "isin"), 0);
            double qty = d(p, "quantity"), value = round(qty * d(i, "price")), cost = round(qty * d(p, "averagePrice"));
            // its value and result in its own currency (the day's change of its price goes by it), its share at the account's
            list.add(map("isin", s(i, "isin"), "posType", type, "assetType", type, "grainedAssetType", type,
                    "portfolioCurrency", map("code", s(a, "currency")), "name", s(i, "name"), "label", s(i, "ticker"),
                    "detailedText", MoneyRoutes.units(qty) + " шт", "percentage", round(value * fx / total * 100), "value", value,
                    "valueMeasure", s(i, "currency"), "detailedValue", round(value - cost), "detailedValueMeasure", s(i, "currency"),
                    "detailedValuePercentage", cost == 0 ? 0 : round((value - cost) / cost * 100)));
        }
        return list;
    }

    /** The broker's requisites to top up the client's account [a] in [currency], as rows of title and value. */
    static List<String[]> requisites(JsonObject c, JsonObject a, String currency) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Получатель", s(c, "name")});
        rows.add(new String[]{"Номер договора", s(a, "number")});
        rows.add(new String[]{"Счёт получателя", "40701810" + String.format("%012d", BrokerRoutes.cpId(a))});
        rows.add(new String[]{"Валюта", currency});
        rows.add(new String[]{"Назначение платежа", "Пополнение счёта " + s(a, "number") + ", " + s(c, "name") + ". Без НДС"});
        return rows;
    }
}
