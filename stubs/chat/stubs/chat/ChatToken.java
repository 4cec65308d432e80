package stubs.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in part (not the real chat service): the chat token the app sends in header "atonlinetoken" is the JSON
 * {"clientId":N,"hash":"...","expires":N} (ChatTradingToken) built from the broker's api/chat/trading/user/info answer.
 * The broker stand-in and this one share a secret: hash = hex HmacSHA256(secret, clientId + ":" + expires).
 */
public final class ChatToken {
    private ChatToken() {}

    public static String secret() {
        return System.getProperty("chat.secret", "psm-chat-stand-in");
    }

    public static String hash(long clientId, long expires) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal((clientId + ":" + expires).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token JSON a client would send, valid for one hour. */
    public static String issue(long clientId) {
        long expires = System.currentTimeMillis() + 3_600_000L;
        return "{\"clientId\":" + clientId + ",\"hash\":\"" + hash(clientId, expires) + "\",\"expires\":" + expires + "}";
    }

    /** The client id of a valid, unexpired token, or null. */
    public static String verify(String header) {
        if (header == null) return null;
        try {
            JsonObject o = JsonParser.parseString(header).getAsJsonObject();
            long clientId = o.get("clientId").getAsLong();
            long expires = o.get("expires").getAsLong();
            String hash = o.get("hash").getAsString();
            if (expires < System.currentTimeMillis() || !hash.equals(hash(clientId, expires))) return null;
            return String.valueOf(clientId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
