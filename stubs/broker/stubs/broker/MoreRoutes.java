package stubs.broker;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.arr;
import static stubs.broker.BrokerState.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in paths of the More tab's screens: the services the broker offers,
 * the client's QUIK access application, the currencies tariffs are offered in and the tariff list for
 * the client's portfolios, and the tariff change application signed with a code. Data comes from the seed's
 * "services", "tariffCurrencies" and "tariffs" and the client's accounts; the QUIK application is kept on the client.
 */
final class MoreRoutes {

    /** The QUIK access of the client already exists. */
    static final int QUIKX_ALREADY_ADDED = 400317;

    /** The QUIK access password does not meet a rule. */
    static final int QUIKX_PASSWORD_INVALID = 400318;

    /** The QUIK access password's rules: the pattern a password must match and the line the client reads. */
    private static final String[][] QUIKX_PASSWORD_RULES = {
            {".{8,}", "Не менее 8 символов"},
            {".*[0-9].*", "Хотя бы одна цифра"},
            {"[A-Za-z0-9]*", "Только латинские буквы и цифры"},
    };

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

        /* Each of the client's accounts among cpIdList and the service (serviceId): EXIST when the client has it on that
           account (the client's "services" list of "serviceId:cpId"), else NOT_EXIST; another client's account is refused. */
        server.route("POST", "/api/v1/services/status", req -> {
            JsonObject c = st.client(req);
            long serviceId = req.obj().get("serviceId").getAsLong();
            List<String> on = new ArrayList<>();
            for (JsonElement e : arr(c, "services")) on.add(e.getAsString());
            List<Object> statuses = new ArrayList<>();
            for (JsonElement e : arr(req.obj(), "cpIdList")) {
                JsonObject a = account(st, c, e.getAsLong());
                boolean exists = on.contains(serviceId + ":" + BrokerRoutes.cpId(a));
                statuses.add(map("cpId", BrokerRoutes.cpId(a), "status", exists ? "EXIST" : "NOT_EXIST", "permission", true));
            }
            return map("statuses", statuses, "disclaimer", null);
        });

        /* The QUIK access password's rules (one line each) and the check of a password against them: a password that
           fits makes (or keeps) the client's QUIK application document, which the client signs next. */
        server.route("GET", "/api/v1/quikx/access", req -> {
            st.client(req);
            List<Object> lines = new ArrayList<>();
            for (String[] rule : QUIKX_PASSWORD_RULES) lines.add(rule[1]);
            return map("content", lines);
        });
        server.route("POST", "/api/v1/quikx/password", req -> {
            JsonObject c = st.client(req);
            String password = req.str("password");
            for (String[] rule : QUIKX_PASSWORD_RULES) {
                if (password == null || !password.matches(rule[0])) throw ApiError.badRequest(QUIKX_PASSWORD_INVALID, rule[1]);
            }
            if (!c.has("quikxApplicationId")) {
                String id = st.newId("q");
                c.addProperty("quikxApplicationId", Long.parseLong(BrokerState.digits(id)));
                // the application is one of the client's documents (documents/common/{id} serves it to read and sign)
                JsonObject doc = new JsonObject();
                doc.addProperty("id", id);
                doc.addProperty("clientId", s(c, "id"));
                doc.addProperty("type", "QUIKX_APPLICATION");
                doc.addProperty("title", "Заявление на доступ к QUIK");
                doc.addProperty("status", "UNSIGNED");
                doc.addProperty("text", "Прошу предоставить доступ к QUIK клиенту " + s(c, "name"));
                st.documents.put(id, doc);
            }
            return map("documents", c.get("quikxApplicationId").getAsLong(), "comment", "QUIKX_APPLICATION");
        });

