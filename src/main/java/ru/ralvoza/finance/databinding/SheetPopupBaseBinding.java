/*
 * Binds a ConstraintLayout root to one LinearLayout and four FrameLayout containers, each found
 * below it by id. bind checks the five ids in order and throws, naming the first that returns
 * null. The root is cast only after all lookups pass, and the finished instance exposes the views
 * through final fields and getRoot.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetPopupBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id popupActionsContainer; every field here drops the popup prefix its id carries.
   */
  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout overActionsContainer;

  @NonNull
  public final FrameLayout underActionsContainer;

  public SheetPopupBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout headerContainer, @NonNull FrameLayout overActionsContainer,
      @NonNull FrameLayout underActionsContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
    this.overActionsContainer = overActionsContainer;
    this.underActionsContainer = underActionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPopupBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for which id an error reports: with several children missing, the first
      // in this sequence is the one named.
      id = R.id.popupActionsContainer;
      LinearLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.popupContentContainer;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.popupHeaderContainer;
      FrameLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.popupOverActionsContainer;
      FrameLayout overActionsContainer = rootView.findViewById(id);
      if (overActionsContainer == null) {
        break missingId;
      }

      id = R.id.popupUnderActionsContainer;
      FrameLayout underActionsContainer = rootView.findViewById(id);
      if (underActionsContainer == null) {
        break missingId;
      }

      // A root of another class reaches this cast only when all five children exist, and then
      // fails with ClassCastException.
      return new SheetPopupBaseBinding((ConstraintLayout) rootView, actionsContainer,
          contentContainer, headerContainer, overActionsContainer, underActionsContainer);
    }
    // id is whatever was assigned just before the failing break, for example
    // R.id.popupHeaderContainer when only the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
