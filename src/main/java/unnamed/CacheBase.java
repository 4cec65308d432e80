/*
 * Lazily creates and caches effect and shader objects through two abstract factory methods, and
 * disposes everything it holds when dispose is called. getEffect looks in queryCache and getShader
 * looks in shaderCache, using an int key built from the arguments' hashes, and they call
 * createEffect or createShader only when that key has no entry. The created value is stored, so
 * later calls with the same key return the same object. firstCache is only touched by dispose, and
 * resourceMap's values are disposed and then the map is cleared.
 */
package unnamed;

import android.graphics.RectF;
import android.util.SparseArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public abstract class CacheBase extends DisposableBase implements RenderContextHost {

    public abstract KeyedTarget createEffect(LineSegmentPainter style, EffectKey effect, float hint);

    public abstract Shader2 createShader(DashedStrokeStyle style, float hint);

    public final KeyedTarget getEffect(LineSegmentPainter style, EffectKey effect, float hint) {
        // The key folds each input in with the factor 31. For example, a style hash of 7, an
        // effect hash of 2 and a hint of 0 give (7*31+2)*31+0 = 6789. Overflow wraps silently in
        // int arithmetic.
        int key = style.hashCode();
        key = key * 31 + effect.hashCode();
        // hint == 0 is true for both 0.0f and -0.0f, so both give 0 bits and share one entry.
        // Float.floatToIntBits alone would give -0.0f a different key.
        int hintBits = (hint == 0) ? 0 : Float.floatToIntBits(hint);
        key = key * 31 + hintBits;
        SparseArray cache = queryCache;
        KeyedTarget value = (KeyedTarget) cache.get(key);
        if (value == null) {
            value = createEffect(style, effect, hint);
            // SparseArray.append is tuned for keys larger than every existing key, and otherwise
            // behaves like put.
            cache.append(key, value);
        }
        return value;
    }

    public final Shader2 getShader(DashedStrokeStyle style, float hint) {
        int key = style.hashCode();
        // Uses the same key scheme as getEffect without the effect term.
        int hintBits = (hint == 0) ? 0 : Float.floatToIntBits(hint);
        key = key * 31 + hintBits;
        SparseArray cache = shaderCache;
        Shader2 value = (Shader2) cache.get(key);
        if (value == null) {
            value = createShader(style, hint);
            cache.append(key, value);
        }
        return value;
    }

    @Override
    public void dispose() {
        SparseArray cache;
        cache = firstCache;
        disposeAllValues(cache);

        cache = shaderCache;
        disposeAllValues(cache);

        cache = queryCache;
        disposeAllValues(cache);

        HashMap resources = this.resourceMap;
        Collection collection = resources.values();
        Iterator i = collection.iterator();
        while (i.hasNext()) {
            Disposable c = (Disposable) i.next();
            disposeQuietly(c);
        }
        // The map is emptied after its values are disposed, so it keeps no disposed entries.
        resources.clear();
    }

    public final SparseArray firstCache;
    public final SparseArray queryCache;
    public final SparseArray shaderCache;
    public final HashMap resourceMap;

    /**
     * RectF is mutable, so writing to this shared instance would change it for every user.
     */
    public static final RectF UNIT_RECT = new RectF(0, 0, 1, 1);

    public CacheBase() {
        firstCache = new SparseArray();
        queryCache = new SparseArray();
        shaderCache = new SparseArray();
        resourceMap = new HashMap();
    }
}
