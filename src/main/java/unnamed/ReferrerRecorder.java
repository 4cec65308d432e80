/*
 * Records and checks an install referrer for one measurement instance. recordReferrer builds a URI
 * from the referrer path with the bundle entries as query parameters, then saves it together with
 * the current wall-clock time. hasStoredReferrer and isReferrerExpired read that timestamp back.
 * isCompatibleStore depends on mode: mode 0 checks the store app's version, and any other mode
 * checks for an empty appId with debug logging on.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class ReferrerRecorder {

   public final kK0 measurement;
   public final int mode;

   public ReferrerRecorder(kK0 measurement2, int i) {
      this.mode = i;
      this.measurement = measurement2;
   }

   public void recordReferrer(String referrerUrl, Bundle bundle) {
      kK0 appMeasurement = this.measurement;
      MeasurementConfig measurementConfig = appMeasurement.config;
      kK0.checkInitialized(measurementConfig);
      measurementConfig.ensureInitialized();
      // The saving below runs only when isMeasurementEnabled() returns false.
      if (!appMeasurement.isMeasurementEnabled()) {
         String str = null;
         // An empty bundle leaves str null, so nothing is saved even when referrerUrl has text.
         // Example: referrerUrl "" with bundle {a="1"} gives "auto?a=1".
         if (!bundle.isEmpty()) {
            if (true == referrerUrl.isEmpty()) {
               referrerUrl = "auto";
            }
            Uri.Builder path = new Uri.Builder().path(referrerUrl);
            for (String key : bundle.keySet()) {
               path.appendQueryParameter(key, bundle.getString(key));
            }
            str = path.build().toString();
         }
         // TextUtils.isEmpty treats null as empty, which covers the empty-bundle case.
         if (!TextUtils.isEmpty(str)) {
            SessionConfig sessionConfig = appMeasurement.sessionConfig;
            kK0.requireInitialized(sessionConfig);
            sessionConfig.referrerStore.save(str);
            kK0.requireInitialized(sessionConfig);
            appMeasurement.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // A positive timestamp is what hasStoredReferrer tests for.
            sessionConfig.referrerTimestamp.set(currentTimeMillis);
         }
      }
   }

   public boolean isCompatibleStore() {
      switch (mode) {
         case 0:
            kK0 appMeasurement = this.measurement;
            boolean z = false;
            try {
               PackageInfoProvider settings = AppSettingsHolder.getSettings(appMeasurement.context);
               if (settings == null) {
                  Logger3 logger3 = appMeasurement.logger;
                  kK0.checkInitialized(logger3);
                  logger3.logs.warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
               } else {
                  // Only a versionCode at or above the fixed threshold counts as compatible. A
                  // null settings holder logs a warning and returns false.
                  int i = settings.getPackageInfo(128, "com.android.vending").versionCode;
                  if (i >= 80837300) {
                     z = true;
                  }
               }
               return z;
            } catch (Exception e) {
               Logger3 logger5 = appMeasurement.logger;
               kK0.checkInitialized(logger5);
               logger5.logs.error("Failed to retrieve Play Store version for Install Referrer", e);
               return false;
            }
         default:
            // True only when appId is empty and the logger's tag is loggable at level 3, which is
            // Log.DEBUG.
            boolean isEmpty = TextUtils.isEmpty(this.measurement.appId);
            kK0 appMeasurement2 = this.measurement;
            if (isEmpty) {
               Logger3 logger7 = appMeasurement2.logger;
               kK0.checkInitialized(logger7);
               if (Log.isLoggable(logger7.getTag(), 3)) {
                  return true;
               }
            }
            return false;
      }
   }

   public boolean hasStoredReferrer() {
      SessionConfig sessionConfig = this.measurement.sessionConfig;
      kK0.requireInitialized(sessionConfig);
      return sessionConfig.referrerTimestamp.get() > 0;
   }

   public boolean isReferrerExpired() {
      if (!hasStoredReferrer()) {
         return false;
      }
      kK0 appMeasurement = this.measurement;
      appMeasurement.clock.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      SessionConfig sessionConfig = appMeasurement.sessionConfig;
      kK0.requireInitialized(sessionConfig);
      long j = sessionConfig.referrerTimestamp.get();
      ConfigFlag flag = ConfigStore.REFERRER_EXPIRATION;
      BaseConfigStore settings = appMeasurement.settings;
      // Example: saved at 1000 ms, now 5000 ms, limit 3000 gives 4000 > 3000, so the referrer is
      // expired. An age equal to the limit is not expired.
      return currentTimeMillis - j > settings.getLongValue(null, flag);
   }

   /**
    * Always uses mode 0, the store-version check.
    */
   public ReferrerRecorder(MeasurementHost host) {
      this.mode = 0;
      this.measurement = host.measurement;
   }
}
