/*
 * Binds the open-account screen layout. inflate builds the tree from
 * R.layout.fragment_open_account and passes it to bind, which collects the next button, the
 * account SelectView, an info text and two plain views used as dividers. The ConstraintLayout root
 * is exposed twice, as rootView and as contentLayout. A missing id ends bind with a
 * NullPointerException that names it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.widgets.select.SelectView;
import ru.ralvoza.financeapp.R;

public final class FragmentOpenAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView nextButton;

  /**
   * This is not a child view: bind assigns the root itself here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SelectView accountSelect;

  @NonNull
  public final TextView infoText;

  /**
   * Both divider fields are plain View, looked up by ids view1 and view2 with no subclass cast, so
   * any view class under those ids is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  public FragmentOpenAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView nextButton, @NonNull ConstraintLayout contentLayout,
      @NonNull SelectView accountSelect, @NonNull TextView infoText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.accountSelect = accountSelect;
    this.infoText = infoText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does, and attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNext;
      ActionButtonView nextButton = (ActionButtonView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Sits between lookups but needs no id; a root that is not a ConstraintLayout fails here
      // with ClassCastException before the later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectAccount;
      SelectView accountSelect = (SelectView) rootView.findViewById(id);
      if (accountSelect == null) {
        break missingId;
      }

      // The info text is whatever view carries the id textView10 and must be a TextView.
      id = R.id.textView10;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new FragmentOpenAccountBinding((ConstraintLayout) rootView, nextButton, contentLayout,
          accountSelect, infoText, firstDivider, secondDivider);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
