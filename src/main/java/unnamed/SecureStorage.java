package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's store for login data on this device: device id, login, the auto-login (refresh) token,
 * the PIN-login token and the session marks. Kept in the app's private preferences file, which only
 * this app can read.
 */
public class SecureStorage implements ru.ralvoza.finance.core.fragments.interfaces.AppParamsStorage {

    private static final String FILE = "secure_storage";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String LOGIN = "LOGIN";
    private static final String LOGIN_OR_PHONE = "LOGIN_OR_PHONE";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String REFRESH_TOKEN_EXPIRES = "REFRESH_TOKEN_EXPIRES";
    private static final String PIN_SET = "PIN_SET";
    private static final String FORCE_CREDENTIALS = "FORCE_CREDENTIALS";
    private static final String LOGGED_IN = "LOGGED_IN";
    private static final String SESSION_START = "SESSION_START";
    private static final String FAILURE_ID = "FAILURE_ID";
    private static final String METRIC_ID = "METRIC_ID";
    private static final String GENERIC_ORDER_TYPES = "GENERIC_ORDER_TYPES";
    private static final String PUSH_NOTIFICATIONS = "PUSH_NOTIFICATIONS";
    private static final String PUSH_OTP_RULES_ACCEPTED = "PUSH_OTP_RULES_ACCEPTED";
    private static final String PUSH_OTP = "PUSH_OTP";
    private static final String PUSH_DIALOG_SHOWN = "PUSH_DIALOG_SHOWN";
    private static final String LAUNCH_COUNT = "LAUNCH_COUNT";
    private static final String FIRST_LAUNCH_TIME = "FIRST_LAUNCH_TIME";
    private static final String INFORMATION_PUSH_ACTIVE = "INFORMATION_PUSH_ACTIVE";
    private static final String OTP_PUSH_ACTIVE = "OTP_PUSH_ACTIVE";
    private static final String PRIVACY_ACCEPTED = "PRIVACY_ACCEPTED";

    private final SharedPreferences prefs;
    private final Context appContext;

