/*
 * Package-private type holder whose type parameter is fixed to StickerItem.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.StickerItem;

class StickerItemListType extends GenericTypeHolder<StickerItem> {
    public StickerItemListType() {
    }
}
