package stubs.broker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The client-data paths of the stand-in broker (profile, settings, accounts and portfolios,
 * positions, quotes, orders, documents...), each answer computed from BrokerState. Every path here
 * needs a live access token (Authorization) unless said otherwise.
 */
final class BrokerRoutes {

    private BrokerRoutes() {
    }

    static final int STORIES_PAGE = 10;

    static Map<String, Object> storyLike(JsonObject c, String id) {
        boolean liked = false;
        for (JsonElement e : BrokerState.arr(c, "likedStories")) liked |= e.getAsString().equals(id);
        return map("id", id, "isLiked", liked);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void register(BrokerServer server, BrokerState st) {
        // --- start screen, profile and settings ---

        // The glass case's ideas; the ideas feed asks a page at a time (page from 1, STORIES_PAGE a page), the strips all.
        server.route("GET", "/api/v1/stories", req -> {
            List<Object> list = new ArrayList<>();
            int page = req.integer("page", 0), k = 0;
            for (JsonElement e : BrokerState.arr(st.seed(), "stories")) {
                k++;
                if (page > 0 && (k <= (page - 1) * STORIES_PAGE || k > page * STORIES_PAGE)) continue;
                JsonObject s = e.getAsJsonObject();
                list.add(map("ID", BrokerState.s(s, "id"), "NAME", BrokerState.s(s, "title"), "TAGS", BrokerState.s(s, "type"),
                        "PREVIEW_TEXT", BrokerState.s(s, "title"),
                        "DETAIL_TEXT", s.has("text") ? BrokerState.s(s, "text") : BrokerState.s(s, "title")));
            }
            return list;
        });

        // The client's like of an idea: kept in the client's "likedStories"; POST sets it to "liked".
        server.route("GET", "/api/v1/stories/like", req -> storyLike(st.client(req), req.str("id")));
        server.route("POST", "/api/v1/stories/like", req -> {
            JsonObject c = st.client(req);
            JsonArray liked = BrokerState.arr(c, "likedStories");
            if (!c.has("likedStories")) c.add("likedStories", liked);
            String id = req.str("id");
            for (int i = liked.size() - 1; i >= 0; i--) if (liked.get(i).getAsString().equals(id)) liked.remove(i);
            if (Boolean.parseBoolean(req.str("liked"))) liked.add(id);
            return storyLike(c, id);
        });

        server.route("GET", "/api/v1/profile", req -> profile(st, st.client(req)));

        server.route("GET", "/api/v1/questionnaire/summary", req -> {
            JsonObject c = st.client(req);
            boolean signed = c.has("questionnaireSigned");
            // an outdated questionnaire (the client's flag "questionnaireOutdated") asks to be changed and signed again
            boolean outdated = c.has("questionnaireOutdated") && c.get("questionnaireOutdated").getAsBoolean();
            // a requested update or change is in progress while the broker prepares it, then offered to sign as its document
            JsonObject request = c.has("questionnaireRequest") ? c.getAsJsonObject("questionnaireRequest") : null;
            boolean updating = request != null;
            boolean ready = updating && st.now() >= request.get("at").getAsLong() + st.questionnairePrepareSeconds * 1000;
            Map<String, Object> summary = map("statusCode", ready ? "READY_TO_SIGN" : updating ? "IN_PROGRESS" : outdated ? "SIGN_REQUIRED" : signed ? "SIGN" : "ACTUAL",
                    "statusName", ready ? "Анкета готова к подписанию" : updating ? "Анкета обновляется" : outdated ? "Анкета устарела" : signed ? "Анкета подписана" : "Анкета актуальна",
                    "statusFlag", true, "fullName", BrokerState.s(c, "name"),
                    "juridicalStatus", c.has("juridicalStatus") ? BrokerState.s(c, "juridicalStatus") : "INDIVIDUAL",
                    "relationType", c.has("relationType") ? BrokerState.s(c, "relationType") : "OWNER");
            if (signed && !updating) summary.put("signDate", c.getAsJsonObject("questionnaireSigned").get("signedAt").getAsLong());
            if (ready) {
                long docListId = request.get("docListId").getAsLong();
                summary.put("docListId", docListId);
                summary.put("file", map("name", "Анкета клиента № " + docListId, "url", "questionnaire/" + docListId,
                        "size", questionnaireDocument(c, request).getBytes(java.nio.charset.StandardCharsets.UTF_8).length));
            }
            return summary;
        });

        // The client's questionnaire as the change screens read it (the disclaimer dialog, contacts, citizenship): the
        // client's record, any change it sent last, and the broker's support phone for the disclaimers.
        server.route("GET", "/api/v1/questionnaire/details", req -> {
            JsonObject c = st.client(req);
            Map<String, Object> questionnaire = map("fullName", BrokerState.s(c, "name"), "email", BrokerState.s(c, "email"),
                    "juridicalStatus", c.has("juridicalStatus") ? BrokerState.s(c, "juridicalStatus") : "INDIVIDUAL",
                    "relationType", c.has("relationType") ? BrokerState.s(c, "relationType") : "OWNER");
            // the client's address as the address screen shows it (as a signed change gave it, else the free text the broker keeps)
            if (c.has("actualAddress")) questionnaire.put("actualAddress", c.get("actualAddress"));
            else if (c.has("address")) questionnaire.put("actualAddress", map("text", BrokerState.s(c, "address")));
            // the contacts, INN/SNILS, migration card and right-to-stay document a signed change gave
            for (String k : new String[]{"mobile", "home", "business", "inn", "snils", "migrationCard", "rightToStayDocument"}) {
                if (c.has(k)) questionnaire.put(k, c.get(k));
            }
            // the client's identity documents (citizenships) the broker holds: a list, empty when it holds none, to which the
            // citizenship screen adds
            questionnaire.put("documents", BrokerState.arr(c, "identityDocuments"));
            String phone = st.seed().getAsJsonObject("company").get("phone").getAsString();
            return map("questionnaire", questionnaire,
                    "disclaimerTermConditions", "Проверьте, что данные анкеты " + BrokerState.s(c, "name") + " актуальны",
                    "disclaimerPassportChange", "При смене паспорта обновите анкету",
                    "disclaimerPhone", phone);
        });

        // A change of the questionnaire: with formIsChanged false the client confirms the data as they are; otherwise
        // the change is kept (status and relation, the changed parts) and waits for the broker; signed, its parts apply.
        server.route("POST", "/api/v1/questionnaire/change", req -> {
            JsonObject c = st.client(req);
            JsonObject body = req.obj();
            String status = body.has("juridicalStatus") && !body.get("juridicalStatus").isJsonNull() ? body.get("juridicalStatus").getAsString() : null;
            String relation = body.has("relationType") && !body.get("relationType").isJsonNull() ? body.get("relationType").getAsString() : null;
            if (status == null || relation == null) throw ApiError.badRequest(40002, "Не указан статус анкеты");
            boolean changed = !body.has("formIsChanged") || body.get("formIsChanged").isJsonNull() || body.get("formIsChanged").getAsBoolean();
            c.addProperty("juridicalStatus", status);
            c.addProperty("relationType", relation);
            if (changed) {
                c.add("questionnaireChange", body.has("parts") ? body.get("parts") : new JsonArray());
                questionnaireRequested(st, c, c.getAsJsonArray("questionnaireChange"));
            } else {
                c.addProperty("questionnaireConfirmed", true);
            }
            return map("result", true);
        });

        // The seed's countries and document kinds the questionnaire screens offer.
        server.route("GET", "/api/v1/questionnaire/countries", req -> {
            st.client(req);
            return map("listCountries", st.seed().getAsJsonArray("questionnaireCountries"));
        });

        server.route("POST", "/api/v1/questionnaire/documents", req -> {
            st.client(req);
            String type = req.str("type");
            JsonObject kinds = st.seed().getAsJsonObject("questionnaireDocumentKinds");
            if (type == null || !kinds.has(type)) throw ApiError.badRequest(40003, "Неизвестный вид документов");
            return map("listDocuments", kinds.getAsJsonArray(type));
        });

        // The address search of the questionnaire's address screen: the seed's addresses of the asked level whose name
        // holds the typed text (case-insensitive) and, with a filter, that lie under that parent code.
        server.route("POST", "/api/v1/questionnaire/address-search", req -> {
            st.client(req);
            String level = req.str("level");
            String search = req.str("search");
            String filter = req.str("filter");
            if (level == null || search == null) throw ApiError.badRequest(40004, "Не указан уровень или текст поиска");
            String text = search.trim().toLowerCase(java.util.Locale.ROOT);
            JsonArray items = new JsonArray();
            for (com.google.gson.JsonElement e : st.seed().getAsJsonArray("questionnaireAddresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!level.equals(a.get("level").getAsString())) continue;
                if (!a.get("fullName").getAsString().toLowerCase(java.util.Locale.ROOT).contains(text)) continue;
                if (filter != null && !filter.isEmpty() && !a.getAsJsonArray("parents").contains(new com.google.gson.JsonPrimitive(filter))) continue;
                JsonObject item = new JsonObject();
                item.add("fullName", a.get("fullName"));
                item.add("kladrCode", a.get("kladrCode"));
                item.add("index", a.get("index"));
                items.add(item);
            }
            return map("items", items);
        });

        server.route("GET", "/api/v1/preferences/push", req -> {
            JsonObject c = req.query.containsKey("token")
                    ? st.clients.get(st.session(req.query.get("token"), "access").clientId) : st.client(req);
            boolean accepted = c.has("pushOtpRulesAccepted") && c.get("pushOtpRulesAccepted").getAsBoolean();
            return map("available", true, "pushOtpRulesAccepted", accepted,
                    "pushEnabled", c.has("pushEnabled") && c.get("pushEnabled").getAsBoolean());
        });

        server.route("POST", "/api/v1/preferences/push", req -> {
            JsonObject c = st.client(req);
            String token = req.str("deviceToken");
            if (token == null || token.isEmpty()) throw ApiError.badRequest(40001, "Нет токена устройства");
            c.addProperty("pushToken", token);
            c.addProperty("pushEnabled", Boolean.parseBoolean(req.str("informationPushEnabled", "false")));
            c.addProperty("pushOtpEnabled", Boolean.parseBoolean(req.str("otpPushEnabled", "false")));
            c.addProperty("pushOtpRulesAccepted", c.has("pushOtpRulesAccepted") && c.get("pushOtpRulesAccepted").getAsBoolean()
                    || Boolean.parseBoolean(req.str("otpPushEnabled", "false")));
            return map("result", true);
        });

        // The app settings (SettingsInteractor): the seed's "appConfig" values and the access token lifetime in force.
        server.route("GET", "/api/v1/settings/config", req -> {
            st.client(req);
            Map<String, Object> values = new java.util.LinkedHashMap<>();
            JsonObject cfg = st.seed().has("appConfig") ? st.seed().getAsJsonObject("appConfig") : new JsonObject();
            for (String k : cfg.keySet()) values.put(k, cfg.get(k).getAsString());
            values.put("accessTokenTtlSeconds", String.valueOf(st.accessTtlSeconds));
            return map("values", values);
        });

        server.route("GET", "/api/v1/profile/profit-info", req -> {
            JsonObject c = st.client(req);
            double value = 0, cost = 0;
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                value += st.accountValue(a);
                cost += st.accountCost(a);
            }
            double pnl = BrokerState.round(value - cost);
            return map("title", "Доходность", "message", "Результат по всем счетам: " + pnl + " RUB");
        });

        server.route("GET", "/api/v1/profile/data-old", req -> {
            JsonObject c = st.client(req);
            return map("title", "Данные устарели", "message", "Проверьте данные анкеты: " + BrokerState.s(c, "name"),
                    "details", "Адрес: " + BrokerState.s(c, "address") + "; e-mail: " + BrokerState.s(c, "email"));
        });

        server.route("GET", "/api/v1/profile/updated-text", req -> {
            JsonObject c = st.client(req);
            return map("text", "Изменения анкеты для " + BrokerState.s(c, "name") + " приняты", "phone", BrokerState.s(c, "phone"));
        });

        server.route("POST", "/api/v1/profile/update-request", req -> {
            JsonObject c = st.client(req);
            questionnaireRequested(st, c, new JsonArray());
            return map("result", true);
        });

        // --- portfolios ---

        server.route("GET", "/api/v1/portfolios", req -> {
            JsonObject c = st.client(req);
            List<Object> list = new ArrayList<>();
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                Map<String, Object> p = portfolio(st, a);
                // a card other than a BIS one draws its value white over its image: a plain dark one served below
                if (!"BIS".equals(BrokerState.s(a, "type"))) p.put("imageUrl", "http://" + req.header("Host") + "/api/v1/portfolios/card.png");
                list.add(p);
            }
            return list;
        });

        // no token: the app's image loader asks for it as any picture
        server.route("GET", "/api/v1/portfolios/card.png", req -> cardImage());

        server.route("GET", "/api/v1/abilities", req -> {
            JsonObject c = st.client(req);
            boolean hasIia = false, iiaRoom = false;
            for (JsonObject a : st.accountsOf(BrokerState.s(c, "id"))) {
                if ("IIS".equals(BrokerState.s(a, "type"))) {
                    hasIia = true;
                    iiaRoom |= BrokerState.d(a, "iiaContributed") < BrokerState.d(a, "iiaLimit");
                }
            }
            List<Object> list = new ArrayList<>();
            list.add(map("type", "OPEN_IIS_ACCOUNT", "available", !hasIia, "title", "Откройте ИИС", "text", "Налоговый вычет до 52 000 ₽"));
            list.add(map("type", "FILL_UP_IIS", "available", hasIia && iiaRoom, "title", "Пополните ИИС", "text", "Лимит взносов ещё не исчерпан"));
            list.add(map("type", "OPEN_IB_ACCOUNT", "available", true, "title", "Счёт у зарубежного брокера", "text", "Доступ к иностранным биржам"));
            String types = req.query.get("types");
            if (types != null && !types.isEmpty()) {
                List<String> wanted = List.of(types.split(","));
                list.removeIf(o -> !wanted.contains(((Map<?, ?>) o).get("type")));
            }
            return list;
        });

        // --- generic orders: steps are signed in turn; the order is SIGNED when all are ---

        server.route("POST", "/api/v1/assignments/generic/detail", req -> {
            JsonObject c = st.client(req);
            return genericOrder(st, order(st, c, req.str("assignmentId")));
        });
        server.route("POST", "/api/v1/assignments/generic/sign", req -> stepAction(st, req, "SIGNED"));
        server.route("POST", "/api/v1/assignments/generic/confirm", req -> stepAction(st, req, "CONFIRMED"));
        server.route("POST", "/api/v1/assignments/generic/reject", req -> stepAction(st, req, "REJECTED"));

        server.route("GET", "/api/v1/assignments/generic-types", req -> {
            st.client(req);
            List<Object> types = new ArrayList<>();
            for (String t : new String[]{"GENERIC", "MONEY_TRANSFER", "DEPOSITORY"}) types.add(map("name", t));
            return map("types", types);
        });
    }

