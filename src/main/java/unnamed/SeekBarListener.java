package unnamed;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

import ru.ralvoza.finance.core.view.audio.AudioPlayerView;

/**
 * The audio player's seek bar: when the user lets go of the thumb, the player's seek callback gets the
 * new position (ms). Progress set by the player itself (setLengthAndPosition) seeks nothing.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final AudioPlayerView view;

    public SeekBarListener(AudioPlayerView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Function1 seekCallback = view.seekCallback;
        if (seekCallback != null) {
            seekCallback.invoke(seekBar.getProgress());
        }
    }
}
