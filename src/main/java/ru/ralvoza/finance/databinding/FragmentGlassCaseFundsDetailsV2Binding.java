/*
 * Binds a details screen with a LinearLayout root to typed fields for its chart, list,
 * pull-to-refresh wrapper, equities-and-bonds section, action button and toolbar. bind checks the
 * required ids one after another and throws with the resource name of the first one it cannot
 * find. The shimmer part of the section is wrapped in its own binding object, so this binding
 * holds a nested binding rather than a raw view there. contentLayout and rootView refer to the
 * same LinearLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseFundsDetailsV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ChartView2 assetChart;

    @NonNull
    public final RecyclerView assetDetailRecyclerView;

    @NonNull
    public final SwipeRefreshLayout detailsSwipeRefresh;

    @NonNull
    public final LinearLayout equitiesAndBondsContainer;

    @NonNull
    public final ProgressBar equitiesAndBondsProgress;

    /**
     * A nested binding for the shimmer sub-layout, not a view. Its inner views are reached through
     * that object's own fields.
     */
    @NonNull
    public final ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer;

    @NonNull
    public final EmptyDataStubView equitiesAndBondsStub;

    @NonNull
    public final ActionButtonView openAccountButton;

    @NonNull
    public final ToolbarTwoIconView2 toolbar;

    public FragmentGlassCaseFundsDetailsV2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ChartView2 assetChart,
            @NonNull RecyclerView assetDetailRecyclerView,
            @NonNull SwipeRefreshLayout detailsSwipeRefresh,
            @NonNull LinearLayout equitiesAndBondsContainer,
            @NonNull ProgressBar equitiesAndBondsProgress,
            @NonNull ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer,
            @NonNull EmptyDataStubView equitiesAndBondsStub,
            @NonNull ActionButtonView openAccountButton, @NonNull ToolbarTwoIconView2 toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.assetChart = assetChart;
        this.assetDetailRecyclerView = assetDetailRecyclerView;
        this.detailsSwipeRefresh = detailsSwipeRefresh;
        this.equitiesAndBondsContainer = equitiesAndBondsContainer;
        this.equitiesAndBondsProgress = equitiesAndBondsProgress;
        this.equitiesAndBondsShimmer = equitiesAndBondsShimmer;
        this.equitiesAndBondsStub = equitiesAndBondsStub;
        this.openAccountButton = openAccountButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGlassCaseFundsDetailsV2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing-id check can report anything.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.asset_chart;
            ChartView2 assetChart = rootView.findViewById(id);
            if (assetChart == null) {
                break missingId;
            }

            id = R.id.assetDetailRecyclerView;
            RecyclerView assetDetailRecyclerView = rootView.findViewById(id);
            if (assetDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.detailsSwipeToRefresh;
            SwipeRefreshLayout detailsSwipeRefresh = rootView.findViewById(id);
            if (detailsSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.equities_and_bonds_container;
            LinearLayout equitiesAndBondsContainer = rootView.findViewById(id);
            if (equitiesAndBondsContainer == null) {
                break missingId;
            }

            id = R.id.equities_and_bonds_progress;
            ProgressBar equitiesAndBondsProgress = rootView.findViewById(id);
            if (equitiesAndBondsProgress == null) {
                break missingId;
            }

            id = R.id.equities_and_bonds_shimmer;
            // Fetched as a plain View because only the nested binding needs a concrete type. The
            // null check has to come first so the nested bind below never receives null.
            View equitiesAndBondsShimmer = rootView.findViewById(id);
            if (equitiesAndBondsShimmer == null) {
                break missingId;
            }
            // Any exception the nested bind throws for its own missing views passes straight out
            // of this method. It skips the message built below, and the views after this one are
            // not searched.
            ViewPortfolioEquityDetailsShimmerBinding binding_equitiesAndBondsShimmer = ViewPortfolioEquityDetailsShimmerBinding.bind(equitiesAndBondsShimmer);

            id = R.id.equities_and_bonds_stub;
            EmptyDataStubView equitiesAndBondsStub = rootView.findViewById(id);
            if (equitiesAndBondsStub == null) {
                break missingId;
            }

            id = R.id.glassCaseFundDetailsOpenAccountButton;
            ActionButtonView openAccountButton = rootView.findViewById(id);
            if (openAccountButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as contentLayout.
            return new FragmentGlassCaseFundsDetailsV2Binding((LinearLayout) rootView,
                    contentLayout, assetChart, assetDetailRecyclerView, detailsSwipeRefresh,
                    equitiesAndBondsContainer, equitiesAndBondsProgress,
                    binding_equitiesAndBondsShimmer, equitiesAndBondsStub, openAccountButton,
                    toolbar);
        }
        // Reached only through a break. The id resolves to a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
