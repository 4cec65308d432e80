/*
 * A zero-argument function that builds a ScreenStateMapper for a modal flow fragment each time it
 * is invoked. It takes the fragment's current form as a FormFragment, reads that form's params
 * holder and settings, takes the fragment's listener, and pairs them with a new ModalFlowStateLazy
 * over the same fragment.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import kotlin.jvm.functions.Function0;

public final class ModalFlowDependencies extends kotlin.jvm.internal.Lambda implements Function0 {
   final ModalFlowFragment owner;

   public ModalFlowDependencies(ModalFlowFragment fragment) {
      super(0);
      this.owner = fragment;
   }

   @Override
   public final ScreenStateMapper invoke() {
      ModalFlowStateLazy stateLazy = new ModalFlowStateLazy(this.owner);
      FormParamsHolder paramsHolder = ((FormFragment) this.owner.getCurrentForm()).getParamsHolder();
      ModalFlowFragment fragment = this.owner;
      ActionRunnable listener = fragment.listener;
      FormSettings settings = ((FormFragment) fragment.getCurrentForm()).getFormSettings();
      // The provider is cast to AppParamsLambda, so a provider of any other type throws
      // ClassCastException here, as does a current form that is not a FormFragment.
      AppParamsLambda appParams = (AppParamsLambda) (Function0) paramsHolder.provider;
      return new ScreenStateMapper(stateLazy, appParams, listener, settings);
   }
}
