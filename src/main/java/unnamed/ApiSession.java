package unnamed;

/**
 * What the client itself learnt from the broker in this process: the device id it was given and
 * the last access token. The header interceptor falls back to these when the app's
 * HeaderSource has no value for Device-Id or Authorization.
 */
public final class ApiSession {

    private static volatile String deviceId;
    private static volatile String accessToken;

    private ApiSession() {
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static void clear() {
        accessToken = null;
    }
}
