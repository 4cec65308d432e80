/*
 * Prepared-listener for a media player. Once playback is ready, it writes the player's duration
 * into the stored state for the key carried by the callback. Nothing changes unless that state is
 * a ChangeSnapshot.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlaybackCallback callback;
    public final MediaPlayer player;

    public MediaPreparedListener(PlaybackCallback playbackCallback, MediaPlayer mediaPlayer) {
        this.callback = playbackCallback;
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlaybackCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        MediaPlayer preparedPlayer = this.player;
        Intrinsics.checkNotNullParameter(preparedPlayer, "$this_apply");
        // The duration is read from the player captured at construction, not from the mediaPlayer
        // argument.
        int duration = preparedPlayer.getDuration();
        // The callback must be a CallbackWrapper whose first element is a StateUpdater and whose
        // second is the string key; anything else throws ClassCastException.
        CallbackWrapper callbackWrapper = (CallbackWrapper) callback;
        StateUpdater stateUpdater = (StateUpdater) callbackWrapper.first;
        String key = (String) callbackWrapper.second;
        FieldParamSource state = stateUpdater.getState(key);
        ChangeSnapshot changeSnapshot = state instanceof ChangeSnapshot ? (ChangeSnapshot) state : null;
        if (changeSnapshot != null) {
            // The state is replaced by a copy carrying the new duration, not mutated in place.
            stateUpdater.putState(key, ChangeSnapshot.copy(changeSnapshot, false, duration, 0, 0, 13));
        }
    }
}
