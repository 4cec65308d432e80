/*
 * Binds a LinearLayout-rooted sheet with two FrameLayout children, found by the ids setupPinButton
 * and skipPinButton. bind casts the root, looks up setupPinButton and then skipPinButton, and
 * passes both with the root to the constructor. If either is absent, bind throws a
 * NullPointerException naming that id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentProtectAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the single cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout setupPinButton;

  @NonNull
  public final FrameLayout skipPinButton;

  public SheetFragmentProtectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout setupPinButton,
      @NonNull FrameLayout skipPinButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.setupPinButton = setupPinButton;
    this.skipPinButton = skipPinButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentProtectAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before either
      // button is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.setupPinButton;
      FrameLayout setupPinButton = (FrameLayout) rootView.findViewById(id);
      if (setupPinButton == null) {
        break missingId;
      }

      id = R.id.skipPinButton;
      FrameLayout skipPinButton = (FrameLayout) rootView.findViewById(id);
      if (skipPinButton == null) {
        break missingId;
      }

      return new SheetFragmentProtectAccountBinding((LinearLayout) rootView, rootLayout,
          setupPinButton, skipPinButton);
    }
    // Only reached after a break. id is the lookup that returned null, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
