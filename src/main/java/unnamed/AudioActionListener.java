package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio player's seek (the view model's seek callback; the seek bar passes the released position in ms):
 * the form's ElementMapperCallbackHandler seeks the element's track there.
 */
public final class AudioActionListener extends kotlin.jvm.internal.Lambda implements Function1 {
    final AudioPlayerElementMapper mapper;
    final BaseData data;

    public AudioActionListener(AudioPlayerElementMapper mapper, BaseData data) {
        super(1);
        this.mapper = mapper;
        this.data = data;
    }

    @Override
    public Object invoke(Object position) {
        ElementMapperCallbackHandler handler = (ElementMapperCallbackHandler) this.mapper.handler;
        handler.seekMedia(this.data.id != null ? this.data.id : "", ((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
