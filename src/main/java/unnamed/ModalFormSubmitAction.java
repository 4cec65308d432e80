package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalFormSubmitAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    final ModalFormFragment fragment;
    final String url;
    final String id;
    final String title;
    final MediaCallback callback;

    public ModalFormSubmitAction(ModalFormFragment modalFormFragment, String str, String str2, String str3, MediaCallback playbackCallback) {
        super(0);
        this.fragment = modalFormFragment;
        this.id = str;
        this.url = str2;
        this.title = str3;
        this.callback = playbackCallback;
    }

    @Override
    public Unit invoke() {
        addTrack();
        return Unit.INSTANCE;
    }

    /**
     * The media element's init call that waited for the media service: run once it is bound
     * (FormServiceConnection runs the fragment's pendingList), through the form's media handler.
     */
    public final void addTrack() {
        this.fragment.getElementCallbacks().initMedia(this.id, this.url, this.title, this.callback);
    }
}
