/*
 * Random source that hands out the Random held in its RandomStorage and fails if the storage
 * returns null.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends DelegatingRandom {

    public final RandomStorage storage = new RandomStorage(4);

    @Override
    public final Random getRandom() {
        Object implStorage = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(implStorage, "implStorage.get()");
        return (Random) implStorage;
    }
}
