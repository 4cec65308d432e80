package unnamed;

import java.util.Objects;

/**
 * Inner padding (or margins) of an element's view in dp; a null side keeps the view's default.
 * a, b, c, d are the same sides in the order left, top, right, bottom.
 */
public final class Padding {
    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;
    public final Integer a;
    public final Integer b;
    public final Integer c;
    public final Integer d;

    public Padding(Integer left, Integer top, Integer right, Integer bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Padding)) return false;
        Padding o = (Padding) other;
        return Objects.equals(left, o.left) && Objects.equals(top, o.top) && Objects.equals(right, o.right) && Objects.equals(bottom, o.bottom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom);
    }
}
