package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;

/**
 * Builds a fresh FormStateMapper on every invoke from the fragment's current registry, app params,
 * reload handler and actions.
 */
public final class ModalFormStateProvider extends kotlin.jvm.internal.Lambda implements Function0<FormStateMapper> {
   final ModalFormFragment fragment;

   public ModalFormStateProvider(ModalFormFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final FormStateMapper invoke() {
      ModalFormFragment owner = this.fragment;
      ModalFormCompanion companion = ModalFormFragment.formKeyHelper;
      ElementMapperRegistry registry = (ElementMapperRegistry)owner.cacheLazy.getValue();
      ShapeAppearanceBuilder dependencies = this.fragment.getDependencies();
      ModalFormFragment current = this.fragment;
      ActionRunnable reloadHandler = current.reloadHandler;
      ElementMapperCallback actions = current.getActions();
      // appParams must be an AppParamsLambda or the cast throws.
      AppParamsLambda appParams = (AppParamsLambda)dependencies.appParams;
      return new FormStateMapper(registry, appParams, reloadHandler, actions);
   }
}
