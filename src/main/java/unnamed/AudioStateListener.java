package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The audio player's play/pause tap (the view model's playToggle callback): a playing track is paused,
 * any other is played, through the form's ElementMapperCallbackHandler under the element's id.
 */
public final class AudioStateListener extends kotlin.jvm.internal.Lambda implements Function0 {
    final BaseData data;
    final AudioPlayerState state;
    final AudioPlayerElementMapper mapper;

    public AudioStateListener(BaseData data, AudioPlayerState state, AudioPlayerElementMapper mapper) {
        super(0);
        this.data = data;
        this.state = state;
        this.mapper = mapper;
    }

    @Override
    public Object invoke() {
        ElementMapperCallbackHandler handler = (ElementMapperCallbackHandler) this.mapper.handler;
        String id = this.data.id != null ? this.data.id : "";
        if (this.state.playing) {
            handler.pauseMedia(id);
        } else {
            handler.playMedia(id);
        }
        return Unit.INSTANCE;
    }
}
