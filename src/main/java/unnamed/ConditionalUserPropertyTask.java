/*
 * GuardedTask that makes one call on the AdExposureTracker in host.service, passing the stored
 * name, origin and payload. The payload's type must match the kind: a Bundle for 0, a
 * BundleReceiver for 1, an Activity otherwise. The Activity constructor always uses kind 2, while
 * the general constructor takes the kind as given. onSkipped answers a pending read with null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 clears a conditional user property, 1 reads them and any other kind sets the current screen.
public final class ConditionalUserPropertyTask extends GuardedTask {
    public final int kind;
    public final AdUnitHolder host;
    /**
     * Cast according to kind in execute and onSkipped, so a payload of the wrong type throws
     * ClassCastException there.
     */
    public final Object payload;
    public final String userPropertyName;
    public final String origin;

    public ConditionalUserPropertyTask(AdUnitHolder adUnitHolder, Activity activity, String userPropertyName, String origin) {
        super(adUnitHolder, true);
        this.kind = 2;
        this.host = adUnitHolder;
        this.payload = activity;
        this.userPropertyName = userPropertyName;
        this.origin = origin;
    }

    @Override // unnamed.GuardedTask
    public final void execute() {
        switch (this.kind) {
            case 0:
                AdExposureTracker adExposureTracker = this.host.service;
                // Throws NullPointerException if the tracker service is unset when the task runs.
                // The same check guards each branch.
                Intrinsics.checkNotNull(adExposureTracker);
                adExposureTracker.clearConditionalUserProperty(this.userPropertyName, this.origin, (Bundle) this.payload);
                break;
            case 1:
                AdExposureTracker adExposureTracker2 = this.host.service;
                Intrinsics.checkNotNull(adExposureTracker2);
                adExposureTracker2.getConditionalUserProperties(this.userPropertyName, this.origin, (BundleReceiver) this.payload);
                break;
            default:
                AdExposureTracker adExposureTracker3 = this.host.service;
                Intrinsics.checkNotNull(adExposureTracker3);
                Activity activity = (Activity) this.payload;
                // The screen is reported with the start time kept by GuardedTask, not the time
                // execute runs.
                adExposureTracker3.setCurrentScreen(new BinderAdapter(activity), this.userPropertyName, this.origin, super.startedAtMillis);
                break;
        }
    }

    @Override // unnamed.GuardedTask
    public void onSkipped() {
        switch (this.kind) {
            // Only kind 1 has a receiver waiting for a result, so a skipped read still delivers an
            // answer, null.
            case 1:
                ((BundleReceiver) this.payload).deliver(null);
                break;
        }
    }

    public ConditionalUserPropertyTask(AdUnitHolder adUnitHolder, String userPropertyName, String origin, Object payload, int kind) {
        super(adUnitHolder, true);
        this.kind = kind;
        this.host = adUnitHolder;
        this.userPropertyName = userPropertyName;
        this.origin = origin;
        this.payload = payload;
    }
}
