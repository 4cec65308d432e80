/*
 * Holds typed references to the views of a form screen whose root is a FrameLayout: a progress
 * bar, five text inputs, two select inputs, a delete row, a save container and a toolbar. The
 * static bind method finds each child by ID in a fixed order. It wraps the seven input containers
 * in nested binding objects and passes everything to the constructor in the same order as the
 * fields. If any child is absent, lookup stops at that view and a NullPointerException names its
 * resource ID, so callers of bind never receive a binding with a missing field.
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

public final class FragmentCitizenshipFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar citizenshipCardProgressbar;

  /**
   * The five ViewInputTextWithIconBtnItemBinding fields share one binding type, so they differ
   * only by which container ID each was found under; mixing up two of them in the constructor call
   * would compile but bind the wrong inputs.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputDateCreatedDocumentInputContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputNumberDocumentInputContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputNumberInputContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputPlaceCreatedDocumentInputContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputSeriesInputContainer;

  /**
   * Held as a plain LinearLayout, not a nested binding, so only its LinearLayout API is available
   * through this field.
   */
  @NonNull
  public final LinearLayout llDeleteCitizenship;

  @NonNull
  public final FrameLayout saveButtonContainer;

  /**
   * Both select fields use SelectItemsInputViewOldBinding, the same wrapper the
   * citizenship-and-migration screen uses for its select containers.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding selectCountryInputContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectDocumentInputContainer;

  @NonNull
  public final ToolbarTwoIconView toolbarCitizenshipForm;

  public FragmentCitizenshipFormBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar citizenshipCardProgressbar,
      @NonNull ViewInputTextWithIconBtnItemBinding inputDateCreatedDocumentInputContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputNumberDocumentInputContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputNumberInputContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputPlaceCreatedDocumentInputContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputSeriesInputContainer,
      @NonNull LinearLayout llDeleteCitizenship, @NonNull FrameLayout saveButtonContainer,
      @NonNull SelectItemsInputViewOldBinding selectCountryInputContainer,
      @NonNull SelectItemsInputViewOldBinding selectDocumentInputContainer,
      @NonNull ToolbarTwoIconView toolbarCitizenshipForm) {
    this.rootView = rootView;
    this.citizenshipCardProgressbar = citizenshipCardProgressbar;
    this.inputDateCreatedDocumentInputContainer = inputDateCreatedDocumentInputContainer;
    this.inputNumberDocumentInputContainer = inputNumberDocumentInputContainer;
    this.inputNumberInputContainer = inputNumberInputContainer;
    this.inputPlaceCreatedDocumentInputContainer = inputPlaceCreatedDocumentInputContainer;
    this.inputSeriesInputContainer = inputSeriesInputContainer;
    this.llDeleteCitizenship = llDeleteCitizenship;
    this.saveButtonContainer = saveButtonContainer;
    this.selectCountryInputContainer = selectCountryInputContainer;
    this.selectDocumentInputContainer = selectDocumentInputContainer;
    this.toolbarCitizenshipForm = toolbarCitizenshipForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitizenshipFormBinding bind(@NonNull View rootView) {
    // Written before each lookup and read after the labeled block, so when a break occurs it still
    // identifies the view that failed.
    int id;
    // The lookups run in the order shown, and the first null ends the search. For example, if the
    // progress bar and the date container are found but inputNumberDocumentInputContainer is not,
    // id holds that ID when control leaves, and the eight later views are neither looked up nor
    // wrapped.
    missingId: {
      id = R.id.citizenshipCardProgressbar;
      ProgressBar citizenshipCardProgressbar = (ProgressBar) rootView.findViewById(id);
      if (citizenshipCardProgressbar == null) {
        break missingId;
      }

      id = R.id.inputDateCreatedDocumentInputContainer;
      View inputDateCreatedDocumentInputContainer = rootView.findViewById(id);
      if (inputDateCreatedDocumentInputContainer == null) {
        break missingId;
      }
      // The container is wrapped right away, so only the nested binding survives into the new
      // object and the raw View is discarded.
      ViewInputTextWithIconBtnItemBinding binding_inputDateCreatedDocumentInputContainer = ViewInputTextWithIconBtnItemBinding.bind(inputDateCreatedDocumentInputContainer);

      id = R.id.inputNumberDocumentInputContainer;
      View inputNumberDocumentInputContainer = rootView.findViewById(id);
      if (inputNumberDocumentInputContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputNumberDocumentInputContainer = ViewInputTextWithIconBtnItemBinding.bind(inputNumberDocumentInputContainer);

      id = R.id.inputNumberInputContainer;
      View inputNumberInputContainer = rootView.findViewById(id);
      if (inputNumberInputContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputNumberInputContainer = ViewInputTextWithIconBtnItemBinding.bind(inputNumberInputContainer);

      id = R.id.inputPlaceCreatedDocumentInputContainer;
      View inputPlaceCreatedDocumentInputContainer = rootView.findViewById(id);
      if (inputPlaceCreatedDocumentInputContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputPlaceCreatedDocumentInputContainer = ViewInputTextWithIconBtnItemBinding.bind(inputPlaceCreatedDocumentInputContainer);

      id = R.id.inputSeriesInputContainer;
      View inputSeriesInputContainer = rootView.findViewById(id);
      if (inputSeriesInputContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputSeriesInputContainer = ViewInputTextWithIconBtnItemBinding.bind(inputSeriesInputContainer);

      id = R.id.llDeleteCitizenship;
      // The cast throws ClassCastException if the view with this ID is not a LinearLayout; the
      // null check handles only an absent view.
      LinearLayout llDeleteCitizenship = (LinearLayout) rootView.findViewById(id);
      if (llDeleteCitizenship == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      FrameLayout saveButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.selectCountryInputContainer;
      View selectCountryInputContainer = rootView.findViewById(id);
      if (selectCountryInputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectCountryInputContainer = SelectItemsInputViewOldBinding.bind(selectCountryInputContainer);

      id = R.id.selectDocumentInputContainer;
      View selectDocumentInputContainer = rootView.findViewById(id);
      if (selectDocumentInputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectDocumentInputContainer = SelectItemsInputViewOldBinding.bind(selectDocumentInputContainer);

      id = R.id.toolbarCitizenshipForm;
      ToolbarTwoIconView toolbarCitizenshipForm = (ToolbarTwoIconView) rootView.findViewById(id);
      if (toolbarCitizenshipForm == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The root is cast to FrameLayout, so a root of
      // another type throws ClassCastException here rather than the NullPointerException used for
      // missing children.
      return new FragmentCitizenshipFormBinding((FrameLayout) rootView, citizenshipCardProgressbar,
          binding_inputDateCreatedDocumentInputContainer, binding_inputNumberDocumentInputContainer,
          binding_inputNumberInputContainer, binding_inputPlaceCreatedDocumentInputContainer,
          binding_inputSeriesInputContainer, llDeleteCitizenship, saveButtonContainer,
          binding_selectCountryInputContainer, binding_selectDocumentInputContainer,
          toolbarCitizenshipForm);
    }
    // getResourceName turns the ID into package:id/entry form, so the message names the entry,
    // such as one ending in id/selectCountryInputContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
