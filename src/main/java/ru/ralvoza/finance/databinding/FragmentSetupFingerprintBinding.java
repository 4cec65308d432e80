/*
 * Binds the fingerprint-setup layout, whose root is a ConstraintLayout, to three child views: two
 * ActionButtonView instances and a LinearLayout. inflate builds
 * R.layout.fragment_setup_fingerprint and hands the root to bind. bind looks up the ids in order
 * and throws naming the first one that is missing. On success, the binding keeps all four views as
 * public final fields.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentSetupFingerprintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView buttonNotNow;

  @NonNull
  public final ActionButtonView buttonUseTouch;

  @NonNull
  public final LinearLayout viewLabels;

  public FragmentSetupFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView buttonNotNow, @NonNull ActionButtonView buttonUseTouch,
      @NonNull LinearLayout viewLabels) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonUseTouch = buttonUseTouch;
    this.viewLabels = viewLabels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets fitting layout params, then attaches the root manually.
   * That way inflate still returns the root itself. If attachToParent is true and parent is null,
   * addView throws.
   */
  @NonNull
  public static FragmentSetupFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after a break it holds the id that failed. For example, a
   * layout lacking buttonUseTouch leaves id at R.id.buttonUseTouch, and the message names it even
   * though buttonNotNow was found.
   */
  @NonNull
  public static FragmentSetupFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the exception below.
    missingId: {
      id = R.id.buttonNotNow;
      // The generic findViewById casts to ActionButtonView; a view of another class under this id
      // throws ClassCastException here.
      ActionButtonView buttonNotNow = rootView.findViewById(id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.buttonUseTouch;
      ActionButtonView buttonUseTouch = rootView.findViewById(id);
      if (buttonUseTouch == null) {
        break missingId;
      }

      id = R.id.viewLabels;
      LinearLayout viewLabels = rootView.findViewById(id);
      if (viewLabels == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all three lookups have passed.
      return new FragmentSetupFingerprintBinding((ConstraintLayout) rootView, buttonNotNow,
          buttonUseTouch, viewLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
