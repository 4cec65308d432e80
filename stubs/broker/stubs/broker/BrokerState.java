package stubs.broker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in broker knows: registered devices, sessions and tokens, the one-time codes
 * it sent, PINs registered per client and device, and the clients' data (accounts, positions, quotes,
 * orders, documents) seeded from seed.json. Handlers run one at a time under this object's lock.
 */
public final class BrokerState {

    public static final int WRONG_CODE = 40122;
    public static final int CODE_ATTEMPTS_EXHAUSTED = 401124;
    public static final int PHONE_UNKNOWN = 401125;
    public static final int WRONG_CREDENTIALS = 401126;
    public static final int CLIENT_NOT_FOUND = 401128;
    public static final int DEVICE_UNKNOWN = 40162;
    public static final int WRONG_PIN = 40194;
    public static final int PIN_OUT_OF_DATE = 40196;
    public static final int TOKEN_EXPIRED = 401123;
    public static final int CODE_ATTEMPTS = 3;
    public static final int PIN_ATTEMPTS = 3;

    /** A token the broker issued. */
    public static final class Session {
        public final String token;
        public final String kind; // pre, code, access, refresh, autologin
        public final String clientId;
        public final String deviceId;
        public long expiresAt;
        public String channel; // TR or PHONE for code sessions
        public String code;
        public int attempts;

