/*
 * Holds typed references to the views of the currency selection screen, each looked up once so
 * callers can skip repeated findViewById calls. The inflate overloads build the view tree from
 * R.layout.fragment_currency_selection and pass its root to bind. bind resolves every required
 * child by id and either returns a binding with all fields filled or throws, naming the first
 * missing view. All fields are final and set only in the constructor, so one binding always points
 * at one fixed view tree.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentCurrencySelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ActionButtonView nextButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final RecyclerView currencies;

    @NonNull
    public final EmptyDataStubView currenciesEmptyView;

    @NonNull
    public final ProgressBar currenciesProgress;

    @NonNull
    public final SwipeRefreshLayout currencyRefresh;

    /**
     * Same object as rootLayout: bind passes the root view, cast to ConstraintLayout, for both
     * parameters, so the screen's root can be reached under either name.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Filled from the view with id toolbarSelectCurrency, not from an id named toolbar.
     */
    @NonNull
    public final ToolbarTwoIconView2 toolbar;

    @NonNull
    public final AppCompatTextView topText;

    public FragmentCurrencySelectionBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull ActionButtonView nextButton,
                                            @NonNull ConstraintLayout contentLayout,
                                            @NonNull FrameLayout contentContainer,
                                            @NonNull NestedScrollView contentScroll,
                                            @NonNull RecyclerView currencies,
                                            @NonNull EmptyDataStubView currenciesEmptyView,
                                            @NonNull ProgressBar currenciesProgress,
                                            @NonNull SwipeRefreshLayout currencyRefresh,
                                            @NonNull ConstraintLayout rootContainer,
                                            @NonNull ToolbarTwoIconView2 toolbar,
                                            @NonNull AppCompatTextView topText) {
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.contentContainer = contentContainer;
        this.contentScroll = contentScroll;
        this.currencies = currencies;
        this.currenciesEmptyView = currenciesEmptyView;
        this.currenciesProgress = currenciesProgress;
        this.currencyRefresh = currencyRefresh;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.topText = topText;
    }

    /**
     * Returns the top view of the bound tree, which is the same object as rootContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the tree stays detached and the root's layout attributes are not
     * matched to any container.
     */
    @NonNull
    public static FragmentCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentCurrencySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater never attaches the tree, so bind always receives the layout's own root and
        // not the parent; passing parent still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_currency_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup the id is stored in id, and a null result breaks out of the labelled
     * block. The code after the block then reads id, so the exception names exactly the first
     * missing view. For example, if only topText is absent, nine lookups pass and the message ends
     * with topText's resource name.
     */
    @NonNull
    public static FragmentCurrencySelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttonNext;
            // The cast relies on the layout declaring this id with this view type; a view of
            // another type fails with ClassCastException, not the missing-view message.
            ActionButtonView nextButton = (ActionButtonView) rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = (FrameLayout) rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentScroll;
            NestedScrollView contentScroll = (NestedScrollView) rootView.findViewById(id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.currencies;
            RecyclerView currencies = (RecyclerView) rootView.findViewById(id);
            if (currencies == null) {
                break missingId;
            }

            id = R.id.currenciesEmptyView;
            EmptyDataStubView currenciesEmptyView = (EmptyDataStubView) rootView.findViewById(id);
            if (currenciesEmptyView == null) {
                break missingId;
            }

            id = R.id.currenciesProgress;
            ProgressBar currenciesProgress = (ProgressBar) rootView.findViewById(id);
            if (currenciesProgress == null) {
                break missingId;
            }

            id = R.id.currencyRefresh;
            SwipeRefreshLayout currencyRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (currencyRefresh == null) {
                break missingId;
            }

            // The root gets no id lookup and no null check; it is cast as is, and a root of
            // another type throws ClassCastException here.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.toolbarSelectCurrency;
            ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topText;
            AppCompatTextView topText = (AppCompatTextView) rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed, so every @NonNull field receives a
            // non-null view.
            return new FragmentCurrencySelectionBinding((ConstraintLayout) rootView, nextButton,
                    contentLayout, contentContainer, contentScroll, currencies, currenciesEmptyView,
                    currenciesProgress, currencyRefresh, rootContainer, toolbar, topText);
        }
        // Reached only through a break, so id holds the id whose lookup returned null;
        // getResourceName turns it into its package:type/name form for the message.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
