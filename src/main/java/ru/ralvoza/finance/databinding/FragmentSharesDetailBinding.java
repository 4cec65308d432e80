/*
 * Wraps an already-created shares-detail view tree, rooted in a LinearLayout, and exposes thirteen
 * of its child views as public final fields. These include a ChartView2, a RecyclerView and a
 * ToolbarTwoIconView. It offers only bind, so the caller must inflate the layout and pass in its
 * root. bind resolves each id in field order and either returns the binding or throws naming the
 * first id that was not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentSharesDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountCurrentPeriod;

  @NonNull
  public final ProgressBar chartProgress;

  @NonNull
  public final ImageView imageViewDirection;

  @NonNull
  public final LinearLayout layoutPifs;

  @NonNull
  public final FrameLayout pifBuyContainer;

  @NonNull
  public final TextView pifDescriptionTextView;

  @NonNull
  public final RecyclerView recyclerViewDataItems;

  @NonNull
  public final ToolbarTwoIconView sharesToolbar;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewPercents;

  @NonNull
  public final LinearLayout textViewPercentsContainer;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final ChartView2 viewChart;

  public FragmentSharesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCurrentPeriod, @NonNull ProgressBar chartProgress,
      @NonNull ImageView imageViewDirection, @NonNull LinearLayout layoutPifs,
      @NonNull FrameLayout pifBuyContainer, @NonNull TextView pifDescriptionTextView,
      @NonNull RecyclerView recyclerViewDataItems, @NonNull ToolbarTwoIconView sharesToolbar,
      @NonNull TextView textViewDate, @NonNull TextView textViewPercents,
      @NonNull LinearLayout textViewPercentsContainer, @NonNull TextView textViewTotal,
      @NonNull ChartView2 viewChart) {
    this.rootView = rootView;
    this.accountCurrentPeriod = accountCurrentPeriod;
    this.chartProgress = chartProgress;
    this.imageViewDirection = imageViewDirection;
    this.layoutPifs = layoutPifs;
    this.pifBuyContainer = pifBuyContainer;
    this.pifDescriptionTextView = pifDescriptionTextView;
    this.recyclerViewDataItems = recyclerViewDataItems;
    this.sharesToolbar = sharesToolbar;
    this.textViewDate = textViewDate;
    this.textViewPercents = textViewPercents;
    this.textViewPercentsContainer = textViewPercentsContainer;
    this.textViewTotal = textViewTotal;
    this.viewChart = viewChart;
  }

  /**
   * Returns the LinearLayout handed to bind, typed more narrowly than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its id into id before searching, so the break leaves the failing id behind.
   * For example, if textViewPercents is absent, the nine lookups before it succeed, id holds
   * R.id.textViewPercents at the break, and the message reads "Missing required view with ID: "
   * followed by that id's full resource name.
   */
  @NonNull
  public static FragmentSharesDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the exception below.
    missingId: {
      // This id is snake_case while the field is camelCase, so searching the layout for the field
      // name will not find this view; the layout must declare account_current_period.
      id = R.id.account_current_period;
      TextView accountCurrentPeriod = rootView.findViewById(id);
      if (accountCurrentPeriod == null) {
        break missingId;
      }

      id = R.id.chartProgress;
      ProgressBar chartProgress = rootView.findViewById(id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.imageViewDirection;
      ImageView imageViewDirection = rootView.findViewById(id);
      if (imageViewDirection == null) {
        break missingId;
      }

      id = R.id.layoutPifs;
      LinearLayout layoutPifs = rootView.findViewById(id);
      if (layoutPifs == null) {
        break missingId;
      }

      id = R.id.pifBuyContainer;
      FrameLayout pifBuyContainer = rootView.findViewById(id);
      if (pifBuyContainer == null) {
        break missingId;
      }

      id = R.id.pifDescriptionTextView;
      TextView pifDescriptionTextView = rootView.findViewById(id);
      if (pifDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDataItems;
      // findViewById is generic, so the id must belong to a RecyclerView or subclass; any other
      // view class under it throws ClassCastException here instead of producing null.
      RecyclerView recyclerViewDataItems = rootView.findViewById(id);
      if (recyclerViewDataItems == null) {
        break missingId;
      }

      id = R.id.sharesToolbar;
      ToolbarTwoIconView sharesToolbar = rootView.findViewById(id);
      if (sharesToolbar == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewPercents;
      TextView textViewPercents = rootView.findViewById(id);
      if (textViewPercents == null) {
        break missingId;
      }

      id = R.id.textViewPercentsContainer;
      LinearLayout textViewPercentsContainer = rootView.findViewById(id);
      if (textViewPercentsContainer == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = rootView.findViewById(id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.viewChart;
      // ChartView2 is the last lookup, so when only it is missing, all twelve earlier views were
      // found before the exception.
      ChartView2 viewChart = rootView.findViewById(id);
      if (viewChart == null) {
        break missingId;
      }

      // Reached only when all thirteen children exist; the root passed to bind must be a
      // LinearLayout for this cast.
      return new FragmentSharesDetailBinding((LinearLayout) rootView, accountCurrentPeriod,
          chartProgress, imageViewDirection, layoutPifs, pifBuyContainer, pifDescriptionTextView,
          recyclerViewDataItems, sharesToolbar, textViewDate, textViewPercents,
          textViewPercentsContainer, textViewTotal, viewChart);
    }
    // Runs only after a break, so id names the first missing view and never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
