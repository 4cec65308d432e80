/*
 * Groups the player layout's root with its four child views as final fields, filled once by the
 * constructor in parameter order; nothing here inflates or finds views, so the caller must pass
 * each one already resolved and non-null where Kotlin expects it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.ralvoza.finance.core.view.text.TextView;

/** view_audio_player's views: play/pause button, position text, seek bar and track title. */
public final class AudioPlayerBinding {
    public final ConstraintLayout root;
    public final ImageView playView;
    public final TextView positionView;
    public final SeekBar seekBarView;
    public final TextView titleView;

    public AudioPlayerBinding(ConstraintLayout root, ImageView playView, TextView positionView, SeekBar seekBarView,
            TextView titleView) {
        this.root = root;
        this.playView = playView;
        this.positionView = positionView;
        this.seekBarView = seekBarView;
        this.titleView = titleView;
    }
}
