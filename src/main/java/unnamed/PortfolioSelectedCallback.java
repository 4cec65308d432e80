/*
 * Single-argument Kotlin function object bound to a SelectPortfolioBottomSheetFragment, run when a
 * portfolio is chosen. invoke passes the PortfolioData to the fragment's
 * bottomSheetAccountsSelectedViewCallback and then calls E(5) on the fragment's
 * BottomSheetBehavior. Each of the two fields must already be set: if one is null, an
 * UninitializedPropertyAccessException naming it is thrown. If only behavior is null, the callback
 * has already run when that exception is thrown.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.ralvoza.finance.feature.chatwebim.view.selectportfolio.SelectPortfolioBottomSheetFragment;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PortfolioSelectedCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final SelectPortfolioBottomSheetFragment fragment;

    public PortfolioSelectedCallback(SelectPortfolioBottomSheetFragment selectPortfolioBottomSheetFragment) {
        // Passes the function's arity to Lambda: one parameter.
        super(1);
        this.fragment = selectPortfolioBottomSheetFragment;
    }

    @Override
    public Object invoke(Object portfolioData) {
        PortfolioData portfolioData2 = (PortfolioData) portfolioData;
        invoke(portfolioData2);
        return Unit.INSTANCE;
    }

    public final void invoke(PortfolioData portfolioData) {
        SelectPortfolioBottomSheetFragment selectPortfolioBottomSheetFragment = this.fragment;
        // A null portfolioData fails here, before the callback or the behavior is touched.
        Intrinsics.checkNotNullExpressionValue(portfolioData, "portfolioData");
        BottomSheetAccountsSelectedViewCallback bottomSheetAccountsSelectedViewCallback = selectPortfolioBottomSheetFragment.bottomSheetAccountsSelectedViewCallback;
        if (bottomSheetAccountsSelectedViewCallback != null) {
            bottomSheetAccountsSelectedViewCallback.onPortfolioSelected(portfolioData);
            BottomSheetBehavior behavior = selectPortfolioBottomSheetFragment.behavior;
            if (behavior != null) {
                behavior.E(5);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("behavior");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetAccountsSelectedViewCallback");
            throw null;
        }
    }
}
