/*
 * Mapper that ignores its input, apart from rejecting null, and returns the popup fragment it was
 * built with.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PopupFragmentSupplier implements Mapper {
    public final int type;
    public final ContextPopupFragment popupFragment;

    public PopupFragmentSupplier(final ContextPopupFragment popupFragment, final int type) {
        this.type = type;
        this.popupFragment = popupFragment;
    }

    /**
     * Both branches check that popupFragment and input are non-null, then return popupFragment.
     * type only decides which companion is loaded first, FormFragment's for 0 and
     * ModalFormFragment's for any other value, so the result never depends on it.
     */
    @Override
    public final Object apply(final Object input) {
        final int type = this.type;
        final ContextPopupFragment popupFragment = this.popupFragment;
        switch (type) {
            default: {
                final ModalFormFragment.Companion companion = ModalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(popupFragment, "$popupFragment");
                Intrinsics.checkNotNullParameter(input, "it");
                return popupFragment;
            }
            case 0: {
                final FormFragmentCompanion companion = FormFragment.Companion;
                Intrinsics.checkNotNullParameter(popupFragment, "$popupFragment");
                Intrinsics.checkNotNullParameter(input, "it");
                return popupFragment;
            }
        }
    }
}
