/*
 * Callback interface through which form code reports element changes: overall and loading state,
 * field values, clearing, visibility, errors, enabled, focus, required, read-only, secure and
 * checked flags, text messages with colour, and keyed result maps.
 */
package unnamed;

import java.util.LinkedHashMap;

public interface FormEventListener {
    void onStateChanged(boolean z, boolean z2, String objectId);

    void onLoadingChanged(boolean z);

    void onFieldChanged(String fieldId, String value, boolean success);

    void onClear();

    void onValueChanged(String value, String error);

    void onVisibilityChanged(boolean z);

    void onErrorChanged(String error, boolean isValid);

    void onEnabledChanged(boolean z);

    void onFocusChanged(boolean z);

    void onRequiredChanged(boolean z);

    void onReadOnlyChanged(boolean z);

    void onSecureChanged(boolean z);

    void onResultReceived(String key, LinkedHashMap data);

    void onCheckedChanged(boolean z);

    void onMessageChanged(String text, String textColor);
}
