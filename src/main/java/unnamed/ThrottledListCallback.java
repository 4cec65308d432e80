/*
 * Callback wrapper that checks a page of results against a minimum size before passing it on.
 * Empty results flag the loader and request a page again, short results start a follow-up load,
 * and otherwise the list goes straight to the next callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThrottledListCallback implements ListCallback {
    public final PagedLoader loader;
    public final long timestamp;
    public final int minSize;
    public final ListCallback next;

    public ThrottledListCallback(PagedLoader loader, long timestamp, int minSize, ListCallback next) {
        this.loader = loader;
        this.timestamp = timestamp;
        this.minSize = minSize;
        this.next = next;
    }

    @Override
    public final void onResult(List list) {
        // An empty page sets emptyPageReceived and re-requests with the same timestamp, minimum
        // and target.
        if (list.isEmpty()) {
            this.loader.emptyPageReceived = true;
            this.loader.requestPage(this.timestamp, this.minSize, this.next);
        } else if (list.size() < this.minSize && !this.loader.endReached) {
            // Too few items: fetch the missing ones before the first message and deliver them together
            List synchronizedList = Collections.synchronizedList(new ArrayList(list));
            // Element 0 is taken as the first message; e.g. minSize 20 with 15 items asks for 5
            // more before its timestamp.
            ChatMessage first = (ChatMessage) list.get(0);
            this.loader.requestMore(first.timestamp, this.minSize - list.size(), new LibraryDelegatingCallback(7, synchronizedList, this.next));
        } else {
            // Also reached for short pages once the loader reports its end.
            this.next.onResult(list);
        }
    }
}
