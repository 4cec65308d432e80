/*
 * Wraps an already inflated layout whose root is a SwipeRefreshLayout, holding direct references
 * to its progress bar, empty-data stub, three captions and three nested EquityAndBondViewBinding
 * instances. Callers pass the root to bind, which resolves each child by id once, builds the
 * nested bindings from the included views, and hands everything to the constructor. This class has
 * no inflate method, so the layout must be inflated elsewhere before bind is called.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentBookmark2Binding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final EquityAndBondViewBinding bondView;

  @NonNull
  public final ProgressBar bookmarkProgressbar;

  @NonNull
  public final EmptyDataStubView bookmarkStubView;

  @NonNull
  public final EquityAndBondViewBinding equityView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments
   * instead of looking up a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EquityAndBondViewBinding pifView;

  @NonNull
  public final TextView textViewAkcii;

  @NonNull
  public final TextView textViewObligacii;

  @NonNull
  public final TextView textViewPifs;

  public FragmentBookmark2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EquityAndBondViewBinding bondView, @NonNull ProgressBar bookmarkProgressbar,
      @NonNull EmptyDataStubView bookmarkStubView, @NonNull EquityAndBondViewBinding equityView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EquityAndBondViewBinding pifView,
      @NonNull TextView textViewAkcii, @NonNull TextView textViewObligacii,
      @NonNull TextView textViewPifs) {
    this.rootView = rootView;
    this.bondView = bondView;
    this.bookmarkProgressbar = bookmarkProgressbar;
    this.bookmarkStubView = bookmarkStubView;
    this.equityView = equityView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.pifView = pifView;
    this.textViewAkcii = textViewAkcii;
    this.textViewObligacii = textViewObligacii;
    this.textViewPifs = textViewPifs;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmark2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and the labelled block is left, id
    // still holds the failed id for the error path after the block.
    int id;
    missingId: {
      id = R.id.bondView;
      View bondView = rootView.findViewById(id);
      if (bondView == null) {
        break missingId;
      }
      // The included view gets its own binding, which runs its own child lookups and may throw for
      // ids missing inside it.
      EquityAndBondViewBinding bondViewBinding = EquityAndBondViewBinding.bind(bondView);

      id = R.id.bookmarkProgressbar;
      ProgressBar bookmarkProgressbar = rootView.findViewById(id);
      if (bookmarkProgressbar == null) {
        break missingId;
      }

      id = R.id.bookmarkStubView;
      EmptyDataStubView bookmarkStubView = rootView.findViewById(id);
      if (bookmarkStubView == null) {
        break missingId;
      }

      id = R.id.equityView;
      View equityView = rootView.findViewById(id);
      if (equityView == null) {
        break missingId;
      }
      EquityAndBondViewBinding equityViewBinding = EquityAndBondViewBinding.bind(equityView);

      // The root itself becomes the refresh layout; this cast throws ClassCastException for any
      // other root type, but only after the four earlier lookups have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.pifView;
      View pifView = rootView.findViewById(id);
      if (pifView == null) {
        break missingId;
      }
      EquityAndBondViewBinding pifViewBinding = EquityAndBondViewBinding.bind(pifView);

      id = R.id.textViewAkcii;
      TextView textViewAkcii = rootView.findViewById(id);
      if (textViewAkcii == null) {
        break missingId;
      }

      id = R.id.textViewObligacii;
      TextView textViewObligacii = rootView.findViewById(id);
      if (textViewObligacii == null) {
        break missingId;
      }

      id = R.id.textViewPifs;
      TextView textViewPifs = rootView.findViewById(id);
      if (textViewPifs == null) {
        break missingId;
      }

      return new FragmentBookmark2Binding(swipeRefreshLayout, bondViewBinding,
          bookmarkProgressbar, bookmarkStubView, equityViewBinding, swipeRefreshLayout,
          pifViewBinding, textViewAkcii, textViewObligacii, textViewPifs);
    }
    // Example: if bondView and bookmarkProgressbar resolve but bookmarkStubView does not, id still
    // equals R.id.bookmarkStubView, the message names that entry, and later lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
