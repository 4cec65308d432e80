/*
 * Gives a screen typed access to a count entry field with its container and symbol, labels, a data
 * container, a progress bar, a toolbar, an error text and icon, and a nested binding for a
 * selector block, all under one FrameLayout root. inflate creates the layout detached and passes
 * it to bind. bind looks up each id in a fixed order, stops at the first missing one and throws
 * with its resource name. The selector block gets its own binding object rather than a bare view,
 * so its children are reached through targetPifSelectorContainer.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator;
import ru.ralvoza.finance.widgets.ToolbarTwoLine;
import ru.ralvoza.financeapp.R;

public final class FragmentExchangePifBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditTextDecimalSpaceSeparator countEditText;

  @NonNull
  public final FrameLayout countEditTextContainer;

  @NonNull
  public final TextView countSymbol;

  @NonNull
  public final AppCompatTextView exchangePifAccount;

  @NonNull
  public final FrameLayout exchangePifContainer;

  @NonNull
  public final TextView exchangePifCount;

  @NonNull
  public final LinearLayout exchangePifDataContainer;

  @NonNull
  public final ProgressBar exchangePifProgressBar;

  @NonNull
  public final ToolbarTwoLine exchangePifToolbar;

  /**
   * Same object as rootView, because bind fills both from the root cast to FrameLayout. Either
   * field reaches the root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView retirementPifErrorTextView;

  @NonNull
  public final ImageView retirementPifErrorViewIcon;

  /**
   * Wraps the view found under R.id.targetPifSelectorContainer. Its inner views come from
   * SelectItemsInputViewOldBinding.bind, so what it needs is decided there.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding targetPifSelectorContainer;

  public FragmentExchangePifBinding(@NonNull FrameLayout rootView,
      @NonNull EditTextDecimalSpaceSeparator countEditText,
      @NonNull FrameLayout countEditTextContainer, @NonNull TextView countSymbol,
      @NonNull AppCompatTextView exchangePifAccount, @NonNull FrameLayout exchangePifContainer,
      @NonNull TextView exchangePifCount, @NonNull LinearLayout exchangePifDataContainer,
      @NonNull ProgressBar exchangePifProgressBar, @NonNull ToolbarTwoLine exchangePifToolbar,
      @NonNull FrameLayout rootFrame, @NonNull TextView retirementPifErrorTextView,
      @NonNull ImageView retirementPifErrorViewIcon,
      @NonNull SelectItemsInputViewOldBinding targetPifSelectorContainer) {
    this.rootView = rootView;
    this.countEditText = countEditText;
    this.countEditTextContainer = countEditTextContainer;
    this.countSymbol = countSymbol;
    this.exchangePifAccount = exchangePifAccount;
    this.exchangePifContainer = exchangePifContainer;
    this.exchangePifCount = exchangePifCount;
    this.exchangePifDataContainer = exchangePifDataContainer;
    this.exchangePifProgressBar = exchangePifProgressBar;
    this.exchangePifToolbar = exchangePifToolbar;
    this.rootFrame = rootFrame;
    this.retirementPifErrorTextView = retirementPifErrorTextView;
    this.retirementPifErrorViewIcon = retirementPifErrorViewIcon;
    this.targetPifSelectorContainer = targetPifSelectorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout attributes are therefore
   * not resolved against a container, and the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentExchangePifBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_exchange_pif, null, false));
  }

  @NonNull
  public static FragmentExchangePifBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.countEditText;
      EditTextDecimalSpaceSeparator countEditText = rootView.findViewById(id);
      if (countEditText == null) {
        break missingId;
      }

      id = R.id.countEditTextContainer;
      FrameLayout countEditTextContainer = rootView.findViewById(id);
      if (countEditTextContainer == null) {
        break missingId;
      }

      id = R.id.countSymbol;
      TextView countSymbol = rootView.findViewById(id);
      if (countSymbol == null) {
        break missingId;
      }

      id = R.id.exchangePifAccount;
      AppCompatTextView exchangePifAccount = rootView.findViewById(id);
      if (exchangePifAccount == null) {
        break missingId;
      }

      id = R.id.exchangePifContainer;
      FrameLayout exchangePifContainer = rootView.findViewById(id);
      if (exchangePifContainer == null) {
        break missingId;
      }

      id = R.id.exchangePifCount;
      TextView exchangePifCount = rootView.findViewById(id);
      if (exchangePifCount == null) {
        break missingId;
      }

      id = R.id.exchangePifDataContainer;
      LinearLayout exchangePifDataContainer = rootView.findViewById(id);
      if (exchangePifDataContainer == null) {
        break missingId;
      }

      // The id is spelled exchangePifProgressbar, which differs in case from the field
      // exchangePifProgressBar. The layout id must match this spelling for the lookup to find it.
      id = R.id.exchangePifProgressbar;
      ProgressBar exchangePifProgressBar = rootView.findViewById(id);
      if (exchangePifProgressBar == null) {
        break missingId;
      }

      id = R.id.exchangePifToolbar;
      ToolbarTwoLine exchangePifToolbar = rootView.findViewById(id);
      if (exchangePifToolbar == null) {
        break missingId;
      }

      // The root itself serves as rootFrame and is not looked up. The cast runs before the error
      // views are checked, so a root that is not a FrameLayout fails here with ClassCastException
      // ahead of those lookups.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.retirementPifErrorTextView;
      TextView retirementPifErrorTextView = rootView.findViewById(id);
      if (retirementPifErrorTextView == null) {
        break missingId;
      }

      id = R.id.retirementPifErrorViewIcon;
      ImageView retirementPifErrorViewIcon = rootView.findViewById(id);
      if (retirementPifErrorViewIcon == null) {
        break missingId;
      }

      id = R.id.targetPifSelectorContainer;
      View targetPifSelectorContainer = rootView.findViewById(id);
      if (targetPifSelectorContainer == null) {
        break missingId;
      }
      // Runs only once the container view is found. Anything SelectItemsInputViewOldBinding.bind
      // throws is not caught here and leaves this method as is.
      SelectItemsInputViewOldBinding binding_targetPifSelectorContainer = SelectItemsInputViewOldBinding.bind(targetPifSelectorContainer);

      return new FragmentExchangePifBinding((FrameLayout) rootView, countEditText,
          countEditTextContainer, countSymbol, exchangePifAccount, exchangePifContainer,
          exchangePifCount, exchangePifDataContainer, exchangePifProgressBar, exchangePifToolbar,
          rootFrame, retirementPifErrorTextView, retirementPifErrorViewIcon,
          binding_targetPifSelectorContainer);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if the first two lookups succeed and countSymbol is absent, the message names
    // R.id.countSymbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
