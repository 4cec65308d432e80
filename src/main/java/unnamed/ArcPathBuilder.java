/*
 * Builds a shape as two parallel lists: segments, which drawTo replays into a Path, and
 * renderCommands, which record the same arcs and lines as shadow operations. Shared fields track
 * the pen position and the heading in degrees. addArc and lineTo turn the heading with rotateTo
 * before adding their own command, so the render list can hold extra turning arcs between pieces.
 * reset clears both lists and sets the pen for a new shape.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float endAngle;
    public float startX;
    public float startY;
    public final ArrayList segments = new ArrayList();
    public final ArrayList renderCommands = new ArrayList();

    public ArcPathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcShape arcShape = new ArcShape(left, top, right, bottom);
        arcShape.startAngle = startAngle;
        arcShape.sweepAngle = sweepAngle;
        this.segments.add(arcShape);
        ShadowArcOperation shadowArcOperation = new ShadowArcOperation(arcShape);
        float arcEnd = startAngle + sweepAngle;
        boolean reversed = sweepAngle < 0.0f;
        // A negative sweep runs backwards, so the direction is flipped by half a turn
        float shadowEnd = reversed ? (180.0f + arcEnd) % 360.0f : arcEnd;
        // With start 30 and sweep -60, the heading first turns to 210 and ends at 150.
        rotateTo(reversed ? (startAngle + 180.0f) % 360.0f : startAngle);
        this.renderCommands.add(shadowArcOperation);
        this.currentAngle = shadowEnd;
        // The pen ends on the ellipse at arcEnd: a box from 0,0 to 100,100 with start 0 and sweep
        // 90 leaves it at 50,100.
        this.currentX = ((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(arcEnd))) + ((left + right) * 0.5f);
        this.currentY = ((float) Math.sin(Math.toRadians(arcEnd))) * ((bottom - top) / 2.0f) + ((top + bottom) * 0.5f);
    }

    public final void rotateTo(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        // Turns go only forward, by up to half a turn. From 270 to 0 gives a 90 degree arc of zero
        // radius at the pen. From 0 to 270 would need 270, so nothing is added and the heading
        // stays.
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcShape arcShape = new ArcShape(this.currentX, this.currentY, this.currentX, this.currentY);
        arcShape.startAngle = this.currentAngle;
        arcShape.sweepAngle = sweep;
        this.renderCommands.add(new ShadowArcOperation(arcShape));
        this.currentAngle = angle;
    }

    public final void drawTo(Matrix matrix, Path path) {
        ArrayList segmentList = this.segments;
        int size = segmentList.size();
        int index = 0;
        while (index < size) {
            Object segment = segmentList.get(index);
            index++;
            ((PathCommand) segment).apply(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PointSegment point = new PointSegment();
        point.x = x;
        point.y = y;
        this.segments.add(point);
        GradientLineDrawable line = new GradientLineDrawable(point, this.currentX, this.currentY);
        float rotateAngle = line.getAngle() + 270.0f;
        float lineAngle = line.getAngle() + 270.0f;
        // The turn must run before currentAngle is overwritten, because rotateTo measures from the
        // old heading and the old pen position.
        rotateTo(rotateAngle);
        this.renderCommands.add(line);
        this.currentAngle = lineAngle;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float x, float y, float angle, float sweep) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.currentAngle = angle;
        this.endAngle = (angle + sweep) % 360.0f;
        this.segments.clear();
        this.renderCommands.clear();
    }
}
