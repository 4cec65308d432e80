/*
 * Gives typed access to a list item under a FrameLayout root with an arrow image and three text
 * views. bind looks the four ids up in declaration order and returns the holder when all of them
 * resolve. Otherwise the id whose lookup failed first is turned into a resource name and thrown in
 * a NullPointerException.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewSelectPifItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowInner;

  @NonNull
  public final TextView pifsCount;

  @NonNull
  public final TextView selectPifViewHolderCode;

  @NonNull
  public final TextView selectPifViewHolderName;

  public ViewSelectPifItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrowInner,
      @NonNull TextView pifsCount, @NonNull TextView selectPifViewHolderCode,
      @NonNull TextView selectPifViewHolderName) {
    this.rootView = rootView;
    this.ivArrowInner = ivArrowInner;
    this.pifsCount = pifsCount;
    this.selectPifViewHolderCode = selectPifViewHolderCode;
    this.selectPifViewHolderName = selectPifViewHolderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectPifItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if pifsCount is absent, id is R.id.pifsCount when the block breaks, and
    // selectPifViewHolderCode and selectPifViewHolderName are never looked up.
    missingId: {
      id = R.id.ivArrowInner;
      // The assignment casts the found view, so an id bound to something other than an ImageView
      // throws ClassCastException rather than the missing-id error.
      ImageView ivArrowInner = rootView.findViewById(id);
      if (ivArrowInner == null) {
        break missingId;
      }

      id = R.id.pifsCount;
      TextView pifsCount = rootView.findViewById(id);
      if (pifsCount == null) {
        break missingId;
      }

      id = R.id.selectPifViewHolderCode;
      TextView selectPifViewHolderCode = rootView.findViewById(id);
      if (selectPifViewHolderCode == null) {
        break missingId;
      }

      id = R.id.selectPifViewHolderName;
      TextView selectPifViewHolderName = rootView.findViewById(id);
      if (selectPifViewHolderName == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a FrameLayout throws ClassCastException.
      return new ViewSelectPifItemBinding((FrameLayout) rootView, ivArrowInner, pifsCount,
          selectPifViewHolderCode, selectPifViewHolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
