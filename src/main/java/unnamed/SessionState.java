/*
 * Process-wide session data kept in static fields, plus a single INSTANCE and a cache created at
 * class load. Every field starts null except INSTANCE, cache and timeout, which the static block
 * sets to -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionState implements SessionHolder {
    public static final SessionState INSTANCE = new SessionState();
    public static SessionConfig config;
    public static List pending;
    public static ChatErrorLogger store;
    public static Long timeout;
    public static PageScrollState profile;
    public static final SessionCache cache = new SessionCache();
    public static String locale;
    public static String token;
    public static String deviceId;
    public static String region;
    public static String userId;

    static {
        new ArrayList<>();
        timeout = -1L;
    }
}