    public SecureStorage(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getDeviceId() {
        return prefs.getString(DEVICE_ID, null);
    }

    public void setDeviceId(String deviceId) {
        prefs.edit().putString(DEVICE_ID, deviceId).apply();
    }

    /** The client's id in the support chat, as the chat info last gave it. */
    public void setChatUserId(String chatUserId) {
        prefs.edit().putString("chat_user_id", chatUserId).apply();
    }

    /** The login or phone the user last signed in with. */
    public String getLogin() {
        return prefs.getString(LOGIN, null);
    }

    public void setLogin(String login) {
        prefs.edit().putString(LOGIN, login).apply();
    }

    /** The login the PIN login is made for. */
    public String userLogin() {
        return getLogin();
    }

    /** The hint the PIN screen shows: whose PIN it asks for. */
    public String pinHint() {
        return getLogin();
    }

    /** The token that auto-login exchanges for a new session. */
    public String getRefreshToken() {
        return prefs.getString(REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        prefs.edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    /** The token a PIN login is made with: the refresh token saved when the PIN was registered. */
    public String getToken() {
        return getRefreshToken();
    }

    public boolean isPinSet() {
        return prefs.getBoolean(PIN_SET, false);
    }

    public void setPinSet(boolean pinSet) {
        prefs.edit().putBoolean(PIN_SET, pinSet).apply();
    }

    /** Forgets the PIN: no PIN is set and its login token is dropped (the next login asks for the password). */
    public void removePin() {
        prefs.edit().putBoolean(PIN_SET, false).remove(REFRESH_TOKEN).remove(REFRESH_TOKEN_EXPIRES).apply();
    }

    /** The fingerprint unlock is set up on this device (its key is stored). */
    public boolean isFingerprintEnabled() {
        return new FingerprintManager(appContext).storedKey() != null;
    }

    /** True when the user must type login and password even though a refresh token is saved. */
    public boolean isForceCredentials() {
        return prefs.getBoolean(FORCE_CREDENTIALS, false);
    }

    public void setForceCredentials(boolean force) {
        prefs.edit().putBoolean(FORCE_CREDENTIALS, force).apply();
    }

    /** Drops the marks of the current session; the saved refresh token stays for auto-login. */
    public void clearTokens() {
        prefs.edit().remove(LOGGED_IN).remove(SESSION_START).apply();
    }

    public void saveLoginState() {
        prefs.edit().putBoolean(LOGGED_IN, true).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean(LOGGED_IN, false);
    }

    public void startSession() {
        prefs.edit().putLong(SESSION_START, System.currentTimeMillis()).apply();
    }

    public long getSessionStart() {
        return prefs.getLong(SESSION_START, 0L);
    }

    /** Forgets this device's id, so the next login asks the server for a new one. */
    public void clearDeviceData() {
        prefs.edit().remove(DEVICE_ID).apply();
    }

    /** Forgets the saved login, tokens and PIN. */
    public void clearCredentials() {
        prefs.edit().remove(LOGIN).remove(LOGIN_OR_PHONE).remove(REFRESH_TOKEN).remove(REFRESH_TOKEN_EXPIRES)
                .remove(PIN_SET).remove(LOGGED_IN).remove(SESSION_START).apply();
    }

    /** Saves the auto-login token and when it expires (expiresIn seconds from now). */
    public void saveAutoLoginToken(String token, long expiresIn) {
        prefs.edit().putString(REFRESH_TOKEN, token)
                .putLong(REFRESH_TOKEN_EXPIRES, System.currentTimeMillis() + expiresIn * 1000L).apply();
    }

    public void saveLoginOrPhone(String loginOrPhone) {
        prefs.edit().putString(LOGIN_OR_PHONE, loginOrPhone).putString(LOGIN, loginOrPhone).apply();
    }

    public void saveFailureId(String failureId) {
        prefs.edit().putString(FAILURE_ID, failureId).apply();
    }

    public void saveMetricId(String metricId) {
        prefs.edit().putString(METRIC_ID, metricId).apply();
    }

    /** The names of the generic order types, as MainActivity stores them: a list's text, "[A, B]". */
    public void setGenericOrderTypes(String types) {
        prefs.edit().putString(GENERIC_ORDER_TYPES, types).apply();
    }

    public void clearGenericOrderTypes() {
        prefs.edit().remove(GENERIC_ORDER_TYPES).apply();
    }

    /** The stored generic order type names; null when none are stored. */
    public java.util.List<String> getGenericOrderTypes() {
        String types = prefs.getString(GENERIC_ORDER_TYPES, null);
        if (types == null) return null;
        String inner = types.trim();
        if (inner.startsWith("[")) inner = inner.substring(1);
        if (inner.endsWith("]")) inner = inner.substring(0, inner.length() - 1);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (String name : inner.split(",")) {
            if (!name.trim().isEmpty()) names.add(name.trim());
        }
        return names;
    }

    /** Whether the client lets codes and news come as push notifications (on until turned off). */
    public void setPushNotificationsEnabled(boolean enabled) {
        prefs.edit().putBoolean(PUSH_NOTIFICATIONS, enabled).apply();
    }

    /** The client signed the rules of getting one-time codes by push. */
    public void setPushOtpRulesAccepted(boolean accepted) {
        prefs.edit().putBoolean(PUSH_OTP_RULES_ACCEPTED, accepted).apply();
    }

    public boolean isPushOtpRulesAccepted() {
        return prefs.getBoolean(PUSH_OTP_RULES_ACCEPTED, false);
    }

    public boolean isPushNotificationsEnabled() {
        return prefs.getBoolean(PUSH_NOTIFICATIONS, true);
    }

    /** Whether one-time codes may come by push (MainActivity's push question). */
    public void setPushOtpEnabled(boolean enabled) {
        prefs.edit().putBoolean(PUSH_OTP, enabled).apply();
    }

    public boolean isPushOtpEnabled() {
        return prefs.getBoolean(PUSH_OTP, false);
    }

    /** The broker took the news-push choice for this device's push token (profile settings). */
    public void setInformationPushActive(boolean active) {
        prefs.edit().putBoolean(INFORMATION_PUSH_ACTIVE, active).apply();
    }

    /** The broker took the one-time-codes-by-push choice for this device's push token (profile settings). */
    public void setOtpPushActive(boolean active) {
        prefs.edit().putBoolean(OTP_PUSH_ACTIVE, active).apply();
    }

    /** The client accepted the privacy terms on this device. */
    public boolean isPrivacyAccepted() {
        return prefs.getBoolean(PRIVACY_ACCEPTED, false);
    }

    /** The questionnaire status title the server's forms keep as the app param "questionnaireStatusTitle". */
    public String getQuestionnaireStatusTitle() {
        return getValue("questionnaireStatusTitle");
    }

    /** The push question was put to the user once (whatever the answer). */
    public boolean isPushDialogShown() {
        return prefs.getBoolean(PUSH_DIALOG_SHOWN, false);
    }

    public void setPushDialogShown(boolean shown) {
        prefs.edit().putBoolean(PUSH_DIALOG_SHOWN, shown).apply();
    }

    /** Counts a start of the main screen. */
    public void registerLaunch() {
        prefs.edit().putInt(LAUNCH_COUNT, prefs.getInt(LAUNCH_COUNT, 0) + 1).apply();
    }

    /** When the main screen was first started (ms since the epoch); 0 before that. */
    public long getFirstLaunchTime() {
        return prefs.getLong(FIRST_LAUNCH_TIME, 0L);
    }

    public void setFirstLaunchTime(long time) {
        prefs.edit().putLong(FIRST_LAUNCH_TIME, time).apply();
    }

    public String getValue(String key) {
        return prefs.getString("value." + key, null);
    }

    public void putValue(String key, String value) {
        prefs.edit().putString("value." + key, value).apply();
    }

    /** The app params the server's forms read (AppParamsStorage): the values stored with putValue. */
    @Override
    public java.util.Map<String, Object> getAll() {
        return new java.util.HashMap<String, Object>(getValues());
    }

    /** The values stored with putValue, by their keys. */
    public java.util.Map<String, String> getValues() {
        java.util.Map<String, String> values = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith("value.") && entry.getValue() instanceof String) {
                values.put(entry.getKey().substring("value.".length()), (String) entry.getValue());
            }
        }
        return values;
    }
}
