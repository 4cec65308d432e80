/*
 * Static helpers for the steps of a data class's hashCode, the endings of toString text, message
 * concatenation, linear interpolation, small maps, and flag-then-value writes to a Parcel. Most
 * public methods delegate to a few cores. Hashing goes through step; toString endings through a
 * StringBuilder append chain; messages through plain concatenation. Parcel writes go through the
 * writeFlagged methods. The class keeps no state of its own. A Parcel written with these helpers
 * must be read back in exactly the order the values were written.
 */
package unnamed;

import android.os.Parcel;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers shared by generated code: the hashCode steps of data classes, the tails of their
 * toString()s, error-message concatenation, and the flag-then-value writes of writeToParcel.
 */
public final class HashUtils {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private HashUtils() {
    }

    /** One hashCode step of a data class: (acc + value.hashCode()) * factor; null adds 0. */
    private static int step(int acc, Object value, int factor) {
        // Arithmetic is plain int and wraps on overflow. Example: acc 0, value "a" (hashCode 97)
        // and factor 31 give (0 + 97) * 31 = 3007; a null value with acc 3007 and factor 31 gives
        // 93217.
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    // hash steps called as (value, acc, factor)
    public static int accumulateHash(Object value, int acc, int factor) {
        // Every method in this group only reorders its arguments into step's (acc, value, factor)
        // order, so all of them return the same number for the same inputs. A String, enum or list
        // is hashed through its own hashCode(), not by any rule tied to its type.
        return step(acc, value, factor);
    }

    public static int accumulateHashCode(Object value, int acc, int factor) {
        // Chained calls fold fields in order, e.g. accumulateHashCode(b, accumulateHashCode(a, 0,
        // 31), 31) = (a.hashCode() * 31 + b.hashCode()) * 31.
        return step(acc, value, factor);
    }

    public static int accumulateStringHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int addHashCode(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int addHashCodeOf(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int addStringHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int appendHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combine(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineAlignment(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineAlignmentHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineGravityHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineHorizontal(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineHorizontalGravity(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineString(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineStringHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int combineVertical(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int fold(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int g(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashAlignment(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashCombine(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashEnumInto(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashGravity(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashHorizontal(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashHorizontalGravity(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashInto(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashString(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int hashVertical(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mix(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixEnumHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixHorizontalGravity(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixNext(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixObjectHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixString(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixStringHash(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    public static int mixVerticalGravity(Object value, int acc, int factor) {
        return step(acc, value, factor);
    }

    // hash steps called as (acc, factor, value)
    public static int addHashCode(int acc, int factor, Object value) {
        // Overloads addHashCode of the first group with the value moved last. The compiler picks
        // the overload from the argument order at the call site, and both give the same result for
        // the same three values.
        return step(acc, value, factor);
    }

    public static int addListHash(int acc, int factor, Object value) {
        // The value may be a whole list; it contributes its own hashCode(), which for a List that
        // keeps the List contract depends on its elements and their order, or 0 when it is null.
        return step(acc, value, factor);
    }

    public static int b(int acc, int factor, Object value) {
        return step(acc, value, factor);
    }

    public static int combine(int acc, int factor, Object value) {
        // Like addHashCode above, combine and combineHash here overload first-group names and
        // differ from them only in parameter order.
        return step(acc, value, factor);
    }

    public static int combineHash(int acc, int factor, Object value) {
        return step(acc, value, factor);
    }

    public static int combineHashes(int acc, int factor, Object value) {
        return step(acc, value, factor);
    }

    public static int combineList(int acc, int factor, Object value) {
        return step(acc, value, factor);
    }

    public static int combineListHash(int acc, int factor, Object value) {
        return step(acc, value, factor);
    }

    public static int mixList(int acc, int factor, Object value) {
        return step(acc, value, factor);
    }
    // toString() tails: builder.append(value).append(tail)
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        // The builder is changed in place and keeps the appended text after the call; the returned
        // String is a snapshot. A null value or tail is appended as "null". Example: a builder
        // holding "Item(id=" with value 7 and tail ")" returns "Item(id=7)".
        return sb.append(value).append(tail).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendLast(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String buildString(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String finish(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String finishString(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String n(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String concat(StringBuilder sb, Object value, Object tail) {
        // The tail here is an Object, appended through String.valueOf, so any object's toString()
        // or "null" ends the text.
        return sb.append(value).append(tail).toString();
    }

    public static String join(StringBuilder sb, String separator, Object value) {
        // The order is reversed from the tails above: the separator goes in first and the value
        // last. Example: builder "a", separator ", " and value 2 give "a, 2".
        return sb.append(separator).append(value).toString();
    }

    public static String appendToString(StringBuilder sb, Object a, String middle, Object b, String tail) {
        // Appends four parts in order. Example: builder "P(x=", a 1, middle ", y=", b 2 and tail
        // ")" give "P(x=1, y=2)".
        return sb.append(a).append(middle).append(b).append(tail).toString();
    }

    // messages: the parts concatenated in order
    public static String concat(String a, Object b) {
        // Java string concatenation turns a null part into "null", so concat("Missing id: ", null)
        // returns "Missing id: null" instead of throwing.
        return a + b;
    }

    public static String concat2(String a, Object b) {
        return a + b;
    }

    public static String C(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, Object b, String c, Object d) {
        // All the four-part message builders share this body, and the parts alternate text and
        // value. Example: ("Element ", 3, " has no ", "title") gives "Element 3 has no title".
        return a + b + c + d;
    }

    public static String concat4(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String concat4Any(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String buildElementMessage(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String buildMessage(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String buildNullStateError(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String buildScriptError(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String formatElementError(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String formatScriptError(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String joinArgs(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String joinStrings(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String joinWithObject(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String l(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** Linear step: (a - b) * t + c, e.g. lerp(end, start, t, start). */
    public static float lerp(float a, float b, float t, float c) {
        // Example: lerp(10f, 2f, 0.5f, 2f) = (10 - 2) * 0.5 + 2 = 6. When c equals b, the result
        // runs from b at t = 0 to a at t = 1. t is not clamped, so values outside 0..1 extrapolate
        // past either end.
        return (a - b) * t + c;
    }

    public static double lerp(double a, double b, double t, double c) {
        // Same formula in double precision; the float overload rounds to float at every step.
        return (a - b) * t + c;
    }

    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        // Returns a mutable HashMap holding one entry; HashMap accepts a null key and a null
        // value.
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static <K, V> Map<K, V> toUnmodifiableMap(Map<K, V> map) {
        // Copies before wrapping, so later changes to the argument don't show through, while the
        // result rejects put and remove. The copy is a HashMap, so the iteration order of a
        // LinkedHashMap or a sorted map is lost. A null map throws NullPointerException.
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    // writeToParcel: the presence flag, then the value
    public static void writeFlaggedInt(Parcel out, int flag, int value) {
        // Both ints are always written, whatever the flag holds, so a reader takes two ints in
        // this order and the next field starts right after them.
        out.writeInt(flag);
        out.writeInt(value);
    }

    public static void writeIntThenInt(Parcel out, int flag, int value) {
        // This and each wrapper below delegate unchanged to a writeFlagged method of the same
        // value type, so they write the same layout.
        writeFlaggedInt(out, flag, value);
    }

    public static void writeIntWithFlag(Parcel out, int flag, int value) {
        writeFlaggedInt(out, flag, value);
    }

    public static void writeIntegerValue(Parcel out, int flag, int value) {
        writeFlaggedInt(out, flag, value);
    }

    public static void writeFlaggedFloat(Parcel out, int flag, float value) {
        out.writeInt(flag);
        // Writes an int flag, then a float, so a reader calls readInt and then readFloat.
        out.writeFloat(value);
    }

    public static void writeFloatValue(Parcel out, int flag, float value) {
        writeFlaggedFloat(out, flag, value);
    }

    public static void writeIntThenFloat(Parcel out, int flag, float value) {
        writeFlaggedFloat(out, flag, value);
    }

    public static void writeFlaggedLong(Parcel out, int flag, long value) {
        out.writeInt(flag);
        // Writes an int flag, then a 64-bit long, so a reader calls readInt and then readLong.
        out.writeLong(value);
    }

    public static void writeFlaggedDouble(Parcel out, int flag, double value) {
        out.writeInt(flag);
        out.writeDouble(value);
    }

    public static void writeDoubleValue(Parcel out, int flag, double value) {
        writeFlaggedDouble(out, flag, value);
    }

    public static void writeIntThenDouble(Parcel out, int flag, double value) {
        writeFlaggedDouble(out, flag, value);
    }

    public static void writeFlaggedBoolean(Parcel out, int flag, boolean value) {
        out.writeInt(flag);
        // A boolean goes out as int 1 or 0 and reads back as readInt() != 0.
        out.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanValue(Parcel out, int flag, boolean value) {
        writeFlaggedBoolean(out, flag, value);
    }

    public static void writeIntThenBoolean(Parcel out, int flag, boolean value) {
        writeFlaggedBoolean(out, flag, value);
    }

    /** Writes the flag and the entry count; the caller writes each entry from the iterator. */
    public static <K, V> Iterator<Map.Entry<K, V>> writeFlaggedMap(Parcel out, int flag, Map<K, V> map) {
        // Writes only the header. The caller writes the entries through the returned iterator, and
        // nothing else may go into the parcel in between, since a reader expects the entries right
        // after the count.
        out.writeInt(flag);
        out.writeInt(map.size());
        return map.entrySet().iterator();
    }

    /** Reads back a string map written with its flag (0: null), its count, then each key and value. */
    public static Map<String, String> readFlaggedStringMap(Parcel in) {
        // Only a flag of 0 means null; any other value is read as a present map, so writers must
        // use a nonzero flag for one.
        if (in.readInt() == 0) return null;
        // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException.
        int size = in.readInt();
        // LinkedHashMap keeps the written entry order. A key written twice keeps its last value,
        // which leaves the map smaller than the count.
        Map<String, String> map = new java.util.LinkedHashMap<>(size);
        // Each key is read before its value, which matches a writer that writes the key and then
        // the value for each entry. Either may come back as a null string.
        for (int i = 0; i < size; i++) map.put(in.readString(), in.readString());
        return map;
    }

    public static <K, V> Iterator<Map.Entry<K, V>> writeMapEntries(Parcel out, int flag, Map<K, V> map) {
        // Same header as writeFlaggedMap, and so are writeMapHeader and mapIterator below.
        return writeFlaggedMap(out, flag, map);
    }

    public static <K, V> Iterator<Map.Entry<K, V>> writeMapHeader(Parcel out, int flag, Map<K, V> map) {
        return writeFlaggedMap(out, flag, map);
    }

    public static <K, V> Iterator<Map.Entry<K, V>> mapIterator(Parcel out, int flag, Map<K, V> map) {
        return writeFlaggedMap(out, flag, map);
    }

    /** Writes the flag and the item count; the caller writes each item from the iterator. */
    public static <T> Iterator<T> writeFlaggedList(Parcel out, int flag, Collection<T> list) {
        // Same header shape as writeFlaggedMap. A null collection throws NullPointerException
        // after the flag has already been written.
        out.writeInt(flag);
        out.writeInt(list.size());
        return list.iterator();
    }

    public static <T> Iterator<T> writeListHeader(Parcel out, int flag, Collection<T> list) {
        // writeListHeader and writeListItems only delegate; neither writes any item itself.
        return writeFlaggedList(out, flag, list);
    }

    public static <T> Iterator<T> writeListItems(Parcel out, int flag, Collection<T> list) {
        return writeFlaggedList(out, flag, list);
    }
}
