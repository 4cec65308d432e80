/*
 * Binds a limits sheet rooted in a LinearLayout: three action buttons, a close text, a title and
 * other texts, four images, four ConstraintLayout sections, an empty-data stub and a nested
 * progress layout. bind resolves twenty-one children by id under the root, in the order the fields
 * are declared. For the progress id, it wraps the found view in a ViewProgressBinding instead of
 * storing the raw view. Every lookup must succeed, and the first null stops binding with a
 * NullPointerException naming that id. There is no rootLayout field; the root is cast to
 * LinearLayout only when the constructor is called.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentIiaLimitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView buttonDocsForRefund;

  @NonNull
  public final ActionButtonView buttonFillIia;

  @NonNull
  public final ActionButtonView buttonToChat;

  /**
   * Typed TextView, so bind casts the view with id image_close to TextView. A view of any other
   * type there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView imageClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Not a view but the binding of a nested layout, built by ViewProgressBinding.bind from the view
   * found under the progress id. Its children are reached through this object.
   */
  @NonNull
  public final ViewProgressBinding progress;

  @NonNull
  public final TextView textAvailableAmount;

  @NonNull
  public final TextView textCurrentAmount;

  @NonNull
  public final TextView textMaxTaxRefund;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout viewAvailableAmount;

  @NonNull
  public final ConstraintLayout viewCurrentAmount;

  @NonNull
  public final ConstraintLayout viewMainContent;

  @NonNull
  public final ConstraintLayout viewMaxRefund;

  @NonNull
  public final EmptyDataStubView viewStub;

  /**
   * Stores each argument as given and checks nothing. The NonNull annotations state the contract,
   * but only bind's null checks enforce it.
   */
  public SheetFragmentIiaLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView buttonDocsForRefund, @NonNull ActionButtonView buttonFillIia,
      @NonNull ActionButtonView buttonToChat, @NonNull TextView imageClose,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ViewProgressBinding progress,
      @NonNull TextView textAvailableAmount, @NonNull TextView textCurrentAmount,
      @NonNull TextView textMaxTaxRefund, @NonNull TextView textTitle,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull ConstraintLayout viewAvailableAmount, @NonNull ConstraintLayout viewCurrentAmount,
      @NonNull ConstraintLayout viewMainContent, @NonNull ConstraintLayout viewMaxRefund,
      @NonNull EmptyDataStubView viewStub) {
    this.rootView = rootView;
    this.buttonDocsForRefund = buttonDocsForRefund;
    this.buttonFillIia = buttonFillIia;
    this.buttonToChat = buttonToChat;
    this.imageClose = imageClose;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.progress = progress;
    this.textAvailableAmount = textAvailableAmount;
    this.textCurrentAmount = textCurrentAmount;
    this.textMaxTaxRefund = textMaxTaxRefund;
    this.textTitle = textTitle;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.viewAvailableAmount = viewAvailableAmount;
    this.viewCurrentAmount = viewCurrentAmount;
    this.viewMainContent = viewMainContent;
    this.viewMaxRefund = viewMaxRefund;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentIiaLimitsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the labeled block it names the child
    // that was not found.
    int id;
    missingId: {
      id = R.id.button_docs_for_refund;
      ActionButtonView buttonDocsForRefund = (ActionButtonView) rootView.findViewById(id);
      if (buttonDocsForRefund == null) {
        break missingId;
      }

      id = R.id.button_fill_iia;
      ActionButtonView buttonFillIia = (ActionButtonView) rootView.findViewById(id);
      if (buttonFillIia == null) {
        break missingId;
      }

      id = R.id.button_to_chat;
      ActionButtonView buttonToChat = (ActionButtonView) rootView.findViewById(id);
      if (buttonToChat == null) {
        break missingId;
      }

      // The cast runs only after findViewById returns, so a null result reaches the check below
      // rather than failing the cast.
      id = R.id.image_close;
      TextView imageClose = (TextView) rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progress;
      // Kept as a plain View because it is not stored directly; it is handed to
      // ViewProgressBinding.bind once the null check passes.
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewProgressBinding.bind never receives null.
      // Because it runs in the middle of the sequence, it has already run if a later lookup fails.
      ViewProgressBinding binding_progress = ViewProgressBinding.bind(progress);

      id = R.id.text_available_amount;
      TextView textAvailableAmount = (TextView) rootView.findViewById(id);
      if (textAvailableAmount == null) {
        break missingId;
      }

      id = R.id.text_current_amount;
      TextView textCurrentAmount = (TextView) rootView.findViewById(id);
      if (textCurrentAmount == null) {
        break missingId;
      }

      id = R.id.text_max_tax_refund;
      TextView textMaxTaxRefund = (TextView) rootView.findViewById(id);
      if (textMaxTaxRefund == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.view_available_amount;
      ConstraintLayout viewAvailableAmount = (ConstraintLayout) rootView.findViewById(id);
      if (viewAvailableAmount == null) {
        break missingId;
      }

      id = R.id.view_current_amount;
      ConstraintLayout viewCurrentAmount = (ConstraintLayout) rootView.findViewById(id);
      if (viewCurrentAmount == null) {
        break missingId;
      }

      id = R.id.view_main_content;
      ConstraintLayout viewMainContent = (ConstraintLayout) rootView.findViewById(id);
      if (viewMainContent == null) {
        break missingId;
      }

      id = R.id.view_max_refund;
      ConstraintLayout viewMaxRefund = (ConstraintLayout) rootView.findViewById(id);
      if (viewMaxRefund == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-one ids were found under this
      // root.
      id = R.id.view_stub;
      EmptyDataStubView viewStub = (EmptyDataStubView) rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded. A root of
      // another type therefore fails with ClassCastException only once all children have been
      // found.
      return new SheetFragmentIiaLimitsBinding((LinearLayout) rootView, buttonDocsForRefund,
          buttonFillIia, buttonToChat, imageClose, imageView2, imageView3, imageView4, imageView5,
          binding_progress, textAvailableAmount, textCurrentAmount, textMaxTaxRefund, textTitle,
          textView11, textView12, textView13, viewAvailableAmount, viewCurrentAmount,
          viewMainContent, viewMaxRefund, viewStub);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName converts
    // it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
