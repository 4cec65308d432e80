package stubs.broker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

import static stubs.broker.BrokerRoutes.map;

/**
 * Stand-in for the broker's signing with a one-time code: a code request opens an
 * operation with its own 4-digit code ("sent" by SMS or push: the last code per phone is in
 * st.smsOutbox, GET /stub/sms?phone=, or GET /stub/otp?operationId=), the code check confirms it
 * (a wrong code answers 50026, the third wrong one ends the operation with 401124), and only a
 * confirmed operation of the right type signs the order it names.
 */
final class MoneyRoutes {

    static final int WRONG_OTP = 50026;
    static final int OPERATION_UNKNOWN = 40063;

    private MoneyRoutes() {
    }

    /** One operation waiting for, or signed with, a one-time code. */
    static final class Operation {
        String id;
        String clientId;
        String type;
        String channel;
        String document;
        String code;
        int attempts;
        boolean confirmed;
        boolean used;
    }

    static void register(BrokerServer server, BrokerState st) {
        Map<String, Operation> operations = new HashMap<>();
        registerMoney(server, st, operations);
        registerPifs(server, st);
        registerPifApplications(server, st);
        registerDocuments(server, st, operations);
        registerPifDocuments(server, st);
        registerWithdrawalForm(server, st);
        MoreRoutes.registerSigning(server, st, operations);
        ClientRoutes.registerIbSigning(server, st, operations);

        server.route("POST", "/api/v1/otp/send", req -> {
            JsonObject c = st.client(req);
            String type = req.str("operationType");
            if (type == null || type.isEmpty()) throw ApiError.badRequest(40001, "Не указан тип операции");
            Operation op = new Operation();
            op.id = st.newId("op");
            op.clientId = BrokerState.s(c, "id");
            op.type = type;
            op.channel = req.str("channel", "SMS");
            op.document = param(req, "document");
            op.code = String.format("%04d", (int) (Math.random() * 10000));
            operations.put(op.id, op);
            st.smsOutbox.put(BrokerState.digits(BrokerState.s(c, "phone")), op.code);
            String digits = BrokerState.digits(BrokerState.s(c, "phone"));
            String masked = "+7 ***-" + digits.substring(Math.max(0, digits.length() - 4), Math.max(0, digits.length() - 2))
                    + "-" + digits.substring(Math.max(0, digits.length() - 2));
            boolean sms = "SMS".equals(op.channel);
            return map("trackingId", op.id, "minutesTillNextSms", sms ? 1 : null, "successMessage", sms ? masked : null,
                    "operationMessage", sms ? null : "Код отправлен push-уведомлением");
        });

        server.route("POST", "/api/v1/otp/check", req -> {
            JsonObject c = st.client(req);
            Operation op = operation(operations, c, req.str("operationId"));
            if (op.attempts >= BrokerState.CODE_ATTEMPTS || op.used) {
                throw ApiError.badRequest(BrokerState.CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны, запросите новый код");
            }
            if (!op.code.equals(req.str("code"))) {
                op.attempts++;
                if (op.attempts >= BrokerState.CODE_ATTEMPTS) {
                    operations.remove(op.id);
                    throw ApiError.badRequest(BrokerState.CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны, запросите новый код");
                }
                throw ApiError.badRequest(WRONG_OTP, "Неверный код, осталось попыток: " + (BrokerState.CODE_ATTEMPTS - op.attempts));
            }
            op.confirmed = true;
            return map("result", true, "operationId", op.id);
        });

        server.route("GET", "/stub/otp", req -> {
            Operation op = operations.get(req.query.get("operationId"));
            if (op == null) throw ApiError.notFound("Operation " + req.query.get("operationId"));
            return map("code", op.code, "confirmed", op.confirmed);
        });

        // --- orders signed with a confirmed code ---
        for (String kind : new String[]{"trade", "repo", "fx", "special-trade"}) {
            String type = "ASSIGNMENT_" + kind.toUpperCase().replace('-', '_');
            server.route("POST", "/api/v1/assignments/" + kind + "/sign", req -> {
                JsonObject c = st.client(req);
                useOperation(operations, c, req.str("operationId"), type);
                JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("assignmentId")));
                if (!"NEW".equals(BrokerState.s(o, "status"))) throw ApiError.badRequest(40030, "Поручение уже подписано или отклонено");
                o.addProperty("status", "SIGNED");
                o.addProperty("operationId", req.str("operationId"));
                o.addProperty("updatedAt", java.time.Instant.ofEpochMilli(st.now()).toString());
                return map("result", true, "status", "SIGNED");
            });
        }
        // --- a broker report and the questionnaire signed with a confirmed code ---
        server.route("POST", "/api/v1/reports/sign", req -> {
            JsonObject c = st.client(req);
            useOperation(operations, c, req.str("operationId"), "ASSIGNMENT_REGISTRY");
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("reportId")));
            if (!"REPORT".equals(BrokerState.s(o, "type")) || !"NEW".equals(BrokerState.s(o, "status"))) {
                throw ApiError.badRequest(40030, "Отчёт уже подписан");
            }
            o.addProperty("status", "SIGNED");
            o.addProperty("updatedAt", java.time.Instant.ofEpochMilli(st.now()).toString());
            return map("result", true, "status", "SIGNED");
        });
        // --- a fund (PIF) application signed with a confirmed code of a PIF_* / IPIF_* operation:
        // the application is signed, a purchase adds its units to the account, a sale takes them off ---
        server.route("POST", "/api/v1/pifs/applications/sign", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj().getAsJsonObject("request");
            Operation op = operation(operations, c, req.str("operationId"));
            if (!op.type.startsWith("PIF_") && !op.type.startsWith("IPIF_")) {
                throw ApiError.badRequest(OPERATION_UNKNOWN, "Операция не подтверждена кодом");
            }
            useOperation(operations, c, op.id, op.type);
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, body == null ? null : BrokerState.s(body, "assignmentId")));
            return signPifApplication(st, o, op.id);
        });
        // the currency funds' way: the application's document goes with an SMS code, and that code signs it
        server.route("POST", "/api/v1/pifs/document/request", req -> {
            JsonObject c = st.client(req);
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("operationId")));
            if (!BrokerState.s(o, "type").startsWith("PIF") || !"NEW".equals(BrokerState.s(o, "status"))) {
                throw ApiError.badRequest(40030, "Заявка уже подписана");
            }
            Operation op = new Operation();
            op.id = st.newId("op");
            op.clientId = BrokerState.s(c, "id");
            op.type = "PIF_DOCUMENT";
            op.channel = "SMS";
            op.document = BrokerState.s(o, "id");
            op.code = String.format("%04d", (int) (Math.random() * 10000));
            operations.put(op.id, op);
            st.smsOutbox.put(BrokerState.digits(BrokerState.s(c, "phone")), op.code);
            return map("trackingId", op.id, "minutesTillNextSms", 1);
        });
        server.route("POST", "/api/v1/pifs/document/verify", req -> {
            JsonObject c = st.client(req);
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("userId")));
            Operation op = null;
            for (Operation candidate : operations.values()) {
                if ("PIF_DOCUMENT".equals(candidate.type) && BrokerState.s(c, "id").equals(candidate.clientId)
                        && BrokerState.s(o, "id").equals(candidate.document) && !candidate.used) op = candidate;
            }
            if (op == null) throw ApiError.badRequest(OPERATION_UNKNOWN, "Операция не найдена, запросите новый код");
            if (!op.code.equals(req.str("smsCode"))) {
                op.attempts++;
                if (op.attempts >= BrokerState.CODE_ATTEMPTS) {
                    operations.remove(op.id);
                    throw ApiError.badRequest(BrokerState.CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны, запросите новый код");
                }
                throw ApiError.badRequest(WRONG_OTP, "Неверный код, осталось попыток: " + (BrokerState.CODE_ATTEMPTS - op.attempts));
            }
            op.confirmed = true;
            op.used = true;
            return signPifApplication(st, o, op.id);
        });
        // --- the documents read before signing (Report2Presenter): a report's file, whether it can be signed, the questionnaire ---
        server.route("GET", "/api/v1/reports/{id}/file", req -> {
            JsonObject o = BrokerRoutes.order(st, st.client(req), orderId(st, req.param("id")));
            return "%PDF-1.4\n% " + BrokerState.s(o, "title") + " (" + BrokerState.s(o, "status") + ")\n%%EOF\n";
        });
        server.route("POST", "/api/v1/assignments/info", req -> {
            JsonObject o = BrokerRoutes.order(st, st.client(req), orderId(st, req.str("assignmentId")));
            return map("showSignButton", "REPORT".equals(BrokerState.s(o, "type")) && "NEW".equals(BrokerState.s(o, "status")));
        });
        // the questionnaire the broker prepared for the client's requested change (its summary's file url), signed with the
        // code of a QUESTIONNAIRE operation for that document; a signed one is kept and shown as it was signed
        server.route("POST", "/api/v1/questionnaire/file", req -> {
            JsonObject c = st.client(req);
            return BrokerRoutes.questionnaireDocument(c, questionnaireDocument(c, String.valueOf(req.str("url")).replace("questionnaire/", "")));
        });
        server.route("POST", "/api/v1/questionnaire/sign", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj().getAsJsonObject("request");
            JsonObject doc = questionnaireDocument(c, body == null ? null : BrokerState.s(body, "docListId"));
            if (doc != c.get("questionnaireRequest")) throw ApiError.badRequest(40030, "Анкета уже подписана");
            Operation op = useOperation(operations, c, req.str("operationId"), "QUESTIONNAIRE");
            if (!doc.get("docListId").getAsString().equals(op.document)) throw ApiError.badRequest(OPERATION_UNKNOWN, "Операция не подтверждена кодом");
            doc.addProperty("signedAt", st.now());
            BrokerRoutes.questionnaireApplied(st, c, doc);
            c.add("questionnaireSigned", c.remove("questionnaireRequest"));
            c.remove("questionnaireOutdated");
            return map("result", true);
        });
        server.route("POST", "/api/v1/assignments/generic/sign-otp", req -> {
            useOperation(operations, st.client(req), req.str("operationId"), "GENERIC_ORDER");
            return BrokerRoutes.stepAction(st, req, "SIGNED");
        });
        server.route("POST", "/api/v1/assignments/generic/cancel-otp", req -> {
            useOperation(operations, st.client(req), req.str("operationId"), "GENERIC_ORDER_CANCELLATION");
            return BrokerRoutes.stepAction(st, req, "REJECTED");
        });
    }

    /**
     * Documents the client reads before signing them with a code: the text of a repo order or
     * of a trade cancellation, a new IIA opening order, a new client-service order, a stored document.
     */
    static void registerDocuments(BrokerServer server, BrokerState st, Map<String, Operation> operations) {
        // --- ...signed with a confirmed code of the document's own type ---
        server.route("POST", "/api/v1/preferences/push/accept", req -> {
            JsonObject c = st.client(req);
            useOperation(operations, c, req.str("operationId"), "ACCEPTANCE_PUSH_OTP_RULES");
            c.addProperty("pushOtpRulesAccepted", true);
            c.addProperty("pushEnabled", true);
            return map("result", true);
        });
        server.route("POST", "/api/v1/documents/common/sign", req -> {
            JsonObject c = st.client(req);
            useOperation(operations, c, req.str("operationId"), req.str("widgetDocumentType"));
            for (JsonObject d : st.documents.values()) {
                if (BrokerState.s(c, "id").equals(BrokerState.s(d, "clientId"))
                        && BrokerState.digits(BrokerState.s(d, "id")).equals(req.str("assignmentId").replaceAll("\\.0$", ""))) {
                    d.addProperty("status", "SIGNED");
                    return map("result", true);
                }
            }
            throw ApiError.notFound("Document " + req.str("assignmentId"));
        });
        for (String[] kind : new String[][]{{"client-service", "CLIENT_SERVICE", "SIGNED"}, {"iia", "ASSIGNMENT_IIA", "SIGNED"},
                {"trade-cancellation", "ASSIGNMENT_TRADE_CANCELLATION", "CANCELED"}}) {
            server.route("POST", "/api/v1/documents/" + kind[0] + "/sign", req -> {
                JsonObject c = st.client(req);
                useOperation(operations, c, req.str("operationId"), kind[1]);
                JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("assignmentId")));
                if (!"NEW".equals(BrokerState.s(o, "status"))) throw ApiError.badRequest(40030, "Поручение уже подписано или отменено");
                o.addProperty("status", kind[2]);
                o.addProperty("updatedAt", java.time.Instant.ofEpochMilli(st.now()).toString());
                if (o.has("serviceId")) {
                    // a signed service application connects the service on its account ("serviceId:cpId", services/status)
                    if (!c.has("services")) c.add("services", new com.google.gson.JsonArray());
                    c.getAsJsonArray("services").add(BrokerState.s(o, "serviceId") + ":" + BrokerRoutes.cpId(st.accounts.get(BrokerState.s(o, "accountId"))));
                }
                return map("result", true, "status", kind[2]);
            });
        }

        server.route("POST", "/api/v1/documents/repo", req -> {
            JsonObject c = st.client(req);
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("assignmentId")));
            return map("orderText", "Поручение № " + BrokerState.digits(BrokerState.s(o, "id")) + ". " + BrokerState.s(o, "title"));
        });
        server.route("POST", "/api/v1/documents/trade-cancellation", req -> {
            JsonObject c = st.client(req);
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("assignmentId")));
            if (!"NEW".equals(BrokerState.s(o, "status"))) throw ApiError.badRequest(40030, "Поручение уже исполнено или отменено");
            return map("cancelText", "Прошу отменить поручение № " + BrokerState.digits(BrokerState.s(o, "id")) + ": " + BrokerState.s(o, "title"));
        });
        server.route("POST", "/api/v1/documents/iia", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            String text = "Заявление на открытие индивидуального инвестиционного счёта к договору " + BrokerState.s(a, "number");
            JsonObject o = newOrder(st, c, a, "IIA_OPEN", text);
            return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))), "assignmentText", text);
        });
        server.route("POST", "/api/v1/documents/client-service", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            String word = req.str("codeWord");
            boolean withWord = word != null && !word.isEmpty();
            // only a service whose seed entry takes a code word (the IIA tax deduction) is refused without one
            if (!withWord && codeWordService(st, req.str("serviceId"))) throw ApiError.badRequest(40001, "Укажите кодовое слово");
            String text = "Заявление на подключение услуги № " + req.str("serviceId") + " к договору " + BrokerState.s(a, "number")
                    + (withWord ? ". Кодовое слово: " + word.replaceAll(".", "*") + (req.str("codeQuestion") == null ? "" : " (" + req.str("codeQuestion") + ")") : "");
            JsonObject o = newOrder(st, c, a, "CLIENT_SERVICE", text);
            o.addProperty("serviceId", Long.parseLong(req.str("serviceId").replaceAll("\\.0$", "")));
            return map("requireId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))), "orderText", text);
        });
        server.route("GET", "/api/v1/documents/common/{id}", req -> {
            JsonObject c = st.client(req);
            for (JsonObject d : st.documents.values()) {
                if (!BrokerState.s(c, "id").equals(BrokerState.s(d, "clientId"))) continue;
                if (!BrokerState.digits(BrokerState.s(d, "id")).equals(req.param("id"))) continue;
                return map("id", Long.parseLong(req.param("id")), "fileType", "txt",
                        "text", BrokerState.s(d, "title") + "\n\n" + BrokerState.s(d, "text"));
            }
            throw ApiError.notFound("Document " + req.param("id"));
        });
    }

    /** Whether the seed's service [serviceId] takes a code word with its application ("codeWord": true). */
    static boolean codeWordService(BrokerState st, String serviceId) {
        for (JsonElement e : BrokerState.arr(st.seed(), "services")) {
            JsonObject sv = e.getAsJsonObject();
            if (String.valueOf(sv.get("cpId").getAsLong()).equals(serviceId.replaceAll("\\.0$", ""))) {
                return sv.has("codeWord") && sv.get("codeWord").getAsBoolean();
            }
        }
        return false;
    }

    /** The application documents of a fund order: computed from the order and its account. */
    static void registerPifDocuments(BrokerServer server, BrokerState st) {
        server.route("POST", "/api/v1/pifs/documents", req -> {
            JsonObject c = st.client(req);
            JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("assignmentId")));
            JsonObject a = st.accounts.get(BrokerState.s(o, "accountId"));
            String number = BrokerState.digits(BrokerState.s(o, "id"));
            return map("documents", java.util.List.of(
                    map("title", "Заявка № " + number, "text", BrokerState.s(o, "title") + pifTerms(st, o)),
                    map("title", "Счёт", "text", "Договор " + (a == null ? "-" : BrokerState.s(a, "number")) + ", клиент " + BrokerState.s(c, "name"))));
        });
    }

    /** A fund application's terms as its text states them: the sum paid (a purchase) and the units. */
    static String pifTerms(BrokerState st, JsonObject o) {
        JsonObject i = st.instrument(BrokerState.s(o, "isin"));
        String sum = o.has("amount") ? " на сумму " + money(BrokerState.d(o, "amount"), i == null ? "RUB" : BrokerState.s(i, "currency")) : "";
        return sum + (o.has("quantity") ? ", количество паёв " + units(BrokerState.d(o, "quantity")) : "");
    }

    /** A count of fund units as the stand-in's texts write it: grouped by thousands, up to five decimals ("1,7161"). */
    static String units(double quantity) {
        return written("#,##0.#####", quantity);
    }

    /** An amount as the stand-in's texts show money: grouped by thousands, up to two decimals, the currency's sign ("12 750 ₽"). */
    static String money(double amount, String code) {
        return written("#,##0.##", amount) + " " + ("RUR".equals(code) ? "₽" : currency(code).get("symbol"));
    }

    /** [value] in the DecimalFormat [pattern] with the texts' marks: a space between thousands, a decimal comma. */
    private static String written(String pattern, double value) {
        java.text.DecimalFormatSymbols marks = new java.text.DecimalFormatSymbols(java.util.Locale.ROOT);
        marks.setGroupingSeparator(' ');
        marks.setDecimalSeparator(',');
        return new java.text.DecimalFormat(pattern, marks).format(value);
    }

    /** A percent as the stand-in's texts write it: a decimal comma, a space before the sign ("0,3 %"). */
    static String percent(double value) {
        return (value + " %").replace('.', ',');
    }

    /** A new unsigned order of the client on account [a]. */
    static JsonObject newOrder(BrokerState st, JsonObject c, JsonObject a, String type, String title) {
        String id = st.newId("o");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("clientId", BrokerState.s(c, "id"));
        o.addProperty("accountId", BrokerState.s(a, "id"));
        o.addProperty("type", type);
        o.addProperty("status", "NEW");
        o.addProperty("title", title);
        o.addProperty("createdAt", java.time.Instant.ofEpochMilli(st.now()).toString());
        st.orders.put(id, o);
        return o;
    }

    /** Trading places money can be put on: id, name, currencies. */
    static final Object[][] PLACES = {{1L, "Фондовый рынок", new String[]{"RUB", "USD"}}, {2L, "Валютный рынок", new String[]{"RUB", "USD", "EUR"}}};

    static Map<String, Object> currency(String code) {
        return map("code", code, "symbol", "RUB".equals(code) ? "₽" : "USD".equals(code) ? "$" : "€", "description", code);
    }

    /** A fund's currency as the fund applications know it: roubles are RUR (with their sign). */
    static Map<String, Object> fundCurrency(String code) {
        Map<String, Object> c = currency(code);
        if ("RUB".equals(code)) c.put("code", "RUR");
        return c;
    }

    static void registerMoney(BrokerServer server, BrokerState st, Map<String, Operation> operations) {
        // --- top up: the client's accounts and the places each can be topped up on ---
        server.route("GET", "/api/v1/money/input/data", req -> {
            JsonObject c = st.client(req);
            java.util.List<Object> places = new java.util.ArrayList<>();
            for (Object[] p : PLACES) {
                java.util.List<Object> cur = new java.util.ArrayList<>();
                for (String code : (String[]) p[2]) cur.add(currency(code));
                places.add(map("id", p[0], "placeName", p[1], "currencies", cur, "placesTo", java.util.List.of(), "isWeekend", false));
            }
            java.util.List<Object> accounts = new java.util.ArrayList<>();
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                if ("TRUSTED".equals(BrokerState.s(a, "owner"))) continue;
                accounts.add(map("cpId", BrokerRoutes.cpId(a), "accountType", BrokerState.s(a, "type"),
                        "accountTypeName", BrokerState.s(a, "name"), "places", java.util.List.of(1L, 2L),
                        "currencies", java.util.List.of(currency(BrokerState.s(a, "currency")))));
            }
            return map("places", places, "accounts", accounts);
        });

        server.route("POST", "/api/v1/money/input/create", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            double amount = req.number("quantity", 0);
            if (amount <= 0) throw ApiError.badRequest(40001, "Укажите сумму пополнения");
            String currency = req.str("currency", BrokerState.s(a, "currency"));
            String id = st.newId("o");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("clientId", BrokerState.s(c, "id"));
            o.addProperty("accountId", BrokerState.s(a, "id"));
            o.addProperty("type", "INPUT");
            o.addProperty("amount", amount);
            o.addProperty("currency", currency);
            o.addProperty("status", "NEW");
            String text = "Поручение на пополнение счёта " + BrokerState.s(a, "number") + " на " + money(amount, currency);
            o.addProperty("title", text);
            o.addProperty("createdAt", java.time.Instant.ofEpochMilli(st.now()).toString());
            st.orders.put(id, o);
            return map("assignmentId", Long.parseLong(BrokerState.digits(id)), "assignmentText", text);
        });

        // --- a withdrawal from the money main screen: its tax and fee, a bank check before the form, a cash order ---
        server.route("POST", "/api/v1/money/output/nalog", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "accountId").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "amount");
            // cash costs 1 % (at least 100), a bank transfer is free; no tax is withheld on money alone
            double fee = "CASH".equals(BrokerState.s(body, "outputType")) ? Math.max(100, BrokerState.round(amount * 0.01)) : 0;
            boolean exceeds = amount > BrokerState.d(a, "cash");
            return map("taxRouble", 0.0, "taxSum", 0.0, "fee", fee, "netSum", BrokerState.round(Math.max(0, amount - fee)),
                    "balanceWarning", exceeds ? "Сумма больше свободного остатка" : null,
                    "amountExceedBalanceWarning", exceeds ? "Недостаточно средств на счёте" : null);
        });
        server.route("POST", "/api/v1/money/output/bank", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "place").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "moneySum");
            if (amount <= 0) throw ApiError.badRequest(40001, "Укажите сумму вывода");
            return map("amountExceedBalanceWarning", amount > BrokerState.d(a, "cash") ? "Недостаточно средств на счёте" : null);
        });
        server.route("POST", "/api/v1/money/output/cash", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "accountId").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "amount");
            if (amount <= 0) throw ApiError.badRequest(40001, "Укажите сумму вывода");
            if (amount > BrokerState.d(a, "cash")) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
            String text = "Поручение на вывод наличными со счёта " + BrokerState.s(a, "number") + " " + money(amount, BrokerState.s(body, "currency"));
            JsonObject o = newOrder(st, c, a, "OUTPUT", text);
            o.addProperty("amount", amount);
            o.addProperty("currency", BrokerState.s(body, "currency"));
            return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))), "assignmentText", text,
                    "warningCash", "Наличные выдаются в офисе брокера");
        });

        // --- a money order is signed with a confirmed code: top up credits, withdrawal debits the account ---
        server.route("POST", "/api/v1/money/input/sign", req -> signMoney(st, operations, req, "ASSIGNMENT_INPUT", "INPUT", 1));
        server.route("POST", "/api/v1/money/output/sign", req -> signMoney(st, operations, req, "ASSIGNMENT_OUTPUT", "OUTPUT", -1));
        server.route("POST", "/api/v1/money/transfer/sign", req -> signMoney(st, operations, req, "ASSIGNMENT_TRANSFER", "TRANSFER", -1));

        // --- platform selection: withdrawal targets are the client's own accounts; a transfer goes from one of
        //     them (optionally only the given cpId / currency) to any other of the client's accounts ---
        server.route("GET", "/api/v1/money/platforms/output", req -> {
            JsonObject c = st.client(req);
            java.util.List<Object> items = new java.util.ArrayList<>();
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                if ("TRUSTED".equals(BrokerState.s(a, "owner"))) continue;
                Map<String, Object> item = platform(a);
                item.put("operation", withdrawal(a));
                items.add(item);
            }
            return items;
        });
        server.route("GET", "/api/v1/money/platforms/transfer", req -> {
            JsonObject c = st.client(req);
            String accountId = req.str("accountId");
            String currency = req.str("currencyCode");
            // the code IIS (the IIA offer's top-up): the accounts that can send to an IIA, with the IIAs as their targets
            boolean toIia = "IIS".equals(currency);
            if (toIia) currency = null;
            java.util.List<JsonObject> own = new java.util.ArrayList<>();
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                if (!"TRUSTED".equals(BrokerState.s(a, "owner"))) own.add(a);
            }
            java.util.List<Object> items = new java.util.ArrayList<>();
            for (JsonObject a : own) {
                if (accountId != null && !accountId.equals(String.valueOf(BrokerRoutes.cpId(a)))) continue;
                if (currency != null && !currency.equals(BrokerState.s(a, "currency"))) continue;
                java.util.List<Object> targets = new java.util.ArrayList<>();
                for (JsonObject t : own) {
                    if (t == a || toIia && !"IIS".equals(BrokerState.s(t, "type"))) continue;
                    Map<String, Object> target = platform(t);
                    target.put("account", account(t));
                    targets.add(target);
                }
                if (toIia && targets.isEmpty()) continue;
                Map<String, Object> item = platform(a);
                Map<String, Object> source = account(a);
                source.put("hint", "Доступно для перевода: " + BrokerState.d(a, "cash") + " " + currencySymbol(a));
                item.put("account", source);
                item.put("transferTargets", targets);
                item.put("cpId", BrokerRoutes.cpId(a));
                item.put("operationType", "ASSIGNMENT_TRANSFER");
                items.add(item);
            }
            return items;
        });
    }

    /** The app's currency of an account: roubles are RUR in the app, with their sign. */
    static Map<String, Object> currency(JsonObject a) {
        String code = BrokerState.s(a, "currency");
        return map("code", "RUB".equals(code) ? "RUR" : code, "symbol", currencySymbol(a));
    }

    static String currencySymbol(JsonObject a) {
        String code = BrokerState.s(a, "currency");
        return "RUB".equals(code) ? "₽" : "USD".equals(code) ? "$" : "EUR".equals(code) ? "€" : code;
    }

    /** An account as a side of a transfer: its id (cpId) for both ids, name, number, kind, free cash and currency. */
    static Map<String, Object> account(JsonObject a) {
        long cpId = BrokerRoutes.cpId(a);
        String kind = "IIS".equals(BrokerState.s(a, "type")) ? "ИИС" : "Брокерский счёт";
        return map("accountId", cpId, "contractId", cpId, "title", BrokerState.s(a, "name"), "subtitle", BrokerState.s(a, "number"),
                "accountName", kind, "balance", BrokerState.d(a, "cash"), "currency", currency(a));
    }

    /** The withdrawal an account offers: its free cash, to a bank account or in cash at the office. */
    static Map<String, Object> withdrawal(JsonObject a) {
        long cpId = BrokerRoutes.cpId(a);
        java.util.List<Object> types = new java.util.ArrayList<>();
        types.add(map("outputType", map("type", "BANK", "name", "На банковский счёт", "available", true),
                "disclaimer", "Деньги поступят на счёт в течение двух рабочих дней", "warningNalog", null));
        boolean rub = "RUB".equals(BrokerState.s(a, "currency"));
        types.add(map("outputType", map("type", "CASH", "name", "Наличными в офисе", "available", rub,
                        "reason", rub ? null : "Наличные выдаются только в рублях"),
                "disclaimer", "Комиссия 1 %, не меньше 100 ₽", "warningNalog", null));
        return map("operationId", cpId, "accountId", cpId, "currency", currency(a), "amount", BrokerState.d(a, "cash"),
                "outputTypes", types, "clientType", "INDIVIDUAL", "subtitle", BrokerState.s(a, "number"));
    }

    /**
     * The bank withdrawal form: the client's requisites templates (kept per client), the bank of a BIK, the order
     * with the entered requisites; and a transfer between the client's own accounts: its fee (none) and the order,
     * which, once signed (money/transfer/sign), moves the money to the target account.
     */
    static void registerWithdrawalForm(BrokerServer server, BrokerState st) {
        Map<String, java.util.List<JsonObject>> templates = st.templates;
        server.route("POST", "/api/v1/money/templates/list", req -> {
            JsonObject c = st.client(req);
            String type = req.str("type");
            java.util.List<Object> out = new java.util.ArrayList<>();
            for (JsonObject t : templates.getOrDefault(BrokerState.s(c, "id"), new java.util.ArrayList<>())) {
                if (type == null || type.equals(BrokerState.s(t, "type"))) out.add(map("id", BrokerState.s(t, "id"), "name", BrokerState.s(t, "name")));
            }
            return out;
        });
        server.route("POST", "/api/v1/money/templates/info", req -> template(templates, st.client(req), req.str("id")));
        server.route("POST", "/api/v1/money/templates/save", req -> {
            JsonObject c = st.client(req);
            saveTemplate(st, templates, c, req.obj());
            return map("result", true);
        });
        server.route("POST", "/api/v1/money/templates/save-all", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            if (body.has("templates") && body.get("templates").isJsonArray()) {
                for (com.google.gson.JsonElement t : body.getAsJsonArray("templates")) saveTemplate(st, templates, c, t.getAsJsonObject());
            }
            return map("result", true);
        });
        server.route("POST", "/api/v1/money/templates/rename", req -> {
            JsonObject t = template(templates, st.client(req), req.str("id"));
            String name = req.str("name");
            if (name == null || name.trim().isEmpty()) throw ApiError.badRequest(40001, "Укажите название шаблона");
            t.addProperty("name", name.trim());
            return map("result", true);
        });
        server.route("POST", "/api/v1/money/templates/delete", req -> {
            JsonObject c = st.client(req);
            JsonObject t = template(templates, c, req.str("id"));
            templates.get(BrokerState.s(c, "id")).remove(t);
            return map("result", true);
        });
        server.route("GET", "/api/v1/money/banks/info", req -> {
            st.client(req);
            String bik = req.str("bik");
            if (bik == null || !bik.matches("\\d{9}")) throw ApiError.badRequest(40001, "БИК состоит из девяти цифр");
            // a Russian BIK starts with 04, then the region; the bank's correspondent account ends with its last three digits
            if (!bik.startsWith("04")) throw ApiError.notFound("Банк с БИК " + bik + " не найден");
            return map("name", "Банк " + bik.substring(6), "city", "Регион " + bik.substring(2, 4),
                    "corrAccount", "30101810" + "0000000" + bik.substring(4, 6) + bik.substring(6));
        });
        server.route("POST", "/api/v1/money/output/bank/create", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "operPlaceId").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "quantity");
            if (amount <= 0) throw ApiError.badRequest(40001, "Укажите сумму вывода");
            String receiver = BrokerState.s(body, "receiverName");
            String account = BrokerState.s(body, "receiverAccount");
            if (receiver == null || receiver.trim().isEmpty()) throw ApiError.badRequest(40001, "Укажите получателя");
            if (account == null || account.trim().isEmpty()) throw ApiError.badRequest(40001, "Укажите счёт получателя");
            if (amount > BrokerState.d(a, "cash")) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
            String text = "Поручение на вывод " + money(amount, BrokerState.s(body, "currency")) + " со счёта " + BrokerState.s(a, "number")
                    + " на счёт " + account.trim() + " (" + receiver.trim() + ")";
            JsonObject o = newOrder(st, c, a, "OUTPUT", text);
            o.addProperty("amount", amount);
            o.addProperty("currency", BrokerState.s(body, "currency"));
            return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))), "assignmentText", text);
        });
        // the older transfer form (TransferMoneyFragment): accounts with their places and the accounts each may send to
        server.route("POST", "/api/v1/money/transfer/data", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            String targetType = BrokerState.s(body, "targetAccountType");
            String targetCpId = BrokerState.s(body, "targetCpId");
            java.util.List<JsonObject> own = new java.util.ArrayList<>();
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) if (!"TRUSTED".equals(BrokerState.s(a, "owner"))) own.add(a);
            java.util.List<Object> places = new java.util.ArrayList<>();
            for (Object[] p : PLACES) {
                java.util.List<Object> cur = new java.util.ArrayList<>();
                for (String code : (String[]) p[2]) cur.add(map("code", "RUB".equals(code) ? "RUR" : code, "symbol", "RUB".equals(code) ? "₽" : "USD".equals(code) ? "$" : "€"));
                // a place sends to the places that trade one of its currencies
                java.util.List<Object> to = new java.util.ArrayList<>();
                for (Object[] q : PLACES) if (!java.util.Collections.disjoint(java.util.List.of((String[]) p[2]), java.util.List.of((String[]) q[2]))) to.add(q[0]);
                places.add(map("id", p[0], "placeName", p[1], "currencies", cur, "placesTo", to));
            }
            java.util.List<Object> accounts = new java.util.ArrayList<>();
            for (JsonObject a : own) {
                java.util.List<Long> to = new java.util.ArrayList<>();
                for (JsonObject t : own) {
                    if (t == a) continue;
                    if ("IIS".equals(targetType) && !"IIS".equals(BrokerState.s(t, "type"))) continue;
                    if (targetCpId != null && !targetCpId.replaceAll("\\.0$", "").equals(String.valueOf(BrokerRoutes.cpId(t)))) continue;
                    to.add(BrokerRoutes.cpId(t));
                }
                accounts.add(map("cpId", BrokerRoutes.cpId(a), "accountType", "IIS".equals(BrokerState.s(a, "type")) ? "ИИС" : "БИС",
                        "accountTypeName", BrokerState.s(a, "name"), "places", java.util.List.of(1L, 2L),
                        "currencies", java.util.List.of(currency(a)), "cpIdsTo", to));
            }
            // the yearly limit of the client's IIA (the target one when it is named)
            JsonObject iia = null;
            for (JsonObject a : own) {
                if ("IIS".equals(BrokerState.s(a, "type")) && (iia == null || String.valueOf(BrokerRoutes.cpId(a)).equals(targetCpId == null ? null : targetCpId.replaceAll("\\.0$", "")))) iia = a;
            }
            String limit = iia == null ? "" : " " + String.format(java.util.Locale.ROOT, "%,d", (long) BrokerState.d(iia, "iiaLimit")).replace(',', ' ') + " ₽";
            return map("accounts", accounts, "places", places,
                    "warning", "Перевод на ИИС — взнос, который учитывается в годовом лимите" + limit);
        });
        server.route("POST", "/api/v1/money/transfer/input", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject from = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "senderCpId").replaceAll("\\.0$", ""));
            JsonObject to = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "receiverCpId").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "quantity");
            if (amount <= 0) throw ApiError.badRequest(40001, "Укажите сумму перевода");
            if (from == to) throw ApiError.badRequest(40001, "Выберите другой счёт зачисления");
            if (amount > BrokerState.d(from, "cash")) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
            String text = "Поручение на перевод " + money(amount, BrokerState.s(body, "currency")) + " со счёта " + BrokerState.s(from, "number")
                    + " на счёт " + BrokerState.s(to, "number");
            JsonObject o = newOrder(st, c, from, "TRANSFER", text);
            o.addProperty("amount", amount);
            o.addProperty("currency", BrokerState.s(body, "currency"));
            o.addProperty("targetAccountId", BrokerState.s(to, "id"));
            return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))), "assignmentText", text);
        });
        server.route("POST", "/api/v1/money/transfer/nalog", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "senderId").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "transferAmount");
            boolean exceeds = amount > BrokerState.d(a, "cash");
            return map("taxRouble", 0.0, "taxSum", 0.0, "fee", 0.0, "netSum", amount,
                    "balanceWarning", exceeds ? "Сумма больше свободного остатка" : null,
                    "amountExceedBalanceWarning", exceeds ? "Недостаточно средств на счёте" : null);
        });
        server.route("POST", "/api/v1/money/transfer/create", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject from = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "senderId").replaceAll("\\.0$", ""));
            JsonObject to = BrokerRoutes.accountByCpId(st, c, BrokerState.s(body, "receiverId").replaceAll("\\.0$", ""));
            double amount = BrokerState.d(body, "transferAmount");
            if (amount <= 0) throw ApiError.badRequest(40001, "Укажите сумму перевода");
            if (from == to) throw ApiError.badRequest(40001, "Выберите другой счёт зачисления");
            if (amount > BrokerState.d(from, "cash")) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
            String text = "Поручение на перевод " + money(amount, BrokerState.s(from, "currency")) + " со счёта " + BrokerState.s(from, "number")
                    + " на счёт " + BrokerState.s(to, "number");
            JsonObject o = newOrder(st, c, from, "TRANSFER", text);
            o.addProperty("amount", amount);
            o.addProperty("currency", BrokerState.s(from, "currency"));
            o.addProperty("targetAccountId", BrokerState.s(to, "id"));
            boolean iis = "IIS".equals(BrokerState.s(to, "type"));
            return map("signDocumentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))), "documentText", text,
                    "errorMessage", iis ? "Взнос на ИИС учитывается в годовом лимите" : null);
        });
    }

    static JsonObject template(Map<String, java.util.List<JsonObject>> templates, JsonObject c, String id) {
        for (JsonObject t : templates.getOrDefault(BrokerState.s(c, "id"), new java.util.ArrayList<>())) {
            if (BrokerState.s(t, "id").equals(id)) return t;
        }
        throw ApiError.notFound("Шаблон не найден");
    }

    static void saveTemplate(BrokerState st, Map<String, java.util.List<JsonObject>> templates, JsonObject c, JsonObject body) {
        String name = BrokerState.s(body, "name");
        if (name == null || name.trim().isEmpty()) throw ApiError.badRequest(40001, "Укажите название шаблона");
        JsonObject t = new JsonObject();
        t.addProperty("id", st.newId("tpl"));
        t.addProperty("name", name.trim());
        t.addProperty("type", BrokerState.s(body, "type"));
        t.add("data", body.has("data") ? body.get("data") : new JsonObject());
        templates.computeIfAbsent(BrokerState.s(c, "id"), k -> new java.util.ArrayList<>()).add(t);
    }

    static Map<String, Object> platform(JsonObject a) {
        return map("id", String.valueOf(BrokerRoutes.cpId(a)), "title", BrokerState.s(a, "name"), "subtitle", BrokerState.s(a, "number"));
    }

    /** Funds (PIFs): all funds for a purchase, the client's holdings of funds for a sale or an exchange. */
    static void registerPifs(BrokerServer server, BrokerState st) {
        server.route("GET", "/api/v1/pifs/purchase", req -> {
            st.client(req);
            java.util.List<Object> pifs = new java.util.ArrayList<>();
            for (JsonObject i : st.instruments.values()) {
                if ("FUND".equals(BrokerState.s(i, "type"))) pifs.add(pif(i, null, 0));
            }
            return map("pifs", pifs);
        });
        for (String kind : new String[]{"retirement", "exchange"}) {
            server.route("GET", "/api/v1/pifs/" + kind, req -> {
                JsonObject c = st.client(req);
                java.util.List<Object> pifs = new java.util.ArrayList<>();
                for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                    for (JsonElement e : BrokerState.arr(a, "positions")) {
                        JsonObject p = e.getAsJsonObject();
                        JsonObject i = st.instrument(BrokerState.s(p, "isin"));
                        if (i != null && "FUND".equals(BrokerState.s(i, "type"))) pifs.add(pif(i, a, BrokerState.d(p, "quantity")));
                    }
                }
                return map("pifs", pifs);
            });
        }
    }

    /**
     * A fund application, made as an unsigned order that is then signed with a code: a sale of units held on the
     * account, a purchase for a sum (units at the fund's price) and an exchange for another fund's units; the funds a
     * fund can be exchanged for (every other fund); the accounts a fund can be bought on.
     */
    static void registerPifApplications(BrokerServer server, BrokerState st) {
        server.route("GET", "/api/v1/pifs/accounts", req -> {
            JsonObject c = st.client(req);
            java.util.List<Object> accounts = new java.util.ArrayList<>();
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                accounts.add(map("cpId", BrokerRoutes.cpId(a), "type", BrokerState.s(a, "type"), "currency", BrokerState.s(a, "currency"),
                        "currencySymbol", "₽", "cost", BrokerState.d(a, "cash")));
            }
            return map("accounts", accounts);
        });
        server.route("GET", "/api/v1/pifs/exchange/targets", req -> {
            st.client(req);
            java.util.List<Object> pifs = new java.util.ArrayList<>();
            for (JsonObject i : st.instruments.values()) {
                if ("FUND".equals(BrokerState.s(i, "type")) && !String.valueOf(fundId(i)).equals(req.str("pifId"))) {
                    pifs.add(map("pifId", fundId(i), "name", BrokerState.s(i, "name"), "code", BrokerState.s(i, "isin"),
                            "currency", i.has("currency") ? BrokerState.s(i, "currency") : "RUB"));
                }
            }
            return map("pifs", pifs);
        });
        // The held fund to exchange units of (the fund position screen): none when the account holds no units of it.
        server.route("GET", "/api/v1/pifs/exchange/assignment", req -> {
            JsonObject c = st.client(req);
            JsonObject a = BrokerRoutes.accountByCpId(st, c, req.str("cpId"));
            JsonObject i = fund(st, req.str("pifId"));
            double count = units(a, BrokerState.s(i, "isin"));
            return map("pifItem", count > 0 ? pif(i, a, count) : null);
        });
        server.route("POST", "/api/v1/pifs/retirement", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, accountCpId(body));
            JsonObject i = fund(st, BrokerState.s(body, "pifId"));
            double count = BrokerState.d(body, "amount");
            if (count <= 0 || count > units(a, BrokerState.s(i, "isin"))) throw ApiError.badRequest(40032, "Недостаточно паёв на счёте");
            return application(st, c, a, i, "PIF_SELL", count, "Погашение паёв " + BrokerState.s(i, "name"));
        });
        server.route("POST", "/api/v1/pifs/purchase", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, accountCpId(body));
            JsonObject i = fund(st, BrokerState.s(body, "pifId"));
            double sum = BrokerState.d(body, "amount");
            if (sum <= 0) throw ApiError.badRequest(40033, "Укажите сумму покупки");
            if (sum > BrokerState.d(a, "cash")) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
            double count = Math.floor(sum / BrokerState.d(i, "price") * 100000) / 100000;
            JsonObject o = order(st, c, a, i, "PIF_BUY", count, "Покупка паёв " + BrokerState.s(i, "name"));
            o.addProperty("amount", sum);
            return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))));
        });
        server.route("POST", "/api/v1/pifs/exchange", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            JsonObject a = BrokerRoutes.accountByCpId(st, c, accountCpId(body));
            JsonObject i = fund(st, BrokerState.s(body, "sourcePifId"));
            JsonObject target = fund(st, BrokerState.s(body, "targetPifId"));
            double count = BrokerState.d(body, "amount");
            if (count <= 0 || count > units(a, BrokerState.s(i, "isin"))) throw ApiError.badRequest(40032, "Недостаточно паёв на счёте");
            JsonObject o = order(st, c, a, i, "PIF_EXCHANGE", count, "Обмен паёв " + BrokerState.s(i, "name") + " на " + BrokerState.s(target, "name"));
            o.addProperty("targetIsin", BrokerState.s(target, "isin"));
            return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))));
        });
    }

    static Map<String, Object> application(BrokerState st, JsonObject c, JsonObject a, JsonObject i, String type, double count, String title) {
        JsonObject o = order(st, c, a, i, type, count, title);
        return map("assignmentId", Long.parseLong(BrokerState.digits(BrokerState.s(o, "id"))));
    }

    static JsonObject order(BrokerState st, JsonObject c, JsonObject a, JsonObject i, String type, double count, String title) {
        JsonObject o = newOrder(st, c, a, type, title);
        o.addProperty("isin", BrokerState.s(i, "isin"));
        o.addProperty("quantity", count);
        return o;
    }

    static String accountCpId(JsonObject body) {
        JsonObject account = body.has("account") && body.get("account").isJsonObject() ? body.getAsJsonObject("account") : new JsonObject();
        return BrokerState.s(account, "cpId").replaceAll("\\.0$", "");
    }

    /** A fund's id as the fund lists send it (pif()). */
    static long fundId(JsonObject instrument) {
        return Math.abs(BrokerState.s(instrument, "isin").hashCode());
    }

    static JsonObject fund(BrokerState st, String pifId) {
        for (JsonObject i : st.instruments.values()) {
            if ("FUND".equals(BrokerState.s(i, "type")) && String.valueOf(fundId(i)).equals(pifId == null ? null : pifId.replaceAll("\\.0$", ""))) return i;
        }
        throw ApiError.notFound("Fund " + pifId);
    }

    static double units(JsonObject a, String isin) {
        for (JsonElement e : BrokerState.arr(a, "positions")) {
            if (isin.equals(BrokerState.s(e.getAsJsonObject(), "isin"))) return BrokerState.d(e.getAsJsonObject(), "quantity");
        }
        return 0;
    }

    static Map<String, Object> pif(JsonObject instrument, JsonObject account, double count) {
        String isin = BrokerState.s(instrument, "isin");
        Map<String, Object> acc = account == null ? null : map("cpId", BrokerRoutes.cpId(account), "type", BrokerState.s(account, "type"),
                "currency", BrokerState.s(account, "currency"), "currencySymbol", "₽");
        return map("pifId", (long) Math.abs(isin.hashCode()), "name", BrokerState.s(instrument, "name"), "code", isin,
                // roubles are RUR in the app (its rouble funds' applications go by the operation code)
                "currency", !instrument.has("currency") || "RUB".equals(BrokerState.s(instrument, "currency")) ? "RUR" : BrokerState.s(instrument, "currency"),
                "account", acc, "count", count);
    }

    static Map<String, Object> signMoney(BrokerState st, Map<String, Operation> operations, Req req, String opType, String orderType, int sign) {
        JsonObject c = st.client(req);
        Operation op = useOperation(operations, c, req.str("operationId"), opType);
        JsonObject o = BrokerRoutes.order(st, c, orderId(st, req.str("assignmentId")));
        if (op.document != null && !BrokerState.digits(op.document).equals(BrokerState.digits(BrokerState.s(o, "id")))) {
            throw ApiError.badRequest(OPERATION_UNKNOWN, "Код подтверждает другое поручение");
        }
        if (!orderType.equals(BrokerState.s(o, "type")) || !"NEW".equals(BrokerState.s(o, "status"))) {
            throw ApiError.badRequest(40030, "Поручение уже подписано или отклонено");
        }
        JsonObject a = st.accounts.get(BrokerState.s(o, "accountId"));
        double amount = BrokerState.d(o, "amount");
        if (sign < 0 && BrokerState.d(a, "cash") < amount) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
        a.addProperty("cash", BrokerState.round(BrokerState.d(a, "cash") + sign * amount));
        JsonObject target = st.accounts.get(String.valueOf(BrokerState.s(o, "targetAccountId")));
        if (target != null) target.addProperty("cash", BrokerState.round(BrokerState.d(target, "cash") + amount));
        o.addProperty("status", "EXECUTED");
        o.addProperty("operationId", op.id);
        o.addProperty("updatedAt", java.time.Instant.ofEpochMilli(st.now()).toString());
        return map("result", true, "status", "EXECUTED");
    }

    static String param(Req req, String name) {
        JsonObject body = req.obj();
        if (body == null || !body.has("params") || !body.get("params").isJsonObject()) return null;
        JsonElement v = body.getAsJsonObject("params").get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static Operation operation(Map<String, Operation> operations, JsonObject client, String id) {
        Operation op = id == null ? null : operations.get(id);
        if (op == null || !op.clientId.equals(BrokerState.s(client, "id"))) {
            throw ApiError.badRequest(OPERATION_UNKNOWN, "Операция не найдена, запросите новый код");
        }
        return op;
    }

    /** The confirmed, not yet used operation of that type; it signs one order only. */
    static Operation useOperation(Map<String, Operation> operations, JsonObject client, String id, String type) {
        Operation op = operation(operations, client, id);
        if (!op.confirmed || op.used || !type.equals(op.type)) {
            throw ApiError.badRequest(OPERATION_UNKNOWN, "Операция не подтверждена кодом");
        }
        op.used = true;
        return op;
    }

    /** Signs the client's unsigned fund application [o]: a purchase pays its sum from the account's cash and adds its units, a sale takes them off. */
    static Map<String, Object> signPifApplication(BrokerState st, JsonObject o, String operationId) {
        if (!BrokerState.s(o, "type").startsWith("PIF") || !"NEW".equals(BrokerState.s(o, "status"))) {
            throw ApiError.badRequest(40030, "Заявка уже подписана");
        }
        JsonObject a = st.accounts.get(BrokerState.s(o, "accountId"));
        if (a != null && "PIF_BUY".equals(BrokerState.s(o, "type"))) {
            // a purchase is paid from the account's cash
            if (BrokerState.d(a, "cash") < BrokerState.d(o, "amount")) throw ApiError.badRequest(40031, "Недостаточно средств на счёте");
            a.addProperty("cash", BrokerState.round(BrokerState.d(a, "cash") - BrokerState.d(o, "amount")));
        }
        o.addProperty("status", "SIGNED");
        o.addProperty("operationId", operationId);
        double units = BrokerState.d(o, "quantity") * ("PIF_SELL".equals(BrokerState.s(o, "type")) ? -1 : "PIF_BUY".equals(BrokerState.s(o, "type")) ? 1 : 0);
        if (a != null && units != 0) {
            // a purchase's units cost the fund's price: the position's average price takes them in (addUnits)
            JsonObject position = addUnits(a, BrokerState.s(o, "isin"), units, st.price(BrokerState.s(o, "isin")));
            if (units < 0) { // a sale realizes the units' result: what they fetch over what they cost
                double gain = -units * (st.price(BrokerState.s(o, "isin")) - BrokerState.d(position, "averagePrice")) * st.inAccount(a, BrokerState.s(o, "isin"), 0);
                position.addProperty("realizedPnl", BrokerState.round(BrokerState.d(position, "realizedPnl") + gain));
            }
        }
        if (a != null && "PIF_EXCHANGE".equals(BrokerState.s(o, "type"))) {
            // an exchange: the units leave the fund and their value comes back as units of the target fund, which cost the
            // target's price: its position's average price takes them in, as a purchase's units
            JsonObject source = st.instrument(BrokerState.s(o, "isin"));
            JsonObject target = st.instrument(BrokerState.s(o, "targetIsin"));
            double count = BrokerState.d(o, "quantity");
            addUnits(a, BrokerState.s(o, "isin"), -count, 0);
            if (source != null && target != null && BrokerState.d(target, "price") > 0) {
                addUnits(a, BrokerState.s(o, "targetIsin"),
                        Math.floor(count * BrokerState.d(source, "price") / BrokerState.d(target, "price") * 100000) / 100000, BrokerState.d(target, "price"));
            }
        }
        return map("comment", "Заявка № " + BrokerState.digits(BrokerState.s(o, "id")) + " принята");
    }

    /** Adds [units] of [isin] to account [a]'s position (a new one when it holds none); units added at [price] enter its average price; one left with none goes. */
    static JsonObject addUnits(JsonObject a, String isin, double units, double price) {
        if (!a.has("positions")) a.add("positions", new com.google.gson.JsonArray());
        JsonObject p = null;
        for (JsonElement e : BrokerState.arr(a, "positions")) {
            if (isin.equals(BrokerState.s(e.getAsJsonObject(), "isin"))) p = e.getAsJsonObject();
        }
        if (p == null) {
            p = new JsonObject();
            p.addProperty("isin", isin);
            p.addProperty("quantity", 0);
            a.getAsJsonArray("positions").add(p);
        }
        if (units > 0) {
            double held = BrokerState.d(p, "quantity");
            p.addProperty("averagePrice", BrokerState.round((held * BrokerState.d(p, "averagePrice") + units * price) / (held + units)));
        }
        p.addProperty("quantity", Math.round((BrokerState.d(p, "quantity") + units) * 100000) / 100000.0); // kept to the 5 decimals units are written with
        if (BrokerState.d(p, "quantity") < 0.000005) a.getAsJsonArray("positions").remove(p); // none left, to the units' 5 decimals
        return p;
    }

    /**
     * The client's questionnaire document [docListId]: the one the broker prepared for the client's requested change
     * ("questionnaireRequest", to sign) or the last one signed ("questionnaireSigned").
     */
    static JsonObject questionnaireDocument(JsonObject c, String docListId) {
        for (String kind : new String[]{"questionnaireRequest", "questionnaireSigned"}) {
            JsonObject doc = c.has(kind) ? c.getAsJsonObject(kind) : null;
            if (doc != null && docListId != null && docListId.replaceAll("\\.0$", "").equals(doc.get("docListId").getAsString())) return doc;
        }
        throw ApiError.badRequest(40031, "Документ анкеты не найден");
    }

    /** An order id as the app sends it (a number) or as the state keeps it ("o1"). */
    static String orderId(BrokerState st, String id) {
        if (id == null) return null;
        String plain = id.replaceAll("\\.0$", "");
        return st.orders.containsKey(plain) ? plain : "o" + plain;
    }
}
