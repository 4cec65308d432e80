/*
 * Holds typed references into a view hierarchy whose root is a FrameLayout, so callers reach its
 * children without repeated lookups. The static bind method is the entry point. It looks up each
 * child by its R.id in a fixed order and stops at the first ID that yields null, turning that ID
 * into an error message. Otherwise it casts the root and passes every reference to the
 * constructor. The root is stored twice, as rootView and rootFrame, and all fields are final, so a
 * newly inflated hierarchy needs a fresh bind call.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ToolbarTwoLine;
import ru.ralvoza.financeapp.R;

public final class FragmentPurchasePif2Binding implements ViewBinding {
  /**
   * Returned by getRoot. When built through bind, this is the object passed to bind cast to
   * FrameLayout, the same instance as rootFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final FrameLayout amountEditTextContainer;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final ImageView ivArrowInner;

  /**
   * Has no ID lookup of its own: bind fills it with the root view itself, so anything done through
   * it acts on the whole hierarchy, not on a child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout purchasePifBuyContainer;

  @NonNull
  public final TextView purchasePifBuyErrorTextView;

  @NonNull
  public final ImageView purchasePifBuyErrorViewIcon;

  /**
   * Typed as the app's EditTextDecimalSpaceSeparator. The view under
   * R.id.purchasePifEnterAmountEditText must be that class or a subclass, or the implicit cast of
   * findViewById's generic result in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextDecimalSpaceSeparator purchasePifEnterAmountEditText;

  /**
   * Found under a different ID than purchasePifProgressbar, so the two are separate ProgressBar
   * instances and changing one's visibility leaves the other as it was.
   */
  @NonNull
  public final ProgressBar purchasePifProgress;

  @NonNull
  public final ProgressBar purchasePifProgressbar;

  @NonNull
  public final LinearLayout purchasePifSelectAccount;

  @NonNull
  public final EmptyDataStubView purchasePifStub;

  @NonNull
  public final ToolbarTwoLine purchasePifToolbar;

  @NonNull
  public final TextView tvAccountFreeMoney;

  @NonNull
  public final TextView tvSelectedAccount;

  public FragmentPurchasePif2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amountContainer, @NonNull FrameLayout amountEditTextContainer,
      @NonNull TextView currencySymbol, @NonNull ImageView ivArrowInner,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout purchasePifBuyContainer,
      @NonNull TextView purchasePifBuyErrorTextView, @NonNull ImageView purchasePifBuyErrorViewIcon,
      @NonNull EditTextDecimalSpaceSeparator purchasePifEnterAmountEditText,
      @NonNull ProgressBar purchasePifProgress, @NonNull ProgressBar purchasePifProgressbar,
      @NonNull LinearLayout purchasePifSelectAccount, @NonNull EmptyDataStubView purchasePifStub,
      @NonNull ToolbarTwoLine purchasePifToolbar, @NonNull TextView tvAccountFreeMoney,
      @NonNull TextView tvSelectedAccount) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountEditTextContainer = amountEditTextContainer;
    this.currencySymbol = currencySymbol;
    this.ivArrowInner = ivArrowInner;
    this.rootFrame = rootFrame;
    this.purchasePifBuyContainer = purchasePifBuyContainer;
    this.purchasePifBuyErrorTextView = purchasePifBuyErrorTextView;
    this.purchasePifBuyErrorViewIcon = purchasePifBuyErrorViewIcon;
    this.purchasePifEnterAmountEditText = purchasePifEnterAmountEditText;
    this.purchasePifProgress = purchasePifProgress;
    this.purchasePifProgressbar = purchasePifProgressbar;
    this.purchasePifSelectAccount = purchasePifSelectAccount;
    this.purchasePifStub = purchasePifStub;
    this.purchasePifToolbar = purchasePifToolbar;
    this.tvAccountFreeMoney = tvAccountFreeMoney;
    this.tvSelectedAccount = tvSelectedAccount;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout API on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must itself be a FrameLayout and must contain every listed ID.
   * Otherwise the cast below throws ClassCastException, or the lookup path ends in the
   * NullPointerException at the end.
   */
  @NonNull
  public static FragmentPurchasePif2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found,
    // which the message after the block depends on.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out, skipping the
    // constructor call and falling through to the throw. Lookups stop at the first null, so only
    // one absent ID is reported even when several are absent.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first view with
      // this ID, so if the ID appears twice, only the first match found is bound.
      id = R.id.amountContainer;
      LinearLayout amountContainer = rootView.findViewById(id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountEditTextContainer;
      FrameLayout amountEditTextContainer = rootView.findViewById(id);
      if (amountEditTextContainer == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = rootView.findViewById(id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.ivArrowInner;
      ImageView ivArrowInner = rootView.findViewById(id);
      if (ivArrowInner == null) {
        break missingId;
      }

      // The root is not searched by ID but reused as rootFrame through a cast, which assumes the
      // layout's root element is a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.purchasePifBuyContainer;
      FrameLayout purchasePifBuyContainer = rootView.findViewById(id);
      if (purchasePifBuyContainer == null) {
        break missingId;
      }

      id = R.id.purchasePifBuyErrorTextView;
      TextView purchasePifBuyErrorTextView = rootView.findViewById(id);
      if (purchasePifBuyErrorTextView == null) {
        break missingId;
      }

      id = R.id.purchasePifBuyErrorViewIcon;
      ImageView purchasePifBuyErrorViewIcon = rootView.findViewById(id);
      if (purchasePifBuyErrorViewIcon == null) {
        break missingId;
      }

      id = R.id.purchasePifEnterAmountEditText;
      EditTextDecimalSpaceSeparator purchasePifEnterAmountEditText = rootView.findViewById(id);
      if (purchasePifEnterAmountEditText == null) {
        break missingId;
      }

      id = R.id.purchasePifProgress;
      ProgressBar purchasePifProgress = rootView.findViewById(id);
      if (purchasePifProgress == null) {
        break missingId;
      }

      id = R.id.purchasePifProgressbar;
      ProgressBar purchasePifProgressbar = rootView.findViewById(id);
      if (purchasePifProgressbar == null) {
        break missingId;
      }

      id = R.id.purchasePifSelectAccount;
      LinearLayout purchasePifSelectAccount = rootView.findViewById(id);
      if (purchasePifSelectAccount == null) {
        break missingId;
      }

      id = R.id.purchasePifStub;
      EmptyDataStubView purchasePifStub = rootView.findViewById(id);
      if (purchasePifStub == null) {
        break missingId;
      }

      id = R.id.purchasePifToolbar;
      ToolbarTwoLine purchasePifToolbar = rootView.findViewById(id);
      if (purchasePifToolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountFreeMoney;
      TextView tvAccountFreeMoney = rootView.findViewById(id);
      if (tvAccountFreeMoney == null) {
        break missingId;
      }

      id = R.id.tvSelectedAccount;
      TextView tvSelectedAccount = rootView.findViewById(id);
      if (tvSelectedAccount == null) {
        break missingId;
      }

      return new FragmentPurchasePif2Binding(rootFrame, amountContainer,
          amountEditTextContainer, currencySymbol, ivArrowInner, rootFrame,
          purchasePifBuyContainer, purchasePifBuyErrorTextView, purchasePifBuyErrorViewIcon,
          purchasePifEnterAmountEditText, purchasePifProgress, purchasePifProgressbar,
          purchasePifSelectAccount, purchasePifStub, purchasePifToolbar, tvAccountFreeMoney,
          tvSelectedAccount);
    }
    // Worked example: if currencySymbol is absent, id still holds R.id.currencySymbol.
    // getResourceName turns it into a name of the form <package>:id/currencySymbol, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
