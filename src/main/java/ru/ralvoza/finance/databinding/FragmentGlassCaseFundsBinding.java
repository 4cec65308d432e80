/*
 * Binds the views of a funds list layout to typed final fields: a progress bar, a list, an
 * empty-data stub and a toolbar, plus the root kept under two names. bind casts the given root
 * once, looks up each child by id in a fixed order, and either returns the filled holder or
 * throws, naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseFundsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Корневой макет (тот же вид, что и rootView).
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Прогрессбар {@link R.id#glass_case_funds_progress}.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Список {@link R.id#glass_case_funds_recycler_view}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Заглушка с отсутствием данных {@link R.id#glass_case_funds_stub}.
   */
  @NonNull
  public final EmptyDataStubView emptyStub;

  /**
   * Тулбар {@link R.id#glass_case_funds_toolbar}.
   */
  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  /**
   * Stores all references without checks; bind passes the same LinearLayout object as both
   * rootView and contentLayout.
   */
  public FragmentGlassCaseFundsBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView,
      @NonNull EmptyDataStubView emptyStub,
      @NonNull ToolbarTwoIconView2 toolbar
  ) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup searches the subtree of rootView, and the exception names only the first missing
   * id in the order progress, list, stub, toolbar.
   */
  @NonNull
  public static FragmentGlassCaseFundsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // even when every child exists.
    LinearLayout contentLayout = (LinearLayout) rootView;
    // Left without a value; every break follows an assignment, so id is definitely assigned when
    // read after the block.
    int id;

    // The first missing view breaks out of the block to the exception below.
    missingId: {
      id = R.id.glass_case_funds_progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_stub;
      EmptyDataStubView emptyStub = (EmptyDataStubView) rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_toolbar;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The repeated cast gives the same object already held in contentLayout, so the two fields
      // always refer to one view.
      return new FragmentGlassCaseFundsBinding(
          (LinearLayout) rootView,
          contentLayout,
          progress,
          recyclerView,
          emptyStub,
          toolbar
      );
    }
    // Turns the failing numeric id into its resource name for the message.
    String viewName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
