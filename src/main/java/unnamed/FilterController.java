package unnamed;

import android.text.TextUtils;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.network.model.Token;

/**
 * Holds the state of the signed-in session for the whole app: the session token, the token of the
 * one-time-code step, the current login and the device's secure storage.
 */
public class FilterController {

    private static FilterController instance;

    /** The period of each list filter being chosen (assignments, reports, operations). */
    public final FilterTemp temp = new FilterTemp();

    /** The type the last one-time code was asked for (a chat widget's own type for a common document). */
    public static String documentType;

    private SecureStorage secureStorage;
    private FilterSettings settings;
    private String currentLogin;
    /** The token of the live session; null when nobody is signed in. */
    private Token token;
    /** The token the one-time code is validated with, and then the validated one. */
    private Token authToken;
    /** The token a code resend is requested with. */
    private Token sessionToken;
    /** The operation the last one-time code was sent for; the signing request names it. */
    private String operationId;
    private io.reactivex.disposables.Disposable logoutDisposable;
    /** The period the price charts show, as last picked in a period selector. */
    private Period period = Period.YEAR;

    public static synchronized FilterController getInstance() {
        if (instance == null) {
            instance = new FilterController();
        }
        return instance;
    }

    /** The client's screen settings kept on the device: advertisements shown, assignment types chosen. */
    public synchronized FilterSettings getSettings() {
        if (settings == null) {
            settings = new FilterSettings();
        }
        return settings;
    }

    public synchronized SecureStorage getSecureStorage() {
        if (secureStorage == null) {
            secureStorage = new SecureStorage(App.getAppContext());
        }
        return secureStorage;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public String getCurrentLogin() {
        return currentLogin;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
        ApiSession.setAccessToken(token == null ? null : token.accessToken);
    }

    public Token getAuthToken() {
        return authToken;
    }

    /** A PIN login gave a live session. */
    public void saveToken(Token token) {
        setToken(token);
    }

    /** A validated token also becomes the session token. */
    public void setAuthToken(Token authToken) {
        this.authToken = authToken;
        if (authToken != null) {
            setToken(authToken);
        }
    }

    public Token getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(Token sessionToken) {
        this.sessionToken = sessionToken;
    }

    /** A login by phone or name answered: the one-time code is to be entered next. */
    public void onLogin(Token token) {
        this.authToken = token;
        this.sessionToken = token;
        if (token != null && !TextUtils.isEmpty(token.deviceId)) {
            getSecureStorage().setDeviceId(token.deviceId);
        }
    }

    /** An auto-login with the saved refresh token gave a live session. */
    public void onAutoLogin(Token token) {
        this.authToken = token;
        setToken(token);
        if (token != null && !TextUtils.isEmpty(token.autoLoginToken)) {
            getSecureStorage().saveAutoLoginToken(token.autoLoginToken, token.autoLoginTokenExpiresIn);
        }
    }

    public void saveLogin(String login) {
        currentLogin = login;
        getSecureStorage().setLogin(login);
    }

    /** The logout request in flight (kept here, not by a screen, so leaving the screen does not cancel it). */
    public io.reactivex.disposables.Disposable getLogoutDisposable() {
        return logoutDisposable;
    }

    public void setLogoutDisposable(io.reactivex.disposables.Disposable logoutDisposable) {
        this.logoutDisposable = logoutDisposable;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    /** Ends the session in memory; the saved login data stays. */
    public void reset() {
        token = null;
        authToken = null;
        sessionToken = null;
        operationId = null;
        ApiSession.setAccessToken(null);
    }

    /** The session as the push handling sees it. */
    public SessionManager getSession() {
        return new SessionManager(this);
    }

    /** The answers to the rate-the-app dialog kept on the device (skipped, skip count, skip time). */
    public RatingStorage getRatingStorage() {
        return new RatingStorage();
    }

    /** Posts and cancels the app's notifications. */
    public androidx.core.app.NotificationManagerCompat getNotificationManager() {
        return androidx.core.app.NotificationManagerCompat.from(App.getAppContext());
    }

    /** Push operation types NotificationService routes besides the named ones. */
    public static final class OperationTypes {
        /** A push with no more specific type: opened like an order push. */
        public static final String DEFAULT = "DEFAULT";

        private OperationTypes() {
        }
    }

    /** The PIN setup steps, reported to the login analytics. */
    public Analytics2 getPinEvents() {
        return Analytics2.INSTANCE;
    }
}
