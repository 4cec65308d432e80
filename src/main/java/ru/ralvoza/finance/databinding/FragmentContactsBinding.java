/*
 * Holds typed references to the views of a contacts form screen with a FrameLayout root: three
 * phone rows, each made of a code container, a flag image, a code text and a number field; three
 * text inputs for email, Inn and Snils; a checkbox row, a progress bar, a save container and a
 * toolbar. The static bind method finds all nineteen children by ID in a fixed order. It wraps the
 * checkbox container and the three text-input containers in nested binding objects, then calls the
 * constructor in field order. The first absent child stops the lookup and raises a
 * NullPointerException naming its resource ID, so a binding from bind has no missing field.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding for the checkbox row, so the checkbox and its text are reached through this
   * object's fields rather than through a raw View.
   */
  @NonNull
  public final CheckBoxWithTextViewBinding checkBoxWithTextContainer;

  @NonNull
  public final ProgressBar contactsQuestionnaireProgressbar;

  /**
   * One flag image per phone row (home, job, mobile), each looked up and checked on its own, so a
   * missing flag fails bind even if its row is otherwise complete.
   */
  @NonNull
  public final ImageView countryFlagHome;

  @NonNull
  public final ImageView countryFlagJob;

  @NonNull
  public final ImageView countryFlagMobile;

  /**
   * The three phone code fields are typed TextView while the matching number fields are EditText,
   * so only the number fields expose the EditText API through these references.
   */
  @NonNull
  public final TextView etPhoneHomeCode;

  @NonNull
  public final EditText etPhoneHomeNumber;

  @NonNull
  public final TextView etPhoneJobCode;

  @NonNull
  public final EditText etPhoneJobNumber;

  @NonNull
  public final TextView etPhoneMobileCode;

  @NonNull
  public final EditText etPhoneMobileNumber;

  /**
   * The three code containers are plain LinearLayouts; they are bound separately from the code
   * text and flag, so the layout must carry all three IDs for each row.
   */
  @NonNull
  public final LinearLayout homeCodeContainer;

  /**
   * The email, Inn and Snils inputs share one binding type, so they differ only by the container
   * ID used in bind; swapping them in the constructor call would still compile.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewEmailContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewInnContainer;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewSnilsContainer;

  @NonNull
  public final LinearLayout jobCodeContainer;

  @NonNull
  public final LinearLayout mobileCodeContainer;

  @NonNull
  public final FrameLayout saveButtonContainer;

  @NonNull
  public final ToolbarTwoIconView toolbarContactsQuestionnaire;

  public FragmentContactsBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBoxWithTextViewBinding checkBoxWithTextContainer,
      @NonNull ProgressBar contactsQuestionnaireProgressbar, @NonNull ImageView countryFlagHome,
      @NonNull ImageView countryFlagJob, @NonNull ImageView countryFlagMobile,
      @NonNull TextView etPhoneHomeCode, @NonNull EditText etPhoneHomeNumber,
      @NonNull TextView etPhoneJobCode, @NonNull EditText etPhoneJobNumber,
      @NonNull TextView etPhoneMobileCode, @NonNull EditText etPhoneMobileNumber,
      @NonNull LinearLayout homeCodeContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewEmailContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewInnContainer,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewSnilsContainer,
      @NonNull LinearLayout jobCodeContainer, @NonNull LinearLayout mobileCodeContainer,
      @NonNull FrameLayout saveButtonContainer,
      @NonNull ToolbarTwoIconView toolbarContactsQuestionnaire) {
    this.rootView = rootView;
    this.checkBoxWithTextContainer = checkBoxWithTextContainer;
    this.contactsQuestionnaireProgressbar = contactsQuestionnaireProgressbar;
    this.countryFlagHome = countryFlagHome;
    this.countryFlagJob = countryFlagJob;
    this.countryFlagMobile = countryFlagMobile;
    this.etPhoneHomeCode = etPhoneHomeCode;
    this.etPhoneHomeNumber = etPhoneHomeNumber;
    this.etPhoneJobCode = etPhoneJobCode;
    this.etPhoneJobNumber = etPhoneJobNumber;
    this.etPhoneMobileCode = etPhoneMobileCode;
    this.etPhoneMobileNumber = etPhoneMobileNumber;
    this.homeCodeContainer = homeCodeContainer;
    this.inputViewEmailContainer = inputViewEmailContainer;
    this.inputViewInnContainer = inputViewInnContainer;
    this.inputViewSnilsContainer = inputViewSnilsContainer;
    this.jobCodeContainer = jobCodeContainer;
    this.mobileCodeContainer = mobileCodeContainer;
    this.saveButtonContainer = saveButtonContainer;
    this.toolbarContactsQuestionnaire = toolbarContactsQuestionnaire;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Updated before every lookup and read after the labeled block, so on a break it still holds
    // the ID of the missing view.
    int id;
    // The lookups follow the order shown and the first null ends them. For example, if the
    // checkbox row, progress bar and all three flags are found but etPhoneHomeCode is not, id
    // equals R.id.etPhoneHomeCode when control leaves, and the fourteen later views are never
    // looked up.
    missingId: {
      id = R.id.checkBoxWithTextContainer;
      View checkBoxWithTextContainer = rootView.findViewById(id);
      if (checkBoxWithTextContainer == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so the new object keeps only the nested binding and not
      // the raw View.
      CheckBoxWithTextViewBinding binding_checkBoxWithTextContainer = CheckBoxWithTextViewBinding.bind(checkBoxWithTextContainer);

      id = R.id.contactsQuestionnaireProgressbar;
      ProgressBar contactsQuestionnaireProgressbar = (ProgressBar) rootView.findViewById(id);
      if (contactsQuestionnaireProgressbar == null) {
        break missingId;
      }

      id = R.id.countryFlagHome;
      ImageView countryFlagHome = (ImageView) rootView.findViewById(id);
      if (countryFlagHome == null) {
        break missingId;
      }

      id = R.id.countryFlagJob;
      ImageView countryFlagJob = (ImageView) rootView.findViewById(id);
      if (countryFlagJob == null) {
        break missingId;
      }

      id = R.id.countryFlagMobile;
      ImageView countryFlagMobile = (ImageView) rootView.findViewById(id);
      if (countryFlagMobile == null) {
        break missingId;
      }

      id = R.id.etPhoneHomeCode;
      TextView etPhoneHomeCode = (TextView) rootView.findViewById(id);
      if (etPhoneHomeCode == null) {
        break missingId;
      }

      id = R.id.etPhoneHomeNumber;
      // Cast to EditText, so a plain TextView under this ID throws ClassCastException instead of
      // reaching the null check; the code fields above accept any TextView.
      EditText etPhoneHomeNumber = (EditText) rootView.findViewById(id);
      if (etPhoneHomeNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneJobCode;
      TextView etPhoneJobCode = (TextView) rootView.findViewById(id);
      if (etPhoneJobCode == null) {
        break missingId;
      }

      id = R.id.etPhoneJobNumber;
      EditText etPhoneJobNumber = (EditText) rootView.findViewById(id);
      if (etPhoneJobNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneMobileCode;
      TextView etPhoneMobileCode = (TextView) rootView.findViewById(id);
      if (etPhoneMobileCode == null) {
        break missingId;
      }

      id = R.id.etPhoneMobileNumber;
      EditText etPhoneMobileNumber = (EditText) rootView.findViewById(id);
      if (etPhoneMobileNumber == null) {
        break missingId;
      }

      id = R.id.homeCodeContainer;
      LinearLayout homeCodeContainer = (LinearLayout) rootView.findViewById(id);
      if (homeCodeContainer == null) {
        break missingId;
      }

      id = R.id.inputViewEmailContainer;
      View inputViewEmailContainer = rootView.findViewById(id);
      if (inputViewEmailContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewEmailContainer = ViewInputTextWithIconBtnItemBinding.bind(inputViewEmailContainer);

      id = R.id.inputViewInnContainer;
      View inputViewInnContainer = rootView.findViewById(id);
      if (inputViewInnContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewInnContainer = ViewInputTextWithIconBtnItemBinding.bind(inputViewInnContainer);

      id = R.id.inputViewSnilsContainer;
      View inputViewSnilsContainer = rootView.findViewById(id);
      if (inputViewSnilsContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewSnilsContainer = ViewInputTextWithIconBtnItemBinding.bind(inputViewSnilsContainer);

      id = R.id.jobCodeContainer;
      LinearLayout jobCodeContainer = (LinearLayout) rootView.findViewById(id);
      if (jobCodeContainer == null) {
        break missingId;
      }

      id = R.id.mobileCodeContainer;
      LinearLayout mobileCodeContainer = (LinearLayout) rootView.findViewById(id);
      if (mobileCodeContainer == null) {
        break missingId;
      }

      id = R.id.saveButtonContainer;
      FrameLayout saveButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContactsQuestionnaire;
      ToolbarTwoIconView toolbarContactsQuestionnaire = (ToolbarTwoIconView) rootView.findViewById(id);
      if (toolbarContactsQuestionnaire == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast throws ClassCastException
      // if the given view is not a FrameLayout.
      return new FragmentContactsBinding((FrameLayout) rootView, binding_checkBoxWithTextContainer,
          contactsQuestionnaireProgressbar, countryFlagHome, countryFlagJob, countryFlagMobile,
          etPhoneHomeCode, etPhoneHomeNumber, etPhoneJobCode, etPhoneJobNumber, etPhoneMobileCode,
          etPhoneMobileNumber, homeCodeContainer, binding_inputViewEmailContainer,
          binding_inputViewInnContainer, binding_inputViewSnilsContainer, jobCodeContainer,
          mobileCodeContainer, saveButtonContainer, toolbarContactsQuestionnaire);
    }
    // Builds the message from the full resource name, of the form package:id/entry, for example
    // ending in id/inputViewSnilsContainer when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
