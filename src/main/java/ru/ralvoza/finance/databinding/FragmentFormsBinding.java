/*
 * Binds a LinearLayout-rooted form with a question title, a radio group, a send control with a
 * progress bar, and a toolbar. Only bind builds it, from an existing root. It checks five ids in
 * order and throws a NullPointerException that names the first missing one.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentFormsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView formsQuestionTitle;

  @NonNull
  public final RadioGroup formsRadioGroup;

  /**
   * The send control is typed as a FrameLayout, not a Button. Any listener a caller sets goes on
   * this container.
   */
  @NonNull
  public final FrameLayout formsSendButton;

  @NonNull
  public final ProgressBar formsSendProgress;

  @NonNull
  public final ToolbarStartTextTwoIcon formsToolbar;

  public FragmentFormsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formsQuestionTitle, @NonNull RadioGroup formsRadioGroup,
      @NonNull FrameLayout formsSendButton, @NonNull ProgressBar formsSendProgress,
      @NonNull ToolbarStartTextTwoIcon formsToolbar) {
    this.rootView = rootView;
    this.formsQuestionTitle = formsQuestionTitle;
    this.formsRadioGroup = formsRadioGroup;
    this.formsSendButton = formsSendButton;
    this.formsSendProgress = formsSendProgress;
    this.formsToolbar = formsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * forms_question_title is checked first and forms_toolbar last. If both the radio group and the
   * send button are missing, only forms_radio_group is named.
   */
  @NonNull
  public static FragmentFormsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.forms_question_title;
      TextView formsQuestionTitle = rootView.findViewById(id);
      if (formsQuestionTitle == null) {
        break missingId;
      }

      id = R.id.forms_radio_group;
      RadioGroup formsRadioGroup = rootView.findViewById(id);
      if (formsRadioGroup == null) {
        break missingId;
      }

      id = R.id.forms_send_button;
      FrameLayout formsSendButton = rootView.findViewById(id);
      if (formsSendButton == null) {
        break missingId;
      }

      id = R.id.forms_send_progress;
      ProgressBar formsSendProgress = rootView.findViewById(id);
      if (formsSendProgress == null) {
        break missingId;
      }

      id = R.id.forms_toolbar;
      ToolbarStartTextTwoIcon formsToolbar = rootView.findViewById(id);
      if (formsToolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after all five lookups pass.
      return new FragmentFormsBinding((LinearLayout) rootView, formsQuestionTitle, formsRadioGroup,
          formsSendButton, formsSendProgress, formsToolbar);
    }
    // getResourceName gives the missing id's package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
