package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Map;

import kotlin.Unit;

import ru.ralvoza.finance.core.fragments.MediaService;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.interfaces.MediaHandler;
import ru.ralvoza.finance.core.fragments.interfaces.RequestListener;
import ru.ralvoza.finance.core.fragments.store.BaseFormStore;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges the fragment's form views, its store and the bound media service: the frame container's
 * element views (ComponentViewFactory), the request results of the form's actions (RequestListener: they
 * become store wishes) and the form's media elements (MediaHandler: the bound MediaService's store;
 * calls made before the service is bound wait in the fragment's pendingList).
 */
public final class FormElementListener implements ComponentViewFactory, RequestListener, MediaHandler {
    public final FormFragment this$0;

    public FormElementListener(FormFragment formFragment) {
        this.this$0 = formFragment;
    }

    @Override
    public View createView(ComponentProvider componentProvider) {
        return this.this$0.getViewFactory().createView(componentProvider);
    }

    @Override
    public Map getViewMap() {
        return ((UiElementsFactory) this.this$0.getViewFactory()).getAdapterTypes();
    }

    @Override
    public void bindView(View view, ComponentProvider componentProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        FormFragment formFragment = this.this$0;
        UiElementsFactory uiElementsFactory = (UiElementsFactory) formFragment.getViewFactory();
        FormViewHolder binding = formFragment.getBinding();
        // The coordinator is passed as null until the fragment's binding exists.
        uiElementsFactory.updateView(view, componentProvider, binding != null ? binding.coordinator : null);
    }

    @Override
    public void onRequestSuccess(Object response, DynamicAction action) {
        this.this$0.getStore().dispatch(new BaseFormStore.Wish.RequestSuccess(response, action));
    }

    @Override
    public void onRequestError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "ex");
        this.this$0.getStore().dispatch(new BaseFormStore.Wish.RequestError(throwable));
    }

    /**
     * A request that can be cancelled has started: progress (or the blocking shimmers of a form
     * that draws them) until its result.
     */
    @Override
    public void onCancelableRequest(DynamicAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        BaseFormStore store = this.this$0.getStore();
        boolean shimmerBackup = store.getState().getShimmerLoadingType() != BaseFormStore.ShimmerLoadingType.NO_SHIMMERS;
        store.dispatch(new BaseFormStore.Wish.RequestTimeout(action, shimmerBackup));
    }

    /**
     * Only a request that became long shows the cancel button.
     */
    @Override
    public void onLongRequest(DynamicAction action, boolean isLong) {
        if (isLong) {
            this.this$0.getStore().dispatch(new BaseFormStore.Wish.LongRequestTimeout(action));
        }
    }

    private MediaHandler boundMedia() {
        MediaServiceBinder binder = this.this$0.getBoundService();
        return binder != null ? (MediaHandler) binder.service.getMediaStore() : null;
    }

    /**
     * While unbound, the call is queued in pendingList and the service bound (flag 1 is
     * BIND_AUTO_CREATE); FormServiceConnection runs the queue once connected.
     */
    @Override
    public void initMedia(String id, String url, String title, MediaCallback callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MediaHandler media = boundMedia();
        if (media == null) {
            FormFragment formFragment = this.this$0;
            formFragment.getPendingList().add(() -> {
                initMedia(id, url, title, callback);
                return Unit.INSTANCE;
            });
            Intent intent = new Intent(formFragment.getActivity(), (Class<?>) MediaService.class);
            formFragment.requireActivity().bindService(intent, formFragment.getServiceConnection(), Context.BIND_AUTO_CREATE);
        } else {
            media.initMedia(id, url, title, callback);
        }
    }

    /** Ignored while no media service is bound, as are pause, seek and dispose. */
    @Override
    public void playMedia(String mediaId) {
        MediaHandler media = boundMedia();
        if (media != null) {
            media.playMedia(mediaId);
        }
    }

    @Override
    public void pauseMedia(String mediaId) {
        MediaHandler media = boundMedia();
        if (media != null) {
            media.pauseMedia(mediaId);
        }
    }

    @Override
    public void seekTo(String mediaId, int position) {
        MediaHandler media = boundMedia();
        if (media != null) {
            media.seekTo(mediaId, position);
        }
    }

    @Override
    public void dispose() {
        MediaHandler media = boundMedia();
        if (media != null) {
            media.dispose();
        }
    }
}
