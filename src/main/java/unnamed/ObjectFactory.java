/*
 * Builds a new default object on each create call, picking the type by kind. Kind 0 gives a
 * DoubleRange, 1 to 3 give a ScalableRange with zero float, int or short bounds, and 4 uses
 * ScalableRange's two-argument constructor. Kind 5 gives a SimpleValue, and any other value a
 * TextLayoutHolder.
 */
package unnamed;

public final class ObjectFactory {

    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    public final Object create() {
        switch (this.kind) {
            case 0:
                return new DoubleRange();
            case 1:
                Float zeroFloat = Float.valueOf(0.0f);
                return new ScalableRange(zeroFloat, zeroFloat, ValueTypes.FloatType, 0);
            case 2:
                Integer zeroInt = 0;
                return new ScalableRange(zeroInt, zeroInt, ValueTypes.IntegerType, 2);
            case 3:
                Short zeroShort = (short) 0;
                return new ScalableRange(zeroShort, zeroShort, ValueTypes.ShortType, 4);
            case 4:
                return new ScalableRange(3, (byte) 0);
            case 5:
                return new SimpleValue();
            default:
                return new TextLayoutHolder();
        }
    }
}
