/*
 * Static helpers that build strings, sum ints and move values into or out of parcels and lists.
 * The concat and builder methods append each argument in order with StringBuilder, so ints appear
 * as decimal text and null objects as "null". The sum methods pass only their first argument
 * through IntWrapper.compute.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PrimitiveConcat {
    public static int sumOfThree(int a, int b, int c) {
        // Only a goes through IntWrapper.compute, while b and c are added as given; an int sum
        // that overflows wraps around without an error.
        return IntWrapper.compute(a) + b + c;
    }

    public static int sumOfFour(int a, int b, int c, int d) {
        return IntWrapper.compute(a) + b + c + d;
    }

    /**
     * Reads one item into target through the creator, then returns startIndex plus
     * expectedVersion. Only the creator advances the parcel.
     */
    public static int readIntoList(Parcelable.Creator creator, Parcel parcel, ArrayList target, int startIndex, int expectedVersion) {
        target.add(creator.createFromParcel(parcel));
        return startIndex + expectedVersion;
    }

    public static Object getCheckedElement(ViewHolderSource source, int startIndex, List list, int offset) {
        // Calls ElementUtils.collect with the source's name, start index and list before returning
        // the element at offset; an offset outside the list throws IndexOutOfBoundsException.
        ElementUtils.collect(source.name(), startIndex, list);
        return list.get(offset);
    }

    /** A builder holding [parts] one after another (how the models' toString starts: "Name(field=", value, ...). */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends [parts] to [builder] one after another (a model's toString going on field by field). */
    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static String concatIntString(int a, String b) {
        // Example: a = 3 and b = "px" give "3px", and a null b gives "3null".
        return a + b;
    }

    public static String concatStringInt(String a, int b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatStringIntString(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatStringIntStringInt(String a, int b, String c, int d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatWithObject(String a, AutoRangeMode mode, String c) {
        return new StringBuilder(a).append(mode).append(c).toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Changes the caller's builder and returns its whole content, not just the two appended parts.
     * Example: a builder holding "id=", with 42 and ";", gives "id=42;".
     */
    public static String appendLongAndString(StringBuilder builder, long number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Example: ["a", "b", "c"] gives "a$b$c", a single item gets no separator, and an empty list
     * gives "". Each element must be a CharSequence or the cast throws ClassCastException.
     */
    public static String joinWithDollar(List list) {
        StringBuilder builder = new StringBuilder();
        Iterator it = list.iterator();
        if(it.hasNext()) {
            while(true) {
                builder.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                builder.append((CharSequence) "$");
            }
        }
        return builder.toString();
    }

    public static StringBuilder newBuilderIntString(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void writeIntAndLong(Parcel parcel, int intValue, Long longValue) {
        parcel.writeInt(intValue);
        // longValue is unboxed here, so a null throws NullPointerException after the int has
        // already been written.
        parcel.writeLong(longValue);
    }

    public static void appendFourStrings(StringBuilder builder, String b, String c, String d, String e) {
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
    }

    /**
     * Succeeds only for null; any non-null FieldList throws ClassCastException.
     */
    public static void requireNullCast(FieldList fieldList) {
        if (fieldList != null) {
            throw new ClassCastException();
        }
    }

    public static int sumOfFourChecked(int a, int b, int c, int d) {
        // Uses the same arithmetic as sumOfFour.
        return IntWrapper.compute(a) + b + c + d;
    }

    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
