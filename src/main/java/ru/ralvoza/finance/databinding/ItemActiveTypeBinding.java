/*
 * Binds a list item whose top LinearLayout shows a title, an amount, a percent text and a
 * ProgressBar. bind looks up account_amount, account_percent, account_title and active_progress in
 * that order. It stops at the first null and throws a NullPointerException naming that resource.
 * Once all four are found, it casts the root and builds the binding. The fields are final and set
 * once, so a binding stays tied to the one item view it was bound to.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemActiveTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountPercent;

  @NonNull
  public final TextView accountTitle;

  /**
   * Only the ProgressBar reference is kept; this class sets neither its progress nor its maximum.
   */
  @NonNull
  public final ProgressBar activeProgress;

  public ItemActiveTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView accountAmount,
      @NonNull TextView accountPercent, @NonNull TextView accountTitle,
      @NonNull ProgressBar activeProgress) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountPercent = accountPercent;
    this.accountTitle = accountTitle;
    this.activeProgress = activeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides what is reported. For example, with both account_percent and
    // active_progress absent, the message names account_percent.
    missingId: {
      id = R.id.account_amount;
      TextView accountAmount = rootView.findViewById(id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.account_percent;
      TextView accountPercent = rootView.findViewById(id);
      if (accountPercent == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.active_progress;
      ProgressBar activeProgress = rootView.findViewById(id);
      if (activeProgress == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemActiveTypeBinding((LinearLayout) rootView, accountAmount, accountPercent,
          accountTitle, activeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