        /* The client's QUIK access application (made by a fitting password above): none yet answers no id and link (the
           app then asks for the password); refused once access is granted. */
        server.route("GET", "/api/v1/quikx/application", req -> {
            JsonObject c = st.client(req);
            if (c.has("quikxAccess") && c.get("quikxAccess").getAsBoolean()) {
                throw new ApiError(400, QUIKX_ALREADY_ADDED, "Доступ к QUIK уже подключён");
            }
            if (!c.has("quikxApplicationId")) return map("id", null, "link", null);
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
           already on can't be chosen again; a tariff with "currencies" in the seed is offered in those. The disclaimer
           names the portfolios the list is for. */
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
                        "currencies", t.has("currencies") ? t.get("currencies") : List.of(),
                        "info", map("title", s(t, "name"), "description", "Комиссия " + MoneyRoutes.percent(t.get("commission").getAsDouble())
                                + ", обслуживание " + MoneyRoutes.money(t.get("monthlyFee").getAsLong(), "RUB") + " в месяц")));
            }
            return map("tariffs", list, "disclaimer", numbers.isEmpty() ? null : "Для счетов " + String.join(", ", numbers));
        });

        /* One tariff's page (by tariffCode): its texts, type (TP1.. by its place in the seed) and the conditions for a
           year and for a month, computed from the seed's commission and monthly fee. */
        server.route("POST", "/api/v1/tariffs/details", req -> {
            st.client(req);
            JsonObject t = seedTariff(st, req.str("tariffCode"));
            JsonArray all = arr(st.seed(), "tariffs");
            int index = 0;
            while (index < all.size() && !s(all.get(index).getAsJsonObject(), "id").equals(s(t, "id"))) index++;
            double commission = t.get("commission").getAsDouble();
            long monthlyFee = t.get("monthlyFee").getAsLong();
            String percent = MoneyRoutes.percent(commission);
            Object commissionRow = map("title", "Брокерская комиссия", "value", percent, "type", "yes");
            Object feeHint = monthlyFee == 0 ? "Без абонентской платы" : "Абонентская плата";
            return map("tariffCode", s(t, "id"), "tariffType", "TP" + Math.min(index + 1, 4), "docId", "tariff-" + s(t, "id"),
                    "docType", "TARIFF", "title", s(t, "name"), "subtitle", "Тариф", "description",
                    "Комиссия " + percent + ", обслуживание " + MoneyRoutes.money(monthlyFee, "RUB") + " в месяц", "iconOverview", s(t, "id") + ".png",
                    "data", map(
                            "year", List.of(map("title", "За год", "subtitle", feeHint, "rows", List.of(commissionRow,
                                    map("title", "Обслуживание", "value", MoneyRoutes.money(monthlyFee * 12, "RUB"), "type", monthlyFee == 0 ? "no" : "yes")))),
                            "month", List.of(map("title", "За месяц", "subtitle", feeHint, "rows", List.of(commissionRow,
                                    map("title", "Обслуживание", "value", MoneyRoutes.money(monthlyFee, "RUB"), "type", monthlyFee == 0 ? "no" : "yes"))))));
        });

        /* The documents the client can order by email (the document request screen): the accounts a document of the
           query's type is made for (an IIA refund reference: the client's IIS accounts; a statement or the agreement:
           all of them), with the last moment the broker has data for (two days ago). */
        server.route("GET", "/api/v1/documents/accounts", req -> {
            JsonObject c = st.client(req);
            String type = req.str("type", "UNKNOWN");
            if (type.equals("UNKNOWN")) throw ApiError.badRequest(40001, "Неизвестный тип документа");
            List<Object> accounts = new ArrayList<>();
            for (JsonObject a : st.accountsOf(s(c, "id"))) {
                if (type.equals("IIA_REFUND") && !"IIS".equals(s(a, "type"))) continue;
                accounts.add(map("cpId", BrokerRoutes.cpId(a), "type", s(a, "type")));
            }
            return map("accounts", accounts, "restrictionTimestamp", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000);
        });

        /* Orders documents to the client's email: each must name one of the client's accounts and, for a period, a start
           not after its end; the orders are kept on the client ("documentOrders"). */
        server.route("POST", "/api/v1/documents/request", req -> {
            JsonObject c = st.client(req);
            JsonArray documents = arr(req.obj(), "documents");
            if (documents.size() == 0) throw ApiError.badRequest(40001, "Не выбраны документы");
            for (JsonElement e : documents) {
                JsonObject d = e.getAsJsonObject();
                account(st, c, d.get("cpId").getAsLong());
                if (d.has("dateFrom") && d.has("dateTo") && !d.get("dateFrom").isJsonNull() && !d.get("dateTo").isJsonNull()
                        && d.get("dateFrom").getAsLong() > d.get("dateTo").getAsLong()) {
                    throw ApiError.badRequest(40001, "Дата начала позже даты окончания");
                }
            }
            if (!c.has("documentOrders")) c.add("documentOrders", new JsonArray());
            c.getAsJsonArray("documentOrders").addAll(documents);
            return map("result", true);
        });
    }

    /* The tariff change application: generated for the client's accounts (cpIds) and a seed tariff, dropped when the
       client leaves it unsigned, and signed with a confirmed code of a TARIFF operation (MoneyRoutes' operations),
       which moves those accounts to the tariff. */
    static void registerSigning(BrokerServer server, BrokerState st, Map<String, MoneyRoutes.Operation> operations) {
        Map<Long, JsonObject> documents = new HashMap<>();
        server.route("POST", "/api/v1/documents/tariff", req -> {
            JsonObject c = st.client(req);
            JsonObject t = seedTariff(st, req.str("tariffCode"));
            List<String> numbers = new ArrayList<>();
            for (JsonElement e : arr(req.obj(), "cpIds")) numbers.add(s(account(st, c, e.getAsLong()), "number"));
            if (numbers.isEmpty()) throw ApiError.badRequest(40001, "Не выбраны счета");
            long id = Long.parseLong(BrokerState.digits(st.newId("d")));
            String text = "Заявление о переходе на тариф «" + s(t, "name") + "» по счетам " + String.join(", ", numbers);
            JsonObject doc = new JsonObject();
            doc.addProperty("clientId", s(c, "id"));
            doc.addProperty("tariffCode", s(t, "id"));
            doc.add("cpIds", req.obj().get("cpIds"));
            documents.put(id, doc);
            return map("id", id, "fileType", "txt", "text", text);
        });
        server.route("POST", "/api/v1/documents/delete", req -> {
            JsonObject c = st.client(req);
            long id = Long.parseLong(req.str("documentId"));
            JsonObject doc = documents.get(id);
            if (doc != null && s(doc, "clientId").equals(s(c, "id")) && !doc.has("signed")) documents.remove(id);
            return map("result", true);
        });
        server.route("POST", "/api/v1/documents/tariff/sign", req -> {
            JsonObject c = st.client(req);
            JsonObject doc = documents.get(Long.parseLong(req.str("documentId")));
            if (doc == null || !s(doc, "clientId").equals(s(c, "id")) || doc.has("signed")) {
                throw ApiError.badRequest(40030, "Заявление не найдено или уже подписано");
            }
            MoneyRoutes.useOperation(operations, c, req.str("operationId"), "TARIFF");
            for (JsonElement e : arr(doc, "cpIds")) account(st, c, e.getAsLong()).addProperty("tariffId", s(doc, "tariffCode"));
            doc.addProperty("signed", true);
            return map("result", true);
        });
        /* The QUIK access application (made by quikx/password) signed with a confirmed code of an IQUIKX operation: the
           client has QUIK access from then on. */
        server.route("POST", "/api/v1/documents/quikx/sign", req -> {
            JsonObject c = st.client(req);
            JsonObject doc = c.has("quikxApplicationId") ? st.documents.get("q" + c.get("quikxApplicationId").getAsLong()) : null;
            if (doc == null || !BrokerState.digits(s(doc, "id")).equals(req.str("documentId")) || !"UNSIGNED".equals(s(doc, "status"))) {
                throw ApiError.badRequest(40030, "Заявление не найдено или уже подписано");
            }
            MoneyRoutes.useOperation(operations, c, req.str("operationId"), "IQUIKX");
            doc.addProperty("status", "SIGNED");
            c.addProperty("quikxAccess", true);
            return map("success", true, "msg", "Заявление на доступ к QUIK подписано");
        });
    }

    private static JsonObject seedTariff(BrokerState st, String code) {
        for (JsonElement e : arr(st.seed(), "tariffs")) {
            if (s(e.getAsJsonObject(), "id").equals(code)) return e.getAsJsonObject();
        }
        throw ApiError.badRequest(40001, "Тариф не найден");
    }

    private static JsonObject account(BrokerState st, JsonObject client, long cpId) {
        for (JsonObject a : st.accountsOf(s(client, "id"))) {
            if (BrokerRoutes.cpId(a) == cpId) return a;
        }
        throw ApiError.badRequest(40001, "Счёт не найден");
    }
}
