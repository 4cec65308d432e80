/*
 * Binds the asset details chart layout, with a LinearLayout root, to a chart, a period selector,
 * three pnl text views and a total amount view. Callers can inflate the layout through inflate,
 * which optionally attaches it to a parent and then delegates to bind. Callers can also bind a
 * view inflated elsewhere. bind finds each child by id in order, throws naming the first one that
 * is absent, and otherwise builds the binding around the cast root.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.Amount30TextView;
import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.finance.widgets.PeriodView;
import ru.ralvoza.financeapp.R;

public final class ViewAssetDetailsChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChartView2 chartView;

  @NonNull
  public final PeriodView periodSelector;

  @NonNull
  public final TitleSpectrum12TextView pnlPercentView;

  @NonNull
  public final TitleSpectrum12TextView pnlPeriodView;

  @NonNull
  public final TitleSpectrum12TextView pnlTotalView;

  @NonNull
  public final Amount30TextView totalView;

  /**
   * The constructor assigns fields only; bind is what ensures every view exists and has the
   * expected class.
   */
  public ViewAssetDetailsChartBinding(@NonNull LinearLayout rootView,
      @NonNull ChartView2 chartView, @NonNull PeriodView periodSelector,
      @NonNull TitleSpectrum12TextView pnlPercentView,
      @NonNull TitleSpectrum12TextView pnlPeriodView, @NonNull TitleSpectrum12TextView pnlTotalView,
      @NonNull Amount30TextView totalView) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.periodSelector = periodSelector;
    this.pnlPercentView = pnlPercentView;
    this.pnlPeriodView = pnlPeriodView;
    this.pnlTotalView = pnlTotalView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException; when it is false, parent only supplies layout parameters to the
   * inflater.
   */
  @NonNull
  public static ViewAssetDetailsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs so that it can cast it to LinearLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_asset_details_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound whether or not it was attached, so the returned binding
    // always wraps the layout's root.
    return bind(root);
  }

  @NonNull
  public static ViewAssetDetailsChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field chartView is read from id chartView2; the names differ, so rename the field and
      // the id separately.
      id = R.id.chartView2;
      ChartView2 chartView = (ChartView2) rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.periodSelector;
      PeriodView periodSelector = (PeriodView) rootView.findViewById(id);
      if (periodSelector == null) {
        break missingId;
      }

      id = R.id.pnlPercentView;
      // The three pnl views share the TitleSpectrum12TextView cast, and each must be that class in
      // the layout, or a ClassCastException is thrown.
      TitleSpectrum12TextView pnlPercentView = (TitleSpectrum12TextView) rootView.findViewById(id);
      if (pnlPercentView == null) {
        break missingId;
      }

      id = R.id.pnlPeriodView;
      TitleSpectrum12TextView pnlPeriodView = (TitleSpectrum12TextView) rootView.findViewById(id);
      if (pnlPeriodView == null) {
        break missingId;
      }

      id = R.id.pnlTotalView;
      TitleSpectrum12TextView pnlTotalView = (TitleSpectrum12TextView) rootView.findViewById(id);
      if (pnlTotalView == null) {
        break missingId;
      }

      id = R.id.totalView;
      // totalView is the last lookup, so if every earlier view is present and this one is absent,
      // the message names R.id.totalView.
      Amount30TextView totalView = (Amount30TextView) rootView.findViewById(id);
      if (totalView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all six children are found.
      return new ViewAssetDetailsChartBinding((LinearLayout) rootView, chartView, periodSelector,
          pnlPercentView, pnlPeriodView, pnlTotalView, totalView);
    }
    // Only a break leads here, with id set to the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
