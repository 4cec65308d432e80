/*
 * When invoked, builds a ScreenStateMapper for a flow fragment. It takes a fresh FlowStateUpdater,
 * the app parameters provider, the fragment's element interactor and the current form's event bus.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.FlowFragment;
import kotlin.jvm.functions.Function0;

public final class FlowViewStateProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public FlowViewStateProvider(FlowFragment fragment) {
        super(0);
        flowFragment = fragment;
    }

    @Override
    public final ScreenStateMapper invoke() {
        FlowStateUpdater source = new FlowStateUpdater(flowFragment);
        FlowStateUpdater flowUpdater = source;
        // getCurrentFlowForm is read again at the event bus step. Both reads must return a
        // FormFragment, or the cast throws ClassCastException.
        ShapeAppearanceBuilder dependencies = ((FormFragment) flowFragment.getCurrentFlowForm()).getDependencies();
        FlowFragment fragment = flowFragment;
        ElementInteractor interactor = fragment.flowElementInteractor;
        ElementMapperCallback eventBus = ((FormFragment) fragment.getCurrentFlowForm()).getEventBus();
        // The provider stored in dependencies must actually be an AppParamsLambda, or this cast
        // fails.
        final AppParamsLambda appParamsProvider = (AppParamsLambda) (Function0) dependencies.appParamsProvider;


        return new ScreenStateMapper(flowUpdater, appParamsProvider, interactor, eventBus);
    }

    final FlowFragment flowFragment;
}
