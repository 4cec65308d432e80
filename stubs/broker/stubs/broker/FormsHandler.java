package stubs.broker;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.d;
import static stubs.broker.BrokerState.s;

/**
 * Stand-in for the broker's server-driven forms (flowRest). Each screen the app names is
 * built from the client's state at the time of the call (accounts and their value, instruments and
 * prices, documents, operations). A flow keeps its own state: the withdrawal flow checks the amount
 * against the account's cash, asks for a one-time code (the code step's form names the masked phone; the code is in
 * st.smsOutbox, GET /stub/sms?phone=), rejects a wrong code (40122, the third wrong one 401124) and
 * on the right one takes the money off the account and records the operation. The dynamic list of
 * operations is paged and tells the app to poll it.
 *
 * Form JSON: {"type":"Form","id","analyticId","title","header","body","footer","events"}, elements
 * by the names of unnamed/ElementType ("Text" and "Button" with "caption", "InputField" with
 * "value"), actions by the kinds of DynamicAction ("ROUTE" target, "FORM"/"REQUEST" url+method+fields, "TRANSIT" url).
 */
final class FormsHandler {

    static final String BASE = "flowRest/v0/";
    static final int FORM_NOT_FOUND = 40401;
    static final int FLOW_UNKNOWN = 40402;
    static final int WRONG_AMOUNT = 40001;
    static final int NOT_ENOUGH_MONEY = 40002;

    private FormsHandler() {
    }

    /** One started flow: its screen, its client and what its steps have collected. */
    static final class Flow {
        String id;
        String screen;
        String clientId;
        String accountId;
        double amount;
        BrokerState.Session otp;
        boolean done;
    }

