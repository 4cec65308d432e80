/*
 * Pooled pair of a StaticLayout and its TextStyle: obtain takes a holder from the shared pool or
 * makes one, then lays out the text; recycleAll clears holders and returns them to the pool.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.LinkedList;
import java.util.List;

public final class TextLayoutHolder implements Clearable {

    public static final AesCipher POOL = new AesCipher(new ObjectFactory(6));
    public TextStyle textStyle;
    public StaticLayout layout;

    public static TextLayoutHolder obtain(CharSequence charSequence, TextPaint textPaint, TextStyle style) {
        AesCipher pool = POOL;
        ObjectFactory objectFactory = (ObjectFactory) pool.factory;
        Object lock = pool.lock;
        Clearable instance;
        // The pool's item list is read and changed only under its lock.
        synchronized (lock) {
            instance = ((LinkedList) pool.items).size() > 0 ? (Clearable) ((LinkedList) pool.items).remove() : (Clearable) objectFactory.create();
        }
        TextLayoutHolder textLayoutHolder = (TextLayoutHolder) instance;
        // Width is the text's desired width rounded up, e.g. 41.3 px becomes 42, so the text fits
        // without wrapping except at explicit line breaks.
        int n = (int) Math.ceil(Layout.getDesiredWidth(charSequence, textPaint));
        textLayoutHolder.layout = new StaticLayout(charSequence, textPaint, n, style.alignment, 1.0f, 0.0f, false);
        textLayoutHolder.textStyle = style;
        return textLayoutHolder;
    }

    public static void recycleAll(List list) {
        int n2 = list.size();
        int n3 = 0;
        while (n3 < n2) {
            TextLayoutHolder textLayoutHolder = (TextLayoutHolder) list.get(n3);
            AesCipher pool = POOL;
            // Cleared before pooling so pooled holders drop their layout and style.
            textLayoutHolder.clear();
            synchronized (pool.lock) {
                ((LinkedList) pool.items).add(textLayoutHolder);
                ++n3;
            }
        }
        // The caller's list is emptied so it no longer refers to pooled holders.
        list.clear();
    }

    @Override
    public final void clear() {
        this.layout = null;
        this.textStyle = null;
    }
}
