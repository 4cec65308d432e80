/*
 * Mutable description of one fragment operation: its type, target fragment, animation resources
 * and lifecycle states.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOperation {
    public int type;
    public Fragment fragment;
    public boolean pending;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleState lifecycleImpact;
    public LifecycleState finalState;

    /**
     * The type comes first here. This constructor marks the operation pending, and both lifecycle
     * states start at RESUMED.
     */
    public FragmentOperation(int n, Fragment fragment, int unused) {
        this.type = n;
        this.fragment = fragment;
        this.pending = true;
        this.lifecycleImpact = LifecycleState.RESUMED;
        this.finalState = LifecycleState.RESUMED;
    }

    /**
     * Takes the fragment before the type and marks the operation not pending. The lifecycle
     * defaults match the other constructor.
     */
    public FragmentOperation(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
        this.pending = false;
        this.lifecycleImpact = LifecycleState.RESUMED;
        this.finalState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public FragmentOperation() {
    }
}
