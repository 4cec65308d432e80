/*
 * Binds a single Chip that is inflated straight into a caller's ViewGroup, so the parent itself
 * serves as the binding's root.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewChipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Chip chip;

  public ViewChipBinding(@NonNull View rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods, this one always attaches. inflate with a parent and no flag
   * adds the layout to that parent, and bind then searches parent, so the binding's root is
   * parent. A null parent is rejected first with a NullPointerException whose message is parent.
   */
  @NonNull
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.view_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.chipView;
      Chip chip = rootView.findViewById(id);
      if (chip == null) {
        break missingId;
      }
      return new ViewChipBinding(rootView, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
