/*
 * A serializable settings contract with ten string endpoints and paths, plus four boolean
 * switches, each with a getter and a setter. The static get() and getConfig() both return whatever
 * SettingsAppConfig.getInstance() yields.
 */
package unnamed;

import java.io.Serializable;

public interface AppConfig extends Serializable {
    static AppConfig getConfig() { return SettingsAppConfig.getInstance(); }
    static AppConfig get() { return getConfig(); }

    String getApiChat();
    String getApiMixPanel();
    String getApiUrl();
    String getIdeasBookmarksFirestorePath();
    String getName();
    String getNpsConfig();
    String getNpsFirestorePath();
    String getPsmChatAccount();
    String getPsmChatActionPort();
    String getPsmChatHistoryPort();

    boolean getRequestLogging();
    boolean getUseNetworkCache();
    boolean getUseSslPinning();
    boolean isDeveloperMode();

    void setDeveloperMode(boolean enabled);
    void setRequestLogging(boolean enabled);
    void setUseNetworkCache(boolean enabled);
    void setUseSslPinning(boolean enabled);
}
