/*
 * Captures the KeyboardRequestItem type so JSON parsing can target it.
 */
package ru.mellelor.android.sdk.impl;

import ru.mellelor.android.sdk.impl.items.KeyboardRequestItem;

import unnamed.TypeToken;

class KeyboardRequestListToken extends TypeToken<KeyboardRequestItem> {
    public KeyboardRequestListToken() {
    }
}
