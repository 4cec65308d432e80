/*
 * Holds typed references to a search screen under a LinearLayout root. It covers an EditText, a
 * text view, a cross image, a RecyclerView, an empty stub, a progress bar, a results container and
 * a toolbar. bind finds each view by id in order and throws a NullPointerException naming the
 * first id it cannot find; there is no inflate method. containerLayout is the root itself, cast
 * rather than looked up, so it and rootView refer to the same view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentSearch2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView enterMoreSymbolsText;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EmptyDataStubView searchEmptyView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final FrameLayout searchResultsContainer;

  @NonNull
  public final ToolbarTwoIconView2 searchToolbar;

  public FragmentSearch2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEditText, @NonNull TextView enterMoreSymbolsText,
      @NonNull ImageView crossImage, @NonNull RecyclerView listView,
      @NonNull LinearLayout containerLayout, @NonNull EmptyDataStubView searchEmptyView,
      @NonNull ProgressBar searchProgress, @NonNull FrameLayout searchResultsContainer,
      @NonNull ToolbarTwoIconView2 searchToolbar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.enterMoreSymbolsText = enterMoreSymbolsText;
    this.crossImage = crossImage;
    this.listView = listView;
    this.containerLayout = containerLayout;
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

  @NonNull
  public static FragmentSearch2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids and field names differ here: editTextSearch feeds searchEditText, enterMoreSymbols
      // feeds enterMoreSymbolsText and imageViewCross feeds crossImage.
      id = R.id.editTextSearch;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.enterMoreSymbols;
      TextView enterMoreSymbolsText = rootView.findViewById(id);
      if (enterMoreSymbolsText == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      // listView holds a RecyclerView, so callers must use the RecyclerView API on this field.
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast runs after four lookups and before four more. A root that is not a LinearLayout
      // fails with ClassCastException before searchEmptyView through searchToolbar are checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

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

      return new FragmentSearch2Binding((LinearLayout) rootView, searchEditText,
          enterMoreSymbolsText, crossImage, listView, containerLayout, searchEmptyView,
          searchProgress, searchResultsContainer, searchToolbar);
    }
    // For example, with only searchProgress absent, the message names searchProgress after the
    // earlier lookups and the cast have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
