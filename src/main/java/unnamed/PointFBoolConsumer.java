/*
 * Two-argument listener that forwards a touch point and a boolean flag to both the primary and the
 * secondary part of an axis attachment. The mode fixed at construction picks the event: 0 forwards
 * touch-down, 1 touch-move, and any other value touch-up. The owner must be an AxisAttachment, and
 * the arguments a PointF and a non-null Boolean; otherwise the casts or the unboxing throw.
 */
package unnamed;

import android.graphics.PointF;

public final class PointFBoolConsumer implements Listener3 {
    /**
     * Fixed per instance, so one listener object serves one event kind.
     */
    public final int mode;
    public final AxisOwner owner;

    public PointFBoolConsumer(final AxisOwner owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final PointF pointF = (PointF)o;
                final boolean booleanValue = (Boolean)o2;
                final AxisOwner axisOwner = this.owner;
                // Both branches make the same two calls and differ only in the flag passed on:
                // true forwards true, false forwards false. The primary part is always notified
                // before the secondary.
                if (booleanValue) {
                    final AxisAttachment axisAttachment = (AxisAttachment)axisOwner;
                    axisAttachment.primary.onTouchDown(pointF, true);
                    axisAttachment.secondary.onTouchDown(pointF, true);
                    break;
                }
                final AxisAttachment axisAttachment2 = (AxisAttachment)axisOwner;
                axisAttachment2.primary.onTouchDown(pointF, false);
                axisAttachment2.secondary.onTouchDown(pointF, false);
                break;
            }
            case 1: {
                final PointF pointF2 = (PointF)o;
                final boolean booleanValue2 = (Boolean)o2;
                final AxisOwner axisOwner2 = this.owner;
                // Example: mode 1 with point (10, 20) and false calls primary.onTouchMove and then
                // secondary.onTouchMove, each with that point and false.
                if (booleanValue2) {
                    final AxisAttachment axisAttachment3 = (AxisAttachment)axisOwner2;
                    axisAttachment3.primary.onTouchMove(pointF2, true);
                    axisAttachment3.secondary.onTouchMove(pointF2, true);
                    break;
                }
                final AxisAttachment axisAttachment4 = (AxisAttachment)axisOwner2;
                axisAttachment4.primary.onTouchMove(pointF2, false);
                axisAttachment4.secondary.onTouchMove(pointF2, false);
                break;
            }
            // Every mode other than 0 and 1, such as 2 or -1, lands here.
            default: {
                final PointF pointF3 = (PointF)o;
                final boolean booleanValue3 = (Boolean)o2;
                final AxisOwner axisOwner3 = this.owner;
                if (booleanValue3) {
                    final AxisAttachment axisAttachment5 = (AxisAttachment)axisOwner3;
                    axisAttachment5.primary.onTouchUp(pointF3, true);
                    axisAttachment5.secondary.onTouchUp(pointF3, true);
                    break;
                }
                final AxisAttachment axisAttachment6 = (AxisAttachment)axisOwner3;
                axisAttachment6.primary.onTouchUp(pointF3, false);
                axisAttachment6.secondary.onTouchUp(pointF3, false);
                break;
            }
        }
    }
}
