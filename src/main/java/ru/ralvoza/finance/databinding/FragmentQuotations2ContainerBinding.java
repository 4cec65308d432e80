/*
 * Caches typed references to a FrameLayout, a RecyclerView, a ToolbarStartTextTwoIcon and a
 * ViewPager inside a hierarchy rooted at a LinearLayout. bind looks them up by ID one after
 * another and throws a NullPointerException naming the first one not found. Otherwise it builds
 * the binding around the cast root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentQuotations2ContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout quotationsSearchButton;

  @NonNull
  public final RecyclerView quotationsTitlesRecyclerView;

  @NonNull
  public final ToolbarStartTextTwoIcon quotationsToolbar;

  /**
   * An androidx.viewpager ViewPager, not ViewPager2, found under R.id.viewPagerKotirovki. The
   * layout must declare this class or a subclass there.
   */
  @NonNull
  public final ViewPager viewPagerKotirovki;

  public FragmentQuotations2ContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout quotationsSearchButton,
      @NonNull RecyclerView quotationsTitlesRecyclerView,
      @NonNull ToolbarStartTextTwoIcon quotationsToolbar, @NonNull ViewPager viewPagerKotirovki) {
    this.rootView = rootView;
    this.quotationsSearchButton = quotationsSearchButton;
    this.quotationsTitlesRecyclerView = quotationsTitlesRecyclerView;
    this.quotationsToolbar = quotationsToolbar;
    this.viewPagerKotirovki = viewPagerKotirovki;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The IDs mix snake_case and camelCase, while every field here is camelCase. Renaming an ID in
   * the layout means updating the R.id reference in this method, not only the field.
   */
  @NonNull
  public static FragmentQuotations2ContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup lands after this block with id naming the view that was not
    // found. Later lookups are skipped.
    missingId: {
      id = R.id.quotations_search_button;
      FrameLayout quotationsSearchButton = rootView.findViewById(id);
      if (quotationsSearchButton == null) {
        break missingId;
      }

      id = R.id.quotations_titles_recyclerView;
      RecyclerView quotationsTitlesRecyclerView = rootView.findViewById(id);
      if (quotationsTitlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.quotationsToolbar;
      ToolbarStartTextTwoIcon quotationsToolbar = rootView.findViewById(id);
      if (quotationsToolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerKotirovki;
      ViewPager viewPagerKotirovki = rootView.findViewById(id);
      if (viewPagerKotirovki == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FragmentQuotations2ContainerBinding((LinearLayout) rootView,
          quotationsSearchButton, quotationsTitlesRecyclerView, quotationsToolbar,
          viewPagerKotirovki);
    }
    // Example: if the RecyclerView is absent, the message ends with
    // <package>:id/quotations_titles_recyclerView, and the toolbar and pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
