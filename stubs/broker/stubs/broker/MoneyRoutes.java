package stubs.broker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

import static stubs.broker.BrokerRoutes.map;

/**
 * Stand-in for the broker's signing with a one-time code (issue 7): a code request opens an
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
            return map("trackingId", op.id, "minutesTillNextSms", "SMS".equals(op.channel) ? 1 : null);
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
        server.route("POST", "/api/v1/assignments/generic/sign-otp", req -> {
            useOperation(operations, st.client(req), req.str("operationId"), "GENERIC_ORDER");
            return BrokerRoutes.stepAction(st, req, "SIGNED");
        });
        server.route("POST", "/api/v1/assignments/generic/cancel-otp", req -> {
            useOperation(operations, st.client(req), req.str("operationId"), "GENERIC_ORDER_CANCELLATION");
            return BrokerRoutes.stepAction(st, req, "REJECTED");
        });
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

    /** An order id as the app sends it (a number) or as the state keeps it ("o1"). */
    static String orderId(BrokerState st, String id) {
        if (id == null) return null;
        String plain = id.replaceAll("\\.0$", "");
        return st.orders.containsKey(plain) ? plain : "o" + plain;
    }
}
