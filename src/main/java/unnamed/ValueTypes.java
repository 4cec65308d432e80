/*
 * Maps the boxed number classes and Date to NumericTypeHelper instances. The map is filled once in
 * a static initializer, and typeOf looks entries up by exact class.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.NoSuchElementException;

public abstract class ValueTypes
{
    public static final NumericTypeHelper doubleType;
    public static final NumericTypeHelper floatType;
    public static final NumericTypeHelper intType;
    public static final NumericTypeHelper longType;
    public static final NumericTypeHelper shortType;
    public static final NumericTypeHelper dateType;
    public static final HashMap typesByClass;
    
    static {
        // Each helper gets its own integer code from 0 to 6, and the byte helper is reachable only
        // through the map.
        doubleType = new NumericTypeHelper(2);
        floatType = new NumericTypeHelper(3);
        intType = new NumericTypeHelper(4);
        longType = new NumericTypeHelper(5);
        shortType = new NumericTypeHelper(6);
        final NumericTypeHelper byteType = new NumericTypeHelper(0);
        dateType = new NumericTypeHelper(1);
        (typesByClass = new HashMap()).put(Double.class, ValueTypes.doubleType);
        ValueTypes.typesByClass.put(Float.class, ValueTypes.floatType);
        ValueTypes.typesByClass.put(Integer.class, ValueTypes.intType);
        ValueTypes.typesByClass.put(Long.class, ValueTypes.longType);
        ValueTypes.typesByClass.put(Short.class, ValueTypes.shortType);
        ValueTypes.typesByClass.put(Byte.class, byteType);
        ValueTypes.typesByClass.put(Date.class, ValueTypes.dateType);
    }
    
    /**
     * Lookup uses Class equality, so a Date subclass or a primitive class such as int.class is not
     * found and throws NoSuchElementException naming the simple class name. A null clazz misses
     * the map and then fails on getSimpleName.
     */
    public static NumericTypeHelper typeOf(final Class clazz) {
        final NumericTypeHelper numericTypeHelper = (NumericTypeHelper)ValueTypes.typesByClass.get(clazz);
        if (numericTypeHelper != null) {
            return numericTypeHelper;
        }
        throw new NoSuchElementException(PrimitiveConcat.concatThreeStrings("GenericClass doesn't support Class<", clazz.getSimpleName(), ">"));
    }
}
