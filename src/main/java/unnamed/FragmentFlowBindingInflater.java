/*
 * Inflates the fragment_flow layout without a parent and binds it into a FlowBinding, as a
 * one-argument Kotlin function shared through INSTANCE. The four child views are looked up in the
 * order footer, form, header, overlay. The first missing one aborts with a NullPointerException
 * that names its resource.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ru.ralvoza.finance.core.fragments.fragment.view.InterceptRecyclerView;
import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FragmentFlowBindingInflater extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final FragmentFlowBindingInflater INSTANCE = new FragmentFlowBindingInflater();

    public FragmentFlowBindingInflater() {
        super(1);
    }

    public final FlowBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "it");
        // A null root with attachToRoot false returns the layout's own root, which is cast to
        // ConstraintLayout for the binding.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_flow, null, false);
        // i always holds the id currently being looked up, so the exception after the nested
        // checks names the view that was not found.
        int i = ViewIds.footerContainer;
        InterceptRecyclerView interceptRecyclerView = (InterceptRecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (interceptRecyclerView != null) {
            i = ViewIds.formContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, i);
            if (fragmentContainerView != null) {
                i = ViewIds.headerContainer;
                InterceptRecyclerView interceptRecyclerView2 = (InterceptRecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (interceptRecyclerView2 != null) {
                    i = ViewIds.overlay;
                    FrameContainerView frameContainerView = (FrameContainerView) ViewBindings.findChildViewById(inflate, i);
                    if (frameContainerView != null) {
                        return new FlowBinding((ConstraintLayout) inflate, interceptRecyclerView, fragmentContainerView, interceptRecyclerView2, frameContainerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the generic Function1 interface. An argument that is not a LayoutInflater
        // fails the cast.
        return invoke((LayoutInflater) obj);
    }
}
