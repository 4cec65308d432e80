/*
 * Binds the views of a trade-details screen layout to typed final fields, so callers reach them
 * without repeated lookups. The static bind method takes a root that is already inflated. It finds
 * each required child by resource id in a fixed order, then either builds an instance that holds
 * all of them or throws on the first one that is absent. After that the instance does no work:
 * getRoot returns the root, and the other fields are read directly.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ColorStatusBarIconText;
import ru.ralvoza.financeapp.R;

public final class FragmentGenericTradeDetailsBinding implements ViewBinding {
  /**
   * The layout root is typed as FrameLayout because bind casts the view it receives to that class;
   * a root of any other class fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyDataStubView genericDetailsEmptyDataStub;

  @NonNull
  public final ToolbarTwoIconView2 genericDetailsToolbar;

  /**
   * genericStatusBar and genericStatusSubBar share one class, as do genericTradeCancel and
   * genericTradeSign, so swapping either pair's ids in bind would still compile and pass every
   * cast; only the id decides which view is which.
   */
  @NonNull
  public final ColorStatusBarIconText genericStatusBar;

  @NonNull
  public final ColorStatusBarIconText genericStatusSubBar;

  @NonNull
  public final ActionButtonView genericTradeCancel;

  @NonNull
  public final RecyclerView genericTradeDetailItems;

  @NonNull
  public final ProgressBar genericTradeProgress;

  @NonNull
  public final ActionButtonView genericTradeSign;

  @NonNull
  public final LinearLayout tradeCancelAndSignContainer;

  /**
   * Stores the references as given, with no checks; the NonNull annotations guide tools and are
   * not enforced at run time, so any caller other than bind must pass real views.
   */
  public FragmentGenericTradeDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyDataStubView genericDetailsEmptyDataStub,
      @NonNull ToolbarTwoIconView2 genericDetailsToolbar,
      @NonNull ColorStatusBarIconText genericStatusBar,
      @NonNull ColorStatusBarIconText genericStatusSubBar,
      @NonNull ActionButtonView genericTradeCancel,
      @NonNull RecyclerView genericTradeDetailItems, @NonNull ProgressBar genericTradeProgress,
      @NonNull ActionButtonView genericTradeSign,
      @NonNull LinearLayout tradeCancelAndSignContainer) {
    this.rootView = rootView;
    this.genericDetailsEmptyDataStub = genericDetailsEmptyDataStub;
    this.genericDetailsToolbar = genericDetailsToolbar;
    this.genericStatusBar = genericStatusBar;
    this.genericStatusSubBar = genericStatusSubBar;
    this.genericTradeCancel = genericTradeCancel;
    this.genericTradeDetailItems = genericTradeDetailItems;
    this.genericTradeProgress = genericTradeProgress;
    this.genericTradeSign = genericTradeSign;
    this.tradeCancelAndSignContainer = tradeCancelAndSignContainer;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class, so callers get a FrameLayout
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each findViewById call searches the subtree rooted at rootView, including rootView itself.
   * Lookups run in field order, so when several views are absent only the earliest one in that
   * order is named in the exception.
   */
  @NonNull
  public static FragmentGenericTradeDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the exception below.
    int id;
    // id gets no initial value yet is read after the block; this compiles because every break
    // follows an assignment, so id always holds the id that failed. The label and the later local
    // string can both be named missingId because labels have their own namespace.
    missingId: {
      id = R.id.genericDetailsEmptyDataStub;
      EmptyDataStubView genericDetailsEmptyDataStub = (EmptyDataStubView) rootView.findViewById(id);
      if (genericDetailsEmptyDataStub == null) {
        break missingId;
      }

      id = R.id.genericDetailsToolbar;
      ToolbarTwoIconView2 genericDetailsToolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (genericDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.genericStatusBar;
      ColorStatusBarIconText genericStatusBar = (ColorStatusBarIconText) rootView.findViewById(id);
      if (genericStatusBar == null) {
        break missingId;
      }

      id = R.id.genericStatusSubBar;
      ColorStatusBarIconText genericStatusSubBar = (ColorStatusBarIconText) rootView.findViewById(id);
      if (genericStatusSubBar == null) {
        break missingId;
      }

      id = R.id.genericTradeCancel;
      ActionButtonView genericTradeCancel = (ActionButtonView) rootView.findViewById(id);
      if (genericTradeCancel == null) {
        break missingId;
      }

      id = R.id.genericTradeDetailItems;
      RecyclerView genericTradeDetailItems = (RecyclerView) rootView.findViewById(id);
      if (genericTradeDetailItems == null) {
        break missingId;
      }

      id = R.id.genericTradeProgress;
      ProgressBar genericTradeProgress = (ProgressBar) rootView.findViewById(id);
      if (genericTradeProgress == null) {
        break missingId;
      }

      id = R.id.genericTradeSign;
      ActionButtonView genericTradeSign = (ActionButtonView) rootView.findViewById(id);
      if (genericTradeSign == null) {
        break missingId;
      }

      id = R.id.tradeCancelAndSignContainer;
      LinearLayout tradeCancelAndSignContainer = (LinearLayout) rootView.findViewById(id);
      if (tradeCancelAndSignContainer == null) {
        break missingId;
      }

      return new FragmentGenericTradeDetailsBinding((FrameLayout) rootView,
          genericDetailsEmptyDataStub, genericDetailsToolbar, genericStatusBar, genericStatusSubBar,
          genericTradeCancel, genericTradeDetailItems, genericTradeProgress, genericTradeSign,
          tradeCancelAndSignContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
