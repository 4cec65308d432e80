/*
 * Gives typed access to a settings row whose LinearLayout root holds a left image in a container,
 * a title text and a SwitchCompat on the right. It has no inflate method, so callers inflate the
 * layout themselves and pass the result to bind. bind finds the four children in a fixed order and
 * either builds the binding or throws, and getRoot returns that same root view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SettingItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingLeftImageContainer;

  @NonNull
  public final ImageView settingLeftImageView;

  @NonNull
  public final SwitchCompat settingRightSwitch;

  @NonNull
  public final TextView settingTitleTextView;

  public SettingItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingLeftImageContainer, @NonNull ImageView settingLeftImageView,
      @NonNull SwitchCompat settingRightSwitch, @NonNull TextView settingTitleTextView) {
    this.rootView = rootView;
    this.settingLeftImageContainer = settingLeftImageContainer;
    this.settingLeftImageView = settingLeftImageView;
    this.settingRightSwitch = settingRightSwitch;
    this.settingTitleTextView = settingTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemViewBinding bind(@NonNull View rootView) {
    // Records each ID just before its lookup, so the exception below reports the first missing
    // child, e.g. settingRightSwitch when the first two are found but the switch is not.
    int id;
    missingId: {
      id = R.id.settingLeftImageContainer;
      FrameLayout settingLeftImageContainer = rootView.findViewById(id);
      if (settingLeftImageContainer == null) {
        break missingId;
      }

      id = R.id.settingLeftImageView;
      ImageView settingLeftImageView = rootView.findViewById(id);
      if (settingLeftImageView == null) {
        break missingId;
      }

      id = R.id.settingRightSwitch;
      SwitchCompat settingRightSwitch = rootView.findViewById(id);
      if (settingRightSwitch == null) {
        break missingId;
      }

      id = R.id.settingTitleTextView;
      TextView settingTitleTextView = rootView.findViewById(id);
      if (settingTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after every
      // child lookup has succeeded.
      return new SettingItemViewBinding((LinearLayout) rootView, settingLeftImageContainer,
          settingLeftImageView, settingRightSwitch, settingTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
