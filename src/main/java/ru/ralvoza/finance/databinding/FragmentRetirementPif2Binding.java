/*
 * Holds typed references to a form under a FrameLayout root: an amount input, two text views, an
 * action button, a progress bar and a toolbar. inflate builds the tree from
 * fragment_retirement_pif2 with no parent and passes it to bind. bind looks each view up in order
 * and throws a NullPointerException naming the first missing id. containerLayout is not looked up;
 * it is the root itself, so rootView and containerLayout hold the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.widgets.AmountInputView;
import ru.ralvoza.financeapp.R;

public final class FragmentRetirementPif2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AmountInputView amountInputView;

  @NonNull
  public final TextView availableTextView;

  @NonNull
  public final TextView debitAccountTextView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ActionButtonView retirementPifButton;

  @NonNull
  public final ProgressBar retirementPifProgressbar;

  @NonNull
  public final ToolbarTwoIconView2 retirementPifToolbar;

  public FragmentRetirementPif2Binding(@NonNull FrameLayout rootView,
      @NonNull AmountInputView amountInputView, @NonNull TextView availableTextView,
      @NonNull TextView debitAccountTextView, @NonNull FrameLayout containerLayout,
      @NonNull ActionButtonView retirementPifButton,
      @NonNull ProgressBar retirementPifProgressbar,
      @NonNull ToolbarTwoIconView2 retirementPifToolbar) {
    this.rootView = rootView;
    this.amountInputView = amountInputView;
    this.availableTextView = availableTextView;
    this.debitAccountTextView = debitAccountTextView;
    this.containerLayout = containerLayout;
    this.retirementPifButton = retirementPifButton;
    this.retirementPifProgressbar = retirementPifProgressbar;
    this.retirementPifToolbar = retirementPifToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this one-argument form exists. With a null parent, no LayoutParams are made for the root
   * and nothing is attached, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentRetirementPif2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_retirement_pif2, null, false));
  }

  @NonNull
  public static FragmentRetirementPif2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountInputView;
      AmountInputView amountInputView = rootView.findViewById(id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.availableTextView;
      TextView availableTextView = rootView.findViewById(id);
      if (availableTextView == null) {
        break missingId;
      }

      id = R.id.debitAccountTextView;
      TextView debitAccountTextView = rootView.findViewById(id);
      if (debitAccountTextView == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A non-FrameLayout root therefore fails with
      // ClassCastException even when retirementPifButton or later views are also missing.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.retirementPifButton;
      ActionButtonView retirementPifButton = rootView.findViewById(id);
      if (retirementPifButton == null) {
        break missingId;
      }

      id = R.id.retirementPifProgressbar;
      ProgressBar retirementPifProgressbar = rootView.findViewById(id);
      if (retirementPifProgressbar == null) {
        break missingId;
      }

      id = R.id.retirementPifToolbar;
      ToolbarTwoIconView2 retirementPifToolbar = rootView.findViewById(id);
      if (retirementPifToolbar == null) {
        break missingId;
      }

      // The root is cast a second time, so the first two constructor arguments are the same
      // object.
      return new FragmentRetirementPif2Binding((FrameLayout) rootView, amountInputView,
          availableTextView, debitAccountTextView, containerLayout, retirementPifButton,
          retirementPifProgressbar, retirementPifToolbar);
    }
    // For example, if only retirementPifToolbar is absent, the five earlier lookups and the cast
    // pass, and the message names retirementPifToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