    static void register(BrokerServer server, BrokerState st) {
        Map<String, Flow> flows = new HashMap<>();

        // A broker deep link (https://deeplink-line.example/<code>, asked for at the API address + redirect/<code>):
        // the code names the screen the link leads to, answered as the ROUTE action to it.
        server.route("GET", "/redirect/{code}", req -> map("kind", "ROUTE", "target", req.param("code")));

        server.route("GET", "/flowRest/v0/newFlow/{screen}", req -> {
            JsonObject c = st.client(req);
            if (st.flowsDown) throw new ApiError(503, 503, "Сервис форм недоступен");
            Flow f = new Flow();
            f.id = st.newId("flow");
            f.screen = req.param("screen");
            f.clientId = s(c, "id");
            Map<String, Object> form = screen(st, c, f, req.query.get("module"));
            flows.put(f.id, f);
            return form;
        });

        // The events a form sends: onValidate checks the fields, onNext moves to the next step,
        // onSign confirms with the one-time code (Otp-Session-Id = the operationId), onRequest
        // reloads the flow's screen from the current state.
        server.route("POST", "/flowRest/v0/flow/{flowId}/{event}", req -> {
            JsonObject c = st.client(req);
            Flow f = flows.get(req.param("flowId"));
            if (f == null || !f.clientId.equals(s(c, "id"))) throw new ApiError(404, FLOW_UNKNOWN, "Сценарий не найден");
            switch (req.param("event")) {
                case "onValidate":
                    validate(st, c, f, req);
                    return map("valid", true);
                case "onNext":
                    validate(st, c, f, req);
                    f.otp = st.sendCode(c, req.deviceId(), "OTP");
                    return codeStep(c, f);
                case "onSign":
                    return sign(st, c, f, req);
                case "onRequest":
                    return screen(st, c, f, null);
                default:
                    throw ApiError.notFound("Event " + req.param("event"));
            }
        });

        // Dynamic list: the first call gives the list state (polling and its first page request),
        // the page call gives the items, newest first, and the request for the next page. (No form opens the list
        // screen yet: the app's navigator has no list target, and DynamicListFragment stays left out.)
        server.route("GET", "/flowRest/v0/list/{name}", req -> {
            st.client(req);
            if (!"operations".equals(req.param("name"))) throw new ApiError(404, FORM_NOT_FOUND, "Список не найден");
            return map("id", "operations", "title", "История операций", "isPolling", true, "pollInterval", 5000,
                    "isRefreshing", false, "isLoadingMore", false, "request", pageRequest(0, 20));
        });

        server.route("GET", "/flowRest/v0/list/{name}/page", req -> {
            JsonObject c = st.client(req);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject op : st.operations) if (s(c, "id").equals(s(op, "clientId"))) mine.add(op);
            mine.sort((x, y) -> s(y, "date").compareTo(s(x, "date")));
            int offset = req.integer("offset", 0);
            int limit = req.integer("limit", 20);
            List<Object> items = new ArrayList<>();
            for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) {
                JsonObject op = mine.get(i);
                items.add(map("id", s(op, "id"), "title", s(op, "title"), "subtitle", s(op, "date"),
                        "value", d(op, "amount") + " " + s(op, "currency")));
            }
            return map("items", items, "total", mine.size(), "offset", offset,
                    "request", offset + limit < mine.size() ? pageRequest(offset + limit, limit) : null);
        });
    }

    static Map<String, Object> pageRequest(int offset, int limit) {
        return map("kind", "REQUEST", "url", BASE + "list/operations/page", "method", "GET",
                "params", map("offset", offset, "limit", limit));
    }

    // --- screens ---

    static Map<String, Object> screen(BrokerState st, JsonObject c, Flow f, String module) {
        String screen = f.screen;
        List<Object> header = new ArrayList<>();
        List<Object> body = new ArrayList<>();
        Map<String, Object> events = new HashMap<>();
        String title;
        if (screen.equals("LineMainScreen")) {
            if (module != null && !module.equals("psm-line-portfolio")) throw new ApiError(404, FORM_NOT_FOUND, "Модуль не найден");
            title = "Портфель";
            double total = 0;
            for (JsonObject a : st.accountsOf(f.clientId)) {
                double value = st.accountValue(a);
                total += value;
                body.add(text("account-" + s(a, "id"), s(a, "name") + " " + s(a, "number") + ": " + MoneyRoutes.money(value, s(a, "currency"))
                        + " (результат " + MoneyRoutes.money(value - st.accountCost(a), s(a, "currency")) + ")"));
            }
            header.add(text("total", "Всего: " + MoneyRoutes.money(total, "RUB")));
            // The portfolio's value over the last week (a line chart element): a point a day, the accounts at that day's
            // prices, as the account chart computes it, in roubles; today's point is marked.
            List<Object> week = new ArrayList<>();
            double from = 0;
            long now = st.now();
            for (int k = 0; k <= 7; k++) {
                double value = 0;
                for (JsonObject a : st.accountsOf(f.clientId)) value += st.accountValueAt(a, 7 - k);
                if (k == 0) from = value;
                week.add(map("key", now - (7 - k) * 86_400_000L, "value", BrokerState.round(value)));
            }
            body.add(map("type", "IxveVioView", "id", "portfolioChart", "chartColor", "#1E5AA8", "currency", "₽", "chartData", week,
                    "chartPoints", List.of(map("key", now, "value", BrokerState.round(total), "isPositive", total >= from,
                            "color", "#1E5AA8", "data", List.of(map("key", "Стоимость", "value", MoneyRoutes.money(total, "RUB"))))), "margin", MARGIN));
            // the desk's channel as the chat service names it: by the client's number, the id the chat token carries
            body.add(button("traderChat", "Чат с трейдером", map("kind", "ROUTE", "target", "trading_chat",
                    "params", map("channelId", "trading-" + BrokerState.digits(f.clientId)))));
        } else if (screen.equals("ru.ralvoza.line.catalog.model.LineProductsScreen")) {
            title = "Каталог";
            for (JsonObject i : st.instruments.values()) {
                double price = d(i, "price");
                double prev = d(i, "previousPrice");
                double change = prev == 0 ? 0 : BrokerState.round((price - prev) / prev * 100);
                body.add(text("instrument-" + s(i, "isin"), s(i, "ticker") + " " + s(i, "name") + ": " + ("BOND".equals(s(i, "type"))
                        ? MoneyRoutes.percent(MarketRoutes.quoted(i, price)) : MoneyRoutes.money(price, s(i, "currency")))
                        + " (" + (change + "%").replace('.', ',') + ")"));
            }
        } else if (screen.equals("ru.ralvoza.line.operation.flow.OperationMainScreen")) {
            title = "Операции";
            for (JsonObject a : st.accountsOf(f.clientId)) body.add(text("cash-" + s(a, "id"), s(a, "number") + ": доступно " + MoneyRoutes.money(d(a, "cash"), s(a, "currency"))));
            body.add(button("withdrawal", "Вывести деньги", map("kind", "FORM", "method", "GET",
                    "url", BASE + "newFlow/ru.ralvoza.line.withdrawal.flow.Withdrawal")));
            body.add(button("refresh", "Обновить", map("kind", "REQUEST", "method", "POST", "url", BASE + "flow/" + f.id + "/onRequest")));
        } else if (screen.equals("ru.ralvoza.line.questionnaire.flow.MoreScreen")) {
            title = "Ещё";
            header.add(text("name", s(c, "name")));
            header.add(text("phone", s(c, "phone")));
            body.add(button("support", "Чат с поддержкой", map("kind", "ROUTE", "target", "support_chat")));
            body.add(button("notifications", "Уведомления", map("kind", "ROUTE", "target", "push_settings")));
            // the More screens the app opens from its own link (MainActivity's "param"), each a TRANSIT to that link
            body.add(button("documents", "Документы и отчёты", map("kind", "TRANSIT", "url", "appline://open?param=request_documents")));
            body.add(button("services", "Услуги", map("kind", "TRANSIT", "url", "appline://open?param=client_services")));
        } else if (screen.equals("ru.ralvoza.line.withdrawal.flow.Withdrawal")) {
            title = "Вывод денег";
            events.put("onReturn", back());
            List<JsonObject> accounts = st.accountsOf(f.clientId);
            for (JsonObject a : accounts) body.add(text("cash-" + s(a, "id"), s(a, "number") + ": доступно " + MoneyRoutes.money(d(a, "cash"), s(a, "currency"))));
            body.add(input("account", "Счёт", accounts.isEmpty() ? "" : s(accounts.get(0), "number")));
            body.add(input("amount", "Сумма", ""));
            body.add(button("next", "Далее", map("kind", "FORM", "method", "POST", "url", BASE + "flow/" + f.id + "/onNext",
                    "fields", List.of("account", "amount"))));
            events.put("onValidate", map("kind", "REQUEST", "method", "POST", "url", BASE + "flow/" + f.id + "/onValidate",
                    "fields", List.of("account", "amount")));
            events.put("onNext", map("kind", "FORM", "method", "POST", "url", BASE + "flow/" + f.id + "/onNext",
                    "fields", List.of("account", "amount")));
            events.put("onSign", map("kind", "REQUEST", "method", "POST", "url", BASE + "flow/" + f.id + "/onSign", "fields", List.of("code")));
        } else if (screen.equals("ru.ralvoza.line.withdrawal.flow.RequisitesRenewal")) {
            // the broker's requisites of each brokerage and IIA account (as the native requisites screen offers them),
            // each to copy (the app's router copies them itself) and to share (SHARE_TEXT: the app's share chooser)
            title = "Реквизиты";
            events.put("onReturn", back());
            for (JsonObject a : st.accountsOf(f.clientId)) {
                if (!"BIS".equals(s(a, "type")) && !"IIS".equals(s(a, "type"))) continue;
                StringBuilder all = new StringBuilder();
                for (String[] row : MarketRoutes.requisites(c, a, s(a, "currency"))) all.append(all.length() == 0 ? "" : "\n").append(row[0]).append(": ").append(row[1]);
                body.add(text("account-" + s(a, "id"), "Счёт " + s(a, "number")));
                body.add(text("requisites-" + s(a, "id"), all.toString()));
                body.add(button("copy-" + s(a, "id"), "Скопировать", map("kind", "COPY_TO_CLIPBOARD", "description", "Реквизиты скопированы", "value", all.toString())));
                body.add(button("share-" + s(a, "id"), "Поделиться", map("kind", "SHARE_TEXT", "value", all.toString())));
            }
        } else if (screen.equals("ru.ralvoza.line.document.flow.sign.DocumentForSignScreen")) {
            title = "Документы на подпись";
            events.put("onReturn", back());
            for (JsonObject doc : st.documents.values()) {
                if (f.clientId.equals(s(doc, "clientId")) && "UNSIGNED".equals(s(doc, "status"))) {
                    body.add(text("doc-" + s(doc, "id"), s(doc, "title")));
                }
            }
            if (body.isEmpty()) body.add(text("empty", "Нет документов на подпись"));
        } else {
            throw new ApiError(404, FORM_NOT_FOUND, "Форма не найдена: " + screen);
        }
        events.put("onRefresh", map("kind", "REQUEST", "method", "POST", "url", BASE + "flow/" + f.id + "/onRequest"));
        return map("type", "Form", "id", f.id, "analyticId", screen, "title", title,
                "header", header, "body", body, "footer", new ArrayList<>(), "events", events);
    }

    /** An element's margin in dp (the app lays a form's elements out by the margins the form gives): off the screen's
        sides and apart from each other, as the native screens place theirs. */
    static final Map<String, Object> MARGIN = map("left", 16, "top", 4, "right", 16, "bottom", 4);

    static Map<String, Object> text(String id, String caption) {
        return map("type", "Text", "id", id, "caption", caption, "margin", MARGIN);
    }

    static Map<String, Object> button(String id, String caption, Map<String, Object> action) {
        return map("type", "Button", "id", id, "caption", caption, "action", action, "margin", MARGIN);
    }

    /** The back of a screen opened over another (its toolbar's back, the system back): the app's back route. */
    static Map<String, Object> back() {
        return map("kind", "ROUTE", "target", "back");
    }

    static Map<String, Object> input(String id, String caption, String value) {
        return map("type", "InputField", "id", id, "caption", caption, "value", value == null ? "" : value, "margin", MARGIN);
    }

    // --- withdrawal steps ---

    /** The code step: where the one-time code went and the code field (OtpInputField), whose entered code signs (onSign). */
    static Map<String, Object> codeStep(JsonObject c, Flow f) {
        String phone = s(c, "phone");
        List<Object> body = new ArrayList<>();
        Map<String, Object> sent = text("sent", "Код отправлен на " + phone.substring(0, 2) + "***" + phone.substring(phone.length() - 4));
        // its placeholder while the step loads
        sent.put("shimmer", map("mode", "DEFAULT", "shape", "rect"));
        body.add(sent);
        body.add(map("type", "OtpInputField", "id", "code", "value", "", "action", map("kind", "REQUEST", "method", "POST",
                "url", BASE + "flow/" + f.id + "/onSign", "fields", List.of("code")), "margin", MARGIN));
        return map("type", "Form", "id", f.id + "-code", "analyticId", f.screen + ".Code", "title", "Подтверждение",
                "header", new ArrayList<>(), "body", body, "footer", new ArrayList<>(), "events", map("onReturn", back()));
    }

    static void validate(BrokerState st, JsonObject c, Flow f, Req req) {
        if (!f.screen.equals("ru.ralvoza.line.withdrawal.flow.Withdrawal")) return;
        JsonObject a = st.account(f.clientId, req.str("account", ""));
        double amount = req.number("amount", 0);
        if (amount <= 0) throw ApiError.badRequest(WRONG_AMOUNT, "Укажите сумму больше нуля");
        if (amount > d(a, "cash")) throw ApiError.badRequest(NOT_ENOUGH_MONEY, "Недостаточно денег на счёте: доступно " + MoneyRoutes.money(d(a, "cash"), s(a, "currency")));
        f.accountId = s(a, "id");
        f.amount = amount;
    }

    static Map<String, Object> sign(BrokerState st, JsonObject c, Flow f, Req req) {
        String operationId = req.header("Otp-Session-Id");
        if (f.otp == null || f.done || (operationId != null && !f.id.equals(operationId))) throw new ApiError(404, FLOW_UNKNOWN, "Операция не найдена");
        String code = req.str("code");
        if (f.otp.attempts >= BrokerState.CODE_ATTEMPTS) {
            throw ApiError.badRequest(BrokerState.CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны");
        }
        if (code == null || !code.equals(f.otp.code)) {
            f.otp.attempts++;
            if (f.otp.attempts >= BrokerState.CODE_ATTEMPTS) {
                throw ApiError.badRequest(BrokerState.CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны");
            }
            throw ApiError.badRequest(BrokerState.WRONG_CODE, "Неверный код");
        }
        JsonObject a = st.accounts.get(f.accountId);
        if (d(a, "cash") < f.amount) throw ApiError.badRequest(NOT_ENOUGH_MONEY, "Недостаточно денег на счёте");
        a.addProperty("cash", BrokerState.round(d(a, "cash") - f.amount));
        JsonObject op = new JsonObject();
        op.addProperty("id", st.newId("op"));
        op.addProperty("clientId", f.clientId);
        op.addProperty("accountId", f.accountId);
        op.addProperty("type", "WITHDRAWAL");
        op.addProperty("amount", f.amount);
        op.addProperty("currency", s(a, "currency"));
        op.addProperty("date", java.time.Instant.ofEpochMilli(st.now()).toString());
        op.addProperty("title", "Вывод денег");
        st.operations.add(op);
        f.done = true;
        List<Object> body = new ArrayList<>();
        body.add(text("done", "Заявка на вывод " + MoneyRoutes.money(f.amount, s(a, "currency")) + " принята"));
        body.add(text("rest", s(a, "number") + ": доступно " + MoneyRoutes.money(d(a, "cash"), s(a, "currency"))));
        // the flow is over: its back leaves its steps for the screen it was started from
        return map("type", "Form", "id", f.id + "-done", "analyticId", f.screen + ".Done", "title", "Готово",
                "header", new ArrayList<>(), "body", body, "footer", new ArrayList<>(), "events", map("onReturn", map("kind", "ROUTE", "target", "root")));
    }
}
