/*
 * Abstract runtime exception that carries the fragment it concerns along with a message.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentException extends RuntimeException {

    private final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);

        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public FragmentException(Fragment fragment, String message, int defaultMask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: bit 2 in the mask means the message was omitted, so null
        // is passed instead.
        this(fragment, (defaultMask & 2) != 0 ? null : message);
    }
}
