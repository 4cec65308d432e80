/*
 * Numeric range whose kind code picks the boxed value type (Float, Integer, Long or Short) used
 * for its bounds, spans and zoom arithmetic. The constructors and clone pair each kind with a
 * ValueTypes helper passed to NumberRange, and isFullSpan, hasBounds and zoomAt switch on the same
 * kind to cast min, max and getSpan results. zoomAt widens the bounds by factors of the span,
 * falling back to the bounds themselves when the span is zero (or, for kinds 0 and 1, when
 * isFullSpan holds), then stores them through setBounds.
 */
package unnamed;

public final class ScalableRange extends NumberRange {
    // Selects the value type: 0 float, 1 and 2 int, 3 long, anything else short.
    public int kind;

    /**
     * Creates a long range from 0 to 0 and sets kind 3 whatever value is passed in.
     */
    public ScalableRange(int kind) {
        super(0L, 0L, ValueTypes.longType);
        this.kind = 3;
    }

    public ScalableRange(int kind, byte marker) {
        // Kind 3 is a long range, every other kind starts as an int range.
        super(kind == 3 ? (Comparable) Long.valueOf(0L) : (Comparable) Integer.valueOf(0),
                kind == 3 ? (Comparable) Long.valueOf(0L) : (Comparable) Integer.valueOf(0),
                kind == 3 ? ValueTypes.longType : ValueTypes.intType);
        this.kind = kind;
    }

    public ScalableRange(Comparable lower, Comparable upper, NumericTypeHelper valueType, int kind) {
        super(lower, upper, valueType);
        this.kind = kind;
    }

    @Override
    public final ArrayCallback clone() {
        // Rebuilds the range with the same min and max objects and the type helper for its kind;
        // kinds 1 and 2 both use the int helper, and any kind outside 0 to 3 comes back as kind 4
        // with the short helper, so a range of kind 7 clones to kind 4.
        switch(this.kind) {
            case 0:
                NumericTypeHelper floatType = ValueTypes.floatType;
                return new ScalableRange(this.min, this.max, floatType, 0);
            case 1:
                NumericTypeHelper intType = ValueTypes.intType;
                return new ScalableRange(this.min, this.max, intType, 1);
            case 2:
                NumericTypeHelper unsignedIntType = ValueTypes.intType;
                return new ScalableRange(this.min, this.max, unsignedIntType, 2);
            case 3:
                NumericTypeHelper longType = ValueTypes.longType;
                return new ScalableRange(this.min, this.max, longType, 3);
            default:
                NumericTypeHelper shortType = ValueTypes.shortType;
                return new ScalableRange(this.min, this.max, shortType, 4);
        }
    }

    @Override
    public boolean isFullSpan() {
        // Only kind 0 differs: it tests the float span with AppUtils4.isNearZero instead of the
        // superclass check.
        switch(this.kind) {
            case 0:
                return AppUtils4.isNearZero(((Float) this.getSpan()).floatValue());
            default:
                return super.isFullSpan();
        }
    }

    @Override
    public boolean hasBounds() {
        switch(this.kind) {
            case 1:
                // Kind 1 also needs both bounds non-negative, so a range from -1 to 5 reports
                // false even when the superclass accepts it.
                return super.hasBounds() && (Integer)this.min >= 0 && (Integer)this.max >= 0;
            default:
                return super.hasBounds();
        }
    }

    @Override
    public final void zoomAt(double lowerFactor, double upperFactor) {
        switch(this.kind) {
            case 0: {
                float span = (Float)this.getSpan();
                boolean fullSpan = this.isFullSpan();
                // Each side moves outward by span times its factor, or by the bound itself when
                // isFullSpan holds; with span 10, min 10, max 20 and both factors 0.1 the result
                // is 9 to 21.
                float newLower = (Float)this.min - (fullSpan ? (Float)this.min : span) * (float)lowerFactor;
                float upperValue = (Float)this.max;
                this.setBounds(newLower, (fullSpan ? (Float)this.max : span) * (float)upperFactor + upperValue);
                break;
            }
            case 1: {
                int span = (Integer)this.getSpan();
                boolean fullSpan = this.isFullSpan();
                int lowerStep = fullSpan ? (Integer)this.min : span;
                // The double product is cast to int, truncating toward zero before it is
                // subtracted.
                int newLower = (Integer)this.min - (int)((double)lowerStep * lowerFactor);
                int newUpper = (Integer)this.max + (int)((double)(fullSpan ? (Integer)this.max : span) * upperFactor);
                // Keep the bounds ordered.
                if(newLower < newUpper) {
                    int swap = newLower;
                    newLower = newUpper;
                    newUpper = swap;
                }

                // With the swap above, the smaller value always goes first: 9 and 21 are swapped
                // to 21 and 9, then passed as 9, 21; if newLower was already the larger, no swap
                // happens and the reversed arguments order them.
                this.setBounds(newUpper, newLower);
                break;
            }
            case 2: {
                int span = (Integer)this.getSpan();
                double lowerStep = (double)span;
                // Here a zero span alone triggers the fallback; min 5, max 5 and factors 0.5 give
                // steps of 5, each product 2.5 truncates to 2, so the bounds become 3 to 7.
                if(span == 0) {
                    lowerStep = (double)(Integer)this.min;
                }

                int newLower = (Integer)this.min - (int)(lowerStep * lowerFactor);
                double upperStep = (double)span;
                if(span == 0) {
                    upperStep = (double)(Integer)this.max;
                }

                this.setBounds(newLower, (Integer)this.max + (int)(upperStep * upperFactor));
                break;
            }
            case 3: {
                // Same scheme as kind 2, computed in long arithmetic.
                long span = (Long)this.getSpan();
                double lowerStep = (double)span;
                if(span == 0) {
                    lowerStep = (double)(Long)this.min;
                }

                long newLower = (Long)this.min - (long)(lowerStep * lowerFactor);
                double upperStep = (double)span;
                if(span == 0) {
                    upperStep = (double)(Long)this.max;
                }

                this.setBounds(newLower, (Long)this.max + (long)(upperStep * upperFactor));
                break;
            }
            default: {
                short span = (Short)this.getSpan();
                double lowerStep = (double)span;
                if(span == 0) {
                    lowerStep = (double)(Short)this.min;
                }

                // Arithmetic runs in double, then narrows through int to short, so results beyond
                // the short range wrap around, for example 40000 becomes -25536.
                short newLower = (short)(int)((Short)this.min - lowerStep * lowerFactor);
                double upperStep = (double)span;
                if(span == 0) {
                    upperStep = (double)(Short)this.max;
                }

                this.setBounds(newLower, (short)((int)((double)(Short)this.max + upperStep * upperFactor)));
            }
        }

    }
}
