/*
 * Type holder whose type parameter is fixed to an ArrayList of cache URL entries.
 */
package unnamed;

import java.util.ArrayList;

import ru.ralvoza.finance.core.utils.ImageCacheUtil$CacheUrl;

public final class ImageCacheUrlListType extends GenericTypeHolder<ArrayList<ImageCacheUtil$CacheUrl>> {
}
