/*
 * Captures the KeyboardItem type so JSON parsing can target it.
 */
package ru.mellelor.android.sdk.impl;

import ru.mellelor.android.sdk.impl.items.KeyboardItem;

import unnamed.TypeToken;

class KeyboardListToken extends TypeToken<KeyboardItem> {
    public KeyboardListToken() {
    }
}
