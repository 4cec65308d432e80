/*
 * Fixes TypeHolder's type argument to FileItem and adds no members.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.FileItem;

class FileItemTypeAdapter extends TypeHolder<FileItem> {
    public FileItemTypeAdapter() {}
}
