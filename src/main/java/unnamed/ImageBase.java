/*
 * Base for disposables whose close just calls dispose, plus helpers that dispose values and skip
 * nulls.
 */
package unnamed;

import android.util.SparseArray;

public abstract class ImageBase implements Disposable3 {
    public static void disposeAllValues(SparseArray sparseArray) {
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            disposeQuietly((Disposable3) sparseArray.valueAt(i));
        }
        // The array is cleared only after every value is disposed; if dispose throws, the array is
        // left uncleared.
        sparseArray.clear();
    }

    public static void disposeQuietly(Disposable3 disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void close() {
        dispose();
    }
}
