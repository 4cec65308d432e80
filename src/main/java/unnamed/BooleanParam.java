/*
 * AppUtils2 subtype carrying one boolean, fixed at construction.
 */
package unnamed;

public final class BooleanParam extends AppUtils2 {

    public final boolean enabled;

    public BooleanParam(boolean z) {
        this.enabled = z;
    }
}
