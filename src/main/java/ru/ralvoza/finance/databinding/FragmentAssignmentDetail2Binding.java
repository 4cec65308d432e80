/*
 * Holds typed references to the views of an assignment detail screen rooted in a FrameLayout.
 * These are a progress bar, a toolbar, an empty-state stub, an item list, a show-report-text
 * button, two status bars, a cancel/sign button pair with its container, and two text views. The
 * class offers only bind, which takes an already inflated tree and looks each of the twelve
 * children up by id in the order the fields are declared. It returns a filled instance, or throws
 * NullPointerException naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ColorStatusBarIconText;
import ru.ralvoza.financeapp.R;

public final class FragmentAssignmentDetail2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar assignmentProgressBar;

  @NonNull
  public final ToolbarTwoIconView2 assignmentsDetailToolbar;

  @NonNull
  public final EmptyDataStubView layoutEmpty;

  @NonNull
  public final RecyclerView rvReportDetailItems;

  @NonNull
  public final ActionButtonView showTextOfReport;

  /**
   * Same view class as statusSubBar; the two are told apart only by id, status_bar versus
   * status_sub_bar.
   */
  @NonNull
  public final ColorStatusBarIconText statusBar;

  @NonNull
  public final ColorStatusBarIconText statusSubBar;

  /**
   * Found by its own id, independently of tradeCancelBtn and tradeSignBtn. bind does not check
   * which parent those buttons sit in.
   */
  @NonNull
  public final LinearLayout tradeCancelAndSignContainer;

  @NonNull
  public final ActionButtonView tradeCancelBtn;

  @NonNull
  public final ActionButtonView tradeSignBtn;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvReportText;

  public FragmentAssignmentDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar assignmentProgressBar,
      @NonNull ToolbarTwoIconView2 assignmentsDetailToolbar,
      @NonNull EmptyDataStubView layoutEmpty, @NonNull RecyclerView rvReportDetailItems,
      @NonNull ActionButtonView showTextOfReport, @NonNull ColorStatusBarIconText statusBar,
      @NonNull ColorStatusBarIconText statusSubBar,
      @NonNull LinearLayout tradeCancelAndSignContainer,
      @NonNull ActionButtonView tradeCancelBtn, @NonNull ActionButtonView tradeSignBtn,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvReportText) {
    this.rootView = rootView;
    this.assignmentProgressBar = assignmentProgressBar;
    this.assignmentsDetailToolbar = assignmentsDetailToolbar;
    this.layoutEmpty = layoutEmpty;
    this.rvReportDetailItems = rvReportDetailItems;
    this.showTextOfReport = showTextOfReport;
    this.statusBar = statusBar;
    this.statusSubBar = statusSubBar;
    this.tradeCancelAndSignContainer = tradeCancelAndSignContainer;
    this.tradeCancelBtn = tradeCancelBtn;
    this.tradeSignBtn = tradeSignBtn;
    this.tvDisclaimer = tvDisclaimer;
    this.tvReportText = tvReportText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no inflate method, so callers must pass in a tree that is already inflated.
   */
  @NonNull
  public static FragmentAssignmentDetail2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block can report the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.assignment_progress_bar;
      ProgressBar assignmentProgressBar = (ProgressBar) rootView.findViewById(id);
      if (assignmentProgressBar == null) {
        break missingId;
      }

      id = R.id.assignments_detail_toolbar;
      ToolbarTwoIconView2 assignmentsDetailToolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (assignmentsDetailToolbar == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyDataStubView layoutEmpty = (EmptyDataStubView) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rvReportDetailItems;
      RecyclerView rvReportDetailItems = (RecyclerView) rootView.findViewById(id);
      if (rvReportDetailItems == null) {
        break missingId;
      }

      id = R.id.show_text_of_report;
      ActionButtonView showTextOfReport = (ActionButtonView) rootView.findViewById(id);
      if (showTextOfReport == null) {
        break missingId;
      }

      id = R.id.status_bar;
      ColorStatusBarIconText statusBar = (ColorStatusBarIconText) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_sub_bar;
      ColorStatusBarIconText statusSubBar = (ColorStatusBarIconText) rootView.findViewById(id);
      if (statusSubBar == null) {
        break missingId;
      }

      // Each lookup uses the resource name exactly as the layout declares it, and these names mix
      // camelCase and snake_case. A mismatch fails that check.
      id = R.id.tradeCancelAndSignContainer;
      LinearLayout tradeCancelAndSignContainer = (LinearLayout) rootView.findViewById(id);
      if (tradeCancelAndSignContainer == null) {
        break missingId;
      }

      id = R.id.trade_cancel_btn;
      ActionButtonView tradeCancelBtn = (ActionButtonView) rootView.findViewById(id);
      if (tradeCancelBtn == null) {
        break missingId;
      }

      id = R.id.trade_sign_btn;
      ActionButtonView tradeSignBtn = (ActionButtonView) rootView.findViewById(id);
      if (tradeSignBtn == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = (TextView) rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvReportText;
      TextView tvReportText = (TextView) rootView.findViewById(id);
      if (tvReportText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here. A root of another type passes every lookup and
      // then fails with ClassCastException.
      return new FragmentAssignmentDetail2Binding((FrameLayout) rootView, assignmentProgressBar,
          assignmentsDetailToolbar, layoutEmpty, rvReportDetailItems, showTextOfReport, statusBar,
          statusSubBar, tradeCancelAndSignContainer, tradeCancelBtn, tradeSignBtn, tvDisclaimer,
          tvReportText);
    }
    // Lookups stop at the first null. If both tvDisclaimer and tvReportText are missing, id is
    // R.id.tvDisclaimer, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
