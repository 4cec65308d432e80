/*
 * Moxy presenter field for the option-group fragment. providePresenter builds a fresh presenter on
 * every call and does not use the fragment. bind writes whatever presenter it gets into the
 * fragment's presenter field, and the cast fails with a ClassCastException if the types differ.
 */
package unnamed;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.ralvoza.finance.feature.chat.dialog.TradingSheetItemsOptionGroupFragment;
import ru.ralvoza.finance.feature.chat.dialog.TradingSheetItemsOptionGroupPresenter;

public final class TradingSheetItemsOptionGroupPresenterField extends PresenterField {

    public TradingSheetItemsOptionGroupPresenterField(String str, String str2, Class cls) {
        super(str, str2, cls);
    }

    @Override
    public final void bind(Object obj, MvpPresenter presenter) {
        ((TradingSheetItemsOptionGroupFragment) obj).presenter = (TradingSheetItemsOptionGroupPresenter) presenter;
    }

    @Override
    public final MvpPresenter providePresenter(Object obj) {
        TradingSheetItemsOptionGroupFragment fragment = (TradingSheetItemsOptionGroupFragment) obj;
        return new TradingSheetItemsOptionGroupPresenter();
    }
}
