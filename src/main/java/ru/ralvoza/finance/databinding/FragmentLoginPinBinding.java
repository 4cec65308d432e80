/*
 * Holds the views of a screen rooted in a FrameLayout: an ImageView, a PinIndicatorView, a
 * PinKeyboardView, a ProgressBar and a TextView. Both inflate overloads build the hierarchy from
 * fragment_login_pin and pass its root to bind. bind resolves every child by id and either
 * constructs the instance or throws a NullPointerException naming the first id it could not find.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.PinIndicatorView;
import ru.ralvoza.finance.widgets.PinKeyboardView;
import ru.ralvoza.financeapp.R;

public final class FragmentLoginPinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PinIndicatorView pinIndicator;

  @NonNull
  public final PinKeyboardView pinKeyboard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textFIO;

  /**
   * Assigns the references without checks. bind is the path that guarantees every field is a real
   * child of rootView.
   */
  public FragmentLoginPinBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull PinIndicatorView pinIndicator, @NonNull PinKeyboardView pinKeyboard,
      @NonNull ProgressBar progress, @NonNull TextView textFIO) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pinIndicator = pinIndicator;
    this.pinKeyboard = pinKeyboard;
    this.progress = progress;
    this.textFIO = textFIO;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout_ attributes take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // attaching. This call returns the inflated root itself, whereas attaching inside inflate
    // would return parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_login_pin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPinBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      // Lookups run in field order, so that order decides which id is reported when several views
      // are absent.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.textFIO;
      TextView textFIO = rootView.findViewById(id);
      if (textFIO == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five children were found.
      return new FragmentLoginPinBinding((FrameLayout) rootView, imageView, pinIndicator,
          pinKeyboard, progress, textFIO);
    }
    // getResourceName turns the numeric id into its full resource name, for example the name of
    // imageView when even the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
