/*
 * Contract for a client of a Google Play services endpoint: connecting, disconnecting and querying
 * connection state, plus the minimum APK version, endpoint package, available features, scopes and
 * sign-in requirement.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Set;

public interface GmsClient {
    int getMinApkVersion();

    String getEndpointPackageName();

    Feature[] getAvailableFeatures();

    void checkAvailability();

    void disconnect();

    void disconnectWithReason(String reason);

    boolean isConnected();

    boolean isConnecting();

    boolean requiresSignIn();

    void connect(CodedWriterAdapter callbacks);

    void getRemoteService(RemoteInterface callback, Set set);

    Set getScopes();

    void getServiceInterface(OnConnectionFailedListener callback);
}