    /** The client's change of the questionnaire ([parts], none for a plain update) that the broker prepares as a document to sign. */
    static void questionnaireRequested(BrokerState st, JsonObject c, JsonArray parts) {
        JsonObject request = new JsonObject();
        request.addProperty("at", st.now());
        request.addProperty("docListId", Long.parseLong(BrokerState.digits(st.newId("q"))));
        // a change asked for while an earlier one waits to be signed goes into the same questionnaire with it
        JsonArray all = c.has("questionnaireRequest") ? BrokerState.arr(c.getAsJsonObject("questionnaireRequest"), "parts").deepCopy() : new JsonArray();
        all.addAll(parts.deepCopy());
        request.add("parts", all);
        c.add("questionnaireRequest", request);
    }

    /**
     * A signed change [request] applied to the client's data that questionnaire/details and the profile read, each part as
     * the app sends it: the contacts (e-mail, phones) and INN/SNILS, the actual address, the identity documents (a
     * citizenship's document is known by its country of issue), the migration card and the right-to-stay document.
     */
    static void questionnaireApplied(BrokerState st, JsonObject c, JsonObject request) {
        for (JsonElement e : BrokerState.arr(request, "parts")) {
            JsonObject part = e.getAsJsonObject();
            String type = String.valueOf(BrokerState.s(part, "type"));
            String action = String.valueOf(BrokerState.s(part, "action"));
            boolean delete = action.equals("DELETE");
            JsonArray data = BrokerState.arr(part, "data");
            JsonObject item = data.size() > 0 && data.get(0).isJsonObject() ? data.get(0).getAsJsonObject().deepCopy() : new JsonObject();
            if (type.equals("CONTACT_DETAILS")) {
                // the screen sends all its contacts: a phone it leaves out is removed
                if (BrokerState.s(item, "email") != null) c.add("email", item.get("email"));
                for (String k : new String[]{"mobile", "home", "business"}) if (item.has(k) && item.get(k).isJsonObject()) c.add(k, item.get(k)); else c.remove(k);
            } else if (type.equals("PERSONAL_ID")) {
                for (String k : new String[]{"inn", "snils"}) if (BrokerState.s(item, k) != null && !delete) c.add(k, item.get(k)); else c.remove(k);
            } else if (type.equals("ACTUAL_ADDRESS")) {
                c.add("actualAddress", item);
                JsonObject details = item.has("details") && item.get("details").isJsonObject() ? item.getAsJsonObject("details") : new JsonObject();
                // a Russian address comes by its levels' names: the broker keeps each with its code in the address reference
                for (String level : new String[]{"region", "district", "city", "area", "street"}) {
                    for (JsonElement r : st.seed().getAsJsonArray("questionnaireAddresses")) {
                        JsonObject ref = r.getAsJsonObject();
                        if (level.toUpperCase(java.util.Locale.ROOT).equals(BrokerState.s(ref, "level"))
                                && BrokerState.s(ref, "fullName").equals(BrokerState.s(details, level + "Name"))) {
                            JsonObject known = new JsonObject();
                            known.add("name", ref.get("fullName"));
                            known.add("kladrCode", ref.get("kladrCode"));
                            details.add(level, known);
                        }
                    }
                }
                String text = BrokerState.s(item, "text");
                if (text == null || text.isEmpty()) {
                    List<String> parts = new ArrayList<>();
                    for (String k : new String[]{"postalCode", "regionName", "districtName", "cityName", "areaName", "streetName", "house", "building", "flat"}) {
                        String v = BrokerState.s(details, k);
                        if (v != null && !v.isEmpty()) parts.add(v);
                    }
                    text = String.join(", ", parts);
                }
                c.addProperty("address", text);
            } else if (type.equals("DOCUMENTS")) {
                JsonArray documents = BrokerState.arr(c, "identityDocuments");
                c.add("identityDocuments", documents);
                int at = -1;
                for (int i = 0; i < documents.size() && !action.equals("INSERT"); i++) {
                    JsonObject d = documents.get(i).getAsJsonObject();
                    if (d.equals(item) || at < 0 && String.valueOf(BrokerState.s(d, "countryOfIssueCode")).equals(String.valueOf(BrokerState.s(item, "countryOfIssueCode")))) at = i;
                }
                if (delete) {
                    if (at >= 0) documents.remove(at);
                } else if (at >= 0) {
                    documents.set(at, item);
                } else {
                    documents.add(item);
                }
            } else if (type.equals("MIGRATION_CARD") || type.equals("RIGHT_TO_STAY_DOCUMENT")) {
                String k = type.equals("MIGRATION_CARD") ? "migrationCard" : "rightToStayDocument";
                if (delete) c.remove(k); else c.add(k, item);
            }
        }
    }

