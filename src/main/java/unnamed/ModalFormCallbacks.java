package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.Map;

import ru.ralvoza.finance.core.fragments.MediaService;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges the fragment's form views, its store and the bound media service. Stream events become
 * store actions.
 */
public final class ModalFormCallbacks implements ViewFactory2, PinHandler, Observer {
    public final ModalFormFragment this$0;

    public ModalFormCallbacks(ModalFormFragment modalFormFragment) {
        this.this$0 = modalFormFragment;
    }

    @Override
    public View createView(ComponentProvider componentProvider) {
        ModalFormCompanion companion = ModalFormFragment.Companion;
        return ((UiElementsFactory) this.this$0.getDependencyHolder()).createPlainView(componentProvider);
    }

    @Override
    public Map getViewMap() {
        ModalFormCompanion companion = ModalFormFragment.Companion;
        return ((UiElementsFactory) this.this$0.getDependencyHolder()).getAdapterTypes();
    }

    /**
     * Each emitted value is dispatched as a DataState with no extra keys.
     */
    @Override
    public void onNext(Object comp) {
        ModalFormCompanion companion = ModalFormFragment.Companion;
        ((ActionStore) this.this$0.getStore()).dispatch(new DataState(comp, null), new NamedKey[0]);
    }

    /**
     * Ignored while no media service is bound.
     */
    @Override
    public void onResult(int action, String value) {
        MediaServiceBinder mediaServiceBinder = this.this$0.boundService;
        if (mediaServiceBinder != null) {
            mediaServiceBinder.sendCommand(action, value);
        }
    }

    @Override
    public void bindView(View view, ComponentProvider componentProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModalFormCompanion companion = ModalFormFragment.Companion;
        ModalFormFragment modalFormFragment = this.this$0;
        UiElementsFactory uiElementsFactory = (UiElementsFactory) modalFormFragment.getDependencyHolder();
        ModalViewHolder modalViewHolder = (ModalViewHolder) modalFormFragment.binding;
        // The coordinator is passed as null until the fragment's binding exists.
        uiElementsFactory.updateView(view, componentProvider, modalViewHolder != null ? modalViewHolder.coordinator : null);
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ModalFormCompanion companion = ModalFormFragment.Companion;
        ((ActionStore) this.this$0.getStore()).dispatch(new ErrorState(throwable), new NamedKey[0]);
    }

    /**
     * Completion dispatches a DynamicActionItem with a null value and false.
     */
    @Override
    public void onComplete() {
        ModalFormCompanion companion = ModalFormFragment.Companion;
        ((ActionStore) this.this$0.getStore()).dispatch(new DynamicActionItem(null, false), new NamedKey[0]);
    }

    @Override
    public void bindUrl(String serviceId, String signalId, String title, PlaybackCallback playbackCallback) {
        Intrinsics.checkNotNullParameter(serviceId, "id");
        Intrinsics.checkNotNullParameter(signalId, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(playbackCallback, "callback");
        ModalFormFragment modalFormFragment = this.this$0;
        MediaServiceBinder mediaServiceBinder = modalFormFragment.boundService;
        // While unbound, the request is queued in pendingList instead of dropped. Every call made
        // before binding completes queues another action and calls bindService again. Flag 1 is
        // BIND_AUTO_CREATE.
        if (mediaServiceBinder == null) {
            modalFormFragment.getPendingList().add(new ModalFormSubmitAction(modalFormFragment, serviceId, signalId, title, playbackCallback));
            Intent intent = new Intent(modalFormFragment.getActivity(), (Class<?>) MediaService.class);
            modalFormFragment.requireActivity().bindService(intent, modalFormFragment.serviceConnection, 1);
        } else {
            mediaServiceBinder.addTrack(serviceId, signalId, title, playbackCallback);
        }
    }

    /**
     * Notification updates are silently skipped while the service is not bound.
     */
    @Override
    public void sendText(String code) {
        MediaServiceBinder mediaServiceBinder = this.this$0.boundService;
        if (mediaServiceBinder != null) {
            int requestCode = MediaService.REQUEST_CODE;
            mediaServiceBinder.service.showPlayingNotification(code);
        }
    }

    @Override
    public void onCancel(String title) {
        MediaServiceBinder mediaServiceBinder = this.this$0.boundService;
        if (mediaServiceBinder != null) {
            int requestCode = MediaService.REQUEST_CODE;
            mediaServiceBinder.service.showPausedNotification(title);
        }
    }
}
