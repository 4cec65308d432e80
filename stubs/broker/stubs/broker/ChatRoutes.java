package stubs.broker;

import static stubs.broker.BrokerRoutes.map;
import static stubs.broker.BrokerState.s;

import com.google.gson.JsonObject;
import stubs.chat.ChatToken;

/**
 * Stand-in paths of the trading and support chats: the client's identity for the desk's chat
 * service (stubs/chat). The id is the client's number; hash signs id and expiry with the chat service's
 * secret (ChatToken), so the chat stand-in accepts the token the app builds from this answer.
 */
final class ChatRoutes {

    /** How long a chat identity stays valid. */
    static final long TOKEN_TTL_MS = 60L * 60L * 1000L;

    private ChatRoutes() {
    }

    static void register(BrokerServer server, BrokerState st) {
        // The support chat (stubs/chat SupportDesk) takes the same identity as the trading chat; companyPhone is the
        // broker's desk phone (the Execute tab's phone row and the chat-or-call sheet dial it).
        for (String path : new String[] {"/api/chat/trading/user/info", "/api/chat/support/user/info"}) server.route("GET", path, req -> {
            JsonObject c = st.client(req);
            long id = Long.parseLong(BrokerState.digits(s(c, "id")));
            long expires = System.currentTimeMillis() + TOKEN_TTL_MS;
            return map("chatEnabled", !c.has("chatDisabled"), "id", String.valueOf(id), "hash", ChatToken.hash(id, expires),
                    "expires", expires, "displayName", s(c, "name"),
                    "companyPhone", s(st.seed().getAsJsonObject("company"), "phone"));
        });
    }
}
