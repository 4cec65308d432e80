/*
 * Records the start or end of exposure time for one ad unit on the tracker held by the owning
 * holder. The holder is also passed to the superclass together with true. The time reported is the
 * superclass's startedAtRealtime field, not the moment execute runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitExposureTask extends GuardedTask {

    public final AdUnitHolder owner2;
    public final String adUnitId;
    public final int mode;

    public AdUnitExposureTask(AdUnitHolder owner2, String adUnitId, int mode) {
        super(owner2, true);
        this.mode = mode;
        this.owner2 = owner2;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() {
        // Only mode 0 begins exposure, and every other value ends it, so a mode of 1 or 7 both
        // take the end path.
        switch (mode) {
            case 0: {
                AdExposureTracker adExposureTracker = owner2.exposureTracker;
                // Throws a null-pointer error if the holder's tracker is still null when the task
                // runs, and nothing is recorded.
                Intrinsics.checkNotNull(adExposureTracker);
                adExposureTracker.beginAdUnitExposure(adUnitId, startedAtRealtime);
                return;
            }
            default: {
                AdExposureTracker adExposureTracker = owner2.exposureTracker;
                Intrinsics.checkNotNull(adExposureTracker);
                adExposureTracker.endAdUnitExposure(adUnitId, startedAtRealtime);
            }
        }
    }
}
