/*
 * Builds a three-point path that runs from a left end up to an apex at horizontal position y and
 * back down to the mirrored right end; its size comes from inset, and the x and width arguments
 * are not read.
 */
package unnamed;

public final class InsetArcShape extends ActionType {
    public final float inset;

    public InsetArcShape(float inset) {
        super(0);
        this.inset = inset - 0.001f;
    }

    @Override
    public final void dispatchOffset(float x, float y, float width, ArcPathBuilder path) {
        // offx is inset/√2, so offy works out to inset/√2 as well. For example, with inset 2 both
        // are about 1.414, the apex sits at -(√2-1)·2 ≈ -0.828 and the ends sit at about 0.586.
        float offx = (float) (Math.sqrt(2) * inset / 2);
        float offy = (float) (Math.sqrt(Math.pow(inset, 2) - Math.pow(offx, 2)));
        float startX = y - offx;
        float startY = (float) -(Math.sqrt(2) * inset - inset) + offy;
        float endX = y + offx;
        float endY = (float) -(Math.sqrt(2) * inset - inset) + offy;
        float endXC = y;
        float endYC = (float) -(Math.sqrt(2) * inset - inset);

        path.reset(startX, startY, 270, 0);
        path.lineTo(endXC, endYC);
        path.lineTo(endX, endY);
    }
}
