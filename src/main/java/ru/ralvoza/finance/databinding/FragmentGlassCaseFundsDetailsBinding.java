/*
 * Maps the views of one details screen, held under a FrameLayout root, to typed final fields, so
 * callers reach each view without repeating lookups. The static bind method searches the given
 * root for each id in a fixed order. Once every required view is found, it builds the instance
 * through the constructor; otherwise it throws an exception naming the first id it could not find.
 * getRoot returns that same root so a caller can attach it. Every field is required except the buy
 * button title, which may be null and must be checked before use.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the view tree
 * it was bound from. A newly inflated layout needs a new bind call.
 */
public final class FragmentGlassCaseFundsDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FrameLayout buyButton;

    /**
     * The only view here that may be absent. bind looks it up without a null check, so this is
     * null when the layout lacks that id, and the bind still succeeds.
     */
    @Nullable
    public final TextView buyButtonTitle;

    @NonNull
    public final ChartView2 chartView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ImageView directionIcon;

    @NonNull
    public final TextView percentsText;

    @NonNull
    public final LinearLayout percentsContainer;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout subtitleContainer;

    @NonNull
    public final ToolbarStartTextTwoIcon toolbar;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout totalContainer;

    /**
     * Stores the given views as they are, with no checks. Only bind enforces that the required
     * views are non-null, so calling this directly with nulls breaks the annotations' contract.
     */
    public FragmentGlassCaseFundsDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull FrameLayout buyButton,
            @Nullable TextView buyButtonTitle, @NonNull ChartView2 chartView,
            @NonNull TextView dateText, @NonNull TextView descriptionText,
            @NonNull LinearLayout descriptionContainer, @NonNull TextView descriptionTitle,
            @NonNull ImageView directionIcon, @NonNull TextView percentsText,
            @NonNull LinearLayout percentsContainer, @NonNull TextView periodText,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView subtitleText, @NonNull LinearLayout subtitleContainer,
            @NonNull ToolbarStartTextTwoIcon toolbar, @NonNull TextView totalText,
            @NonNull LinearLayout totalContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.buyButton = buyButton;
        this.buyButtonTitle = buyButtonTitle;
        this.chartView = chartView;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.descriptionContainer = descriptionContainer;
        this.descriptionTitle = descriptionTitle;
        this.directionIcon = directionIcon;
        this.percentsText = percentsText;
        this.percentsContainer = percentsContainer;
        this.periodText = periodText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.subtitleContainer = subtitleContainer;
        this.toolbar = toolbar;
        this.totalText = totalText;
        this.totalContainer = totalContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object that bind received as its root, already cast to FrameLayout.
        return rootView;
    }

    /**
     * findViewById searches the root and its descendants and returns null for an absent id. For
     * example, if the background image is found but the buy button id is absent, id still holds
     * the buy button id when the block is left. The exception then names that id, and no later
     * view is searched.
     */
    @NonNull
    public static FragmentGlassCaseFundsDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Leaving this labeled block with break skips the return, so control reaches the throw
        // only when a view is missing. Because id is reassigned just before each lookup, it always
        // holds the id of the lookup that failed.
        missingId: {
            id = R.id.glass_case_funds_details_background;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_buy_button;
            FrameLayout buyButton = rootView.findViewById(id);
            if (buyButton == null) {
                break missingId;
            }

            // The title is read without assigning id and without a null check, so its absence
            // never stops the bind. The error path never sees this id, because id is overwritten
            // before the next check.
            TextView buyButtonTitle = rootView.findViewById(R.id.glass_case_funds_details_buy_button_title);

            id = R.id.glass_case_funds_details_chart;
            ChartView2 chartView = rootView.findViewById(id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_date;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_description;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_description_container;
            LinearLayout descriptionContainer = rootView.findViewById(id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_description_title;
            TextView descriptionTitle = rootView.findViewById(id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_direction;
            ImageView directionIcon = rootView.findViewById(id);
            if (directionIcon == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_percents;
            TextView percentsText = rootView.findViewById(id);
            if (percentsText == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_percents_container;
            LinearLayout percentsContainer = rootView.findViewById(id);
            if (percentsContainer == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_period;
            TextView periodText = rootView.findViewById(id);
            if (periodText == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_subtitle_container;
            LinearLayout subtitleContainer = rootView.findViewById(id);
            if (subtitleContainer == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_toolbar;
            ToolbarStartTextTwoIcon toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_total;
            TextView totalText = rootView.findViewById(id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.glass_case_funds_details_total_container;
            LinearLayout totalContainer = rootView.findViewById(id);
            if (totalContainer == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root that is not a FrameLayout
            // therefore throws ClassCastException here, not the missing-view error.
            return new FragmentGlassCaseFundsDetailsBinding((FrameLayout) rootView,
                    backgroundImage, buyButton, buyButtonTitle, chartView, dateText, descriptionText,
                    descriptionContainer, descriptionTitle, directionIcon, percentsText,
                    percentsContainer, periodText, progressBar, recyclerView, subtitleText,
                    subtitleContainer, toolbar, totalText, totalContainer);
        }
        // Turns the numeric id into its resource name through the root's Resources, so the message
        // names the layout entry instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets no partial binding: either every required view is bound or this
        // exception ends the call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
