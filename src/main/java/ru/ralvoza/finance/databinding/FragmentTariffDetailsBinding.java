/*
 * Binds a ConstraintLayout-rooted layout holding two action buttons, an inavailabilityReason
 * container with its text, a button wrapper and a ViewPager. inflate creates the tree from
 * R.layout.fragment_tariff_details and delegates to bind. bind looks up the six children in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentTariffDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView buttonChange;

  @NonNull
  public final ActionButtonView buttonReason;

  @NonNull
  public final LinearLayoutCompat inavailabilityReason;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final FrameLayout viewButtonChange;

  @NonNull
  public final ViewPager viewPager;

  public FragmentTariffDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView buttonChange, @NonNull ActionButtonView buttonReason,
      @NonNull LinearLayoutCompat inavailabilityReason, @NonNull AppCompatTextView reasonText,
      @NonNull FrameLayout viewButtonChange, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.buttonReason = buttonReason;
    this.inavailabilityReason = inavailabilityReason;
    this.reasonText = reasonText;
    this.viewButtonChange = viewButtonChange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root pointing at the inflated
    // layout itself, which is the view bind must receive; an attaching inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_tariff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. buttonChange
    // is checked first and viewPager last, which fixes which id is reported when several are
    // absent.
    missingId: {
      id = R.id.buttonChange;
      ActionButtonView buttonChange = (ActionButtonView) rootView.findViewById(id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.buttonReason;
      ActionButtonView buttonReason = (ActionButtonView) rootView.findViewById(id);
      if (buttonReason == null) {
        break missingId;
      }

      id = R.id.inavailabilityReason;
      LinearLayoutCompat inavailabilityReason = (LinearLayoutCompat) rootView.findViewById(id);
      if (inavailabilityReason == null) {
        break missingId;
      }

      id = R.id.reasonText;
      AppCompatTextView reasonText = (AppCompatTextView) rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.viewButtonChange;
      FrameLayout viewButtonChange = (FrameLayout) rootView.findViewById(id);
      if (viewButtonChange == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentTariffDetailsBinding((ConstraintLayout) rootView, buttonChange,
          buttonReason, inavailabilityReason, reasonText, viewButtonChange, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
