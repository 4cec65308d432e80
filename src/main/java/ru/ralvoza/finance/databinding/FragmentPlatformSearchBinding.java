/*
 * Inflates or binds a search screen whose root is a LinearLayout, holding a text field, a hint
 * text, a clear icon, a result list, an empty-data stub, a progress bar, a results frame and a
 * toolbar. Both inflate overloads end in bind, which finds each child by ID and throws at the
 * first absent one. The two-argument overload inflates with a parent but adds the root to that
 * parent only after inflating, and only when asked to. The same root object fills both the
 * rootView and container fields.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentPlatformSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView enterMoreSymbols;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final RecyclerView listView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyDataStubView searchEmptyView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final FrameLayout searchResultsContainer;

  @NonNull
  public final ToolbarTwoIconView2 searchToolbar;

  public FragmentPlatformSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText, @NonNull TextView enterMoreSymbols,
      @NonNull ImageView crossImage, @NonNull RecyclerView listView,
      @NonNull LinearLayout container, @NonNull EmptyDataStubView searchEmptyView,
      @NonNull ProgressBar searchProgress, @NonNull FrameLayout searchResultsContainer,
      @NonNull ToolbarTwoIconView2 searchToolbar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.enterMoreSymbols = enterMoreSymbols;
    this.crossImage = crossImage;
    this.listView = listView;
    this.container = container;
    this.searchEmptyView = searchEmptyView;
    this.searchProgress = searchProgress;
    this.searchResultsContainer = searchResultsContainer;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the root gets no
   * parent-generated layout params.
   */
  @NonNull
  public static FragmentPlatformSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentPlatformSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params suited
    // to that parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.fragment_platform_search, parent, false);
    // The root is added here rather than by the inflater, so it always reaches bind as the
    // layout's own root and never as the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child ID, or ClassCastException if the
   * root is not a LinearLayout.
   */
  @NonNull
  public static FragmentPlatformSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextSearch;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.enterMoreSymbols;
      TextView enterMoreSymbols = rootView.findViewById(id);
      if (enterMoreSymbols == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast comes after the first four lookups, so a root of the wrong type fails only once
      // those have succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.searchEmptyView;
      EmptyDataStubView searchEmptyView = rootView.findViewById(id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressBar searchProgress = rootView.findViewById(id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      FrameLayout searchResultsContainer = rootView.findViewById(id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      ToolbarTwoIconView2 searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The cast root is passed twice, as both rootView and container.
      return new FragmentPlatformSearchBinding(container, searchEditText,
          enterMoreSymbols, crossImage, listView, container, searchEmptyView, searchProgress,
          searchResultsContainer, searchToolbar);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
