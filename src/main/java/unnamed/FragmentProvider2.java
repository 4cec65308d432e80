/*
 * Provider that hands back one captured object through two interfaces. One path returns it cast to
 * Fragment, the other returns it as is.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider2 implements Transformer3, Transformer2 {
    public final Object fragment;

    public FragmentProvider2(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) {
        FragmentClassLoader fragmentClassLoader = (FragmentClassLoader) obj;
        Object value = this.fragment;
        Intrinsics.checkNotNullParameter(value, "$fragment");
        Intrinsics.checkNotNullParameter(fragmentClassLoader, "it");
        // A captured object that is not a Fragment throws ClassCastException here, while transform
        // returns it uncast.
        return (Fragment) value;
    }

    @Override
    public Object transform(ProviderContext context) {
        return this.fragment;
    }
}
