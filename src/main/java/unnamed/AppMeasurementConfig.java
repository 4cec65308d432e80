/*
 * Holds measurement settings for an app, copied once in the constructor from an optional zzcl
 * configuration object together with a session id. When no configuration is passed, every field
 * keeps its default: enabled is true and the other fields are null or zero.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzcl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The configuration of the app for measurement.
 */
public final class AppMeasurementConfig {
    public final Context context;
    public final Long sessionId;
    public zzcl measurementConfig;
    public String appId;
    public String appVersion;
    public String appName;
    public long lastUpdate;
    public boolean enabled = true;
    public String appKey;
    public Boolean dataCollectionDefault;

    public AppMeasurementConfig(Context context, zzcl config, Long sessionId) {
        Intrinsics.checkNotNull(context);
        // Keeps the application context rather than the passed one; the second check fails if that
        // is null.
        context = context.getApplicationContext();
        Intrinsics.checkNotNull(context);
        this.context = context;
        this.sessionId = sessionId;
        if (config != null) {
            this.measurementConfig = config;
            this.appId = config.zzf;
            this.appVersion = config.zze;
            this.appName = config.zzd;
            this.enabled = config.zzc;
            this.lastUpdate = config.zzb;
            this.appKey = config.zzh;
            BaseBundle baseBundle = config.zzg;
            if (baseBundle != null) {
                // Defaults to true when the bundle lacks the key, and stays null when the bundle
                // itself is null.
                this.dataCollectionDefault = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
