package unnamed;

/**
 * The audio player element's client state, as the player reports it (AudioMediaCallback): the track's
 * length and play position (ms, -1 until the player is prepared), the buffered percent and whether it plays.
 * It holds no field value.
 */
public final class AudioPlayerState implements FieldParamSource {
    public final int duration;
    public final int position;
    public final int progress;
    public final boolean playing;

    public AudioPlayerState(int duration, int position, int progress, boolean playing) {
        this.duration = duration;
        this.position = position;
        this.progress = progress;
        this.playing = playing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioPlayerState)) {
            return false;
        }
        AudioPlayerState that = (AudioPlayerState) other;
        return duration == that.duration && position == that.position && progress == that.progress && playing == that.playing;
    }

    @Override
    public final int hashCode() {
        return ((duration * 31 + position) * 31 + progress) * 31 + (playing ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AudioPlayerState(duration=" + duration + ", position=" + position + ", progress=" + progress + ", playing=" + playing + ")";
    }
}
