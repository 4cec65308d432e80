/*
 * Captures the StickerItem type so JSON parsing can target it.
 */
package ru.mellelor.android.sdk.impl;

import ru.mellelor.android.sdk.impl.items.StickerItem;

import unnamed.TypeToken;

class StickerListToken extends TypeToken<StickerItem> {
    public StickerListToken() {
    }
}
