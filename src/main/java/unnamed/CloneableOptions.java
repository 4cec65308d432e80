/*
 * Base for option objects copied with Object.clone, which makes a shallow copy, so a clone shares
 * the same config instance. Equality and hash depend only on config.
 */
package unnamed;

public abstract class CloneableOptions implements Cloneable {
    public FilterConfig config = NoOpFilter.pool;

    @Override
    public final CloneableOptions clone() {
        try {
            return (CloneableOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot arise through Object.clone here because the class implements Cloneable. The
            // checked exception is wrapped so clone needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CloneableOptions) {
            CloneableOptions that = (CloneableOptions) o;
            return ObjectUtil.bothNullOrEqual(this.config, that.config);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return config != null ? config.hashCode() : 0;
    }
}
