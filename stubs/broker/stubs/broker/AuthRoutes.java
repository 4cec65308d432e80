package stubs.broker;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Start and login paths of the stand-in broker: device ids, service status, phone and name logins
 * with one-time codes, token exchange and refresh, PIN registration and PIN login, logout, and the
 * /stub/ helpers tests use (the code an SMS would have carried, maintenance mode, token lifetime).
 */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        server.route("POST", "/api/v1/devices", req -> Map.of("deviceId", st.registerDevice()));

        server.route("GET", "/api/v1/status", req -> {
            if (st.maintenance) throw new ApiError(503, 503, "Ведутся технические работы");
            return Map.of("status", "ok");
        });

        server.route("POST", "/api/v1/auth/phone", req -> {
            st.requireDevice(req.deviceId());
            String phone = req.str("phone");
            JsonObject client = st.clientByPhone(phone);
            if (client == null) {
                throw ApiError.badRequest(BrokerState.CLIENT_NOT_FOUND, "Клиент с номером " + phone + " не найден");
            }
            BrokerState.Session code = st.sendCode(client, req.deviceId(), "PHONE");
            return codeStep(st, code, client);
        });

        server.route("POST", "/api/v1/auth/phone/sms", req -> {
            BrokerState.Session code = st.session(req.token(), "code");
            if (!st.clients.containsKey(code.clientId)) {
                // the number the code went to belongs to no client any more
                throw ApiError.badRequest(BrokerState.PHONE_UNKNOWN, "Номер не найден, введите его заново");
            }
            return st.checkCode(code, req.str("smsCode"));
        });

        server.route("POST", "/api/v1/auth/phone/sms/resend", req -> {
            JsonObject client = st.clientByPhone(req.str("phone"));
            if (client == null) {
                throw ApiError.badRequest(BrokerState.PHONE_UNKNOWN, "Номер не найден, введите его заново");
            }
            BrokerState.Session found = null;
            for (BrokerState.Session s : st.sessions.values()) {
                if ("code".equals(s.kind) && s.clientId.equals(BrokerState.s(client, "id")) && s.expiresAt >= st.now()) found = s;
            }
            if (found == null) throw ApiError.unauthorized(BrokerState.TOKEN_EXPIRED, "Сессия истекла, войдите заново");
            return codeStep(st, st.resendCode(found), client);
        });

        server.route("POST", "/api/v1/auth/login", req -> {
            st.requireDevice(req.deviceId());
            JsonObject client = st.clientByLogin(req.str("login"));
            if (client == null || !BrokerState.s(client, "password").equals(req.str("password"))) {
                throw ApiError.unauthorized(BrokerState.WRONG_CREDENTIALS, "Неверный логин или пароль");
            }
            BrokerState.Session pre = st.issue("pre", BrokerState.s(client, "id"), req.deviceId(), 120);
            Map<String, Object> t = st.tokenOf(pre, null);
            t.put("tokenType", "Exchange");
            t.put("phoneNumber", BrokerState.s(client, "phone"));
            return t;
        });

        server.route("POST", "/api/v1/auth/exchange", req -> {
            BrokerState.Session pre = st.session(req.str("accessToken"), "pre");
            st.sessions.remove(pre.token);
            JsonObject client = st.clients.get(pre.clientId);
            return codeStep(st, st.sendCode(client, pre.deviceId, "TR"), client);
        });

        server.route("POST", "/api/v1/auth/login/sms", req ->
                st.checkCode(st.session(req.token(), "code"), req.str("smsCode")));

        server.route("POST", "/api/v1/auth/login/sms/resend", req -> {
            BrokerState.Session s = st.session(req.token(), "code");
            return codeStep(st, st.resendCode(s), st.clients.get(s.clientId));
        });

        // a test can make the next refreshes meet an outage (/stub/refresh-outages?count=n)
        AtomicInteger refreshOutages = new AtomicInteger();
        server.route("POST", "/api/v1/auth/refresh", req -> {
            if (refreshOutages.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                throw new ApiError(503, 503, "Сервис временно недоступен");
            }
            BrokerState.Session refresh = st.session(req.str("refreshToken"), "refresh", "autologin");
            if (req.deviceId() != null && refresh.deviceId != null && !refresh.deviceId.equals(req.deviceId())) {
                throw ApiError.unauthorized(BrokerState.TOKEN_EXPIRED, "Сессия истекла, войдите заново");
            }
            BrokerState.Session access = st.issue("access", refresh.clientId, refresh.deviceId, st.accessTtlSeconds);
            Map<String, Object> t = st.tokenOf(access, refresh);
            t.put("phoneNumber", BrokerState.s(st.clients.get(refresh.clientId), "phone"));
            return t;
        });

        server.route("POST", "/api/v1/auth/pin/register", req -> {
            BrokerState.Session access = st.session(req.token(), "access");
            String pin = req.str("pin");
            if (pin == null || !pin.matches("\\d{4,6}")) {
                throw ApiError.badRequest(40093, "PIN должен состоять из 4-6 цифр");
            }
            String deviceId = req.str("deviceId", access.deviceId);
            st.pins.put(st.pinKey(access.clientId, deviceId), pin);
            st.pinFailures.remove(st.pinKey(access.clientId, deviceId));
            BrokerState.Session refresh = st.issue("refresh", access.clientId, deviceId, st.refreshTtlSeconds);
            return st.tokenOf(access, refresh);
        });

        server.route("POST", "/api/v1/auth/pin", req -> {
            BrokerState.Session refresh = st.session(req.token(), "refresh", "autologin");
            String key = st.pinKey(refresh.clientId, refresh.deviceId);
            String pin = st.pins.get(key);
            if (pin == null) {
                throw ApiError.badRequest(BrokerState.PIN_OUT_OF_DATE, "PIN-код устарел, войдите по логину");
            }
            if (!pin.equals(req.str("pin"))) {
                int failures = st.pinFailures.merge(key, 1, Integer::sum);
                if (failures >= BrokerState.PIN_ATTEMPTS) {
                    st.pins.remove(key);
                    st.pinFailures.remove(key);
                    st.logout(refresh.clientId, refresh.deviceId);
                    throw ApiError.badRequest(BrokerState.PIN_OUT_OF_DATE, "PIN-код введён неверно " + failures + " раза, войдите заново");
                }
                throw ApiError.badRequest(BrokerState.WRONG_PIN, "Неверный PIN-код");
            }
            st.pinFailures.remove(key);
            BrokerState.Session access = st.issue("access", refresh.clientId, refresh.deviceId, st.accessTtlSeconds);
            return st.tokenOf(access, refresh);
        });

        server.route("POST", "/api/v1/auth/logout", req -> {
            BrokerState.Session s = st.session(req.token(), "access", "refresh");
            st.logout(s.clientId, s.deviceId);
            return Map.of("result", true);
        });

        // --- test helpers: what the SMS gateway delivered, maintenance and token lifetime ---
        server.route("GET", "/stub/sms", req -> {
            String code = st.smsOutbox.get(BrokerState.digits(req.str("phone")));
            if (code == null) throw ApiError.notFound("SMS for " + req.str("phone"));
            return Map.of("phone", req.str("phone"), "code", code);
        });
        server.route("POST", "/stub/maintenance", req -> {
            st.maintenance = Boolean.parseBoolean(req.str("on", "true"));
            return Map.of("maintenance", st.maintenance);
        });
        server.route("POST", "/stub/refresh-outages", req -> {
            refreshOutages.set(req.integer("count", 1));
            return Map.of("count", refreshOutages.get());
        });
        server.route("POST", "/stub/ttl", req -> {
            st.accessTtlSeconds = req.integer("accessSeconds", (int) st.accessTtlSeconds);
            return Map.of("accessSeconds", st.accessTtlSeconds);
        });
    }

    private static Map<String, Object> codeStep(BrokerState st, BrokerState.Session code, JsonObject client) {
        Map<String, Object> t = new LinkedHashMap<>(st.tokenOf(code, null));
        t.put("tokenType", "Code");
        String phone = BrokerState.s(client, "phone");
        t.put("phoneNumber", phone);
        return t;
    }
}
