/*
 * Binds the account details screen. A LinearLayout root holds 26 typed references: chart highlight
 * and period texts, period and currency selectors, profit and long/short value texts, two switch
 * buttons, two view pagers, two action buttons, a scroll view, containers, a toolbar, an
 * empty-state view, and two included layouts that are wrapped in their own bindings. bind looks up
 * each child by ID in a fixed order and stops at the first one that is missing, throwing an
 * exception that names its resource. The constructor only stores what bind found, and getRoot
 * returns the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.portfolio.details.CustomViewPager;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.view.NoSwipeViewPager;
import ru.ralvoza.finance.widgets.CurrencySelectorView;
import ru.ralvoza.finance.widgets.PeriodView;
import ru.ralvoza.finance.widgets.SwitchButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView highlightDate;

  @NonNull
  public final TextView highlightPrice;

  @NonNull
  public final PeriodView periodSelector;

  @NonNull
  public final CurrencySelectorView currencySelector;

  @NonNull
  public final TextView currentPeriodText;

  @NonNull
  public final LinearLayout longAndShortContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView profitActualMoneyText;

  @NonNull
  public final TextView profitActualPercentText;

  /**
   * A binding for the included progress layout rather than the view itself; its own children are
   * reached through it.
   */
  @NonNull
  public final ViewProgressBinding progressIndicator;

  /**
   * Also a nested binding, for the included shimmer layout; the included root's view is not kept
   * here.
   */
  @NonNull
  public final ViewPortfolioAccountDetailsShimmerBinding shimmer;

  @NonNull
  public final EmptyDataStubView stubView;

  @NonNull
  public final SwitchButtonView switchAssetsButton;

  @NonNull
  public final SwitchButtonView switchChartButton;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView valueLongText;

  @NonNull
  public final TextView valueShortText;

  @NonNull
  public final CustomViewPager assetsPager;

  @NonNull
  public final NoSwipeViewPager chartsPager;

  @NonNull
  public final ActionButtonView blockReasonButton;

  /**
   * Filled from the local named buttonLimits, which bind finds under the ID button_limits.
   */
  @NonNull
  public final ActionButtonView limitsButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView strategyText;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Nine of the parameters are TextViews, so their order is the only guard: swapping two of them
   * compiles but leaves each field pointing at the other's view.
   */
  public FragmentAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView highlightDate, @NonNull TextView highlightPrice,
      @NonNull PeriodView periodSelector, @NonNull CurrencySelectorView currencySelector,
      @NonNull TextView currentPeriodText, @NonNull LinearLayout longAndShortContainer,
      @NonNull LinearLayout mainContainer, @NonNull TextView profitActualMoneyText,
      @NonNull TextView profitActualPercentText, @NonNull ViewProgressBinding progressIndicator,
      @NonNull ViewPortfolioAccountDetailsShimmerBinding shimmer,
      @NonNull EmptyDataStubView stubView, @NonNull SwitchButtonView switchAssetsButton,
      @NonNull SwitchButtonView switchChartButton, @NonNull ToolbarTwoIconView2 toolbar,
      @NonNull TextView totalText, @NonNull TextView valueLongText,
      @NonNull TextView valueShortText, @NonNull CustomViewPager assetsPager,
      @NonNull NoSwipeViewPager chartsPager, @NonNull ActionButtonView blockReasonButton,
      @NonNull ActionButtonView limitsButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView strategyText, @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.highlightDate = highlightDate;
    this.highlightPrice = highlightPrice;
    this.periodSelector = periodSelector;
    this.currencySelector = currencySelector;
    this.currentPeriodText = currentPeriodText;
    this.longAndShortContainer = longAndShortContainer;
    this.mainContainer = mainContainer;
    this.profitActualMoneyText = profitActualMoneyText;
    this.profitActualPercentText = profitActualPercentText;
    this.progressIndicator = progressIndicator;
    this.shimmer = shimmer;
    this.stubView = stubView;
    this.switchAssetsButton = switchAssetsButton;
    this.switchChartButton = switchChartButton;
    this.toolbar = toolbar;
    this.totalText = totalText;
    this.valueLongText = valueLongText;
    this.valueShortText = valueShortText;
    this.assetsPager = assetsPager;
    this.chartsPager = chartsPager;
    this.blockReasonButton = blockReasonButton;
    this.limitsButton = limitsButton;
    this.scrollView = scrollView;
    this.strategyText = strategyText;
    this.buttonsContainer = buttonsContainer;
  }

  /**
   * Returns the LinearLayout handed to bind, not mainContainer or any other container found by ID.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that a break leaves it holding the ID that failed; if
    // several views are missing, only the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.account_chart_highlight_date;
      // findViewById is generic, so a view of the wrong class under this ID fails with
      // ClassCastException at this assignment rather than returning null.
      TextView highlightDate = rootView.findViewById(R.id.account_chart_highlight_date);
      if (highlightDate == null) {
        break missingId;
      }

      id = R.id.account_chart_highlight_label;
      TextView highlightPrice = rootView.findViewById(R.id.account_chart_highlight_label);
      if (highlightPrice == null) {
        break missingId;
      }

      id = R.id.account_chart_period_selector;
      PeriodView periodSelector = rootView.findViewById(R.id.account_chart_period_selector);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.account_currency_selector;
      CurrencySelectorView currencySelector = rootView.findViewById(R.id.account_currency_selector);
      if (currencySelector == null) {
        break missingId;
      }

      id = R.id.account_current_period;
      TextView currentPeriodText = rootView.findViewById(R.id.account_current_period);
      if (currentPeriodText == null) {
        break missingId;
      }

      id = R.id.account_long_and_short_container;
      LinearLayout longAndShortContainer = rootView.findViewById(R.id.account_long_and_short_container);
      if (longAndShortContainer == null) {
        break missingId;
      }

      id = R.id.account_main_container;
      LinearLayout mainContainer = rootView.findViewById(R.id.account_main_container);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.account_profit_actual_money;
      TextView profitActualMoneyText = rootView.findViewById(R.id.account_profit_actual_money);
      if (profitActualMoneyText == null) {
        break missingId;
      }

      id = R.id.account_profit_actual_percent;
      TextView profitActualPercentText = rootView.findViewById(R.id.account_profit_actual_percent);
      if (profitActualPercentText == null) {
        break missingId;
      }

      id = R.id.account_progress;
      // Fetched as a plain View because only its nested binding is stored.
      View progressIndicator = rootView.findViewById(R.id.account_progress);
      if (progressIndicator == null) {
        break missingId;
      }
      // ViewProgressBinding.bind checks the included layout's own children. If one is missing, it
      // throws with that inner ID, and none of the lookups after this point run.
      ViewProgressBinding progressBinding = ViewProgressBinding.bind(progressIndicator);

      id = R.id.account_shimmer;
      View shimmer = rootView.findViewById(R.id.account_shimmer);
      if (shimmer == null) {
        break missingId;
      }
      // Like the progress binding, this nested bind can throw for an ID inside the included
      // layout, before account_stub_view is checked.
      ViewPortfolioAccountDetailsShimmerBinding shimmerBinding = ViewPortfolioAccountDetailsShimmerBinding.bind(shimmer);

      id = R.id.account_stub_view;
      EmptyDataStubView stubView = rootView.findViewById(R.id.account_stub_view);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.account_switch_assets_button;
      SwitchButtonView switchAssetsButton = rootView.findViewById(R.id.account_switch_assets_button);
      if (switchAssetsButton == null) {
        break missingId;
      }

      id = R.id.account_switch_chart_button;
      SwitchButtonView switchChartButton = rootView.findViewById(R.id.account_switch_chart_button);
      if (switchChartButton == null) {
        break missingId;
      }

      id = R.id.account_toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(R.id.account_toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.account_total;
      TextView totalText = rootView.findViewById(R.id.account_total);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.account_value_long;
      TextView valueLongText = rootView.findViewById(R.id.account_value_long);
      if (valueLongText == null) {
        break missingId;
      }

      id = R.id.account_value_short;
      TextView valueShortText = rootView.findViewById(R.id.account_value_short);
      if (valueShortText == null) {
        break missingId;
      }

      id = R.id.account_view_pager_assets;
      CustomViewPager assetsPager = rootView.findViewById(R.id.account_view_pager_assets);
      if (assetsPager == null) {
        break missingId;
      }

      id = R.id.account_view_pager_charts;
      NoSwipeViewPager chartsPager = rootView.findViewById(R.id.account_view_pager_charts);
      if (chartsPager == null) {
        break missingId;
      }

      id = R.id.button_block_reason;
      ActionButtonView blockReasonButton = rootView.findViewById(R.id.button_block_reason);
      if (blockReasonButton == null) {
        break missingId;
      }

      id = R.id.button_limits;
      // The local name differs from the field, but its position in the constructor call below
      // places it in limitsButton.
      ActionButtonView buttonLimits = rootView.findViewById(R.id.button_limits);
      if (buttonLimits == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_strategy;
      TextView strategyText = rootView.findViewById(R.id.text_strategy);
      if (strategyText == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      LinearLayout buttonsContainer = rootView.findViewById(R.id.view_buttons);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; blockReasonButton and
      // buttonLimits share a type, as do several TextViews, so moving one would still compile but
      // would misassign fields.
      return new FragmentAccountDetailsBinding((LinearLayout) rootView, highlightDate,
          highlightPrice, periodSelector, currencySelector, currentPeriodText,
          longAndShortContainer, mainContainer, profitActualMoneyText, profitActualPercentText,
          progressBinding, shimmerBinding, stubView, switchAssetsButton, switchChartButton,
          toolbar, totalText, valueLongText, valueShortText, assetsPager, chartsPager,
          blockReasonButton, buttonLimits, scrollView, strategyText, buttonsContainer);
    }
    // Reached only by a break. If, for example, account_value_long is missing, the message reads
    // "Missing required view with ID: " followed by a name ending in id/account_value_long.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
