/*
 * Collects static helpers and a few abstract text-view hooks. The Parcel helpers write tagged
 * fields. beginHeader emits the field id with a 0xFFFF marker and a placeholder length; the
 * payload follows; finishHeader patches the real byte length into the placeholder. Null values are
 * either omitted or, on request, written as a one-int header with zero length. Other groups search
 * sorted arrays, move points between view coordinate spaces, and resolve colors, drawables and
 * dimensions from typed arrays. Further helpers read bounded system properties, format dates
 * relative to the current year, reformat currency input, and build gradients. runSuspending starts
 * a coroutine block and maps its result to a completion state.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.TypeIntrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.DateFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.View;

import androidx.core.util.Pair;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class ViewHelper {
    public static final int[] EMPTY_INTS;
    public static final Object[] EMPTY_OBJECTS;
    /**
     * One hex digit per 4-bit value, so index 10 gives 'A' or 'a'.
     */
    public static final char[] HEX_DIGITS_LOWER;
    public static final char[] HEX_DIGITS_UPPER;
    
    static {
        HEX_DIGITS_UPPER = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        HEX_DIGITS_LOWER = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        EMPTY_INTS = new int[0];
        EMPTY_OBJECTS = new Object[0];
    }
    
    /**
     * Writes the bundle as a length-prefixed field with id n. A null bundle writes nothing unless
     * b is true, in which case a single header int with length 0 marks the field as present but
     * empty.
     */
    public static void writeBundle(final Parcel parcel, final int n, final Bundle bundle, final boolean b) {
        if (bundle == null) {
            if (b) {
                writeSmallHeader(parcel, n, 0);
            }
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        parcel.writeBundle(bundle);
        finishHeader(parcel, begin_header);
    }
    
    /**
     * A null binder is always omitted. There is no flag for writing an empty header.
     */
    public static void writeBinder(final Parcel parcel, final int n, final IBinder binder) {
        if (binder == null) {
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, begin_header);
    }
    
    /**
     * Same null handling as writeBundle: omitted, or written as a zero-length header when b is
     * true.
     */
    public static void writeIntArray(final Parcel parcel, final int n, final int[] array, final boolean b) {
        if (array == null) {
            if (b) {
                writeSmallHeader(parcel, n, 0);
            }
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        parcel.writeIntArray(array);
        finishHeader(parcel, begin_header);
    }
    
    /**
     * n2 is forwarded as the flags argument of writeToParcel. A null parcelable writes nothing, so
     * the reader sees the field as absent.
     */
    public static void writeParcelable(final Parcel parcel, final int n, final Parcelable parcelable, final int n2) {
        if (parcelable == null) {
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        parcelable.writeToParcel(parcel, n2);
        finishHeader(parcel, begin_header);
    }
    
    /**
     * Same null handling as writeBundle.
     */
    public static void writeString(final Parcel parcel, final int n, final String s, final boolean b) {
        if (s == null) {
            if (b) {
                writeSmallHeader(parcel, n, 0);
            }
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        parcel.writeString(s);
        finishHeader(parcel, begin_header);
    }
    
    /**
     * A null list is omitted with no empty-header option.
     */
    public static void writeStringList(final Parcel parcel, final int n, final List list) {
        if (list == null) {
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        parcel.writeStringList(list);
        finishHeader(parcel, begin_header);
    }
    
    /**
     * Writes the element count, then for each slot either 0 for null or the element's byte length
     * followed by its bytes. For example, an element that writes 12 bytes becomes the int 12 and
     * then those 12 bytes.
     */
    public static void writeParcelableArray(final Parcel parcel, final int n, final Parcelable[] array, final int n2) {
        if (array == null) {
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        final int length = array.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; ++i) {
            final Parcelable parcelable = array[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                final int data_position = parcel.dataPosition();
                // The 1 only reserves the int. It is overwritten below with the payload length
                // once that is known.
                parcel.writeInt(1);
                final int data_position2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, n2);
                final int data_position3 = parcel.dataPosition();
                // The cursor jumps back to the reserved int to store the measured length, then
                // returns to the end so the next element follows this payload.
                parcel.setDataPosition(data_position);
                parcel.writeInt(data_position3 - data_position2);
                parcel.setDataPosition(data_position3);
            }
        }
        finishHeader(parcel, begin_header);
    }
    
    /**
     * Same slot layout as writeParcelableArray, but every element is written with flags 0.
     */
    public static void writeParcelableList(final Parcel parcel, final int n, final List list) {
        if (list == null) {
            return;
        }
        final int begin_header = beginHeader(parcel, n);
        final int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            final Parcelable parcelable = (Parcelable)list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                final int data_position = parcel.dataPosition();
                parcel.writeInt(1);
                final int data_position2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                final int data_position3 = parcel.dataPosition();
                parcel.setDataPosition(data_position);
                parcel.writeInt(data_position3 - data_position2);
                parcel.setDataPosition(data_position3);
            }
        }
        finishHeader(parcel, begin_header);
    }
    
    /**
     * The top 16 bits all set signal that a full int length follows the id; for example, id 3
     * becomes 0xFFFF0003. The returned position is where the payload starts, and finishHeader
     * needs it to back-patch the length.
     */
    public static int beginHeader(final Parcel parcel, final int n) {
        parcel.writeInt(n | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
    
    /**
     * Returns the default o when the key is missing or maps to null. Subclasses of clazz pass the
     * isAssignableFrom check. Any other type throws IllegalStateException naming the key and both
     * class names.
     */
    public static Object getBundleValueOrDefault(final Bundle bundle, final String str, final Class clazz, final Object o) {
        final Object value = bundle.get(str);
        if (value == null) {
            return o;
        }
        if (!clazz.isAssignableFrom(value.getClass())) {
            final String canonicalName = clazz.getCanonicalName();
            final String canonicalName2 = value.getClass().getCanonicalName();
            final String message = HashUtils.concat(PrimitiveConcat.newBuilderFiveStrings("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), canonicalName2, "]");
            throw new IllegalStateException(message);
        }
        return value;
    }
    
    /**
     * Always stores under the key "value". Only Double and Long keep a numeric type. An Integer,
     * for example, falls through and is stored as its string form, and a null o fails at toString.
     */
    public static void putBundleValue(final Bundle bundle, final Object o) {
        if (o instanceof Double) {
            bundle.putDouble("value", ((Double)o).doubleValue());
        }
        else if (o instanceof Long) {
            bundle.putLong("value", ((Long)o).longValue());
        }
        else {
            bundle.putString("value", o.toString());
        }
    }
    
    public abstract InputFilter[] applyInputFilters(final InputFilter[] filters);
    
    /**
     * n is the payload start returned by beginHeader, so n - 4 is the placeholder length int. For
     * example, a payload from 8 to 20 stores 12 at position 4, and the cursor is then restored to
     * 20.
     */
    public static void finishHeader(final Parcel parcel, final int n) {
        final int data_position = parcel.dataPosition();
        parcel.setDataPosition(n - 4);
        parcel.writeInt(data_position - n);
        parcel.setDataPosition(data_position);
    }
    
    /**
     * Packs the length n2 into the upper 16 bits and the id n into the lower 16. An id of 5 with
     * length 0 writes just 5.
     */
    public static void writeSmallHeader(final Parcel parcel, final int n, final int n2) {
        parcel.writeInt(n2 << 16 | n);
    }
    
    public abstract boolean isEnabledState();
    
    public abstract TransformationMethod wrapTransformationMethod(final TransformationMethod method);
    
    public abstract void setAllCaps(final boolean allCaps);
    
    public abstract void setEnabledState(final boolean enabled);
    
    /**
     * Searches the first n elements of an ascending array. It returns a matching index, which may
     * be any one of several duplicates, or the bitwise complement of the insertion point. For
     * example, {2, 5, 9} searched for 6 visits mid 1, then mid 2, ends with low 2, and returns ~2
     * = -3.
     */
    public static int binarySearchInt(final int n, final int[] array, final int value) {
        int high = n - 1;
        int low = 0;
        while (low <= high) {
            // Addition binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift
            // still yields the right midpoint if the sum overflows int.
            final int mid = low + high >>> 1;
            final int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            }
            else if (midValue > value) {
                high = mid - 1;
            }
            else {
                return mid;
            }
        }
        return ~low;
    }
    
    /**
     * Same algorithm and return convention as binarySearchInt, for long values; here the array
     * comes before the count.
     */
    public static int binarySearchLong(final long[] array, final int n, final long value) {
        int high = n - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            }
            else if (midValue > value) {
                high = mid - 1;
            }
            else {
                return mid;
            }
        }
        return ~low;
    }
    
    /**
     * Converts a point from view's local coordinates into otherView's by going through window
     * coordinates, reusing one array for both lookups. For example, view at (100, 50), otherView
     * at (20, 10) and point (5, 5) give (85, 45).
     */
    public static void offsetPointBetweenViews(final View view, final PointF pointF, final View otherView) {
        final int[] array = new int[2];
        view.getLocationInWindow(array);
        pointF.x += array[0];
        pointF.y += array[1];
        otherView.getLocationInWindow(array);
        pointF.x -= array[0];
        pointF.y -= array[1];
    }
    
    /**
     * A real resource id is resolved through AppCompatResources first. The TintTypedArray's own
     * lookup is used when the attribute is unset, is not a resource reference (id 0), or that
     * resolution returns null.
     */
    public static ColorStateList getColorStateList(final Context context, final TintTypedArray aesCipher, final int n) {
        final TypedArray typedArray = aesCipher.getWrappedTypeArray();
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList cachedColorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (cachedColorStateList != null) {
                    return cachedColorStateList;
                }
            }
        }
        return aesCipher.getColorStateList(n);
    }
    
    /**
     * Same resolution order as getColorStateList, for a plain TypedArray.
     */
    public static ColorStateList getColorStateListFromArray(final Context context, final TypedArray typedArray, final int n) {
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList cachedColorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (cachedColorStateList != null) {
                    return cachedColorStateList;
                }
            }
        }
        return typedArray.getColorStateList(n);
    }
    
    /**
     * n2 is the fallback size when the attribute, or the theme attribute it points to, has no
     * dimension.
     */
    public static int getThemedDimensionPixelSize(final Context context, final TypedArray typedArray, final int n, final int n2) {
        final TypedValue typedValue = new TypedValue();
        // type 2 is a reference to a theme attribute, resolved against the context's theme
        if (typedArray.getValue(n, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            // The temporary array holds only the referenced attribute at index 0 and is recycled
            // before returning.
            final TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[] { typedValue.data });
            final int dimensionPixelSize = themeArray.getDimensionPixelSize(0, n2);
            themeArray.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(n, n2);
    }
    
    /**
     * The point is local to the touch target's view. It is shifted into window coordinates and
     * tested against view's window bounds, inclusive on the left and top and exclusive on the
     * right and bottom. For example, with view at x 100 and width 50, window x 150 is outside.
     */
    public static boolean isPointInViewOf(final View view, final float n, final float n2, final TouchTarget touchTarget) {
        final View view2 = touchTarget.getView();
        final int[] array = new int[2];
        view2.getLocationInWindow(array);
        final float n3 = n + array[0];
        final float n4 = n2 + array[1];
        view.getLocationInWindow(array);
        final int n5 = array[0];
        final int n6 = array[1];
        final int n7 = view.getWidth() + n5;
        final int n8 = view.getHeight() + n6;
        return n3 >= n5 && n3 < n7 && n4 >= n6 && n4 < n8;
    }
    
    public static boolean isPointInView(final View view, final float n, final float n2) {
        // Local-coordinate bounds check with the same half-open edges.
        return n >= 0.0f && n < view.getWidth() && n2 >= 0.0f && n2 < view.getHeight();
    }
    
    /**
     * Same resolution order as the color helpers, using ContextCompat for the drawable.
     */
    public static Drawable getDrawableFromArray(final Context context, final TypedArray typedArray, final int n) {
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final Drawable drawableById = ContextCompat.getDrawable(context, resourceId);
                if (drawableById != null) {
                    return drawableById;
                }
            }
        }
        return typedArray.getDrawable(n);
    }
    
    /**
     * Moves the point from view's coordinates into the touch target view's coordinates.
     */
    public static void offsetPointToView(final View view, final PointF pointF, final TouchTarget touchTarget) {
        offsetPointBetweenViews(view, pointF, touchTarget.getView());
    }
    
    /**
     * The list is immutable and holds exactly one element, which may be null.
     */
    public static List listOf(final Object o) {
        final List list = Collections.singletonList(o);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
        return list;
    }
    
    /**
     * Bit 4 of n4 replaces the minimum with 1 and bit 8 replaces the maximum with
     * Integer.MAX_VALUE. The result is either the int default or a value checked to lie within
     * these int bounds, so the narrowing cast keeps it intact.
     */
    public static int getIntProperty(final String s, final int n, int n2, int n3, final int n4) {
        if ((n4 & 0x4) != 0x0) {
            n2 = 1;
        }
        if ((n4 & 0x8) != 0x0) {
            n3 = Integer.MAX_VALUE;
        }
        return (int)getLongProperty(s, (long)n, (long)n2, (long)n3);
    }
    
    /**
     * The file name is the part of str after "@@", placed in the app's external "docs" directory,
     * or in a directory given as "" when that is unavailable. The method recurses with n + 1 until
     * it finds a name that does not exist, so the depth equals the number of existing copies.
     */
    public static File getUniqueDocFile(final int n, final Context context, final String str) {
        // the file name follows the "@@" marker
        final String substring = str.substring(StringsKt.indexOf(str, "@@", 0, false) + 2);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        final File externalFilesDir = context.getExternalFilesDir("docs");
        String string;
        if (externalFilesDir != null) {
            string = externalFilesDir.toString();
            if (string == null) {
                string = "";
            }
        }
        else {
            string = "";
        }
        File file;
        // Copy 0 keeps the bare name. Later copies insert "(n)" before the last extension, so
        // "report.pdf" with n 2 becomes "report(2).pdf", or append it when there is no dot, so
        // "notes" becomes "notes(1)".
        if (n == 0) {
            file = new File(string, substring);
        }
        else if (StringsKt.lastIndexOf(substring, '.', StringsKt.getLastIndex(substring), false) < 0) {
            file = new File(string, substring + "(" + n + ")");
        }
        else {
            final String substring2 = substring.substring(0, StringsKt.lastIndexOf(substring, '.', StringsKt.getLastIndex(substring), false));
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            final String substring3 = substring.substring(StringsKt.lastIndexOf(substring, '.', StringsKt.getLastIndex(substring), false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
            file = new File(string, substring2 + "(" + n + ")." + substring3);
        }
        if (file.exists()) {
            return getUniqueDocFile(n + 1, context, str);
        }
        return file;
    }
    
    /**
     * An unreadable property, blocked by SecurityException, counts as absent and yields the
     * default n. A present value must parse as a long and lie in the inclusive range n2..n3,
     * otherwise IllegalStateException is thrown.
     */
    public static long getLongProperty(final String s, final long n, final long n2, final long n3) {
        final int coreCount = CpuInfo.coreCount;
        String property = null;
        try {
            property = System.getProperty(s);
        }
        catch (SecurityException ex) {}
        long longOrNull;
        if (property != null) {
            final Long parseOrNull = StringsKt.toLongOrNull(property);
            if (parseOrNull == null) {
                throw new IllegalStateException(("System property '" + s + "' has unrecognized value '" + property + '\'').toString());
            }
            longOrNull = parseOrNull;
            if (n2 <= longOrNull && longOrNull <= n3) {
                return longOrNull;
            }
            throw new IllegalStateException(("System property '" + s + "' should be in range " + n2 + ".." + n3 + ", but is '" + longOrNull + '\'').toString());
        }
        else {
            longOrNull = n;
        }
        return longOrNull;
    }
    
    /**
     * Calendar field 1 is YEAR, so the year is left out only for timestamps in the current year.
     */
    public static String formatDate(final long n) {
        final Calendar todayCalendar = CalendarUtils.getTodayCalendar();
        final Calendar createCalendar = CalendarUtils.createCalendar(null);
        createCalendar.setTimeInMillis(n);
        if (todayCalendar.get(1) == createCalendar.get(1)) {
            return formatMonthDay(n, Locale.getDefault());
        }
        return formatMonthDayYear(n, Locale.getDefault());
    }
    
    /**
     * From API 24 the ICU "MMMd" skeleton is formatted in UTC. Older platforms take the locale
     * pattern from CalendarUtils and cut its year field instead.
     */
    public static String formatMonthDay(final long n, final Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final AtomicReference cache = CalendarUtils.cache;
            final DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("MMMd", locale);
            instanceForSkeleton.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
            return instanceForSkeleton.format(new Date(n));
        }
        final SimpleDateFormat simpleDateFormat = (SimpleDateFormat)CalendarUtils.getDateFormat(2, locale);
        String pattern = simpleDateFormat.toPattern();
        final int yearIndex = CalendarUtils.findFieldIndex(pattern, 1, "yY", 0);
        if (yearIndex < pattern.length()) {
            // cut the year field together with its surrounding separators
            final int fieldIndex = CalendarUtils.findFieldIndex(pattern, 1, "EMd", yearIndex);
            pattern = pattern.replace(pattern.substring(CalendarUtils.findFieldIndex(pattern, -1, fieldIndex < pattern.length() ? "EMd," : "EMd", yearIndex) + 1, fieldIndex), " ").trim();
        }
        // Both the trimmed and the untouched pattern are applied to the same formatter instance
        // before formatting.
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(new Date(n));
    }
    
    /**
     * Full month, day and year: ICU skeleton "yMMMd" in UTC from API 24, otherwise the unmodified
     * CalendarUtils format.
     */
    public static String formatMonthDayYear(final long n, final Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final AtomicReference cache = CalendarUtils.cache;
            final DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMd", locale);
            instanceForSkeleton.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
            return instanceForSkeleton.format(new Date(n));
        }
        return CalendarUtils.getDateFormat(2, locale).format(new Date(n));
    }
    
    /**
     * A missing bound stays null, and a lone bound is formatted by formatDate.
     */
    public static Pair<String, String> formatDateRange(final Long n, final Long n2) {
        Pair<String, String> dateRange;
        if (n == null && n2 == null) {
            dateRange = new Pair<>(null, null);
        }
        else if (n == null) {
            dateRange = new Pair<>(null, formatDate(n2));
        }
        else if (n2 == null) {
            dateRange = new Pair<>(formatDate(n), null);
        }
        else {
            final Calendar todayCalendar = CalendarUtils.getTodayCalendar();
            final Calendar createCalendar = CalendarUtils.createCalendar(null);
            createCalendar.setTimeInMillis(n);
            final Calendar createCalendar2 = CalendarUtils.createCalendar(null);
            createCalendar2.setTimeInMillis(n2);
            // When both bounds share a year, the start omits its year. The end shows the year only
            // if it is not the current one, so the year appears at most once. Bounds in different
            // years both show their years.
            if (createCalendar.get(1) == createCalendar2.get(1)) {
                if (createCalendar.get(1) == todayCalendar.get(1)) {
                    dateRange = new Pair<>(formatMonthDay(n, Locale.getDefault()), formatMonthDay(n2, Locale.getDefault()));
                }
                else {
                    dateRange = new Pair<>(formatMonthDay(n, Locale.getDefault()), formatMonthDayYear(n2, Locale.getDefault()));
                }
            }
            else {
                dateRange = new Pair<>(formatMonthDayYear(n, Locale.getDefault()), formatMonthDayYear(n2, Locale.getDefault()));
            }
        }
        return dateRange;
    }
    
    public static boolean isFontScaleLarge(final Context context) {
        // Inclusive: a font scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
    
    /**
     * Runs the two-argument block with receiver invoke and the scope as continuation. It returns
     * COROUTINE_SUSPENDED when the block suspends or children are still running, and otherwise the
     * completed value. An exceptional completion rethrows its cause.
     */
    public static Object runSuspending(final ScopeCoroutine suspendContinuation, final Object invoke, final BinaryInvoker binaryInvoker) {
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(binaryInvoker, 2);
                result = binaryInvoker.invoke(invoke, suspendContinuation);
            }
            catch (Throwable e) {
                // A synchronous throw is turned into an exceptional result so it goes through the
                // same completion step as a returned value.
                result = new CompletedExceptionally(e, false);
            }
            Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != outcome) {
                // Completing the scope with the result resolves it against the coroutine's current
                // state, including any children.
                final Object state = suspendContinuation.makeCompletingOnce$kotlinx_coroutines_core(result);
                // COMPLETING_WAITING_CHILDREN leaves the outcome as COROUTINE_SUSPENDED.
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally)state).cause;
                    }
                    // A boxed incomplete state is unwrapped to its value.
                    outcome = JobSupportKt.unboxState(state);
                }
            }
            return outcome;
        }
        catch (Throwable thrown) {
            // Rethrows any throwable unchecked, so checked exceptions from the block propagate as
            // they are.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Reformats newly typed currency text against the last valid text and weight. max is the
     * number of fraction digits allowed. The result holds the new numeric weight and its formatted
     * text with the currency sign.
     */
    public static TextWithWeight formatCurrencyInput(final String s, final TextWithWeight textWithWeight, final String s2, final int max) {
        Intrinsics.checkNotNullParameter(s, "newText");
        Intrinsics.checkNotNullParameter(textWithWeight, "previewValidData");
        Intrinsics.checkNotNullParameter(s2, "currencySign");
        final Double doubleOrNull = StringsKt.toDoubleOrNull(s);
        final boolean b = doubleOrNull != null;
        final String text = textWithWeight.text;
        // b2 means a decimal point was just added, and b3 means one was just removed. Both stay
        // false when max is 0 or less.
        final boolean b2 = max > 0 && !StringsKt.contains(text, '.', true) && StringsKt.contains(s, '.', true);
        final boolean b3 = max > 0 && StringsKt.contains(text, '.', true) && !StringsKt.contains(s, '.', true);
        double weight = textWithWeight.weight;
        // the new text only appends zeros to the fraction of the same value
        boolean keepTrailingZeros = true;
        Double parsed;
        if (b2 || text.length() <= 0 || !StringsKt.contains(s, ".", false) || !StringsKt.endsWith(s, "0", false) || (parsed = StringsKt.toDoubleOrNull(s)) == null || weight != parsed.doubleValue()) {
            keepTrailingZeros = false;
        }
        // min counts the digits after the last "." up to max. For example, previous "12.5" at
        // weight 12.5 and new "12.50" with max 2 keep the zeros with min 2.
        int min = 0;
        if (keepTrailingZeros) {
            min = Math.min(CollectionsKt.last(StringsKt.split(s, new String[] { "." }, false, 0)).length(), max);
        }
        // Empty text resets the weight to 0. After removing the point (b3), or for unparseable
        // text, the previous weight stays; so deleting the point from "12.5" to get "125" keeps
        // 12.5. BigDecimal parses valid text to avoid binary rounding, and if it rejects the text,
        // the previous weight also stays.
        try {
            if (s.length() == 0) {
                weight = 0.0;
            }
            else if (!b3 && b) {
                weight = new BigDecimal(s).doubleValue();
            }
        }
        catch (NumberFormatException ex) {}
        // A just-typed point uses NumberFormatType.ONE. Kept trailing zeros use a format built
        // from min, and anything else uses one built from max. Formatting rounds down with '.' as
        // the separator.
        final NumberFormatType formatType = b2 ? NumberFormatType.ONE : (keepTrailingZeros ? ActionType.toDigitFormat(min) : ActionType.toNoZeroDigitFormat(max));
        final String formatNumber = ActionType.formatNumber(weight, s2, formatType, false, '.', RoundingMode.FLOOR, 16);
        return new TextWithWeight(weight, formatNumber);
    }
    
    /**
     * Builds a two-stop gradient from the resolved start and end colors. LEFT_RIGHT maps directly,
     * UP_DOWN maps to TOP_BOTTOM, and any other orientation throws NoWhenBranchMatchedException.
     */
    public static GradientDrawable createGradientDrawable(final Context context, final ColorResolver colorResolver, final ElementAction elementAction) {
        Intrinsics.checkNotNullParameter(elementAction, "gradient");
        final GradientDrawable gradientDrawable = new GradientDrawable();
        final Integer parseColor = colorResolver.parseColor(context, elementAction.startColor);
        final Integer parseColor2 = colorResolver.parseColor(context, elementAction.endColor);
        GradientDrawable.Orientation orientation2;
        switch (elementAction.orientation) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case LEFT_RIGHT: {
                orientation2 = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            }
            case UP_DOWN: {
                orientation2 = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            }
        }
        // A color the resolver cannot parse becomes 0, which is fully transparent.
        gradientDrawable.setColors(new int[] { (parseColor != null) ? parseColor : 0, (parseColor2 != null) ? parseColor2 : 0 });
        gradientDrawable.setOrientation(orientation2);
        return gradientDrawable;
    }
    
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and the method
        // never returns normally. The return type only lets callers write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
