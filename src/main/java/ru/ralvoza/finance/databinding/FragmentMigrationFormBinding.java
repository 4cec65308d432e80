/*
 * Binds the views of a form screen rooted in a FrameLayout. Seven children are included
 * sub-layouts, each wrapped in its own nested binding. The rest are plain containers, a
 * ProgressBar and a toolbar. bind is the only entry point and expects an already inflated root.
 * For each sub-layout it first finds the container as a plain View, then hands it to the nested
 * type's bind. Only when every id resolves is the instance built. Otherwise the first missing id
 * is reported in a NullPointerException.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentMigrationFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Six of the seven nested bindings share the ViewInputTextWithIconBtnItemBinding type, so they
   * are told apart only by the id each container was found under in bind.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardCalendarFrom;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardCalendarTo;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardNumber;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardPermissionCalendarFrom;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardPermissionCalendarTo;

  /**
   * The only nested binding of a different type, built with SelectItemsInputViewOldBinding.bind.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding inputViewMigrationFormCardPermissionName;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardPermissionNumber;

  /**
   * Plain view fields start here; bind finds these directly, with no nested binding.
   */
  @NonNull
  public final LinearLayout llDeleteMigration;

  @NonNull
  public final LinearLayout migrationCardContainer;

  @NonNull
  public final LinearLayout migrationCardPermissionContainer;

  @NonNull
  public final ProgressBar migrationCardProgressbar;

  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final ToolbarTwoIconView toolbarMigrationForm;

  /**
   * Several parameters share a type: six nested bindings, three LinearLayouts and two
   * FrameLayouts. Swapping two of the same type still compiles but wires the wrong views, so
   * argument order must match the field order.
   */
  public FragmentMigrationFormBinding(@NonNull FrameLayout rootView,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardCalendarFrom,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardCalendarTo,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardNumber,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardPermissionCalendarFrom,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardPermissionCalendarTo,
      @NonNull SelectItemsInputViewOldBinding inputViewMigrationFormCardPermissionName,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewMigrationFormCardPermissionNumber,
      @NonNull LinearLayout llDeleteMigration, @NonNull LinearLayout migrationCardContainer,
      @NonNull LinearLayout migrationCardPermissionContainer,
      @NonNull ProgressBar migrationCardProgressbar, @NonNull FrameLayout saveButtonContainer,
      @NonNull ToolbarTwoIconView toolbarMigrationForm) {
    this.rootView = rootView;
    this.inputViewMigrationFormCardCalendarFrom = inputViewMigrationFormCardCalendarFrom;
    this.inputViewMigrationFormCardCalendarTo = inputViewMigrationFormCardCalendarTo;
    this.inputViewMigrationFormCardNumber = inputViewMigrationFormCardNumber;
    this.inputViewMigrationFormCardPermissionCalendarFrom = inputViewMigrationFormCardPermissionCalendarFrom;
    this.inputViewMigrationFormCardPermissionCalendarTo = inputViewMigrationFormCardPermissionCalendarTo;
    this.inputViewMigrationFormCardPermissionName = inputViewMigrationFormCardPermissionName;
    this.inputViewMigrationFormCardPermissionNumber = inputViewMigrationFormCardPermissionNumber;
    this.llDeleteMigration = llDeleteMigration;
    this.migrationCardContainer = migrationCardContainer;
    this.migrationCardPermissionContainer = migrationCardPermissionContainer;
    this.migrationCardProgressbar = migrationCardProgressbar;
    this.saveButtonContainer = saveButtonContainer;
    this.toolbarMigrationForm = toolbarMigrationForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationFormBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.inputViewMigrationFormCardCalendarFrom;
      // The container is looked up as a plain View, because this method only needs it to exist;
      // its inner views are resolved by the nested bind on the next step.
      View inputViewMigrationFormCardCalendarFrom = rootView.findViewById(id);
      if (inputViewMigrationFormCardCalendarFrom == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, skipping
      // the missing-id message built below.
      ViewInputTextWithIconBtnItemBinding binding_inputViewMigrationFormCardCalendarFrom = ViewInputTextWithIconBtnItemBinding.bind(inputViewMigrationFormCardCalendarFrom);

      id = R.id.inputViewMigrationFormCardCalendarTo;
      View inputViewMigrationFormCardCalendarTo = rootView.findViewById(id);
      if (inputViewMigrationFormCardCalendarTo == null) {
        break missingId;
      }
      // Each nested binding is created right after its container is found, before the next id is
      // tried. A nested failure can therefore stop the method before later ids are checked.
      ViewInputTextWithIconBtnItemBinding binding_inputViewMigrationFormCardCalendarTo = ViewInputTextWithIconBtnItemBinding.bind(inputViewMigrationFormCardCalendarTo);

      id = R.id.inputViewMigrationFormCardNumber;
      View inputViewMigrationFormCardNumber = rootView.findViewById(id);
      if (inputViewMigrationFormCardNumber == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewMigrationFormCardNumber = ViewInputTextWithIconBtnItemBinding.bind(inputViewMigrationFormCardNumber);

      id = R.id.inputViewMigrationFormCardPermissionCalendarFrom;
      View inputViewMigrationFormCardPermissionCalendarFrom = rootView.findViewById(id);
      if (inputViewMigrationFormCardPermissionCalendarFrom == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewMigrationFormCardPermissionCalendarFrom = ViewInputTextWithIconBtnItemBinding.bind(inputViewMigrationFormCardPermissionCalendarFrom);

      id = R.id.inputViewMigrationFormCardPermissionCalendarTo;
      View inputViewMigrationFormCardPermissionCalendarTo = rootView.findViewById(id);
      if (inputViewMigrationFormCardPermissionCalendarTo == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewMigrationFormCardPermissionCalendarTo = ViewInputTextWithIconBtnItemBinding.bind(inputViewMigrationFormCardPermissionCalendarTo);

      id = R.id.inputViewMigrationFormCardPermissionName;
      View inputViewMigrationFormCardPermissionName = rootView.findViewById(id);
      if (inputViewMigrationFormCardPermissionName == null) {
        break missingId;
      }
      // The permission-name container is bound with SelectItemsInputViewOldBinding, matching the
      // type of its field rather than the one used by its neighbours.
      SelectItemsInputViewOldBinding binding_inputViewMigrationFormCardPermissionName = SelectItemsInputViewOldBinding.bind(inputViewMigrationFormCardPermissionName);

      id = R.id.inputViewMigrationFormCardPermissionNumber;
      View inputViewMigrationFormCardPermissionNumber = rootView.findViewById(id);
      if (inputViewMigrationFormCardPermissionNumber == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewMigrationFormCardPermissionNumber = ViewInputTextWithIconBtnItemBinding.bind(inputViewMigrationFormCardPermissionNumber);

      // From here on, each child is a direct view reference, checked in the same
      // first-missing-wins order.
      id = R.id.llDeleteMigration;
      LinearLayout llDeleteMigration = rootView.findViewById(id);
      if (llDeleteMigration == null) {
        break missingId;
      }

      id = R.id.migrationCardContainer;
      LinearLayout migrationCardContainer = rootView.findViewById(id);
      if (migrationCardContainer == null) {
        break missingId;
      }

      id = R.id.migrationCardPermissionContainer;
      LinearLayout migrationCardPermissionContainer = rootView.findViewById(id);
      if (migrationCardPermissionContainer == null) {
        break missingId;
      }

      id = R.id.migrationCardProgressbar;
      ProgressBar migrationCardProgressbar = rootView.findViewById(id);
      if (migrationCardProgressbar == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      FrameLayout saveButtonContainer = rootView.findViewById(id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen children were resolved.
      id = R.id.toolbarMigrationForm;
      ToolbarTwoIconView toolbarMigrationForm = rootView.findViewById(id);
      if (toolbarMigrationForm == null) {
        break missingId;
      }

      // The constructor receives the nested binding objects, not the raw container views, so
      // callers reach included views only through those bindings. The root cast to FrameLayout
      // runs last, after every lookup has succeeded.
      return new FragmentMigrationFormBinding((FrameLayout) rootView,
          binding_inputViewMigrationFormCardCalendarFrom, binding_inputViewMigrationFormCardCalendarTo,
          binding_inputViewMigrationFormCardNumber, binding_inputViewMigrationFormCardPermissionCalendarFrom,
          binding_inputViewMigrationFormCardPermissionCalendarTo, binding_inputViewMigrationFormCardPermissionName,
          binding_inputViewMigrationFormCardPermissionNumber, llDeleteMigration,
          migrationCardContainer, migrationCardPermissionContainer, migrationCardProgressbar,
          saveButtonContainer, toolbarMigrationForm);
    }
    // Example: the first five containers exist but inputViewMigrationFormCardPermissionName does
    // not. id then holds that id, and the message names it even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
