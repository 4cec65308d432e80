/*
 * Supplies the app's configuration values from one shared instance: the API address comes from
 * getApiUrl's lookup, the chat and analytics addresses are built on top of it, the Firestore paths
 * and names are fixed strings, and four flags are plain fields set and read through the interface.
 * init and setApiUrl give that instance the preferences the lookup reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's AppConfig. The broker API address is a setting, never a built-in address: the system
 * property "broker.api.url", else the "api_url" entry of the "broker_settings" preferences (after
 * init(context)), else the environment variable BROKER_API_URL. Runs and tests point it at the
 * stand-in server in stubs/broker.
 */
public final class SettingsAppConfig implements AppConfig {

    public static final String PROPERTY = "broker.api.url";
    public static final String PREFERENCES = "broker_settings";
    public static final String KEY_API_URL = "api_url";
    public static final String ENV = "BROKER_API_URL";

    /**
     * Created at class load; init and setApiUrl write into this instance, so every caller of
     * getInstance sees the same preferences and flags.
     */
    private static final SettingsAppConfig INSTANCE = new SettingsAppConfig();

    /**
     * Null until init runs; until then getApiUrl skips the preferences step.
     */
    private transient SharedPreferences preferences;
    /**
     * All four flags start false and change only through their setters; nothing here saves them
     * across restarts.
     */
    private boolean developerMode;
    private boolean requestLogging;
    private boolean useNetworkCache;
    private boolean useSslPinning;

    public static SettingsAppConfig getInstance() {
        return INSTANCE;
    }

    /** Lets the preferences entry supply the address. */
    public static void init(Context context) {
        INSTANCE.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Stores the address in the preferences (init first). */
    public static void setApiUrl(Context context, String url) {
        // Calls init itself so the preferences exist before the write; apply writes to disk later,
        // but the in-memory preferences already return the new value to getApiUrl.
        init(context);
        INSTANCE.preferences.edit().putString(KEY_API_URL, url).apply();
        // BrokerClient is reset only after the new address has been written.
        BrokerClient.reset();
    }

    /**
     * Lets relative paths be appended directly: "base" becomes "base/", and getApiChat then
     * returns "base/chat/"; a value already ending in a slash is left as is.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public String getApiUrl() {
        // A non-empty system property wins even when the preferences hold a value; at every step
        // an empty string counts as unset and the lookup moves on.
        String url = System.getProperty(PROPERTY);
        if ((url == null || url.isEmpty()) && preferences != null) {
            url = preferences.getString(KEY_API_URL, null);
        }
        if (url == null || url.isEmpty()) {
            url = System.getenv(ENV);
        }
        // When no source gives a value this throws instead of returning null, so getApiChat and
        // getApiMixPanel fail the same way.
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("The broker API address is not set: system property " + PROPERTY
                    + ", preferences " + PREFERENCES + "/" + KEY_API_URL + " or environment " + ENV);
        }
        return withSlash(url);
    }

    /** The chat service sits on the same host, under chat/. */
    @Override
    public String getApiChat() {
        return getApiUrl() + "chat/";
    }

    @Override
    public String getApiMixPanel() {
        // Each call reruns the whole lookup, so an address changed through setApiUrl shows up here
        // without recreating anything.
        return getApiUrl() + "analytics/";
    }

    @Override
    public String getIdeasBookmarksFirestorePath() {
        return "ideas_bookmarks";
    }

    @Override
    public String getName() {
        return "settings";
    }

    @Override
    public String getNpsConfig() {
        return "nps_config";
    }

    @Override
    public String getNpsFirestorePath() {
        return "nps";
    }

    @Override
    public String getPsmChatAccount() {
        return "";
    }

    @Override
    public String getPsmChatActionPort() {
        return "";
    }

    @Override
    public String getPsmChatHistoryPort() {
        return "";
    }

    @Override
    public boolean getRequestLogging() {
        return requestLogging;
    }

    @Override
    public boolean getUseNetworkCache() {
        return useNetworkCache;
    }

    @Override
    public boolean getUseSslPinning() {
        return useSslPinning;
    }

    @Override
    public boolean isDeveloperMode() {
        return developerMode;
    }

    @Override
    public void setDeveloperMode(boolean enabled) {
        developerMode = enabled;
    }

    @Override
    public void setRequestLogging(boolean enabled) {
        requestLogging = enabled;
    }

    @Override
    public void setUseNetworkCache(boolean enabled) {
        useNetworkCache = enabled;
    }

    @Override
    public void setUseSslPinning(boolean enabled) {
        useSslPinning = enabled;
    }
}
