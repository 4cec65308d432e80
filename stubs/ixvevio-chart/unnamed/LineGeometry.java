/*
 * Stand-in for the chart library's line geometry helper (the com.ixvevio chart library is not served here).
 * Written from its caller LineAnnotationBase (the line's touch test: how far a point is from the line).
 */
package unnamed;

public final class LineGeometry {
    private LineGeometry() {
    }

    /** The distance from (x, y) to the segment (x1, y1)-(x2, y2). */
    public static float pointSegmentDistance(float x, float y, float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0f ? 0f : ((x - x1) * dx + (y - y1) * dy) / lengthSquared;
        t = Math.max(0f, Math.min(1f, t));
        float px = x1 + t * dx - x;
        float py = y1 + t * dy - y;
        return (float) Math.sqrt(px * px + py * py);
    }
}
