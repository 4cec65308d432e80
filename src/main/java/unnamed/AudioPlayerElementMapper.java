/*
 * Turns a dynamic-form audio player element into list items. mapElement passes this mapper as the
 * delegate to ViewUtils.buildVisibleElements. The delegate methods create the initial state and
 * register the track with the callback handler, keep that state unchanged on updates, and turn it
 * into one AudioPlayerItem. Gravity is resolved from the element's strings.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.audio.AudioPlayerElement;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerElementMapper implements ElementMapper, ElementDelegate {
    /**
     * Must be an ElementMapperCallbackHandler at run time, because createState casts it to that
     * type to call initMedia.
     */
    public final ElementMapperCallback handler;

    public AudioPlayerElementMapper(ElementMapperCallback elementMapperCallback) {
        Intrinsics.checkNotNullParameter(elementMapperCallback, "elementMapperCallbackHandler");
        this.handler = elementMapperCallback;
    }

    @Override // unnamed.ElementMapper
    public final List mapElement(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, formId, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override // unnamed.ElementDelegate
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // This state is returned even when the element is not an AudioPlayerElement or lacks an id
        // or URL, so every element gets a non-null state built from -1, -1, 0 and false.
        AudioPlayerState state = new AudioPlayerState(-1, -1, 0, false);
        if (model instanceof AudioPlayerElement) {
            String id = model.getId();
            AudioPlayerElement audioPlayerElement = (AudioPlayerElement) model;
            String url = audioPlayerElement.getUrl();
            // Media is registered only when there is an id and a non-empty URL. A missing title is
            // sent as an empty string.
            if (id != null && url != null && url.length() != 0) {
                String title = audioPlayerElement.getTitle();
                if (title == null) {
                    title = "";
                }
                // AudioMediaCallback gets stateUpdater and the element id, the pair that addresses
                // this element's state.
                AudioMediaCallback callbackWrapper = new AudioMediaCallback(stateUpdater, id);
                ElementMapperCallbackHandler authStorage = (ElementMapperCallbackHandler) this.handler;
                // getClass() throws NullPointerException here if the cast handler is null.
                authStorage.getClass();
                authStorage.initMedia(id, url, title, callbackWrapper);
            }
        }
        return state;
    }

    @Override // unnamed.ElementDelegate
    public final String elementType() {
        return ElementType.AUDIO_PLAYER.getType();
    }

    @Override // unnamed.ElementDelegate
    public final FieldParamSource updateState(String formId, BaseElement element, BaseParams baseParams, FieldParamSource previousState) {
        // Only null-checks the arguments. Returning the previous state unchanged keeps playback
        // values across rebuilds.
        AppUtils2.requireNonNullArgs(formId, element, baseParams, previousState);
        return previousState;
    }

    @Override // unnamed.ElementDelegate
    public final List buildElements(String formId, BaseElement element, BaseData data, BaseParams params, FieldParamSource state, StateUpdater stateUpdater) {
        HorizontalGravity horizontalGravity;
        VerticalGravity alignment;
        // Both casts run before any check, so an element or state of another type throws
        // ClassCastException.
        AudioPlayerElement audioPlayerElement = (AudioPlayerElement) element;
        AudioPlayerState playerState = (AudioPlayerState) state;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(audioPlayerElement, "element");
        Intrinsics.checkNotNullParameter(params, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null state is logged as an error and yields the empty list instead of an item.
        if (playerState != null) {
            HorizontalGravity[] horizontalGravities = HorizontalGravity.values();
            int length = horizontalGravities.length;
            int i = 0;
            // Compares each HorizontalGravity name with gravity.getH(), ignoring case. For example
            // "left" or "LEFT" selects LEFT, while a null gravity, a null h or an unknown name
            // falls back to LEFT.
            while (true) {
                if (i >= length) {
                    horizontalGravity = null;
                    break;
                }
                HorizontalGravity candidate = horizontalGravities[i];
                String name = candidate.name();
                Gravity gravity = audioPlayerElement.getGravity();
                if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                    horizontalGravity = candidate;
                    break;
                }
                i++;
            }
            if (horizontalGravity == null) {
                horizontalGravity = HorizontalGravity.LEFT;
            }
            VerticalGravity[] alignments = VerticalGravity.values();
            int alignmentCount = alignments.length;
            int j = 0;
            // Same lookup for the vertical value from getV(), defaulting to TOP when nothing
            // matches.
            while (true) {
                if (j >= alignmentCount) {
                    alignment = null;
                    break;
                }
                VerticalGravity candidateAlignment = alignments[j];
                String alignmentName = candidateAlignment.name();
                Gravity verticalGravity = audioPlayerElement.getGravity();
                if (StringsKt.equals(alignmentName, verticalGravity != null ? verticalGravity.getV() : null, true)) {
                    alignment = candidateAlignment;
                    break;
                }
                j++;
            }
            if (alignment == null) {
                alignment = VerticalGravity.TOP;
            }
            VerticalGravity verticalAlignment = alignment;
            String url = audioPlayerElement.getUrl();
            // A null or empty URL produces no item, so the empty list is returned.
            if (url != null && url.length() != 0) {
                String playUrl = audioPlayerElement.getUrl();
                if (playUrl == null) {
                    playUrl = "";
                }
                String title = audioPlayerElement.getTitle();
                String titleText = title != null ? title : "";
                // Both handlers share playerState. One wraps a listener built from data, the state
                // and this mapper; the other wraps one built from this mapper and data. The item
                // receives both.
                AudioStateListener stateListener = new AudioStateListener(data, playerState, this);
                ActionHandler actionHandler = new ActionHandler(playerState, stateListener);
                AudioActionListener actionListener = new AudioActionListener(this, data);
                ActionHandler actionHandler2 = new ActionHandler(playerState, actionListener);
                // The item copies duration, position, progress and playing from the state at build
                // time.
                return kotlin.collections.CollectionsKt.listOf(new AudioPlayerItem(data, horizontalGravity, verticalAlignment, playUrl, titleText, playerState.duration, playerState.position, playerState.progress, playerState.playing, actionHandler, actionHandler2));
            }
        } else {
            Exception exception = new Exception(HashUtils.formatElementError("Element state is null, id:", audioPlayerElement.getId(), ", type:", audioPlayerElement.getType()));
            AppLogger.delegate.logError(exception);
        }
        return emptyList;
    }
}
