/*
 * Binds a screen whose root LinearLayout also serves as the content layout, holding a TabLayout, a
 * toolbar and a ViewPager. The inflate overloads build fragment_notes_details, optionally add the
 * root to a parent, and call bind. bind checks the three child ids in turn and either builds the
 * instance or throws a NullPointerException naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentNotesDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root cast and does no lookup
   * for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentNotesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolbarTwoIconView2 toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes stay unused until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.fragment_notes_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesDetailsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout fails here with a
      // ClassCastException, before any missing child could be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tabLayout;
      // Checks begin with tabLayout, so that id is reported when all three children are missing.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and contentLayout refer to the same object, so the cast here cannot fail once the
      // earlier one has passed.
      return new FragmentNotesDetailsBinding((LinearLayout) rootView, contentLayout, tabLayout,
          toolbar, viewPager);
    }
    // id holds the first id whose lookup returned null, for example toolbar when tabLayout exists
    // but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
