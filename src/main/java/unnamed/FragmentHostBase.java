/*
 * Abstract fragment exception base that adds a non-null fragment check and a defaulting
 * constructor for an omitted message.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentHostBase extends FragmentException {
    public FragmentHostBase(Fragment fragment, String message) {
        super(fragment, message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    /**
     * If bit 2 is set in flags, the message argument is ignored and null is passed on.
     */
    public FragmentHostBase(Fragment fragment, String message, int flags, DefaultConstructorMarker defaultArgsMarker) {
        this(fragment, (flags & 2) != 0 ? null : message);
    }
}
