/*
 * Creates a Typeface through reflection. getCreateFromFamiliesMethod finds Typeface's declared
 * createFromFamiliesWithDefault, which takes an array of the given class, a String and two ints.
 * createTypeface calls that method statically with a one-element array, using the inherited
 * fontFamilyClass and createFromFamiliesMethod.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectTypefaceHelper extends BaseTypefaceHelper {
    @Override // unnamed.BaseTypefaceHelper
    public final Typeface createTypeface(Object obj) {
        try {
            Object arrayInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(arrayInstance, 0, obj);
            return (Typeface) this.createFromFamiliesMethod.invoke(null, arrayInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures, including exceptions thrown inside the invoked method, are
            // rethrown as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override // unnamed.BaseTypefaceHelper
    public final Method getCreateFromFamiliesMethod(Class cls) throws NoSuchMethodException {
        Class typefaceClass = Typeface.class;
        Class type = Array.newInstance((Class<?>) cls, 1).getClass();
        Class[] clsArr = new Class[4];
        clsArr[0] = type;
        clsArr[1] = String.class;
        clsArr[3] = clsArr[2] = Integer.TYPE;
        Method method = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault", clsArr);
        method.setAccessible(true);
        return method;
    }
}
