/*
 * Holds the views of a chart panel, all under a LinearLayout root. These are a LineChart, a
 * progress bar, a period selector, and a highlight container with a date text and a label text.
 * bind looks up the six children in a fixed order and returns the holder only when every one is
 * found. The first absent child stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import ru.ralvoza.finance.view.PeriodSelectorView;
import ru.ralvoza.financeapp.R;

public final class ViewChart2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountChartHighlightDate;

  @NonNull
  public final TextView accountChartHighlightLabel;

  @NonNull
  public final ProgressBar chartProgress;

  @NonNull
  public final LineChart chartView;

  @NonNull
  public final LinearLayout highlightContainer;

  @NonNull
  public final PeriodSelectorView periodSelectorView;

  public ViewChart2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView accountChartHighlightDate, @NonNull TextView accountChartHighlightLabel,
      @NonNull ProgressBar chartProgress, @NonNull LineChart chartView,
      @NonNull LinearLayout highlightContainer, @NonNull PeriodSelectorView periodSelectorView) {
    this.rootView = rootView;
    this.accountChartHighlightDate = accountChartHighlightDate;
    this.accountChartHighlightLabel = accountChartHighlightLabel;
    this.chartProgress = chartProgress;
    this.chartView = chartView;
    this.highlightContainer = highlightContainer;
    this.periodSelectorView = periodSelectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each typed local receives findViewById's result unchecked. A view with the right id but a
   * different class, such as a non-LineChart at chartView, fails with ClassCastException at that
   * assignment instead of reaching the null check.
   */
  @NonNull
  public static ViewChart2Binding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress. For example, if the first four lookups succeed and
    // highlightContainer is null, the break leaves it equal to R.id.highlightContainer, which is
    // what the message reports.
    int id;
    missingId: {
      id = R.id.account_chart_highlight_date;
      TextView accountChartHighlightDate = rootView.findViewById(id);
      if (accountChartHighlightDate == null) {
        break missingId;
      }

      id = R.id.account_chart_highlight_label;
      TextView accountChartHighlightLabel = rootView.findViewById(id);
      if (accountChartHighlightLabel == null) {
        break missingId;
      }

      id = R.id.chart_progress;
      ProgressBar chartProgress = rootView.findViewById(id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.chartView;
      LineChart chartView = rootView.findViewById(id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.highlightContainer;
      LinearLayout highlightContainer = rootView.findViewById(id);
      if (highlightContainer == null) {
        break missingId;
      }

      id = R.id.periodSelectorView;
      PeriodSelectorView periodSelectorView = rootView.findViewById(id);
      if (periodSelectorView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all six children were found.
      return new ViewChart2Binding((LinearLayout) rootView, accountChartHighlightDate,
          accountChartHighlightLabel, chartProgress, chartView, highlightContainer,
          periodSelectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
