/*
 * Builds an audio player widget by inflating a layout with a play button, a position label, a seek
 * bar and a title, then storing them in a binding. Callers push state in through setTitle,
 * setPlaying, setBufferedPercent and setLengthAndPosition, and each of these only updates the
 * bound child views. Clicks on the play button go to a ClickRouter, and seek bar changes go to a
 * SeekBarListener. Both listeners are given this view, which holds the callbacks stored by
 * setOnPlayToggleCallback and setOnSeekCallback.
 */
package ru.ralvoza.finance.core.view.audio;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.ralvoza.finance.core.view.text.TextView;

import unnamed.AudioPlayerBinding;
import unnamed.ClickRouter;
import unnamed.DimensionUtils;
import unnamed.DrawableIds;
import unnamed.PopupLayoutIds;
import unnamed.SeekBarListener;
import unnamed.HashUtils;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds4;

public final class AudioPlayerView extends FrameLayout {
  public final AudioPlayerBinding binding;
  public Function0 playToggleCallback;
  public Function1 seekCallback;
  public static final int DEFAULT_POSITION = 0;

  public AudioPlayerView(Context context) {
    // Mask 6 has bit 2 set, so the four-argument constructor replaces attrs with null; here it is
    // already null.
    this(context, null, 6, 0);
  }

  public AudioPlayerView(Context context, AttributeSet attrs) {
    // Mask 4 leaves bit 2 clear, so attrs is passed through and defStyle becomes 0.
    this(context, attrs, 4, 0);
  }

  public AudioPlayerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The layout is inflated without attaching it and then added explicitly, so it becomes the
    // single child of this frame.
    View view = LayoutInflater.from(context).inflate(PopupLayoutIds.view_audio_player, this, false);
    addView(view);
    // id is reassigned before each lookup, so if the chain fails it still holds the ID of the
    // first child that was not found.
    int id = ViewIds4.playView;
    ImageView playView = (ImageView) ViewBindings.findChildViewById(view, id);
    if (playView != null) {
      id = ViewIds4.positionView;
      TextView positionView = (TextView) ViewBindings.findChildViewById(view, id);
      if (positionView != null) {
        id = ViewIds4.seekBarView;
        SeekBar seekBarView = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
        if (seekBarView != null) {
          id = ViewIds4.titleView;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
          if (titleView != null) {
            binding = new AudioPlayerBinding((ConstraintLayout) view, playView, positionView, seekBarView, titleView);
            playView.setOnClickListener(new ClickRouter(0, this));
            seekBarView.setOnSeekBarChangeListener(new SeekBarListener(this));
            return;
          }
        }
      }
    }
    // This is reached only when a lookup returned null, and the exception message names that
    // missing resource.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** Applies the defaults selected by the mask before delegating. */
  public AudioPlayerView(Context context, AttributeSet attrs, int mask, int unused) {
    // Only bit 2 of the mask is examined, and the fourth argument is ignored.
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }

  public final void setTitle(String title) {
    TextView titleView = binding.titleView;
    ViewExtensionsKt.bindText(titleView, title);
  }

  public final void setBufferedPercent(int percent) {
    ProgressBar seekBar = (AppCompatSeekBar) binding.seekBarView;
    // The buffered percent is scaled to the bar's max, multiplying before dividing. For example,
    // max 200000 and percent 25 give 50000.
    seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
  }

  public final void setPlaying(boolean playing) {
    binding.playView.setImageResource(playing ? DrawableIds.ic_audio_pause : DrawableIds.ic_audio_play);
  }

  @SuppressLint("SetTextI18n")
  public final void setLengthAndPosition(int length, int position) {
    // Both values are read as milliseconds. The UTC zone keeps the device offset out of the
    // minutes, and the mm:ss pattern drops whole hours, so 3725000 ms shows as 02:05.
    DateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    // A zero or negative length or position leaves that part of the text empty, so a length of
    // 185000 with position 0 shows only 03:05.
    String lengthText = length > 0 ? format.format(new Date(length)) : "";
    String positionText = position > 0 ? HashUtils.concat(format.format(new Date(position)), " / ") : "";
    binding.positionView.setText(positionText.concat(lengthText));
    ProgressBar seekBar = (AppCompatSeekBar) binding.seekBarView;
    // The max is set before the progress so the new position is not clamped against an old,
    // smaller max.
    if (seekBar.getMax() != length) {
      seekBar.setMax(length);
    }
    seekBar.setProgress(position);
  }

  public final void setOnPlayToggleCallback(Function0 callback) {
    this.playToggleCallback = callback;
  }

  public final void setOnSeekCallback(Function1 callback) {
    this.seekCallback = callback;
  }
}
