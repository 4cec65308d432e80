/*
 * Makes pool keys: kind 0 yields an ArrayPoolKey, any other kind an AlternatePoolKey, each holding
 * this factory.
 */
package unnamed;

public final class ItemFactory extends ParserBase {
    public final int kind;

    public ItemFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    public final PoolItem createItem() {
        switch (kind) {
            case 0:
                return new ArrayPoolKey(this);
            default:
                return new AlternatePoolKey(this);
        }
    }
}
