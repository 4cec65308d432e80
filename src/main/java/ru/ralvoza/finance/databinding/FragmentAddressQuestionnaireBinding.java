/*
 * Gives typed, final references to an inflated screen whose root is a FrameLayout and which holds
 * a progress bar, a toolbar, a checkbox item, six SelectItemsInputViewOldBinding items and five
 * ViewInputTextWithIconBtnItemBinding items. bind walks sixteen required ids in declaration order.
 * Plain views are stored as found, while each composite item is wrapped by the bind method of its
 * own binding type. The first id whose lookup yields null ends the walk and is reported through a
 * NullPointerException carrying its resource name; otherwise all references go to the constructor.
 * No inflate method is offered, so callers inflate the layout themselves and pass its root to
 * bind.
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

public final class FragmentAddressQuestionnaireBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Taken directly as a ProgressBar; it is the first id checked, so a layout missing it reports
   * this id even if later ids are missing too.
   */
  @NonNull
  public final ProgressBar addressQuestionnaireProgressbar;

  /**
   * Nested binding over the checkbox item's root view; that item's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final CheckBoxWithTextViewBinding checkBoxWithTextContainer;

  /**
   * Six fields share SelectItemsInputViewOldBinding; bind builds a separate instance for each from
   * the view found under its own id.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding inputViewAddressArea;

  @NonNull
  public final SelectItemsInputViewOldBinding inputViewAddressCity;

  /**
   * Five fields share ViewInputTextWithIconBtnItemBinding, each bound in the same way from its own
   * view.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewAddressContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding inputViewAddressDistrict;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewAddressHouse;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewAddressHouseBuilding;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewAddressNumber;

  @NonNull
  public final SelectItemsInputViewOldBinding inputViewAddressRegion;

  @NonNull
  public final SelectItemsInputViewOldBinding inputViewAddressStreet;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewPostAddressContainer;

  /**
   * Held as a plain LinearLayout; because findViewById searches the whole subtree, the inputs are
   * found whether or not they sit inside this container.
   */
  @NonNull
  public final LinearLayout russiaAddressContainer;

  /**
   * Bound as a plain FrameLayout with no nested binding, unlike the input items around it.
   */
  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectCountryInputContainer;

  @NonNull
  public final ToolbarTwoIconView toolbarAddressQuestionnaire;

  /**
   * Assigns the seventeen references as given, with no checks; bind calls it only after every
   * lookup has succeeded.
   */
  public FragmentAddressQuestionnaireBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar addressQuestionnaireProgressbar,
      @NonNull CheckBoxWithTextViewBinding checkBoxWithTextContainer,
      @NonNull SelectItemsInputViewOldBinding inputViewAddressArea,
      @NonNull SelectItemsInputViewOldBinding inputViewAddressCity,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewAddressContainer,
      @NonNull SelectItemsInputViewOldBinding inputViewAddressDistrict,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewAddressHouse,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewAddressHouseBuilding,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewAddressNumber,
      @NonNull SelectItemsInputViewOldBinding inputViewAddressRegion,
      @NonNull SelectItemsInputViewOldBinding inputViewAddressStreet,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewPostAddressContainer,
      @NonNull LinearLayout russiaAddressContainer, @NonNull FrameLayout saveButtonContainer,
      @NonNull SelectItemsInputViewOldBinding selectCountryInputContainer,
      @NonNull ToolbarTwoIconView toolbarAddressQuestionnaire) {
    this.rootView = rootView;
    this.addressQuestionnaireProgressbar = addressQuestionnaireProgressbar;
    this.checkBoxWithTextContainer = checkBoxWithTextContainer;
    this.inputViewAddressArea = inputViewAddressArea;
    this.inputViewAddressCity = inputViewAddressCity;
    this.inputViewAddressContainer = inputViewAddressContainer;
    this.inputViewAddressDistrict = inputViewAddressDistrict;
    this.inputViewAddressHouse = inputViewAddressHouse;
    this.inputViewAddressHouseBuilding = inputViewAddressHouseBuilding;
    this.inputViewAddressNumber = inputViewAddressNumber;
    this.inputViewAddressRegion = inputViewAddressRegion;
    this.inputViewAddressStreet = inputViewAddressStreet;
    this.inputViewPostAddressContainer = inputViewPostAddressContainer;
    this.russiaAddressContainer = russiaAddressContainer;
    this.saveButtonContainer = saveButtonContainer;
    this.selectCountryInputContainer = selectCountryInputContainer;
    this.toolbarAddressQuestionnaire = toolbarAddressQuestionnaire;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still set to the id just tried, which
    // is the only state carried to the error path.
    missingId: {
      id = R.id.addressQuestionnaireProgressbar;
      // findViewById checks rootView itself and its descendants and returns the first match, so a
      // duplicate id elsewhere in the tree can resolve to another view.
      ProgressBar addressQuestionnaireProgressbar = rootView.findViewById(id);
      if (addressQuestionnaireProgressbar == null) {
        break missingId;
      }

      id = R.id.checkBoxWithTextContainer;
      View checkBoxWithTextContainer = rootView.findViewById(id);
      if (checkBoxWithTextContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      CheckBoxWithTextViewBinding binding_checkBoxWithTextContainer = CheckBoxWithTextViewBinding.bind(checkBoxWithTextContainer);

      id = R.id.inputViewAddressArea;
      View inputViewAddressArea = rootView.findViewById(id);
      if (inputViewAddressArea == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_inputViewAddressArea = SelectItemsInputViewOldBinding.bind(inputViewAddressArea);

      id = R.id.inputViewAddressCity;
      View inputViewAddressCity = rootView.findViewById(id);
      if (inputViewAddressCity == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_inputViewAddressCity = SelectItemsInputViewOldBinding.bind(inputViewAddressCity);

      id = R.id.inputViewAddressContainer;
      View inputViewAddressContainer = rootView.findViewById(id);
      if (inputViewAddressContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewAddressContainer = ViewInputTextWithIconBtnItemBinding.bind(inputViewAddressContainer);

      id = R.id.inputViewAddressDistrict;
      View inputViewAddressDistrict = rootView.findViewById(id);
      if (inputViewAddressDistrict == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_inputViewAddressDistrict = SelectItemsInputViewOldBinding.bind(inputViewAddressDistrict);

      id = R.id.inputViewAddressHouse;
      View inputViewAddressHouse = rootView.findViewById(id);
      if (inputViewAddressHouse == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewAddressHouse = ViewInputTextWithIconBtnItemBinding.bind(inputViewAddressHouse);

      id = R.id.inputViewAddressHouseBuilding;
      View inputViewAddressHouseBuilding = rootView.findViewById(id);
      if (inputViewAddressHouseBuilding == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewAddressHouseBuilding = ViewInputTextWithIconBtnItemBinding.bind(inputViewAddressHouseBuilding);

      id = R.id.inputViewAddressNumber;
      View inputViewAddressNumber = rootView.findViewById(id);
      if (inputViewAddressNumber == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewAddressNumber = ViewInputTextWithIconBtnItemBinding.bind(inputViewAddressNumber);

      id = R.id.inputViewAddressRegion;
      View inputViewAddressRegion = rootView.findViewById(id);
      if (inputViewAddressRegion == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_inputViewAddressRegion = SelectItemsInputViewOldBinding.bind(inputViewAddressRegion);

      id = R.id.inputViewAddressStreet;
      View inputViewAddressStreet = rootView.findViewById(id);
      if (inputViewAddressStreet == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_inputViewAddressStreet = SelectItemsInputViewOldBinding.bind(inputViewAddressStreet);

      id = R.id.inputViewPostAddressContainer;
      View inputViewPostAddressContainer = rootView.findViewById(id);
      if (inputViewPostAddressContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewPostAddressContainer = ViewInputTextWithIconBtnItemBinding.bind(inputViewPostAddressContainer);

      id = R.id.russiaAddressContainer;
      // findViewById is generic, so the type comes from the variable; a view of another class
      // under this id fails with ClassCastException at the assignment, not with the missing-id
      // error.
      LinearLayout russiaAddressContainer = rootView.findViewById(id);
      if (russiaAddressContainer == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      FrameLayout saveButtonContainer = rootView.findViewById(id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.selectCountryInputContainer;
      View selectCountryInputContainer = rootView.findViewById(id);
      if (selectCountryInputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectCountryInputContainer = SelectItemsInputViewOldBinding.bind(selectCountryInputContainer);

      // Last lookup; reaching the return below means all sixteen were found.
      id = R.id.toolbarAddressQuestionnaire;
      ToolbarTwoIconView toolbarAddressQuestionnaire = rootView.findViewById(id);
      if (toolbarAddressQuestionnaire == null) {
        break missingId;
      }

      // The cast is the final check: a root that is not a FrameLayout throws ClassCastException
      // even though every child was found.
      return new FragmentAddressQuestionnaireBinding((FrameLayout) rootView,
          addressQuestionnaireProgressbar, binding_checkBoxWithTextContainer,
          binding_inputViewAddressArea, binding_inputViewAddressCity,
          binding_inputViewAddressContainer, binding_inputViewAddressDistrict,
          binding_inputViewAddressHouse, binding_inputViewAddressHouseBuilding,
          binding_inputViewAddressNumber, binding_inputViewAddressRegion,
          binding_inputViewAddressStreet, binding_inputViewPostAddressContainer,
          russiaAddressContainer, saveButtonContainer, binding_selectCountryInputContainer,
          toolbarAddressQuestionnaire);
    }
    // Example: if every view up to inputViewAddressCity is found but inputViewAddressContainer is
    // absent, id is R.id.inputViewAddressContainer and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches whoever called bind without any declared throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
