package unnamed;

/**
 * Holds one color, the decoration's color combined with an alpha through
 * ColorStateListCache.withAlpha, and bases equality and hashing on that color alone; dispose does
 * nothing.
 */
public final class FixedSizeItem extends DisposableBase implements KeyedTarget {

    public final int color;

    public FixedSizeItem(SolidColorDecoration solidColorDecoration, float alpha) {
        this.color = ColorStateListCache.withAlpha(solidColorDecoration.color, alpha);
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && FixedSizeItem.class == obj.getClass() && this.color == ((FixedSizeItem) obj).color;
    }

    @Override
    public final int hashCode() {
        return this.color;
    }
}
