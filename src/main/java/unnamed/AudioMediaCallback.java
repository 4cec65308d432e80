package unnamed;

/**
 * The audio player element's player events (the MediaCallback its mapper hands to the form's
 * ElementMapperCallbackHandler.initMedia): each event stores a copy of the element's current AudioPlayerState
 * with the reported length, position, buffered percent or playing flag under the element's id, so the form
 * redraws the player. Completion stops it at the start.
 */
public final class AudioMediaCallback implements MediaCallback {
    final StateUpdater stateUpdater;
    final String id;

    public AudioMediaCallback(StateUpdater stateUpdater, String id) {
        this.stateUpdater = stateUpdater;
        this.id = id;
    }

    private AudioPlayerState current() {
        FieldParamSource state = this.stateUpdater.getState(this.id);
        return state instanceof AudioPlayerState ? (AudioPlayerState) state : new AudioPlayerState(-1, -1, 0, false);
    }

    @Override
    public void onPrepared(int duration) {
        AudioPlayerState s = current();
        this.stateUpdater.update(this.id, new AudioPlayerState(duration, s.position, s.progress, s.playing));
    }

    @Override
    public void onPlay() {
        AudioPlayerState s = current();
        this.stateUpdater.update(this.id, new AudioPlayerState(s.duration, s.position, s.progress, true));
    }

    @Override
    public void onPause() {
        AudioPlayerState s = current();
        this.stateUpdater.update(this.id, new AudioPlayerState(s.duration, s.position, s.progress, false));
    }

    @Override
    public void onProgress(int position) {
        AudioPlayerState s = current();
        this.stateUpdater.update(this.id, new AudioPlayerState(s.duration, position, s.progress, s.playing));
    }

    @Override
    public void onBufferingUpdate(int percent) {
        AudioPlayerState s = current();
        this.stateUpdater.update(this.id, new AudioPlayerState(s.duration, s.position, percent, s.playing));
    }

    @Override
    public void onComplete() {
        AudioPlayerState s = current();
        this.stateUpdater.update(this.id, new AudioPlayerState(s.duration, 0, s.progress, false));
    }
}
