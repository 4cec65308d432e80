/*
 * Abstract base that passes a fragment and an optional tag to its parent. The four-argument
 * constructor follows the Kotlin default-argument pattern: when mask has the 2 bit set, the tag is
 * replaced with null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentTagDelegate extends FragmentException {
    public FragmentTagDelegate(Fragment fragment, String tag) {
        super(fragment, tag);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public FragmentTagDelegate(Fragment fragment, String tag, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this(fragment, (mask & 2) != 0 ? null : tag);
    }
}
