package unnamed;

/**
 * What the client itself learnt from the broker in this process: the device id it was given and
 * the last access token. The header interceptor falls back to these when the app's
 * HeaderSource has no value for Device-Id or Authorization.
 */
public final class ApiSession {

    private static volatile String deviceId;
    private static volatile String accessToken;
    private static final io.reactivex.subjects.BehaviorSubject<Boolean> authChanges =
            io.reactivex.subjects.BehaviorSubject.createDefault(false);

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
        authChanges.onNext(token != null);
    }

    public static void clear() {
        accessToken = null;
        authChanges.onNext(false);
    }

    /** Whether an access token is held: the current value, then each change. */
    public static io.reactivex.Observable<Boolean> authChanges() {
        return authChanges.hide();
    }
}
