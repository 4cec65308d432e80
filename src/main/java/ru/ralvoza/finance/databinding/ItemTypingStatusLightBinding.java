/*
 * Binds a FrameLayout row with one TextView, found by the chat_writing_info id and exposed as
 * writingInfoText.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemTypingStatusLightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView writingInfoText;

  public ItemTypingStatusLightBinding(@NonNull FrameLayout rootView,
      @NonNull TextView writingInfoText) {
    this.rootView = rootView;
    this.writingInfoText = writingInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypingStatusLightBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // If the chat_writing_info lookup returns null, the break reaches the throw with that id.
    // Otherwise the root is cast to FrameLayout, which fails with ClassCastException for any other
    // root type.
    missingId: {
      id = R.id.chat_writing_info;
      TextView writingInfoText = (TextView) rootView.findViewById(id);
      if (writingInfoText == null) {
        break missingId;
      }

      return new ItemTypingStatusLightBinding((FrameLayout) rootView, writingInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
