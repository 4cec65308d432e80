/*
 * Binds an NPS seek bar layout: the root View plus seven children found by ID, among them a
 * ChargedSeekBar, value and hint TextViews, and the FrameLayouts and LinearLayout around them.
 * bind looks them up in field order and throws naming the first ID it cannot find. It returns a
 * binding only when all seven are present. The root is kept as a plain View with no cast.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ChargedSeekBar;
import ru.ralvoza.financeapp.R;

@SuppressWarnings("all")
public final class ViewNpsSeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView npsHighValue;

  @NonNull
  public final FrameLayout npsHintLabel;

  @NonNull
  public final TextView npsHintText;

  @NonNull
  public final TextView npsLowValue;

  @NonNull
  public final ChargedSeekBar npsSeekBar;

  @NonNull
  public final LinearLayout npsSeekBarHints;

  @NonNull
  public final FrameLayout npsSeekBarView;

  public ViewNpsSeekBarBinding(@NonNull View rootView, @NonNull TextView npsHighValue,
      @NonNull FrameLayout npsHintLabel, @NonNull TextView npsHintText,
      @NonNull TextView npsLowValue, @NonNull ChargedSeekBar npsSeekBar,
      @NonNull LinearLayout npsSeekBarHints, @NonNull FrameLayout npsSeekBarView) {
    this.rootView = rootView;
    this.npsHighValue = npsHighValue;
    this.npsHintLabel = npsHintLabel;
    this.npsHintText = npsHintText;
    this.npsLowValue = npsLowValue;
    this.npsSeekBar = npsSeekBar;
    this.npsSeekBarHints = npsSeekBarHints;
    this.npsSeekBarView = npsSeekBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNpsSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the lookup that failed.
    // For example, if npsHighValue through npsLowValue are found but npsSeekBar is not, the
    // message carries the name for R.id.npsSeekBar and the later IDs are never checked.
    missingId: {
      id = R.id.npsHighValue;
      TextView npsHighValue = rootView.findViewById(id);
      if (npsHighValue == null) {
        break missingId;
      }

      id = R.id.npsHintLabel;
      FrameLayout npsHintLabel = rootView.findViewById(id);
      if (npsHintLabel == null) {
        break missingId;
      }

      id = R.id.npsHintText;
      TextView npsHintText = rootView.findViewById(id);
      if (npsHintText == null) {
        break missingId;
      }

      id = R.id.npsLowValue;
      TextView npsLowValue = rootView.findViewById(id);
      if (npsLowValue == null) {
        break missingId;
      }

      id = R.id.npsSeekBar;
      // findViewById is generic, so its result is cast to ChargedSeekBar at assignment. A view
      // with this ID of another class throws ClassCastException, not the missing-ID exception.
      ChargedSeekBar npsSeekBar = rootView.findViewById(id);
      if (npsSeekBar == null) {
        break missingId;
      }

      id = R.id.npsSeekBarHints;
      LinearLayout npsSeekBarHints = rootView.findViewById(id);
      if (npsSeekBarHints == null) {
        break missingId;
      }

      id = R.id.npsSeekBarView;
      FrameLayout npsSeekBarView = rootView.findViewById(id);
      if (npsSeekBarView == null) {
        break missingId;
      }

      return new ViewNpsSeekBarBinding(rootView, npsHighValue, npsHintLabel, npsHintText,
          npsLowValue, npsSeekBar, npsSeekBarHints, npsSeekBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
