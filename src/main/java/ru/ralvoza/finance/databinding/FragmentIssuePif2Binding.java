/*
 * Holds the views of a screen whose root is a LinearLayout: a RecyclerView, a FrameLayout, a
 * ProgressBar and a two-line toolbar, each as a final field. The only way in is bind, which looks
 * each child up by id under a root the caller has already inflated. It either returns a fully
 * populated instance or throws. No method here inflates the layout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoLineAsSingle;
import ru.ralvoza.financeapp.R;

public final class FragmentIssuePif2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView issueContentRecycler;

  @NonNull
  public final FrameLayout issuePifOrder;

  @NonNull
  public final ProgressBar issuePifProgress;

  @NonNull
  public final ToolbarTwoLineAsSingle issueToolbar;

  /**
   * Stores the references as given, with no lookup or null check, unlike bind.
   */
  public FragmentIssuePif2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView issueContentRecycler, @NonNull FrameLayout issuePifOrder,
      @NonNull ProgressBar issuePifProgress, @NonNull ToolbarTwoLineAsSingle issueToolbar) {
    this.rootView = rootView;
    this.issueContentRecycler = issueContentRecycler;
    this.issuePifOrder = issuePifOrder;
    this.issuePifProgress = issuePifProgress;
    this.issueToolbar = issueToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuePif2Binding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.issueContentRecycler;
      // findViewById searches rootView and all its descendants. A null here means no view in the
      // tree has this id, and the lookup stops before any later id is tried.
      RecyclerView issueContentRecycler = rootView.findViewById(id);
      if (issueContentRecycler == null) {
        break missingId;
      }

      id = R.id.issuePifOrder;
      FrameLayout issuePifOrder = rootView.findViewById(id);
      if (issuePifOrder == null) {
        break missingId;
      }

      id = R.id.issuePifProgress;
      ProgressBar issuePifProgress = rootView.findViewById(id);
      if (issuePifProgress == null) {
        break missingId;
      }

      id = R.id.issueToolbar;
      ToolbarTwoLineAsSingle issueToolbar = rootView.findViewById(id);
      if (issueToolbar == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found. A root that is not a
      // LinearLayout therefore ends in a ClassCastException, not the missing-id error.
      return new FragmentIssuePif2Binding((LinearLayout) rootView, issueContentRecycler,
          issuePifOrder, issuePifProgress, issueToolbar);
    }
    // id still holds the value set just before the failed lookup. If nothing at all is found, the
    // message names issueContentRecycler, the first id tried. The label and this local share the
    // name missingId legally, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
