package unnamed;

import java.util.Random;

public final class RandomProvider extends DelegatingRandom {

    public final RandomStorage storage = new RandomStorage(4);

    @Override
    public final Random getRandom() {
        Object implStorage = this.storage.get();
        JL.m("implStorage.get()", implStorage);
        return (Random) implStorage;
    }
}
