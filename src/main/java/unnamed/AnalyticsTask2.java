/*
 * Runs one of several deferred jobs chosen by taskType, reusing the same five fields with a
 * different meaning for each job. Type 0 handles a cloud-messaging broadcast and always finishes
 * its pending result. Type 1, and any type outside 0 to 2, builds an EventTask from a measurement
 * helper and submits it. Type 2 turns an activity's launch Uri and referrer string into logged
 * events and recorded referrers. The constructor used must match the type, since run() casts each
 * field to the class that its type expects.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.cloudmessaging.CloudMessagingReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask2  implements Runnable {

    /**
     * For type 0, owner is the PendingResult, payload the receiver, name the Intent and extra the
     * Context; for type 2, payload is the launch Uri, name the activity name and extra the
     * referrer string.
     */
    public final Object owner;
    public final Object payload;
    public final Object name;
    public final Object extra;
    public final boolean enabled;
    public final int taskType;

    /**
     * General constructor. Type 1 expects an owner castable to MeasurementHost and an
     * AtomicReference payload; any type outside 0 to 2 expects an AppMeasurementDynamiteService
     * owner and a ListenerRequest payload.
     */
    public AnalyticsTask2(Object owner, Object payload, String name, String extra, boolean enabled, int type){
        this.taskType = type;
        this.owner  = owner;
        this.payload = payload;
        this.name = name;
        this.extra = extra;
        this.enabled = enabled;
    }

    /**
     * Builds the referrer job (type 2); value decides whether the Uri's own parameters are parsed,
     * logged and recorded.
     */
    public AnalyticsTask2(BigService mBigService, boolean value, Uri idData, String activityName, String referrer) {
        this.taskType = 2;
        this.owner = mBigService;
        this.enabled = value;
        this.payload = idData;
        this.name = activityName;
        this.extra = referrer;
    }

    /**
     * Builds the broadcast job (type 0); z decides whether the computed code is written back as
     * the broadcast's result code.
     */
    public AnalyticsTask2(CloudMessagingReceiver cloudMessagingReceiver, Intent intent, Context context, boolean z, BroadcastReceiver.PendingResult pendingResult) {
        this.taskType = 0;
        this.payload = cloudMessagingReceiver;
        this.name = intent;
        this.extra = context;
        this.enabled = z;
        this.owner = pendingResult;
    }

    @Override
    public final void run() {
        switch (this.taskType){
            case 0: {
                Intent intent = (Intent) this.name;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.owner;
                CloudMessagingReceiver cloudMessagingReceiver = (CloudMessagingReceiver) this.payload;
                try {
                    // An Intent stored under wrapped_intent is passed to d in place of the
                    // received intent; any other extra, or none, sends the received intent to c.
                    Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                    Intent intent2 = parcelableExtra instanceof Intent ? (Intent) parcelableExtra : null;
                    int d = intent2 != null ? cloudMessagingReceiver.d((Context) this.extra, intent2) : cloudMessagingReceiver.c((Context) this.extra, intent);
                    if (this.enabled) {
                        pendingResult.setResultCode(d);
                    }
                    return;
                } finally {
                    pendingResult.finish();
                }
            }
            case 1: {
                MeasurementHelper measurementHelper = ((AppMeasurement) ((MeasurementHost) this.owner).appMeasurement).getMeasurementHelper();
                // Order matters: ensureInitialized, then verifyReady, then getServiceInfo(false).
                // The EventTask is built from that service info and handed to submitTask.
                measurementHelper.ensureInitialized();
                measurementHelper.verifyReady();
                zzq serviceInfo = measurementHelper.getServiceInfo(false);
                measurementHelper.submitTask(new EventTask(measurementHelper, (AtomicReference) this.payload, (String) this.name, (String) this.extra, serviceInfo, this.enabled));
                return;
            }
            case 2: {
                Uri uri = (Uri) this.payload;
                String string = (String) this.extra;
                MeasurementHost host = (MeasurementHost) ((BigService) this.owner).host;
                // The host must be initialized before its eventBuffer, logger, config and
                // referrerRecorder are read below.
                host.ensureInitialized();
                Bundle bundle;
                try {
                    EventBuffer eventBuffer = ((AppMeasurement) host.appMeasurement).eventBuffer;
                    AppMeasurement.checkEventBuffer(eventBuffer);
                    // First phase turns the referrer string into a bundle. An empty string gives
                    // null, a string containing one of the listed keys is parsed, and anything
                    // else logs a warning and gives null.
                    if (TextUtils.isEmpty(string)) {
                        bundle = null;
                    } else if (string.contains("gclid") || string.contains("utm_campaign") || string.contains("utm_source")
                            || string.contains("utm_medium") || string.contains("") || string.contains("dclid")
                            || string.contains("srsltid")) {
                        bundle = eventBuffer.getReferrerBundle(Uri.parse("https://google.com/search?".concat(string)));
                        if (bundle != null) {
                            bundle.putString("", "referrer");
                        }
                    } else {
                        Logger3 log = ((AppMeasurement) eventBuffer.app).logger;
                        AppMeasurement.checkLogger(log);
                        log.warningLogger.log("Activity created with data 'referrer' without required params");
                        bundle = null;
                    }
                } catch (RuntimeException e) {
                    Logger3 log2 = ((AppMeasurement) host.appMeasurement).logger;
                    AppMeasurement.checkLogger(log2);
                    log2.errorLogger.log("Throwable caught in handleReferrerForOnActivityCreated", e);
                    return;
                }
                try {
                    ReferrerRecorder referrerRecorder = host.referrerRecorder;
                    AppMeasurement appMeasurement2 = (AppMeasurement) host.appMeasurement;
                    // With enabled set, the launch Uri's own parameters are logged as an event
                    // under the activity name and then recorded.
                    boolean handleIntent = this.enabled;
                    String str = (String) this.name;
                    if (handleIntent) {
                        EventBuffer eventBuffer = appMeasurement2.eventBuffer;
                        AppMeasurement.checkEventBuffer(eventBuffer);
                        Bundle referrerBundle = eventBuffer.getReferrerBundle(uri);
                        if (referrerBundle != null) {
                            referrerBundle.putString("", "intent");
                            // If the Uri lacks a gclid but the referrer bundle has one, the
                            // referrer's value is added as a gclid=value string; e.g. referrer
                            // gclid=abc adds gclid=abc to the Uri event.
                            if (!referrerBundle.containsKey("gclid") && bundle != null && bundle.containsKey("gclid")) {
                                referrerBundle.putString("", "gclid=" + bundle.getString("gclid"));
                            }
                            host.logEvent(str, "", referrerBundle);
                            referrerRecorder.recordReferrer(str, referrerBundle);
                        }
                    }
                    if (!TextUtils.isEmpty(string)) {
                        Logger3 log = appMeasurement2.logger;
                        AppMeasurement.checkLogger(log);
                        log.warningLogger.log("Activity created with referrer", string);
                        // With the config flag on, the parsed referrer bundle is logged and
                        // recorded, or a warning is written when parsing gave null. In both cases
                        // logInternal runs afterwards with a null value and the current time.
                        if (appMeasurement2.config.getBoolean(null, ConfigStore.REFERRER_HANDLING_FLAG)) {
                            if (bundle != null) {
                                host.logEvent(str, "", bundle);
                                referrerRecorder.recordReferrer(str, bundle);
                            } else {
                                log = appMeasurement2.logger;
                                AppMeasurement.checkLogger(log);
                                log.warningLogger.log("Referrer does not contain valid parameters", string);
                            }
                            // The result of getClass() is discarded; the call only throws if clock
                            // is null, and the catch below would then log it.
                            appMeasurement2.clock.getClass();
                            host.logInternal("auto", "", null, true, System.currentTimeMillis());
                        } else if (string.contains("gclid")) {
                            if (!string.contains("utm_campaign")) {
                                if (!string.contains("utm_source")) {
                                    if (!string.contains("utm_medium")) {
                                        if (!string.contains("")) {
                                            if (!string.contains("utm_content")) {
                                                log = appMeasurement2.logger;
                                                AppMeasurement.checkLogger(log);
                                                log.warningLogger.log("Activity created with data 'referrer' without required params");
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(string)) {
                                appMeasurement2.clock.getClass();
                                host.logInternal("auto", "", string, true, System.currentTimeMillis());
                            }
                            return;
                        } else {
                            log = appMeasurement2.logger;
                            AppMeasurement.checkLogger(log);
                            log.warningLogger.log("Activity created with data 'referrer' without required params");
                            return;
                        }
                    }
                    return;
                } catch (RuntimeException e) {
                    Logger3 log2 = ((AppMeasurement) host.appMeasurement).logger;
                    AppMeasurement.checkLogger(log2);
                    log2.errorLogger.log("Throwable caught in handleReferrerForOnActivityCreated", e);
                    return;
                }
            }
            default: {
                // Follows the same order as type 1, but reaches the helper through the Dynamite
                // service and passes the ListenerRequest payload in place of an AtomicReference.
                MeasurementHelper measurementHelper2 = ((AppMeasurementDynamiteService) this.owner).a.getMeasurementHelper();
                measurementHelper2.ensureInitialized();
                measurementHelper2.verifyReady();
                zzq serviceInfo2 = measurementHelper2.getServiceInfo(false);
                measurementHelper2.submitTask(new EventTask(measurementHelper2, (String) this.name, (String) this.extra, serviceInfo2, this.enabled, (ListenerRequest) this.payload));
                return;
            }
        }
    }
}
