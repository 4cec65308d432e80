/*
 * Binds a LinearLayout root to a RecyclerView, a FrameLayout, an AppCompatTextView and an
 * ActionButtonView found below it by id. bind looks them up in order and throws with the resource
 * name of the first id that yields null; otherwise it returns an instance whose fields never
 * change.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentWidgetFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  /**
   * Set by bind to the root itself, so it and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final AppCompatTextView sheetTitle;

  @NonNull
  public final ActionButtonView widgetSubmit;

  public SheetFragmentWidgetFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout sheetLayout,
      @NonNull FrameLayout closeSheetContainer, @NonNull AppCompatTextView sheetTitle,
      @NonNull ActionButtonView widgetSubmit) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.sheetLayout = sheetLayout;
    this.closeSheetContainer = closeSheetContainer;
    this.sheetTitle = sheetTitle;
    this.widgetSubmit = widgetSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentWidgetFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes before the root cast, so a root lacking bottom_recycler is reported as a
      // missing view even when it is not a LinearLayout.
      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = rootView.findViewById(id);
      if (bottomRecycler == null) {
        break missingId;
      }

      // Once the first lookup has passed, a non-LinearLayout root throws ClassCastException here,
      // before the remaining ids are checked.
      LinearLayout sheetLayout = (LinearLayout) rootView;

      id = R.id.closeSheetContainer;
      FrameLayout closeSheetContainer = rootView.findViewById(id);
      if (closeSheetContainer == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      AppCompatTextView sheetTitle = rootView.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.widget_submit;
      ActionButtonView widgetSubmit = rootView.findViewById(id);
      if (widgetSubmit == null) {
        break missingId;
      }

      return new SheetFragmentWidgetFormBinding((LinearLayout) rootView, bottomRecycler,
          sheetLayout, closeSheetContainer, sheetTitle, widgetSubmit);
    }
    // Example: with closeSheetContainer absent, id still equals R.id.closeSheetContainer and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
