/*
 * Value key built from up to three classes, with equality and hashing defined over all three.
 */
package unnamed;

public final class MultiClassKey {

    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact MultiClassKey instances compare equal; first and second must be non-null here
        // and in hashCode, while third may be null.
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        return ObjectUtils.equal(this.third, that.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = (31 * result) + second.hashCode();
        result = (31 * result) + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" + "first=" + first + ", second=" + second + '}';
    }

    /**
     * Leaves all three classes null, so first and second must be set before equals or hashCode are
     * used.
     */
    public MultiClassKey() {}
}