        Session(String token, String kind, String clientId, String deviceId, long expiresAt) {
            this.token = token;
            this.kind = kind;
            this.clientId = clientId;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;

    public final Set<String> devices = new HashSet<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** The last one-time code sent to each phone (what the SMS gateway would deliver). */
    public final Map<String, String> smsOutbox = new HashMap<>();
    /** PIN per client and device: key clientId + "/" + deviceId. */
    public final Map<String, String> pins = new HashMap<>();
    public final Map<String, Integer> pinFailures = new HashMap<>();

    public final Map<String, JsonObject> clients = new LinkedHashMap<>();
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    public final Map<String, JsonObject> instruments = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<String, JsonObject> documents = new LinkedHashMap<>();
    public final List<JsonObject> operations = new ArrayList<>();
    /** The bank form's saved requisites templates per client id (id, name, type, data). */
    public final Map<String, List<JsonObject>> templates = new HashMap<>();

    public boolean maintenance;
    /** The form service (flowRest) is down: a new flow answers 503 and the tabs fall back to their native screens. */
    public boolean flowsDown;
    public long accessTtlSeconds = 900;
    public long codeTtlSeconds = 300;
    /** How long the broker takes to prepare a client's requested questionnaire change as a document to sign. */
    public long questionnairePrepareSeconds = 5;
    public long refreshTtlSeconds = 30L * 24 * 3600;
    private int nextId = 1000;

    public BrokerState(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr(seed, "clients")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            clients.put(c.get("id").getAsString(), c);
        }
        for (JsonElement e : arr(seed, "accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            accounts.put(a.get("id").getAsString(), a);
        }
        for (JsonElement e : arr(seed, "instruments")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            instruments.put(i.get("isin").getAsString(), i);
        }
        for (JsonElement e : arr(seed, "orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            orders.put(o.get("id").getAsString(), o);
        }
        for (JsonElement e : arr(seed, "documents")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            documents.put(d.get("id").getAsString(), d);
        }
        for (JsonElement e : arr(seed, "operations")) {
            operations.add(e.getAsJsonObject().deepCopy());
        }
    }

    public static BrokerState fromSeed(Path path) {
        return new BrokerState(Seed.read(path));
    }

    public JsonObject seed() {
        return seed;
    }

    public static JsonArray arr(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    public static String s(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    public static double d(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0.0;
    }

    public synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    public long now() {
        return System.currentTimeMillis();
    }

    // --- devices, codes and tokens ---

    public String registerDevice() {
        String id = UUID.randomUUID().toString();
        devices.add(id);
        return id;
    }

    public void requireDevice(String deviceId) {
        if (deviceId == null || !devices.contains(deviceId)) {
            throw ApiError.badRequest(DEVICE_UNKNOWN, "Устройство не зарегистрировано, войдите заново");
        }
    }

    /** A 4-digit login code: the code screen (PinText, SmsFragment2) has four cells and submits at four. */
    public String newCode() {
        return String.format("%04d", random.nextInt(10_000));
    }

    public Session issue(String kind, String clientId, String deviceId, long ttlSeconds) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        Session s = new Session(token, kind, clientId, deviceId, now() + ttlSeconds * 1000);
        sessions.put(token, s);
        return s;
    }

    /** The live session of that kind for the token, or 401 / 401123. */
    public Session session(String token, String... kinds) {
        Session s = token == null ? null : sessions.get(token);
        boolean kindOk = false;
        if (s != null) for (String k : kinds) kindOk |= k.equals(s.kind);
        if (s == null || !kindOk || s.expiresAt < now()) {
            throw ApiError.unauthorized(TOKEN_EXPIRED, "Сессия истекла, войдите заново");
        }
        return s;
    }

    /** The client behind an access token of the request. */
    public JsonObject client(Req req) {
        Session s = session(req.token(), "access");
        return clients.get(s.clientId);
    }

    public JsonObject clientByPhone(String phone) {
        String digits = digits(phone);
        for (JsonObject c : clients.values()) {
            if (digits.length() >= 10 && digits(s(c, "phone")).endsWith(digits.substring(digits.length() - 10))) return c;
        }
        return null;
    }

    public JsonObject clientByLogin(String login) {
        for (JsonObject c : clients.values()) {
            if (login != null && login.equalsIgnoreCase(s(c, "login"))) return c;
        }
        return null;
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Opens the one-time-code step for the client and "sends" the code to the client's phone. */
    public Session sendCode(JsonObject client, String deviceId, String channel) {
        Session s = issue("code", s(client, "id"), deviceId, codeTtlSeconds);
        s.channel = channel;
        s.code = newCode();
        smsOutbox.put(digits(s(client, "phone")), s.code);
        return s;
    }

    /** Sends a new code in the same code session. */
    public Session resendCode(Session s) {
        s.code = newCode();
        s.expiresAt = now() + codeTtlSeconds * 1000;
        smsOutbox.put(digits(s(clients.get(s.clientId), "phone")), s.code);
        return s;
    }

    /** Checks the code; the right one ends the code step and opens a full session. */
    public Map<String, Object> checkCode(Session s, String code) {
        if (s.attempts >= CODE_ATTEMPTS) {
            throw ApiError.badRequest(CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны, войдите заново");
        }
        if (code == null || !code.equals(s.code)) {
            s.attempts++;
            if (s.attempts >= CODE_ATTEMPTS) {
                sessions.remove(s.token);
                throw ApiError.badRequest(CODE_ATTEMPTS_EXHAUSTED, "Попытки ввода кода исчерпаны, войдите заново");
            }
            throw ApiError.badRequest(WRONG_CODE, "Неверный код, осталось попыток: " + (CODE_ATTEMPTS - s.attempts));
        }
        sessions.remove(s.token);
        JsonObject client = clients.get(s.clientId);
        Session access = issue("access", s.clientId, s.deviceId, accessTtlSeconds);
        Session refresh = issue("refresh", s.clientId, s.deviceId, refreshTtlSeconds);
        Session auto = issue("autologin", s.clientId, s.deviceId, refreshTtlSeconds);
        Map<String, Object> token = tokenOf(access, refresh);
        token.put("autoLoginToken", auto.token);
        token.put("autoLoginTokenExpiresIn", refreshTtlSeconds);
        token.put("phoneNumber", s(client, "phone"));
        token.put("metricId", "m-" + s.clientId);
        token.put("failureId", "f-" + s.clientId);
        return token;
    }

    public Map<String, Object> tokenOf(Session access, Session refresh) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("accessToken", access.token);
        t.put("tokenType", "Bearer");
        // in milliseconds: MainActivity schedules the session's end as now + expiresIn (ms)
        t.put("expiresIn", Math.max(0, access.expiresAt - now()));
        if (refresh != null) t.put("refreshToken", refresh.token);
        t.put("deviceId", access.deviceId);
        return t;
    }

    public String pinKey(String clientId, String deviceId) {
        return clientId + "/" + deviceId;
    }

    /** Ends every session of the client on that device. */
    public void logout(String clientId, String deviceId) {
        sessions.values().removeIf(s -> s.clientId.equals(clientId) && (deviceId == null || deviceId.equals(s.deviceId)));
    }

    // --- market and accounts ---

    public JsonObject instrument(String isinOrTicker) {
        JsonObject i = instruments.get(isinOrTicker);
        if (i != null) return i;
        for (JsonObject x : instruments.values()) {
            if (isinOrTicker != null && isinOrTicker.equalsIgnoreCase(s(x, "ticker"))) return x;
        }
        return null;
    }

    public double price(String isin) {
        JsonObject i = instrument(isin);
        return i == null ? 0.0 : d(i, "price");
    }

    /** Days of price history each instrument has (ten years, the longest chart period, and today). */
    public static final int HISTORY_DAYS = 3651;
    /** Per isin, each day's close over yesterday's: drawn once from the isin, so an instrument has the same past on every start. */
    private final Map<String, double[]> history = new HashMap<>();

    /**
     * An instrument's price [daysAgo] days back: today its price, yesterday its previous close, and before that a walk
     * of daily moves back from yesterday's close (bonds move a tenth as much); money in its own currency stays at its price.
     */
    public double priceAt(String isin, int daysAgo) {
        JsonObject i = instrument(isin);
        if (i == null) return 0.0;
        if (daysAgo <= 0 || s(i, "isin").equals(s(i, "currency"))) return d(i, "price");
        double[] closes = history.computeIfAbsent(s(i, "isin"), key -> {
            java.util.Random walk = new java.util.Random(key.hashCode());
            double move = "BOND".equals(s(i, "type")) ? 0.001 : 0.01;
            double[] k = new double[HISTORY_DAYS];
            k[1] = 1;
            for (int day = 2; day < HISTORY_DAYS; day++) k[day] = k[day - 1] / (1 + move * walk.nextGaussian());
            return k;
        });
        return round(d(i, "previousPrice") * closes[Math.min(daysAgo, HISTORY_DAYS - 1)]);
    }

    public List<JsonObject> accountsOf(String clientId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : accounts.values()) if (clientId.equals(s(a, "clientId"))) list.add(a);
        return list;
    }

    public JsonObject account(String clientId, String accountId) {
        JsonObject a = accounts.get(accountId);
        if (a == null || !clientId.equals(s(a, "clientId"))) {
            for (JsonObject x : accountsOf(clientId)) if (accountId != null && accountId.equals(s(x, "number"))) return x;
            throw ApiError.notFound("Account " + accountId);
        }
        return a;
    }

    /** Market value of the positions: quantity times the current price, plus cash. */
    public double accountValue(JsonObject account) {
        double value = d(account, "cash");
        for (JsonElement e : arr(account, "positions")) {
            JsonObject p = e.getAsJsonObject();
            value += d(p, "quantity") * price(s(p, "isin")) * inAccount(account, s(p, "isin"), 0);
        }
        return round(value);
    }

    /** The account's value [daysAgo] days back: its cash and its positions at that day's prices (and dollar rate). */
    public double accountValueAt(JsonObject account, int daysAgo) {
        double value = d(account, "cash");
        for (JsonElement e : arr(account, "positions")) {
            JsonObject p = e.getAsJsonObject();
            value += d(p, "quantity") * priceAt(s(p, "isin"), daysAgo) * inAccount(account, s(p, "isin"), daysAgo);
        }
        return round(value);
    }

    /** What the positions cost: quantity times the average buy price, in the account's currency. */
    public double accountCost(JsonObject account) {
        double cost = d(account, "cash");
        for (JsonElement e : arr(account, "positions")) {
            JsonObject p = e.getAsJsonObject();
            cost += d(p, "quantity") * d(p, "averagePrice") * inAccount(account, s(p, "isin"), 0);
        }
        return round(cost);
    }

    /** What one unit of the instrument's currency is worth in the account's currency [daysAgo] days back (the dollar at the broker's dollar price). */
    public double inAccount(JsonObject account, String isin, int daysAgo) {
        JsonObject i = instrument(isin);
        return i == null ? 1 : roublesAt(s(i, "currency"), daysAgo) / roublesAt(s(account, "currency"), daysAgo);
    }

    private double roublesAt(String currency, int daysAgo) {
        return "USD".equals(currency) ? priceAt("USD000UTSTOM", daysAgo) : 1;
    }

    public static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
