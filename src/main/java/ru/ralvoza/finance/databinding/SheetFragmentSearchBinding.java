/*
 * Gives typed access to a search sheet whose root is a FrameLayout. The root holds a progress bar,
 * a close container, a RecyclerView, an inner LinearLayout, a search EditText and an empty-data
 * stub. bind looks up each child by id under the root and passes them to the constructor, which
 * only stores them. The root is handed over twice, as rootView and as rootFrame, so both fields
 * hold the same object. A missing child ends binding with a NullPointerException naming its id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar autoCompleteQuestionnaireProgressbar;

  /**
   * The root itself, not a child: bind passes the same cast view here and as rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final RecyclerView recyclerViewItem;

  /**
   * Found by id under the root, so it is a descendant LinearLayout, unlike rootFrame, which is the
   * root.
   */
  @NonNull
  public final LinearLayout rootSheet;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final EmptyDataStubView stubSearchView;

  public SheetFragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar autoCompleteQuestionnaireProgressbar, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout closeSheetContainer, @NonNull RecyclerView recyclerViewItem,
      @NonNull LinearLayout rootSheet, @NonNull EditText searchEditText,
      @NonNull EmptyDataStubView stubSearchView) {
    this.rootView = rootView;
    this.autoCompleteQuestionnaireProgressbar = autoCompleteQuestionnaireProgressbar;
    this.rootFrame = rootFrame;
    this.closeSheetContainer = closeSheetContainer;
    this.recyclerViewItem = recyclerViewItem;
    this.rootSheet = rootSheet;
    this.searchEditText = searchEditText;
    this.stubSearchView = stubSearchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out with id naming the child
    // that was missing.
    missingId: {
      id = R.id.autoCompleteQuestionnaireProgressbar;
      ProgressBar autoCompleteQuestionnaireProgressbar = (ProgressBar) rootView.findViewById(id);
      if (autoCompleteQuestionnaireProgressbar == null) {
        break missingId;
      }

      // The root is cast after the progress bar lookup. If that id is missing, the error path is
      // taken before the root type is checked; otherwise a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.closeSheetContainer;
      FrameLayout closeSheetContainer = (FrameLayout) rootView.findViewById(id);
      if (closeSheetContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.rootSheet;
      LinearLayout rootSheet = (LinearLayout) rootView.findViewById(id);
      if (rootSheet == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.stubSearchView;
      EmptyDataStubView stubSearchView = (EmptyDataStubView) rootView.findViewById(id);
      if (stubSearchView == null) {
        break missingId;
      }

      // rootFrame fills both root parameters, so getRoot and the rootFrame field return the same
      // view.
      return new SheetFragmentSearchBinding(rootFrame,
          autoCompleteQuestionnaireProgressbar, rootFrame, closeSheetContainer, recyclerViewItem,
          rootSheet, searchEditText, stubSearchView);
    }
    // Reached only through a break. The id still set from the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
