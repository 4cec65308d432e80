/*
 * Exception for a fragment added with a <fragment> tag into a container. It keeps that container
 * so callers can read it back, and the message names both.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTagException
extends FragmentException {
    private final ViewGroup parentContainer;

    public FragmentTagException(Fragment fragment, ViewGroup parentContainer) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + parentContainer);
        // The null check runs only after super has already built the message from the fragment.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.parentContainer = parentContainer;
    }

    public final ViewGroup getParentContainer() {
        return this.parentContainer;
    }
}
