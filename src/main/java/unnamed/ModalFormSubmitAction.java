package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalFormSubmitAction extends kotlin.jvm.internal.Lambda implements Function0<Unit> {
    final ModalFormFragment fragment;
    final String url;
    final String id;
    final String title;
    final PlaybackCallback callback;

    public ModalFormSubmitAction(ModalFormFragment modalFormFragment, String str, String str2, String str3, PlaybackCallback playbackCallback) {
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

    public final void addTrack() {
        MediaServiceBinder mediaServiceBinder = this.fragment.getBoundService();
        if (mediaServiceBinder != null) {
            mediaServiceBinder.addTrack(this.id, this.url, this.title, this.callback);
        }
    }
}
