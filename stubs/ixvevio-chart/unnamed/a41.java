/*
 * Stand-in for the chart library's component readiness check (the com.ixvevio chart library is not served here; R8 name a41).
 * Written from AnnotationBase's check (d() && c(b)), which lets an annotation resolve its surfaces. The stand-in
 * has no condition of its own: every component is ready.
 */
package unnamed;

public abstract class a41 {
    public static final int b = 0;

    public final boolean d() {
        return true;
    }

    public final boolean c(int feature) {
        return true;
    }
}
