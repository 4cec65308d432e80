/*
 * Binds the notes details overview layout. inflate builds the tree from
 * R.layout.fragment_notes_details_overview and hands it to bind. bind looks up each required child
 * by id and packs the children into one holder of public final fields, with nested bindings for
 * the data header, the shimmer and the money block. The root must be a FrameLayout and also fills
 * contentFrame. The first absent view stops bind with a NullPointerException that names its id.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrencoskun.tableview.TableView;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentNotesDetailsOverviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Wraps the subview found under noteDetailsDataHeaderView, so the header's own views are reached
   * through this nested binding.
   */
  @NonNull
  public final ViewEquitiesDetailsHeaderBinding dataHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root and not by an
   * id lookup.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ViewOtherActivesShimmerBinding shimmer;

  @NonNull
  public final EmptyDataStubView stubView;

  @NonNull
  public final TableView observationsTable;

  /** The note's value, its result for the period and the position badge (the overview's money block). */
  @NonNull
  public final ViewEquitiesDynamicHeaderBinding moneyBlock;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that ensures each one is
   * non-null and comes from the same tree.
   */
  public FragmentNotesDetailsOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailsContainer,
      @NonNull ViewEquitiesDetailsHeaderBinding dataHeader, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout contentFrame,
      @NonNull ViewOtherActivesShimmerBinding shimmer, @NonNull EmptyDataStubView stubView,
      @NonNull TableView observationsTable, @NonNull ViewEquitiesDynamicHeaderBinding moneyBlock) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.dataHeader = dataHeader;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.contentFrame = contentFrame;
    this.shimmer = shimmer;
    this.stubView = stubView;
    this.observationsTable = observationsTable;
    this.moneyBlock = moneyBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent is handled by addView below,
    // so parent still only supplies layout params; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notes_details_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesDetailsOverviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails and breaks out of the block,
    // this is the id named in the exception.
    int id;
    missingId: {
      id = R.id.noteDetailsContainer;
      // Lookups run in a fixed order, so when several views are absent the first one is reported;
      // findViewById searches the whole tree under rootView, and a view with the right id but
      // another class fails the cast with ClassCastException instead.
      LinearLayout detailsContainer = (LinearLayout) rootView.findViewById(id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.noteDetailsDataHeaderView;
      View dataHeader = rootView.findViewById(id);
      if (dataHeader == null) {
        break missingId;
      }
      // The nested bind runs only after the header view is known to be non-null.
      ViewEquitiesDetailsHeaderBinding binding_dataHeader = ViewEquitiesDetailsHeaderBinding.bind(dataHeader);

      id = R.id.noteDetailsProgress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.noteDetailsRecyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no id; a root that is not a FrameLayout throws ClassCastException here, before the
      // remaining lookups run.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.noteDetailsShimmer;
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      ViewOtherActivesShimmerBinding binding_shimmer = ViewOtherActivesShimmerBinding.bind(shimmer);

      id = R.id.noteDetailsStub;
      EmptyDataStubView stubView = (EmptyDataStubView) rootView.findViewById(id);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.observationsTableView;
      TableView observationsTable = (TableView) rootView.findViewById(id);
      if (observationsTable == null) {
        break missingId;
      }

      // The money block's layout is a <merge>: its views sit in this layout, so its binding looks them up here.
      ViewEquitiesDynamicHeaderBinding binding_moneyBlock = ViewEquitiesDynamicHeaderBinding.bind(rootView);

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new FragmentNotesDetailsOverviewBinding((FrameLayout) rootView, detailsContainer,
          binding_dataHeader, progress, recyclerView, contentFrame, binding_shimmer, stubView,
          observationsTable, binding_moneyBlock);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
