/*
 * Acts as a one-argument Kotlin function. Given a fragment, it asks the stored DynamicContainer to
 * replace the child of the stored host fragment with it. The generic invoke casts its argument to
 * Fragment and returns Unit, so a non-Fragment argument fails on the cast.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.ralvoza.finance.core.view.dynamicContainer.DynamicContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAddCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final DynamicContainer dynamicContainer;
    final Fragment container;

    public FragmentAddCallback(DynamicContainer dynamicContainer, Fragment fragment) {
        super(1);
        this.dynamicContainer = dynamicContainer;
        this.container = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Fragment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Fragment fragment) {
        // A null fragment throws here, before the container is touched.
        Intrinsics.checkNotNullParameter(fragment, "it");
        this.dynamicContainer.replaceChildFragment(this.container, fragment);
    }
}
