/*
 * Binds the PIN-setup layout R.layout.fragment_setup_pin_v3, which has a FrameLayout root, to five
 * child views, including a PinIndicatorView and a PinKeyboardView. inflate creates the view tree,
 * optionally adds it to a parent, and delegates to bind. bind checks the five ids in order and
 * either builds the binding or throws naming the first id that is missing. Callers then reach the
 * views through public final fields and the root through getRoot.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.PinIndicatorView;
import ru.ralvoza.finance.widgets.PinKeyboardView;
import ru.ralvoza.financeapp.R;

public final class FragmentSetupPinV3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PinIndicatorView pinIndicator;

  @NonNull
  public final PinKeyboardView pinKeyboard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Performs no checks; only the bind path guarantees that the five children and the root are
   * non-null.
   */
  public FragmentSetupPinV3Binding(@NonNull FrameLayout rootView,
      @NonNull PinIndicatorView pinIndicator, @NonNull PinKeyboardView pinKeyboard,
      @NonNull ProgressBar progress, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.pinIndicator = pinIndicator;
    this.pinKeyboard = pinKeyboard;
    this.progress = progress;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout params declared on the FrameLayout root in XML are dropped, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSetupPinV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPinV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the FrameLayout root rather than the parent; bind
    // casts that root.
    View root = inflater.inflate(R.layout.fragment_setup_pin_v3, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order pinIndicator, pinKeyboard, progress, textDescription, textTitle. The
   * first null ends the labelled block, so only that id is reported, even if later ones are also
   * absent. For example, a layout lacking both progress and textTitle produces a message naming
   * progress.
   */
  @NonNull
  public static FragmentSetupPinV3Binding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the exception below.
    missingId: {
      id = R.id.pinIndicator;
      PinIndicatorView pinIndicator = rootView.findViewById(id);
      if (pinIndicator == null) {
        break missingId;
      }

      id = R.id.pinKeyboard;
      PinKeyboardView pinKeyboard = rootView.findViewById(id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a FrameLayout for this cast
      // to succeed.
      return new FragmentSetupPinV3Binding((FrameLayout) rootView, pinIndicator, pinKeyboard,
          progress, textDescription, textTitle);
    }
    // Executed only after a break, so id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