    /** The questionnaire document [request] of the client's change (a PDF as the reports' files): the client's data and each changed part. */
    static String questionnaireDocument(JsonObject c, JsonObject request) {
        StringBuilder text = new StringBuilder("%PDF-1.4\n% Анкета клиента " + BrokerState.s(c, "name") + ", документ № "
                + request.get("docListId").getAsLong() + "\n% Телефон " + BrokerState.s(c, "phone") + ", e-mail "
                + BrokerState.s(c, "email") + ", адрес " + BrokerState.s(c, "address") + "\n");
        for (JsonElement e : BrokerState.arr(request, "parts")) {
            JsonObject part = e.getAsJsonObject();
            text.append("% Изменение ").append(BrokerState.s(part, "type")).append(' ').append(BrokerState.s(part, "action"))
                    .append(": ").append(BrokerState.arr(part, "data")).append('\n');
        }
        return text.append("%%EOF\n").toString();
    }

    /** A portfolio card: value = cash + quantity x price of each position; result = value - cost. */
    static Map<String, Object> portfolio(BrokerState st, JsonObject a) {
        double value = st.accountValue(a);
        double cost = st.accountCost(a);
        double pnl = BrokerState.round(value - cost);
        double pnlPercent = cost == 0 ? 0 : BrokerState.round(pnl / cost * 100);
        Map<String, Object> currency = map("code", BrokerState.s(a, "currency"), "symbol", "₽", "description", "Российский рубль");
        List<Object> assetTypes = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : BrokerState.arr(a, "positions")) {
            JsonObject i = st.instrument(BrokerState.s(e.getAsJsonObject(), "isin"));
            String type = i == null ? "UNKNOWN" : MarketRoutes.appType(i);
            if (!seen.contains(type)) {
                seen.add(type);
                assetTypes.add(map("code", type, "name", typeName(type)));
            }
        }
        boolean blocked = a.has("blocked") && a.get("blocked").getAsBoolean();
        return map("cpId", cpId(a), "owned", !"TRUSTED".equals(BrokerState.s(a, "owner")), "accountType", BrokerState.s(a, "type"),
                "blocked", blocked, "currency", currency, "updatedDate", st.now(),
                "moneyValueNetAssetValue", value, "lifeTimeMoneyPnl", pnl, "lifeTimeMWR", pnlPercent,
                "docNumber", BrokerState.s(a, "number"), "name", BrokerState.s(a, "name"), "currencyCode", BrokerState.s(a, "currency"),
                "empty", BrokerState.arr(a, "positions").size() == 0 && BrokerState.d(a, "cash") == 0,
                "moneyOnly", BrokerState.arr(a, "positions").size() == 0, "assetTypes", assetTypes,
                "values", List.of(map("currency", currency, "amount", value, "pnlAmount", pnl, "pnlPercent", pnlPercent)));
    }

    /** The account card's image: a plain dark placeholder (one colour, PNG) that its white value reads on. */
    static byte[] cardImage() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, 0x263238);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static long cpId(JsonObject a) {
        String digits = BrokerState.digits(BrokerState.s(a, "number"));
        return digits.isEmpty() ? Math.abs(BrokerState.s(a, "id").hashCode()) : Long.parseLong(digits);
    }

    static JsonObject accountByCpId(BrokerState st, JsonObject client, String cpId) {
        for (JsonObject a : st.accountsOf(BrokerState.s(client, "id"))) {
            if (String.valueOf(cpId(a)).equals(cpId) || BrokerState.s(a, "id").equals(cpId)) return a;
        }
        throw ApiError.notFound("Account " + cpId);
    }

    static String typeName(String type) {
        switch (type) {
            case "EQUITY": return "Акции";
            case "BOND": return "Облигации";
            case "FUND":
            case "ATON_PIF": return "Фонды";
            case "CURRENCY": return "Валюта";
            case "NOTE": return "Структурные продукты";
            case "ETF": return "Зарубежные фонды";
            case "DERIVATIVE": return "Срочный рынок";
            case "OPTION": return "Опционы";
            default: return "Прочее";
        }
    }

    static JsonObject order(BrokerState st, JsonObject client, String id) {
        JsonObject o = id == null ? null : st.orders.get(id.replaceAll("\\.0$", ""));
        if (o == null || !BrokerState.s(client, "id").equals(BrokerState.s(o, "clientId"))) throw ApiError.notFound("Assignment " + id);
        return o;
    }

    /** The app's assignment status codes (network.model.Assignment): 1 to confirm (awaiting the client's signature), 7 in process, 3 done, 5 cancelled. */
    static int statusCode(String status) {
        switch (status) {
            case "NEW": return 1;
            case "SIGNED": return 7;
            case "EXECUTED": return 3;
            case "REJECTED": return 5;
            default: return 0;
        }
    }

    static String statusText(String status) {
        switch (status) {
            case "SIGNED": return "Подписано";
            case "CONFIRMED": return "Подтверждено";
            case "EXECUTED": return "Исполнено";
            case "REJECTED": return "Отклонено";
            default: return "Ожидает подписи";
        }
    }

    static Map<String, Object> genericOrder(BrokerState st, JsonObject o) {
        String status = BrokerState.s(o, "status");
        String stepToSign = null;
        List<Object> steps = new ArrayList<>();
        for (JsonElement e : BrokerState.arr(o, "steps")) {
            JsonObject step = e.getAsJsonObject();
            if (stepToSign == null && "NEW".equals(BrokerState.s(step, "status"))) stepToSign = BrokerState.s(step, "stepId");
            steps.add(map("stepId", BrokerState.s(step, "stepId"), "kind", BrokerState.s(step, "kind"), "title", BrokerState.s(step, "title"),
                    "status", statusText(BrokerState.s(step, "status")), "textToSign", BrokerState.s(step, "textToSign"),
                    "stepTime", BrokerState.s(step, "stepTime"), "fields", List.of()));
        }
        JsonObject account = st.accounts.get(BrokerState.s(o, "accountId"));
        return map("id", Integer.parseInt(BrokerState.digits(BrokerState.s(o, "id"))), "type", BrokerState.s(o, "type"),
                "cpId", account == null ? null : cpId(account), "header", BrokerState.s(o, "title"),
                "registerTime", MarketRoutes.shownTime(BrokerState.s(o, "createdAt")), "updateTime", BrokerState.s(o, "updatedAt"),
                "statusText", statusText(status), "statusCode", statusCode(status), "signed", !"NEW".equals(status),
                "permissionGranted", !"REJECTED".equals(status), "stepToSign", stepToSign, "orderNum", BrokerState.s(o, "id"),
                "steps", steps);
    }

    /** Marks the step; signing the last step signs the order, a rejection rejects it. */
    static Map<String, Object> stepAction(BrokerState st, Req req, String stepStatus) {
        JsonObject c = st.client(req);
        String stepId = req.str("stepId");
        for (JsonObject o : st.orders.values()) {
            if (!BrokerState.s(c, "id").equals(BrokerState.s(o, "clientId"))) continue;
            for (JsonElement e : BrokerState.arr(o, "steps")) {
                JsonObject step = e.getAsJsonObject();
                if (!stepId.equals(BrokerState.s(step, "stepId"))) continue;
                if ("REJECTED".equals(BrokerState.s(o, "status"))) throw ApiError.badRequest(40030, "Поручение отклонено");
                step.addProperty("status", stepStatus);
                step.addProperty("stepTime", java.time.Instant.ofEpochMilli(st.now()).toString());
                o.addProperty("updatedAt", java.time.Instant.ofEpochMilli(st.now()).toString());
                if ("REJECTED".equals(stepStatus)) {
                    o.addProperty("status", "REJECTED");
                } else {
                    boolean allDone = true;
                    for (JsonElement x : BrokerState.arr(o, "steps")) allDone &= !"NEW".equals(BrokerState.s(x.getAsJsonObject(), "status"));
                    if (allDone) o.addProperty("status", "CONFIRMED".equals(stepStatus) ? "EXECUTED" : "SIGNED");
                }
                return map("result", true, "status", BrokerState.s(o, "status"));
            }
        }
        throw ApiError.notFound("Step " + stepId);
    }

    static Map<String, Object> profile(BrokerState st, JsonObject c) {
        return map("id", BrokerState.s(c, "id"), "login", BrokerState.s(c, "login"), "fio", BrokerState.s(c, "name"),
                "phone", BrokerState.s(c, "phone"), "email", BrokerState.s(c, "email"),
                "riskGroupName", c.has("riskGroupName") ? BrokerState.s(c, "riskGroupName") : "Стандартный",
                "showcasesEnabled", true);
    }
}
