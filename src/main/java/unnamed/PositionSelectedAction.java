/*
 * A one-argument callback that takes a selected position as an Integer and asks the presenter's
 * view state to show that position as selected; the untyped invoke returns Unit.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.dialog.TradingSheetItemsOptionGroupPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionSelectedAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingSheetItemsOptionGroupPresenter presenter;

    public PositionSelectedAction(TradingSheetItemsOptionGroupPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((Integer) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer position) {
        ItemDrawableView viewState = this.presenter.getViewState();
        // A null position throws NullPointerException here and never reaches showSelectedPosition.
        Intrinsics.checkNotNullExpressionValue(position, "position");
        viewState.showSelectedPosition(position);
    }
}
