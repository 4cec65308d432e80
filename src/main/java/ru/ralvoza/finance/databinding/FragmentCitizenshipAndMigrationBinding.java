/*
 * Holds typed references to the views of a screen whose root is a FrameLayout, so callers read
 * public final fields instead of repeating findViewById. The static bind method looks up each
 * required child by ID in a fixed order, wraps the two select-items containers and the checkbox
 * container in their own binding objects, and hands everything to the constructor. The first
 * missing child stops the lookups and raises a NullPointerException naming that ID, so a binding
 * returned by bind has every field set.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentCitizenshipAndMigrationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding for an included layout rather than a raw View; its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding addCitizenshipContainer;

  @NonNull
  public final ProgressBar addingCitizenshipAndMigrationProgressbar;

  @NonNull
  public final CheckBoxWithTextViewBinding checkBoxWithTextContainer;

  @NonNull
  public final LinearLayout confirmChangingContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding migrationItemContainer;

  @NonNull
  public final RecyclerView rvCitizenship;

  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final ToolbarTwoIconView toolbarCitizenshipAndMigration;

  public FragmentCitizenshipAndMigrationBinding(@NonNull FrameLayout rootView,
      @NonNull SelectItemsInputViewOldBinding addCitizenshipContainer,
      @NonNull ProgressBar addingCitizenshipAndMigrationProgressbar,
      @NonNull CheckBoxWithTextViewBinding checkBoxWithTextContainer,
      @NonNull LinearLayout confirmChangingContainer,
      @NonNull SelectItemsInputViewOldBinding migrationItemContainer,
      @NonNull RecyclerView rvCitizenship, @NonNull FrameLayout saveButtonContainer,
      @NonNull ToolbarTwoIconView toolbarCitizenshipAndMigration) {
    this.rootView = rootView;
    this.addCitizenshipContainer = addCitizenshipContainer;
    this.addingCitizenshipAndMigrationProgressbar = addingCitizenshipAndMigrationProgressbar;
    this.checkBoxWithTextContainer = checkBoxWithTextContainer;
    this.confirmChangingContainer = confirmChangingContainer;
    this.migrationItemContainer = migrationItemContainer;
    this.rvCitizenship = rvCitizenship;
    this.saveButtonContainer = saveButtonContainer;
    this.toolbarCitizenshipAndMigration = toolbarCitizenshipAndMigration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitizenshipAndMigrationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block because the code after it needs the value: each lookup
    // writes its ID here first, so on a break it still holds the ID that was not found.
    int id;
    // Each break skips the return below. For example, if the first three views resolve but
    // confirmChangingContainer does not, control leaves with id equal to
    // R.id.confirmChangingContainer, and the later views are never looked up.
    missingId: {
      id = R.id.addCitizenshipContainer;
      View addCitizenshipContainer = rootView.findViewById(id);
      if (addCitizenshipContainer == null) {
        break missingId;
      }
      // The container is wrapped as soon as it is found, so the field holds the nested binding and
      // the raw View is not kept.
      SelectItemsInputViewOldBinding binding_addCitizenshipContainer = SelectItemsInputViewOldBinding.bind(addCitizenshipContainer);

      id = R.id.addingCitizenshipAndMigrationProgressbar;
      ProgressBar addingCitizenshipAndMigrationProgressbar = (ProgressBar) rootView.findViewById(id);
      if (addingCitizenshipAndMigrationProgressbar == null) {
        break missingId;
      }

      id = R.id.checkBoxWithTextContainer;
      View checkBoxWithTextContainer = rootView.findViewById(id);
      if (checkBoxWithTextContainer == null) {
        break missingId;
      }
      CheckBoxWithTextViewBinding binding_checkBoxWithTextContainer = CheckBoxWithTextViewBinding.bind(checkBoxWithTextContainer);

      id = R.id.confirmChangingContainer;
      LinearLayout confirmChangingContainer = (LinearLayout) rootView.findViewById(id);
      if (confirmChangingContainer == null) {
        break missingId;
      }

      id = R.id.migrationItemContainer;
      View migrationItemContainer = rootView.findViewById(id);
      if (migrationItemContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_migrationItemContainer = SelectItemsInputViewOldBinding.bind(migrationItemContainer);

      id = R.id.rvCitizenship;
      RecyclerView rvCitizenship = (RecyclerView) rootView.findViewById(id);
      if (rvCitizenship == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      FrameLayout saveButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbarCitizenshipAndMigration;
      ToolbarTwoIconView toolbarCitizenshipAndMigration = (ToolbarTwoIconView) rootView.findViewById(id);
      if (toolbarCitizenshipAndMigration == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new FragmentCitizenshipAndMigrationBinding((FrameLayout) rootView,
          binding_addCitizenshipContainer, addingCitizenshipAndMigrationProgressbar,
          binding_checkBoxWithTextContainer, confirmChangingContainer,
          binding_migrationItemContainer, rvCitizenship, saveButtonContainer,
          toolbarCitizenshipAndMigration);
    }
    // Converts the numeric ID to its full resource name, of the form package:id/entry, so the
    // message names the missing view, such as one ending in id/rvCitizenship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
