/*
 * Binds a ConstraintLayout root to two ActionButtonView children, a FrameLayout and two TextViews,
 * each found by id. bind performs five lookups in field order, stops at the first null and throws
 * with that id's resource name. Only when all five succeed does it cast the root and build the
 * instance, whose final fields callers then read alongside getRoot.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentTariffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView tariffOpenSupportChat;

  @NonNull
  public final ActionButtonView tariffSheetAction;

  @NonNull
  public final FrameLayout tariffSheetClose;

  @NonNull
  public final TextView tariffSheetDescription;

  @NonNull
  public final TextView tariffSheetTitle;

  public SheetFragmentTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView tariffOpenSupportChat, @NonNull ActionButtonView tariffSheetAction,
      @NonNull FrameLayout tariffSheetClose, @NonNull TextView tariffSheetDescription,
      @NonNull TextView tariffSheetTitle) {
    this.rootView = rootView;
    this.tariffOpenSupportChat = tariffOpenSupportChat;
    this.tariffSheetAction = tariffSheetAction;
    this.tariffSheetClose = tariffSheetClose;
    this.tariffSheetDescription = tariffSheetDescription;
    this.tariffSheetTitle = tariffSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentTariffBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the labeled block is exited by break.
    int id;
    missingId: {
      id = R.id.tariff_open_support_chat;
      // findViewById searches the root and everything below it, and the assignment casts the
      // result, so a view with this id but another class throws ClassCastException rather than
      // breaking out.
      ActionButtonView tariffOpenSupportChat = rootView.findViewById(id);
      if (tariffOpenSupportChat == null) {
        break missingId;
      }

      id = R.id.tariff_sheet_action;
      ActionButtonView tariffSheetAction = rootView.findViewById(id);
      if (tariffSheetAction == null) {
        break missingId;
      }

      id = R.id.tariff_sheet_close;
      FrameLayout tariffSheetClose = rootView.findViewById(id);
      if (tariffSheetClose == null) {
        break missingId;
      }

      id = R.id.tariff_sheet_description;
      TextView tariffSheetDescription = rootView.findViewById(id);
      if (tariffSheetDescription == null) {
        break missingId;
      }

      id = R.id.tariff_sheet_title;
      TextView tariffSheetTitle = rootView.findViewById(id);
      if (tariffSheetTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of the wrong class is
      // reported by ClassCastException, and only once all five children exist.
      return new SheetFragmentTariffBinding((ConstraintLayout) rootView, tariffOpenSupportChat,
          tariffSheetAction, tariffSheetClose, tariffSheetDescription, tariffSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
