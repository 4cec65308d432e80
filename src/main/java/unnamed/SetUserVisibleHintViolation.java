/*
 * Exception about a fragment whose user-visible hint is being set. It builds a message from the
 * requested value and the fragment, and keeps the value for callers through isVisibleToUser.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class SetUserVisibleHintViolation extends FragmentException {
    private final boolean isVisibleToUser;

    public SetUserVisibleHintViolation(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        // This check can only run after super(...), which Java requires to come first.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.isVisibleToUser = isVisibleToUser;
    }

    public final boolean isVisibleToUser() {
        return this.isVisibleToUser;
    }
}
