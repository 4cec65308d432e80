/*
 * Immutable holder tying a MediaPlayer to its title and a PlaybackCallback; title and callback
 * must be non-null, while the player is not checked.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class MediaTrack {
    public final PlaybackCallback callback;

    public final MediaPlayer player;
    public final String title;

    public MediaTrack(MediaPlayer player, String str, PlaybackCallback playbackCallback) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(playbackCallback, "callback");
        this.player = player;
        this.title = str;
        this.callback = playbackCallback;
    }
}
