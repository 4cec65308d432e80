/*
 * Wraps a set of li primitives into one mi object. b rejects a set with no primary entry, walks
 * every entry list in the set's map and casts each entry's primitive to li, then hands the whole
 * set to mi. Both a and c report li as the class handled.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public final class AeadPrimitiveWrapper implements v80 {

    public static final AeadPrimitiveWrapper instance = new AeadPrimitiveWrapper();

    @Override
    public final Class a() {
        return li.class;
    }

    @Override
    public final Object b(vw primitives) throws GeneralSecurityException {
        // The primary entry is required; the wrapped result gets the whole set, primary included.
        if ((t80) primitives.c == null) {
            throw new GeneralSecurityException("no primary in primitive set");
        }

        // A set holding any entry whose primitive is not an li fails here with ClassCastException,
        // before mi is built.
        for (Object keyEntries : ((ConcurrentMap) primitives.b).values()) {
            for (t80 keyEntry : (List<t80>) keyEntries) {
                li aeadPrimitive = (li) keyEntry.a;
            }
        }

        return new mi(primitives);
    }

    @Override
    public final Class c() {
        return li.class;
    }
}
