/*
 * Works as a zero-argument Kotlin function that keeps no state besides the fragment. Because
 * nothing is cached, two invocations return two distinct transformers, and a getter that returns
 * something new between calls changes what the next one receives.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;
import ru.ralvoza.finance.core.fragments.FormViewModelTransformer;
import ru.ralvoza.finance.core.fragments.di.FormDependencies;

/**
 * Builds a fresh FormViewModelTransformer on every invoke from the fragment's current registry, app params,
 * reload handler and actions.
 */
public final class ModalFormStateProvider extends kotlin.jvm.internal.Lambda<FormViewModelTransformer> implements Function0<FormViewModelTransformer> {
   /**
    * The fragment is the only state kept; every input is fetched from it when invoke runs.
    */
   final ModalFormFragment fragment;

   public ModalFormStateProvider(ModalFormFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final FormViewModelTransformer invoke() {
      ModalFormFragment owner = this.fragment;
      ElementMapperRegistry registry = owner.getFormParams();
      // The dependencies are needed only to get the app params getter.
      FormDependencies dependencies = this.fragment.getDependencies();
      ModalFormFragment current = this.fragment;
      StateUpdater reloadHandler = current.getReloadHandler();
      ElementMapperCallbackHandler actions = current.getElementMapper();
      // The transformer receives the getter function itself, not a map evaluated now.
      Function0 appParams = dependencies.getAppParamsMapGetter();
      return new FormViewModelTransformer(registry, appParams, reloadHandler, actions);
   }
}
