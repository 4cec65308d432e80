package unnamed;

import android.os.Binder;

import ru.ralvoza.finance.core.fragments.MediaService;
import kotlin.jvm.internal.Intrinsics;

/**
 * The other build's media binder: the PinHandler calls (addTrack, prepare, removeTrack, sendCommand) over that build's
 * media store (addTrack/sendCommand, PlaybackCallback). Moved verbatim out of MediaServiceBinder; created nowhere in this app.
 */
public final class PinMediaServiceBinder extends Binder implements PinHandler {
    public final MediaService service;

    public PinMediaServiceBinder(final MediaService service) {
        this.service = service;
    }

    @Override // unnamed.PinHandler
    public final void addTrack(final String s, final String s2, final String s3, final PlaybackCallback playbackCallback) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "url");
        Intrinsics.checkNotNullParameter(s3, "title");
        Intrinsics.checkNotNullParameter(playbackCallback, "callback");
        this.service.getMediaStore().addTrack(s, s2, s3, playbackCallback);
    }

    @Override // unnamed.PinHandler
    public final void prepare(final String s) {
        int requestCode = MediaService.REQUEST_CODE;
        this.service.showPlayingNotification(s);
    }

    @Override // unnamed.PinHandler
    public final void removeTrack(final String s) {
        int requestCode = MediaService.REQUEST_CODE;
        this.service.showPausedNotification(s);
    }

    @Override // unnamed.PinHandler
    public final void sendCommand(final int n, final String s) {
        this.service.getMediaStore().sendCommand(n, s);
    }
}
