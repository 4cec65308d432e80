package unnamed;

import android.os.Binder;

import ru.ralvoza.finance.core.fragments.MediaService;

/**
 * What MediaService.onBind hands to the forms: the bound service itself (the forms play their audio through its
 * mediaStore). The other build's PinHandler calls moved verbatim to PinMediaServiceBinder.
 */
public final class MediaServiceBinder extends Binder {
    public final MediaService service;

    public MediaServiceBinder(final MediaService service) {
        this.service = service;
    }
}
