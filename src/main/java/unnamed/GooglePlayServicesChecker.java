/*
 * Checks once per process whether the Google Play services package passes two signature checks,
 * caching the result in static fields shared by all callers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GooglePlayServicesChecker {
    public static final int DEFAULT_FLAGS = 0;
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final AtomicBoolean warningShown = new AtomicBoolean();
    public static boolean checkDone;
    public static boolean isGoogleServices;

    public static boolean isPlayServicesAvailable(Context context) {
        if (!checkDone) {
            try {
                PackageInfo packageInfo = PackageManagerProvider.of(context).getPackageInfo(64, "com.google.android.gms");
                SignatureVerifier.init(context);
                if (packageInfo != null && !SignatureVerifier.verify(packageInfo, false) && SignatureVerifier.verify(packageInfo, true)) {
                    isGoogleServices = true;
                } else {
                    isGoogleServices = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                // Set in finally so the lookup never repeats, even after a failure.
                checkDone = true;
            }
        }
        // Builds whose type is not "user", such as "eng", report available whatever the check
        // found.
        return isGoogleServices || !"user".equals(Build.TYPE);
    }

}
