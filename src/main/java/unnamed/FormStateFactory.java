/*
 * Zero-argument Kotlin function that, on every invoke, reads the fragment's current form, casts it
 * to FormFragment and wraps its form state in a new DynamicAdapter. Any other form type throws
 * ClassCastException.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import kotlin.jvm.functions.Function0;

public final class FormStateFactory extends kotlin.jvm.internal.Lambda implements Function0 {
   final ModalFlowFragment fragment;

   public FormStateFactory(ModalFlowFragment modalFlowFragment) {
      super(0);
      this.fragment = modalFlowFragment;
   }

   @Override
   public final DynamicAdapter invoke() {
      return new DynamicAdapter(((FormFragment) fragment.getCurrentForm()).getFormState());
   }
}
