/*
 * A no-argument Kotlin function that, when invoked, calls
 * ExpandableContainerView.applyHeaderConstraints with the captured container and header component
 * provider, then returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.core.view.containers.expandableContainer.ExpandableContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandHeaderAction extends kotlin.jvm.internal.Lambda
        implements Function0 {

    final ExpandableContainerView container;
    final ComponentProvider headerViewModel;

    public ExpandHeaderAction(ExpandableContainerView container, ComponentProvider headerViewModel) {
        // Arity 0 matches the Function0 contract, so invoke takes no arguments.
        super(0);
        this.container = container;
        this.headerViewModel = headerViewModel;
    }

    @Override
    public Object invoke() {
        expandHeader();
        return Unit.INSTANCE;
    }

    public final void expandHeader() {
        ExpandableContainerView.applyHeaderConstraints(
                this.container, this.headerViewModel);
    }
}
