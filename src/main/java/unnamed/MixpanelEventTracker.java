/*
 * Reports chat and form events to Mixpanel through the single shared INSTANCE. Most handlers build
 * a property map, read the client from DimensionUtils.mixpanel and track it under a fixed event
 * name; the two toggle handlers hand off to DimensionUtils.trackToggle instead. If the client has
 * not been set, the handlers that read it throw Kotlin's UninitializedPropertyAccessException, so
 * DimensionUtils.mixpanel must be assigned first. Pair-based handlers copy only pairs whose key
 * and value are both non-null into an insertion-ordered map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class MixpanelEventTracker implements FormEventListener, MixPanelAnalytics {
    /**
     * Created eagerly when the class is initialized.
     */
    public static final MixpanelEventTracker INSTANCE;

    static {
        INSTANCE = new MixpanelEventTracker();
    }

    @Override
    public final void onOpenDocumentActionStateChanged(boolean z, boolean z2, String stateChanged) {
        // isOpened is sent as the string "true" or "false", while fromTradingChat is a Boolean
        // object. extension may be null, since HashMap accepts null values.
        Map map = new HashMap();
        map.put("extension", stateChanged);
        map.put("fromTradingChat", Boolean.valueOf(z2));
        map.put("isOpened", String.valueOf(z));
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Chat Open Document Action", map);
        } else {
            // Throws UninitializedPropertyAccessException naming mixpanel. The throw null after it
            // is never reached and only closes the branch for Java's flow rules; the same pattern
            // ends every handler below.
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onOpenDocumentSent(boolean isSuccess) {
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            Boolean valueOf = Boolean.valueOf(isSuccess);
            // Copying a one-element array to length 1 gives an equal array; the loop then fills a
            // LinkedHashMap sized to it.
            Pair[] pairs = Arrays.copyOf(
                    new Pair[]{
                            new Pair("isSuccess", valueOf)
                    },
                    1
            );
            AbstractMap param = new LinkedHashMap(pairs.length);
            for (Pair pair : pairs) {
                // Both parts are non-null here, so the map always ends up as exactly one entry,
                // isSuccess, holding a Boolean.
                if (pair.getFirst() != null && pair.getSecond() != null) {
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNull(first);
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNull(second);
                    param.put(
                            first,
                            second
                    );
                }
            }
            mixpanelClient.track(
                    "PSM Sent Document",
                    param
            );
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
        throw null;
    }

    @Override
    public final void onValidationError(String stepId, String fieldId, boolean z) {
        // fieldId is checked under the name elementId, so a null fails before any map is built.
        // stepId is not checked and may be stored as null.
        Intrinsics.checkNotNullParameter(fieldId, "elementId");
        HashMap hashMap = new HashMap();
        hashMap.put("stepId", stepId);
        hashMap.put("elementId", fieldId);
        hashMap.put("isVisible", Boolean.valueOf(z));
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Did Chng Pass Fld Vsbl", hashMap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onOpenDocument() {
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            // Always reports isSuccess as Boolean true, whatever the outcome.
            Boolean bool = Boolean.TRUE;
            Pair[] pairs = Arrays.copyOf(
                    new Pair[]{
                            new Pair("isSuccess", bool)
                    },
                    1
            );
            AbstractMap hashMap = new LinkedHashMap(pairs.length);
            for (Pair pair : pairs) {
                if (pair.getFirst() != null && pair.getSecond() != null) {
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNull(first);
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNull(second);
                    hashMap.put(first, second);
                }
            }
            mixpanelClient.track("PSM Open Document", hashMap);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
        throw null;
    }

    @Override
    public final void onStepNavigation(String stepIdFrom, String stepIdTo) {
        Map param = new HashMap();
        Object obj = stepIdFrom;
        // A null id is sent as the literal string "null", so both keys are always present with a
        // non-null value; for example, (null, "s2") gives stepIdFrom "null" and stepIdTo "s2".
        if (stepIdFrom == null) {
            obj = "null";
        }
        param.put("stepIdFrom", obj);
        Object obj1 = stepIdTo;
        if (stepIdTo == null) {
            obj1 = "null";
        }
        param.put("stepIdTo", obj1);
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track(
                    "Perform Step Navigation",
                    param
            );
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
        throw null;
    }

    @Override
    public final void onChatStreamStatus(String message) {
        // message must be non-null; a null fails before anything is tracked.
        Intrinsics.checkNotNullParameter(message, "message");
        Map param = new HashMap();
        param.put("message", message);
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("PSM Chat Stream Status", param);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onEnabledActionStateChanged(boolean z) {
        Map param = new HashMap();
        // Stored as a string through String.valueOf, unlike the Boolean used by the Pair-based
        // handlers; for example, false is sent as "false".
        param.put("isSuccess", String.valueOf(z));
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Chat Send Photo from Gallery Action", param);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onOpenDocumentError(String stepId, boolean z) {
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            Boolean valueOf = Boolean.valueOf(z);
            // stepId is stored under the key chatType. If it is null, that pair fails the null
            // check and is dropped, so onOpenDocumentError(null, true) tracks only isSuccess true.
            Pair[] pairs = Arrays.copyOf(
                    new Pair[]{
                            new Pair("isSuccess", valueOf),
                            new Pair("chatType", stepId)
                    },
                    2
            );
            AbstractMap hashMap = new LinkedHashMap(pairs.length);
            for (Pair pair : pairs) {
                if (pair.getFirst() != null && pair.getSecond() != null) {
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNull(first);
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNull(second);
                    hashMap.put(first, second);
                }
            }
            mixpanelClient.track(
                    "PSM Sent Text Message",
                    hashMap
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onPasswordMaskActionStateChanged(boolean z) {
        Map param = new HashMap();
        // Same string form as in onEnabledActionStateChanged.
        param.put("isSuccess", String.valueOf(z));
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Chat Send Photo from Camera Action", param);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onSuggestionActionStateChanged(boolean z) {
        HashMap param = new HashMap();
        // Same string form again; only the event name differs.
        param.put("isSuccess", String.valueOf(z));
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Chat Send Document Action", param);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onFieldVisibilityChanged(boolean z) {
        Map param = new HashMap();
        param.put("isSuccess", String.valueOf(z));
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Chat Send Text Message Action", param);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onOpenDocumentSubmitted(boolean z) {
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            Boolean valueOf = Boolean.valueOf(z);
            // Same Pair-to-map path as onOpenDocumentSent, tracked under its own event name.
            Pair[] pairs = Arrays.copyOf(
                    new Pair[]{
                            new Pair("isSuccess", valueOf)
                    },
                    1
            );
            AbstractMap hashMap = new LinkedHashMap(pairs.length);
            for (Pair pair2 : pairs) {
                if (pair2.getFirst() != null && pair2.getSecond() != null) {
                    Object first = pair2.getFirst();
                    Intrinsics.checkNotNull(first);
                    Object second = pair2.getSecond();
                    Intrinsics.checkNotNull(second);
                    hashMap.put(first, second);
                }
            }
            mixpanelClient.track("PSM Sent Account Message", hashMap);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
        throw null;
    }

    @Override
    public final void onCameraMaskActionStateChanged(boolean isEnabled) {
        // Hands off without reading DimensionUtils.mixpanel here, so this handler does not take
        // the uninitialized-client branch itself.
        DimensionUtils.trackToggle(isEnabled);
    }

    @Override
    public final void onOutsideMessageReceived(String eventName, LinkedHashMap properties) {
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            // Both the caller's event name and its map are passed through unchanged; no keys are
            // added.
            mixpanelClient.track(eventName, properties);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    @Override
    public final void onObserverActionStateChanged(boolean isChecked) {
        DimensionUtils.trackToggle(isChecked);
    }

    @Override
    public final void onDismissAction(String stepId, String param) {
        // Both arguments must be non-null. The checks name them stepIdFrom and url, the same keys
        // they are stored under.
        Intrinsics.checkNotNullParameter(stepId, "stepIdFrom");
        Intrinsics.checkNotNullParameter(param, "url");
        Map map = new HashMap();
        map.put("stepIdFrom", stepId);
        map.put("url", param);
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("External Source Open", map);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }

    public final void trackErrorMessage(HttpErrorException error, Integer httpCode) {
        // getMessage may return null, and string concatenation then gives "Chat: null".
        String errorMessage = error.getMessage();
        Map param = new HashMap();
        // code and endPoint are fixed values; message carries the error's own message.
        param.put("message", "Chat: " + errorMessage);
        param.put("code", 0);
        // The two literals are equal, so this is always true: endPoint "" and httpCode are added
        // on every call, and a null httpCode is stored as a null value.
        if ("API".equals("API")) {
            param.put("endPoint", "");
            param.put("httpCode", httpCode);
        }
        MixpanelClient mixpanelClient = DimensionUtils.mixpanel;
        if (mixpanelClient != null) {
            mixpanelClient.track("Error Message", param);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mixpanel");
            throw null;
        }
    }
}
