/*
 * Binds a FrameLayout root to six descendants located by id: three FrameLayouts, a plain View, a
 * TextView and a LinearLayout. bind casts the root first, then runs the six lookups in order. The
 * first null ends the labeled block and produces an exception naming that id; otherwise every
 * field is filled and getRoot returns the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentYoutubePlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the root itself when built by bind, so it aliases rootView.
   */
  @NonNull
  public final FrameLayout sheetLayout;

  @NonNull
  public final FrameLayout videoCloseButton;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout videoOpenInAppButton;

  /**
   * Typed as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View videoStub;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout videoView;

  public SheetFragmentYoutubePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sheetLayout, @NonNull FrameLayout videoCloseButton,
      @NonNull FrameLayout videoContainer, @NonNull FrameLayout videoOpenInAppButton,
      @NonNull View videoStub, @NonNull TextView videoTitle, @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.sheetLayout = sheetLayout;
    this.videoCloseButton = videoCloseButton;
    this.videoContainer = videoContainer;
    this.videoOpenInAppButton = videoOpenInAppButton;
    this.videoStub = videoStub;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentYoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any missing child can be reported.
      FrameLayout sheetLayout = (FrameLayout) rootView;

      // Field names drop the bottom_sheet_ prefix these ids carry, so search the layout by id, not
      // by field name.
      id = R.id.bottom_sheet_video_close_button;
      FrameLayout videoCloseButton = rootView.findViewById(id);
      if (videoCloseButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_video_open_in_app_button;
      FrameLayout videoOpenInAppButton = rootView.findViewById(id);
      if (videoOpenInAppButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_video_stub;
      View videoStub = rootView.findViewById(id);
      if (videoStub == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_video_view;
      LinearLayout videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new SheetFragmentYoutubePlayerBinding((FrameLayout) rootView, sheetLayout,
          videoCloseButton, videoContainer, videoOpenInAppButton, videoStub, videoTitle, videoView);
    }
    // Example: if the title view is missing, id is R.id.bottom_sheet_video_title at this point and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
