/*
 * Binder interface (IInterface) for a measurement service. It covers logging events, setting user
 * properties and conditional user properties, default event parameters, the current screen,
 * consent changes, session start, app launch, data reset and reading the app instance id. Most
 * calls identify the app through a zzq metadata object; a few take a plain app id string instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementServiceClient extends IInterface {
    void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId);

    void onAppLaunch(zzq appMetadata);

    void setUserProperty(zzkw userAttribute, zzq appMetadata);

    void setDefaultEventParameters(Bundle parameters, zzq appMetadata);

    /**
     * Takes an app id string rather than metadata and returns the result as raw bytes.
     */
    byte[] logEventAndBundle(zzaw event, String appId);

    void resetData(zzq appMetadata);

    List getUserProperties(String origin, String name, boolean includeInternal, zzq appMetadata);

    String getAppInstanceId(zzq appMetadata);

    List getConditionalUserPropertiesForApp(String appId, String origin, String name);

    void onConsentChanged(zzq appMetadata);

    void setConditionalUserProperty(zzac conditionalProperty, zzq appMetadata);

    /**
     * Differs from getUserProperties only in taking an app id string instead of a zzq metadata
     * object.
     */
    List getUserPropertiesForApp(String origin, String name, boolean includeInternal, String appId);

    void logEvent(zzaw event, zzq appMetadata);

    void onSessionStart(zzq appMetadata);

    List getConditionalUserProperties(String origin, String name, zzq appMetadata);
}
