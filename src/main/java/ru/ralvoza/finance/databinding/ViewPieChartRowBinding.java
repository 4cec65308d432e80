/*
 * Binds a pie chart row with a FrameLayout root, holding a TextView name and a RoundView found by
 * ID. bind checks the name first, then the RoundView, and throws naming whichever is missing
 * first.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.RoundView;
import ru.ralvoza.financeapp.R;

@SuppressWarnings("all")
public final class ViewPieChartRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final RoundView viewRound;

  public ViewPieChartRowBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewName,
      @NonNull RoundView viewRound) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.viewRound = viewRound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPieChartRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewRound;
      // The generic lookup is cast to RoundView here. A view with this ID of another class throws
      // ClassCastException instead of the missing-ID exception.
      RoundView viewRound = rootView.findViewById(id);
      if (viewRound == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new ViewPieChartRowBinding((FrameLayout) rootView, textViewName, viewRound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
