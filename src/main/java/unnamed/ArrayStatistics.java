/*
 * Provides stateless numeric and layout callbacks behind several interfaces. For primitive arrays
 * it bulk-copies or gathers values into a double buffer, with optional wrap-around indexing. It
 * finds an index by exact or approximate search over sorted or unsorted data, scans for minimum,
 * maximum or range (optionally only values above a threshold), and tests ascending order and even
 * spacing. It also places labels in a container with android.view.Gravity, resets a cursor from a
 * view mode, logs a skipped analytics event, and builds model objects by reflection. No method
 * touches instance fields, so calls can come in any order and one instance can serve every caller.
 * Each numeric routine is repeated per primitive type with the same control flow, so a change to
 * one should be mirrored in its siblings.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Array helpers (copying, gathering, searching, min/max, range and spacing checks) together with
 * label layout, cursor setup, model creation and analytics logging callbacks.
 */
public class ArrayStatistics implements ArrayOperations, EventBundleLogger, ModelFactory, LabelLayoutPolicy, CursorInitializer {
    /**
     * Static slots for shared instances; since the class keeps no per-instance state, whichever
     * instance is stored here behaves exactly like any other.
     */
    public static ArrayStatistics defaultInstance;
    public static ArrayStatistics secondaryInstance;

    /**
     * Gravity.apply writes into its last argument a rectangle of the given width and height,
     * placed inside containerRect by the gravity flags. Both labels use the same container, so
     * they sit at opposite edges and nothing stops them overlapping when the container is shorter
     * than their combined heights.
     */
    @Override
    public void onLayoutChild(AnchorWorker anchorLabel, Size2 lineLabelSize, Rect anchorRect, Rect lineLabelRect, Rect containerRect) {
        // 55 = TOP | FILL_HORIZONTAL, 87 = BOTTOM | FILL_HORIZONTAL
        Gravity.apply(55, lineLabelSize.width, lineLabelSize.height, containerRect, lineLabelRect);
        // Width and height are read straight off the AnchorWorker fields, so whatever those hold
        // at call time decides the anchor rect.
        Gravity.apply(87, anchorLabel.width, anchorLabel.height, containerRect, anchorRect);
    }

    /**
     * The right and left rects are computed independently against one container, so their
     * horizontal extents are not checked against each other.
     */
    @Override
    public void onLayoutSideLabels(int rightWidth, int rightHeight, int leftWidth, int leftHeight, Rect rightRect, Rect leftRect, Rect containerRect) {
        // 117 = FILL_VERTICAL | RIGHT, 115 = FILL_VERTICAL | LEFT
        Gravity.apply(117, rightWidth, rightHeight, containerRect, rightRect);
        Gravity.apply(115, leftWidth, leftHeight, containerRect, leftRect);
    }

    /**
     * The bundle is ignored. The only effect is a debug-level message, written only when the tag
     * is loggable at level 3, which is Log.DEBUG.
     */
    @Override
    public void logSkippedAnalyticsEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Copies count values into target starting at target[0]; the start offset applies only to the
     * source side. The target array must therefore hold at least count slots whatever start is.
     */
    @Override
    public void copyDoubles(double[] source, int head, double[] target, int start, int count) {
        // A head of -1 selects the contiguous path, which reads source[start] through source[start
        // + count - 1] and needs start + count to fit inside source.
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[start + k];
            }
        } else {
            // Any other head maps each logical position start + k through IndexWrap.wrapIndex
            // together with the source length. The read position therefore depends on that helper
            // rather than on start + k directly. The length is read once, outside the loop.
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(start + k, length, head)];
            }
        }
    }

    /**
     * Same two paths as copyDoubles. Each byte widens to double with its sign kept, so a byte of
     * -1 lands as -1.0 rather than 255.0.
     */
    @Override
    public void copyBytesToDoubles(byte[] source, int head, double[] target, int start, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[start + k];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(start + k, length, head)];
            }
        }
    }

    /**
     * Same two paths as copyDoubles; short to double widening is exact, so every value round-trips
     * unchanged.
     */
    @Override
    public void copyShortsToDoubles(short[] source, int head, double[] target, int start, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[start + k];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(start + k, length, head)];
            }
        }
    }

    /**
     * Same two paths as copyDoubles; every int value is representable as a double, so the copy is
     * exact.
     */
    @Override
    public void copyIntsToDoubles(int[] source, int head, double[] target, int start, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[start + k];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(start + k, length, head)];
            }
        }
    }

    /**
     * Same two paths as copyDoubles. long to double widening rounds values whose magnitude exceeds
     * 2^53, so very large longs can land in target slightly changed.
     */
    @Override
    public void copyLongsToDoubles(long[] source, int head, double[] target, int start, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[start + k];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(start + k, length, head)];
            }
        }
    }

    /**
     * Same two paths as copyDoubles; float to double widening is exact.
     */
    @Override
    public void copyFloatsToDoubles(float[] source, int head, double[] target, int start, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[start + k];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(start + k, length, head)];
            }
        }
    }

    /**
     * Unlike the copy methods, source positions come from indices[0..count), so order and repeats
     * are reproduced. For example, indices {2, 0, 2} fills target with source[2], source[0],
     * source[2]. Target is again written from index 0.
     */
    @Override
    public void gatherDoublesToDoubles(double[] source, int head, double[] target, int[] indices, int count) {
        // With head -1 each index is used raw and must lie inside source.
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[indices[k]];
            }
        } else {
            // With any other head, each index goes through IndexWrap.wrapIndex with the source
            // length before the read.
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(indices[k], length, head)];
            }
        }
    }

    /**
     * Gather variant of copyBytesToDoubles; bytes widen with their sign kept.
     */
    @Override
    public void gatherBytesToDoubles(byte[] source, int head, double[] target, int[] indices, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[indices[k]];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(indices[k], length, head)];
            }
        }
    }

    /**
     * Gather variant for shorts, with the same head handling as gatherDoublesToDoubles.
     */
    @Override
    public void gatherShortsToDoubles(short[] source, int head, double[] target, int[] indices, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[indices[k]];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(indices[k], length, head)];
            }
        }
    }

    /**
     * Gather variant for longs; the same 2^53 rounding as copyLongsToDoubles applies.
     */
    @Override
    public void gatherLongsToDoubles(long[] source, int head, double[] target, int[] indices, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[indices[k]];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(indices[k], length, head)];
            }
        }
    }

    /**
     * Gather variant for floats; every value widens exactly.
     */
    @Override
    public void gatherFloatsToDoubles(float[] source, int head, double[] target, int[] indices, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[indices[k]];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(indices[k], length, head)];
            }
        }
    }

    /**
     * Gather variant for ints, with the same head handling as gatherDoublesToDoubles.
     */
    @Override
    public void gatherIntsToDoubles(int[] source, int head, double[] target, int[] indices, int count) {
        if (head == -1) {
            for (int k = 0; k < count; k++) {
                target[k] = source[indices[k]];
            }
        } else {
            int length = source.length;
            for (int k = 0; k < count; k++) {
                target[k] = source[IndexWrap.wrapIndex(indices[k], length, head)];
            }
        }
    }

    /**
     * Returns an index into the first size elements, chosen by mode. When sorted is true, it
     * handles the ends first and then binary-searches the interior; only the Exact, Nearest and
     * RoundDown modes are told apart, and any other mode takes the round-up result. When sorted is
     * false, Exact does a linear scan for equality and Nearest a linear scan for the smallest
     * absolute difference. Any other mode throws. An empty array yields -1 on the sorted path, and
     * also from unsorted Exact and Nearest.
     */
    @Override
    public int searchDouble(double[] array, int size, boolean sorted, double value, ChunkCallback mode) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int result = -1;
        // The sorted path assumes ascending order; it checks the first and last elements before
        // any bisection.
        if (sorted) {
            if (size != 0) {
                // A value below array[0] leaves the loop untouched. The result is taken from low
                // further down.
                if (Double.compare(value, array[0]) < 0) {
                    if (mode == ChunkCallback.Exact) {
                        // Under Exact, the below-first case yields -1; every other mode keeps low
                        // at 0 and so clamps to the first index.
                        low = -1;
                    }
                } else if (Double.compare(value, array[0]) != 0) {
                    int last = size - 1;
                    // A value equal to the last element skips the search and falls through to
                    // return last.
                    if (Double.compare(value, array[last]) != 0) {
                        // A value above the last element fails this test: Exact then returns -1,
                        // and any other mode returns last.
                        if (Double.compare(value, array[last]) <= 0) {
                            int high = last;
                            // Only values strictly between array[0] and array[last] reach the
                            // bisection, so the loop starts with low 0 and high last.
                            while (low <= high) {
                                // Parsed as (low + high) >>> 1 because + binds tighter than >>>.
                                // The unsigned shift keeps the midpoint non-negative even if the
                                // sum overflows int.
                                int mid = low + high >>> 1;
                                // Double.compare gives a total order (-0.0 below 0.0, NaN above
                                // everything), which matches the boundary checks above, unlike the
                                // < and == operators.
                                int compare = Double.compare(array[mid], value);
                                if (compare < 0) {
                                    low = mid + 1;
                                    continue;
                                }
                                if (compare <= 0) {
                                    return mid;
                                }
                                high = mid - 1;
                            }
                            // Reaching here means no element equals value and the loop left low =
                            // high + 1, with array[high] < value < array[low].
                            if (mode == ChunkCallback.Exact) {
                                return -1;
                            }
                            // Worked example for array {10, 20, 30} and value 25. The loop ends
                            // with low 2 and high 1, and the swap gives lower index 1 and upper
                            // index 2. The distances are 25 - 20 = 5 and 30 - 25 = 5, and on a tie
                            // the >= picks upper, so the result is 2.
                            if (mode == ChunkCallback.Nearest) {
                                // After a failed bisection low is always above high, so the swap
                                // always happens and leaves low on the smaller neighbour and high
                                // on the larger.
                                if (low > high) {
                                    int swap = low;
                                    low = high;
                                    high = swap;
                                }
                                // Both neighbour indices pass through CompatUtils3.clampIndex with
                                // last before they are used to read the array.
                                int upper = CompatUtils3.clampIndex(high, last);
                                int lower = CompatUtils3.clampIndex(low, last);
                                double upperValue = array[upper];
                                if (value - array[lower] >= upperValue - value) {
                                    return upper;
                                }
                                return lower;
                            }
                            // Here low and high are unswapped, with low = high + 1, so (2 * high +
                            // 1) >>> 1 equals high, the index of the last element below value. For
                            // {10, 20, 30} and value 25, insertion is 1: RoundDown returns 1 and
                            // any other mode returns 2.
                            int insertion = low + high >>> 1;
                            if (mode == ChunkCallback.RoundDown) {
                                return insertion;
                            }
                            return insertion + 1;
                        }
                        if (mode == ChunkCallback.Exact) {
                            return -1;
                        }
                    }
                    return last;
                }
                result = low;
            }
            return result;
        }
        // Unsorted data cannot be bisected, so Exact scans forward and returns the first index
        // whose element == value. With doubles, NaN never matches.
        if (mode == ChunkCallback.Exact) {
            for (int k = 0; k < size; k++) {
                if (array[k] == value) {
                    return k;
                }
            }
            return -1;
        }
        // Only Exact and Nearest are defined for unsorted data; any other mode fails here instead
        // of returning an index.
        if (mode != ChunkCallback.Nearest) {
            throw new UnsupportedOperationException("Unsupported search mode for unsorted data");
        }
        // Because the replacement uses strict <, ties keep the earliest index. With size 0 the
        // loop never runs and -1 comes back.
        double bestDistance = Double.MAX_VALUE;
        for (int k = 0; k < size; k++) {
            double distance = Math.abs(array[k] - value);
            if (distance < bestDistance) {
                result = k;
                bestDistance = distance;
            }
        }
        return result;
    }

    /**
     * Same control flow and mode rules as searchDouble, using Byte.compare for ordering.
     */
    @Override
    public int searchByte(byte[] array, int size, boolean sorted, byte value, ChunkCallback mode) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int result = -1;
        if (sorted) {
            if (size != 0) {
                if (Byte.compare(value, array[0]) < 0) {
                    if (mode == ChunkCallback.Exact) {
                        low = -1;
                    }
                } else if (Byte.compare(value, array[0]) != 0) {
                    int last = size - 1;
                    if (Byte.compare(value, array[last]) != 0) {
                        if (Byte.compare(value, array[last]) <= 0) {
                            int high = last;
                            while (low <= high) {
                                int mid = low + high >>> 1;
                                int compare = Byte.compare(array[mid], value);
                                if (compare < 0) {
                                    low = mid + 1;
                                    continue;
                                }
                                if (compare <= 0) {
                                    return mid;
                                }
                                high = mid - 1;
                            }
                            if (mode == ChunkCallback.Exact) {
                                return -1;
                            }
                            if (mode == ChunkCallback.Nearest) {
                                if (low > high) {
                                    int swap = low;
                                    low = high;
                                    high = swap;
                                }
                                int upper = CompatUtils3.clampIndex(high, last);
                                int lower = CompatUtils3.clampIndex(low, last);
                                byte upperValue = array[upper];
                                // Byte operands are promoted to int before subtracting, so the two
                                // distances are exact and cannot wrap.
                                if (value - array[lower] >= upperValue - value) {
                                    return upper;
                                }
                                return lower;
                            }
                            int insertion = low + high >>> 1;
                            if (mode == ChunkCallback.RoundDown) {
                                return insertion;
                            }
                            return insertion + 1;
                        }
                        if (mode == ChunkCallback.Exact) {
                            return -1;
                        }
                    }
                    return last;
                }
                result = low;
            }
            return result;
        }
        if (mode == ChunkCallback.Exact) {
            for (int k = 0; k < size; k++) {
                if (array[k] == value) {
                    return k;
                }
            }
            return -1;
        }
        if (mode != ChunkCallback.Nearest) {
            throw new UnsupportedOperationException("Unsupported search mode for unsorted data");
        }
        // The scan starts from Integer.MAX_VALUE and only replaces it on a strictly smaller distance.
        int bestDistance = Integer.MAX_VALUE;
        for (int k = 0; k < size; k++) {
            // The difference is computed as int and lies between -255 and 255, so Math.abs always
            // returns a true distance.
            int distance = Math.abs(array[k] - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                result = k;
            }
        }
        return result;
    }

    /**
     * Same control flow and mode rules as searchDouble, with Integer.compare for ordering and int
     * arithmetic for distances.
     */
    @Override
    public int searchInt(int[] array, int size, boolean sorted, int value, ChunkCallback mode) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int result = -1;
        if (sorted) {
            if (size != 0) {
                if (Integer.compare(value, array[0]) < 0) {
                    if (mode == ChunkCallback.Exact) {
                        low = -1;
                    }
                } else if (Integer.compare(value, array[0]) != 0) {
                    int last = size - 1;
                    if (Integer.compare(value, array[last]) != 0) {
                        if (Integer.compare(value, array[last]) <= 0) {
                            int high = last;
                            while (low <= high) {
                                int mid = low + high >>> 1;
                                int compare = Integer.compare(array[mid], value);
                                if (compare < 0) {
                                    low = mid + 1;
                                    continue;
                                }
                                if (compare <= 0) {
                                    return mid;
                                }
                                high = mid - 1;
                            }
                            if (mode == ChunkCallback.Exact) {
                                return -1;
                            }
                            if (mode == ChunkCallback.Nearest) {
                                if (low > high) {
                                    int swap = low;
                                    low = high;
                                    high = swap;
                                }
                                int upper = CompatUtils3.clampIndex(high, last);
                                int lower = CompatUtils3.clampIndex(low, last);
                                int upperValue = array[upper];
                                if (value - array[lower] >= upperValue - value) {
                                    return upper;
                                }
                                return lower;
                            }
                            int insertion = low + high >>> 1;
                            if (mode == ChunkCallback.RoundDown) {
                                return insertion;
                            }
                            return insertion + 1;
                        }
                        if (mode == ChunkCallback.Exact) {
                            return -1;
                        }
                    }
                    return last;
                }
                result = low;
            }
            return result;
        }
        if (mode == ChunkCallback.Exact) {
            for (int k = 0; k < size; k++) {
                if (array[k] == value) {
                    return k;
                }
            }
            return -1;
        }
        if (mode != ChunkCallback.Nearest) {
            throw new UnsupportedOperationException("Unsupported search mode for unsorted data");
        }
        // Starting at Integer.MAX_VALUE means any first element replaces it whenever its distance
        // is smaller, and ties keep the earliest index.
        int bestDistance = Integer.MAX_VALUE;
        for (int k = 0; k < size; k++) {
            int distance = Math.abs(array[k] - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                result = k;
            }
        }
        return result;
    }

    /**
     * Same control flow and mode rules as searchDouble, with Long.compare and long arithmetic.
     */
    @Override
    public int searchLong(long[] array, int size, boolean sorted, long value, ChunkCallback mode) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int result = -1;
        if (sorted) {
            if (size != 0) {
                if (Long.compare(value, array[0]) < 0) {
                    if (mode == ChunkCallback.Exact) {
                        low = -1;
                    }
                } else if (Long.compare(value, array[0]) != 0) {
                    int last = size - 1;
                    if (Long.compare(value, array[last]) != 0) {
                        if (Long.compare(value, array[last]) <= 0) {
                            int high = last;
                            while (low <= high) {
                                int mid = low + high >>> 1;
                                int compare = Long.compare(array[mid], value);
                                if (compare < 0) {
                                    low = mid + 1;
                                    continue;
                                }
                                if (compare <= 0) {
                                    return mid;
                                }
                                high = mid - 1;
                            }
                            if (mode == ChunkCallback.Exact) {
                                return -1;
                            }
                            if (mode == ChunkCallback.Nearest) {
                                if (low > high) {
                                    int swap = low;
                                    low = high;
                                    high = swap;
                                }
                                int upper = CompatUtils3.clampIndex(high, last);
                                int lower = CompatUtils3.clampIndex(low, last);
                                long upperValue = array[upper];
                                if (value - array[lower] >= upperValue - value) {
                                    return upper;
                                }
                                return lower;
                            }
                            int insertion = low + high >>> 1;
                            if (mode == ChunkCallback.RoundDown) {
                                return insertion;
                            }
                            return insertion + 1;
                        }
                        if (mode == ChunkCallback.Exact) {
                            return -1;
                        }
                    }
                    return last;
                }
                result = low;
            }
            return result;
        }
        if (mode == ChunkCallback.Exact) {
            for (int k = 0; k < size; k++) {
                if (array[k] == value) {
                    return k;
                }
            }
            return -1;
        }
        if (mode != ChunkCallback.Nearest) {
            throw new UnsupportedOperationException("Unsupported search mode for unsorted data");
        }
        // The best distance starts at Long.MAX_VALUE, and strict < keeps the earliest index on
        // ties.
        long bestDistance = Long.MAX_VALUE;
        for (int k = 0; k < size; k++) {
            long distance = Math.abs(array[k] - value);
            if (distance < bestDistance) {
                result = k;
                bestDistance = distance;
            }
        }
        return result;
    }

    /**
     * Same control flow and mode rules as searchDouble. Float.compare gives the sorted path the
     * same total order, with -0.0 below 0.0 and NaN highest.
     */
    @Override
    public int searchFloat(float[] array, int size, boolean sorted, float value, ChunkCallback mode) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int result = -1;
        if (sorted) {
            if (size != 0) {
                if (Float.compare(value, array[0]) < 0) {
                    if (mode == ChunkCallback.Exact) {
                        low = -1;
                    }
                } else if (Float.compare(value, array[0]) != 0) {
                    int last = size - 1;
                    if (Float.compare(value, array[last]) != 0) {
                        if (Float.compare(value, array[last]) <= 0) {
                            int high = last;
                            while (low <= high) {
                                int mid = low + high >>> 1;
                                int compare = Float.compare(array[mid], value);
                                if (compare < 0) {
                                    low = mid + 1;
                                    continue;
                                }
                                if (compare <= 0) {
                                    return mid;
                                }
                                high = mid - 1;
                            }
                            if (mode == ChunkCallback.Exact) {
                                return -1;
                            }
                            if (mode == ChunkCallback.Nearest) {
                                if (low > high) {
                                    int swap = low;
                                    low = high;
                                    high = swap;
                                }
                                int upper = CompatUtils3.clampIndex(high, last);
                                int lower = CompatUtils3.clampIndex(low, last);
                                float upperValue = array[upper];
                                if (value - array[lower] >= upperValue - value) {
                                    return upper;
                                }
                                return lower;
                            }
                            int insertion = low + high >>> 1;
                            if (mode == ChunkCallback.RoundDown) {
                                return insertion;
                            }
                            return insertion + 1;
                        }
                        if (mode == ChunkCallback.Exact) {
                            return -1;
                        }
                    }
                    return last;
                }
                result = low;
            }
            return result;
        }
        if (mode == ChunkCallback.Exact) {
            for (int k = 0; k < size; k++) {
                if (array[k] == value) {
                    return k;
                }
            }
            return -1;
        }
        if (mode != ChunkCallback.Nearest) {
            throw new UnsupportedOperationException("Unsupported search mode for unsorted data");
        }
        // Distances are computed in float. A NaN distance never compares below bestDistance, so
        // NaN elements are never chosen here.
        float bestDistance = Float.MAX_VALUE;
        for (int k = 0; k < size; k++) {
            float distance = Math.abs(array[k] - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                result = k;
            }
        }
        return result;
    }

    /**
     * Same control flow and mode rules as searchDouble, with Short.compare for ordering.
     */
    @Override
    public int searchShort(short[] array, int size, boolean sorted, short value, ChunkCallback mode) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int result = -1;
        if (sorted) {
            if (size != 0) {
                if (Short.compare(value, array[0]) < 0) {
                    if (mode == ChunkCallback.Exact) {
                        low = -1;
                    }
                } else if (Short.compare(value, array[0]) != 0) {
                    int last = size - 1;
                    if (Short.compare(value, array[last]) != 0) {
                        if (Short.compare(value, array[last]) <= 0) {
                            int high = last;
                            while (low <= high) {
                                int mid = low + high >>> 1;
                                int compare = Short.compare(array[mid], value);
                                if (compare < 0) {
                                    low = mid + 1;
                                    continue;
                                }
                                if (compare <= 0) {
                                    return mid;
                                }
                                high = mid - 1;
                            }
                            if (mode == ChunkCallback.Exact) {
                                return -1;
                            }
                            if (mode == ChunkCallback.Nearest) {
                                if (low > high) {
                                    int swap = low;
                                    low = high;
                                    high = swap;
                                }
                                int upper = CompatUtils3.clampIndex(high, last);
                                int lower = CompatUtils3.clampIndex(low, last);
                                short upperValue = array[upper];
                                if (value - array[lower] >= upperValue - value) {
                                    return upper;
                                }
                                return lower;
                            }
                            int insertion = low + high >>> 1;
                            if (mode == ChunkCallback.RoundDown) {
                                return insertion;
                            }
                            return insertion + 1;
                        }
                        if (mode == ChunkCallback.Exact) {
                            return -1;
                        }
                    }
                    return last;
                }
                result = low;
            }
            return result;
        }
        if (mode == ChunkCallback.Exact) {
            for (int k = 0; k < size; k++) {
                if (array[k] == value) {
                    return k;
                }
            }
            return -1;
        }
        if (mode != ChunkCallback.Nearest) {
            throw new UnsupportedOperationException("Unsupported search mode for unsorted data");
        }
        int bestDistance = Integer.MAX_VALUE;
        for (int k = 0; k < size; k++) {
            // Short operands are promoted to int, so the difference lies between -65535 and 65535
            // and its absolute value is exact.
            int distance = Math.abs(array[k] - value);
            if (distance < bestDistance) {
                bestDistance = distance;
                result = k;
            }
        }
        return result;
    }

    /**
     * Returns the largest of the first size elements. It starts from the value that
     * ValueTypes.typeOf(Double.class).getMinValue() supplies, so with size 0 that starting value
     * is returned unchanged. Comparisons with NaN are false, so a NaN element never becomes the
     * result.
     */
    @Override
    public double maxDouble(double[] array, int size) {
        double max = (Double) ValueTypes.typeOf(Double.class).getMinValue();
        int index = 0;
        if (size > 16) {
            // Example: size 37 gives aligned 32, so two blocks of 16 run here and the tail loop
            // handles the last 5. A size of 16 or less skips this block entirely, and the answer
            // is the same either way.
            int aligned = size - size % 16;
            // Blocks of 16 first, the remainder below
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    double value = array[index];
                    if (value > max) {
                        max = value;
                    }
                }
            }
        }
        // The tail continues from wherever index stopped. It covers the whole array when size is
        // 16 or less, and otherwise the remainder after the last full block.
        for (; index != size; index++) {
            double value = array[index];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Same block-then-tail scan as maxDouble, but size comes first and the array second in the
     * parameter list.
     */
    @Override
    public byte maxByte(int size, byte[] valueArray) {
        // The starting value is the Byte helper's min value, which is also the result for an empty
        // range.
        byte max = (Byte) ValueTypes.typeOf(Byte.class).getMinValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    byte value = valueArray[index];
                    if (value > max) {
                        max = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            byte value = valueArray[index];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Same block-then-tail scan as maxDouble over shorts, starting from the Short helper's min
     * value.
     */
    @Override
    public short maxShort(short[] array, int size) {
        short max = (Short) ValueTypes.typeOf(Short.class).getMinValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    short value = array[index];
                    if (value > max) {
                        max = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            short value = array[index];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Same block-then-tail scan as maxDouble over ints; the strict > keeps the first of several
     * equal maxima, though only the value is returned.
     */
    @Override
    public int maxInt(int[] array, int size) {
        int max = (Integer) ValueTypes.typeOf(Integer.class).getMinValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    int value = array[index];
                    if (value > max) {
                        max = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            int value = array[index];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Same block-then-tail scan as maxDouble over longs, starting from the Long helper's min
     * value.
     */
    @Override
    public long maxLong(long[] array, int size) {
        long max = (Long) ValueTypes.typeOf(Long.class).getMinValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    long value = array[index];
                    if (value > max) {
                        max = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            long value = array[index];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Same block-then-tail scan as maxDouble over floats; NaN elements never replace the running
     * maximum.
     */
    @Override
    public float maxFloat(float[] array, int size) {
        float max = (Float) ValueTypes.typeOf(Float.class).getMinValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    float value = array[index];
                    if (value > max) {
                        max = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            float value = array[index];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Mirror of maxDouble: it starts from the Double helper's max value and keeps anything
     * strictly smaller. With size 0 it returns that starting value.
     */
    @Override
    public double minDouble(double[] array, int size) {
        double min = (Double) ValueTypes.typeOf(Double.class).getMaxValue();
        int index = 0;
        if (size > 16) {
            // As in maxDouble, aligned rounds size down to a multiple of 16. For example, size 20
            // gives one block of 16 and a tail of 4.
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    double value = array[index];
                    if (value < min) {
                        min = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            double value = array[index];
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Same as minDouble for bytes, with size first and the array second, matching maxByte.
     */
    @Override
    public byte minByte(int size, byte[] valueArray) {
        byte min = (Byte) ValueTypes.typeOf(Byte.class).getMaxValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    byte value = valueArray[index];
                    if (value < min) {
                        min = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            byte value = valueArray[index];
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Same block-then-tail minimum scan as minDouble, starting from the Short helper's max value.
     */
    @Override
    public short minShort(short[] array, int size) {
        short min = (Short) ValueTypes.typeOf(Short.class).getMaxValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    short value = array[index];
                    if (value < min) {
                        min = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            short value = array[index];
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Same block-then-tail minimum scan as minDouble, starting from the Integer helper's max
     * value.
     */
    @Override
    public int minInt(int[] array, int size) {
        int min = (Integer) ValueTypes.typeOf(Integer.class).getMaxValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    int value = array[index];
                    if (value < min) {
                        min = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            int value = array[index];
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Same block-then-tail minimum scan as minDouble, starting from the Long helper's max value.
     */
    @Override
    public long minLong(long[] array, int size) {
        long min = (Long) ValueTypes.typeOf(Long.class).getMaxValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    long value = array[index];
                    if (value < min) {
                        min = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            long value = array[index];
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Same block-then-tail minimum scan as minDouble; NaN elements never replace the running
     * minimum.
     */
    @Override
    public float minFloat(float[] array, int size) {
        float min = (Float) ValueTypes.typeOf(Float.class).getMaxValue();
        int index = 0;
        if (size > 16) {
            int aligned = size - size % 16;
            while (index != aligned) {
                int blockEnd = index + 16;
                for (; index < blockEnd; index++) {
                    float value = array[index];
                    if (value < min) {
                        min = value;
                    }
                }
            }
        }
        for (; index != size; index++) {
            float value = array[index];
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Returns true when the count elements from startIndex never decrease. Equal neighbours pass,
     * so {1, 1, 2} is accepted.
     */
    @Override
    public boolean isAscendingDoubles(double[] array, int startIndex, int count) {
        int endIndex = startIndex + count;
        // array[startIndex] is read before count is looked at, so startIndex must be a valid index
        // even when count is 0. With count 0 or 1 the loop is skipped and the result is true.
        double prev = array[startIndex];
        for (int index = startIndex + 1; index < endIndex; index++) {
            double curr = array[index];
            // Any comparison involving NaN is false, so a NaN element never makes this return
            // false.
            if (curr < prev) {
                return false;
            }
            prev = curr;
        }
        return true;
    }

    /**
     * Same non-decreasing check as isAscendingDoubles, with startIndex placed before the array in
     * the parameter list.
     */
    @Override
    public boolean isAscendingBytes(int startIndex, byte[] array, int count) {
        int endIndex = startIndex + count;
        byte prev = array[startIndex];
        for (int index = startIndex + 1; index < endIndex; index++) {
            byte curr = array[index];
            if (curr < prev) {
                return false;
            }
            prev = curr;
        }
        return true;
    }

    /**
     * Same non-decreasing check written as a while loop; the early array[startIndex] read applies
     * here too.
     */
    @Override
    public boolean isAscendingShorts(short[] array, int startIndex, int count) {
        int endIndex = startIndex + count;
        int index = startIndex + 1;
        short prev = array[startIndex];
        while (index < endIndex) {
            short curr = array[index];
            if (curr < prev) return false;
            prev = curr;
            index++;
        }
        return true;
    }

    /**
     * Same check for ints, again with startIndex first in the parameter list.
     */
    @Override
    public boolean isAscendingInts(int startIndex, int[] array, int count) {
        int endIndex = startIndex + count;
        int index = startIndex + 1;
        int prev = array[startIndex];
        while (index < endIndex) {
            int curr = array[index];
            if (curr < prev) return false;
            prev = curr;
            index++;
        }
        return true;
    }

    /**
     * Same non-decreasing check for longs; equal neighbours are accepted.
     */
    @Override
    public boolean isAscendingLongs(long[] array, int startIndex, int count) {
        int endIndex = startIndex + count;
        int index = startIndex + 1;
        long prev = array[startIndex];
        while (index < endIndex) {
            long curr = array[index];
            if (curr < prev) return false;
            prev = curr;
            index++;
        }
        return true;
    }

    /**
     * Same non-decreasing check for floats; NaN neighbours never fail the comparison.
     */
    @Override
    public boolean isAscendingFloats(float[] array, int startIndex, int count) {
        int endIndex = startIndex + count;
        int index = startIndex + 1;
        float prev = array[startIndex];
        while (index < endIndex) {
            float curr = array[index];
            if (curr < prev) return false;
            prev = curr;
            index++;
        }
        return true;
    }

    /**
     * Returns the step between consecutive values, or its negation once two neighbouring steps
     * differ by more than the tolerance.
     */
    @Override
    public double spacingOfBytes(byte[] a, int start, int count, double tolerance) {
        // Zero or one element has no step, and 1.0 comes back as a positive step rather than 0.
        if (count <= 1) {
            return 1.0;
        }
        // With exactly two elements, no tolerance test is possible, so the absolute difference is
        // returned. For bytes it is computed in int, so {-128, 127} yields 255.
        if (count == 2) {
            return Math.abs(a[start] - a[start + 1]);
        }
        // From here on, values are widened to double, and the first step is array[start + 1] minus
        // array[start].
        int end = start + count;
        double prev = a[start];
        double curr = a[start + 1];
        double spacing = curr - prev;
        // Each new step is compared with the step just before it, not with the first one, so a
        // slow drift passes. With {0, 2, 4, 7} and tolerance 0.5, the steps are 2, then 2
        // (accepted), then 3. Since |2 - 3| = 1 exceeds 0.5, the method returns -2.
        for (int i = start + 2; i != end; i++) {
            double next = a[i];
            double step = next - curr;
            if (Math.abs(spacing - step) > tolerance) {
                // The negative sign marks uneven spacing; its magnitude is the last step that was
                // accepted.
                return -Math.abs(spacing);
            }
            spacing = step;
            curr = next;
        }
        // A descending but even run such as {9, 6, 3} reports the positive step 3.
        return Math.abs(spacing);
    }

    /**
     * Same algorithm as spacingOfBytes. The two-element case subtracts in float, so its result
     * carries float precision, while the loop works in double.
     */
    @Override
    public double spacingOfFloats(float[] a, int start, int count, double tolerance) {
        if (count <= 1) {
            return 1.0;
        }
        if (count == 2) {
            return Math.abs(a[start] - a[start + 1]);
        }
        int end = start + count;
        double prev = a[start];
        double curr = a[start + 1];
        double spacing = curr - prev;
        for (int i = start + 2; i != end; i++) {
            double next = a[i];
            double step = next - curr;
            if (Math.abs(spacing - step) > tolerance) {
                return -Math.abs(spacing);
            }
            spacing = step;
            curr = next;
        }
        return Math.abs(spacing);
    }

    /**
     * Same algorithm as spacingOfBytes, with every subtraction in double.
     */
    @Override
    public double spacingOfDoubles(double[] a, int start, int count, double tolerance) {
        if (count <= 1) {
            return 1.0;
        }
        if (count == 2) {
            return Math.abs(a[start] - a[start + 1]);
        }
        int end = start + count;
        double prev = a[start];
        double curr = a[start + 1];
        double spacing = curr - prev;
        for (int i = start + 2; i != end; i++) {
            double next = a[i];
            double step = next - curr;
            if (Math.abs(spacing - step) > tolerance) {
                return -Math.abs(spacing);
            }
            spacing = step;
            curr = next;
        }
        return Math.abs(spacing);
    }

    /**
     * Same algorithm as spacingOfBytes; the two-element case subtracts in int before taking the
     * absolute value.
     */
    @Override
    public double spacingOfInts(int[] a, int start, int count, double tolerance) {
        if (count <= 1) {
            return 1.0;
        }
        if (count == 2) {
            return Math.abs(a[start] - a[start + 1]);
        }
        int end = start + count;
        double prev = a[start];
        double curr = a[start + 1];
        double spacing = curr - prev;
        for (int i = start + 2; i != end; i++) {
            double next = a[i];
            double step = next - curr;
            if (Math.abs(spacing - step) > tolerance) {
                return -Math.abs(spacing);
            }
            spacing = step;
            curr = next;
        }
        return Math.abs(spacing);
    }

    /**
     * Same algorithm as spacingOfBytes. The two-element case subtracts in long and widens the
     * absolute value to double.
     */
    @Override
    public double spacingOfLongs(long[] a, int start, int count, double tolerance) {
        if (count <= 1) {
            return 1.0;
        }
        if (count == 2) {
            return Math.abs(a[start] - a[start + 1]);
        }
        int end = start + count;
        double prev = a[start];
        double curr = a[start + 1];
        double spacing = curr - prev;
        for (int i = start + 2; i != end; i++) {
            double next = a[i];
            double step = next - curr;
            if (Math.abs(spacing - step) > tolerance) {
                return -Math.abs(spacing);
            }
            spacing = step;
            curr = next;
        }
        return Math.abs(spacing);
    }

    /**
     * Same algorithm as spacingOfBytes; short subtraction is done in int, so the two-element
     * result is exact.
     */
    @Override
    public double spacingOfShorts(short[] a, int start, int count, double tolerance) {
        if (count <= 1) {
            return 1.0;
        }
        if (count == 2) {
            return Math.abs(a[start] - a[start + 1]);
        }
        int end = start + count;
        double prev = a[start];
        double curr = a[start + 1];
        double spacing = curr - prev;
        for (int i = start + 2; i != end; i++) {
            double next = a[i];
            double step = next - curr;
            if (Math.abs(spacing - step) > tolerance) {
                return -Math.abs(spacing);
            }
            spacing = step;
            curr = next;
        }
        return Math.abs(spacing);
    }

    /**
     * Scans a[start, end) once, tracking both extremes, and hands them to result.onRange as (min,
     * max). The trackers start crossed: max from the type's min value and min from the type's max
     * value. So when end equals start, the callback receives those two unchanged values, with min
     * above max.
     */
    @Override
    public void doubleRange(double[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Double.class);
        double maxVal = (Double) typeOf.getMinValue();
        double minVal = (Double) typeOf.getMaxValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            // aligned is offset by start because i begins at start. For example, start 5 and end
            // 40 give len 35 and aligned 37: blocks cover indices 5 to 36 and the tail covers 37
            // to 39.
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    double value = a[i];
                    // Both tests run on every value, so a single element sets both min and max.
                    if (value < minVal) {
                        minVal = value;
                    }
                    if (value > maxVal) {
                        maxVal = value;
                    }
                }
            }
        }
        for (; i != end; i++) {
            double value = a[i];
            if (value < minVal) {
                minVal = value;
            }
            if (value > maxVal) {
                maxVal = value;
            }
        }
        // Only the final pair is reported, with min first and max second.
        result.onRange(minVal, maxVal);
    }

    /**
     * Same single-pass min and max as doubleRange for bytes; an empty range reports the crossed
     * starting values.
     */
    @Override
    public void byteRange(byte[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Byte.class);
        byte maxVal = (Byte) typeOf.getMinValue();
        byte minVal = (Byte) typeOf.getMaxValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    byte value = a[i];
                    if (value < minVal) {
                        minVal = value;
                    }
                    if (value > maxVal) {
                        maxVal = value;
                    }
                }
            }
        }
        for (; i != end; i++) {
            byte value = a[i];
            if (value < minVal) {
                minVal = value;
            }
            if (value > maxVal) {
                maxVal = value;
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same single-pass min and max as doubleRange for shorts.
     */
    @Override
    public void shortRange(short[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Short.class);
        short maxVal = (Short) typeOf.getMinValue();
        short minVal = (Short) typeOf.getMaxValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    short value = a[i];
                    if (value < minVal) {
                        minVal = value;
                    }
                    if (value > maxVal) {
                        maxVal = value;
                    }
                }
            }
        }
        for (; i != end; i++) {
            short value = a[i];
            if (value < minVal) {
                minVal = value;
            }
            if (value > maxVal) {
                maxVal = value;
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same single-pass min and max as doubleRange for ints.
     */
    @Override
    public void intRange(int[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Integer.class);
        int maxVal = (Integer) typeOf.getMinValue();
        int minVal = (Integer) typeOf.getMaxValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    int value = a[i];
                    if (value < minVal) {
                        minVal = value;
                    }
                    if (value > maxVal) {
                        maxVal = value;
                    }
                }
            }
        }
        for (; i != end; i++) {
            int value = a[i];
            if (value < minVal) {
                minVal = value;
            }
            if (value > maxVal) {
                maxVal = value;
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same single-pass min and max as doubleRange for longs.
     */
    @Override
    public void longRange(long[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Long.class);
        long maxVal = (Long) typeOf.getMinValue();
        long minVal = (Long) typeOf.getMaxValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    long value = a[i];
                    if (value < minVal) {
                        minVal = value;
                    }
                    if (value > maxVal) {
                        maxVal = value;
                    }
                }
            }
        }
        for (; i != end; i++) {
            long value = a[i];
            if (value < minVal) {
                minVal = value;
            }
            if (value > maxVal) {
                maxVal = value;
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same single-pass min and max as doubleRange. NaN values fail both comparisons and never
     * affect the reported pair.
     */
    @Override
    public void floatRange(float[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Float.class);
        float maxVal = (Float) typeOf.getMinValue();
        float minVal = (Float) typeOf.getMaxValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    float value = a[i];
                    if (value < minVal) {
                        minVal = value;
                    }
                    if (value > maxVal) {
                        maxVal = value;
                    }
                }
            }
        }
        for (; i != end; i++) {
            float value = a[i];
            if (value < minVal) {
                minVal = value;
            }
            if (value > maxVal) {
                maxVal = value;
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Like byteRange, but only values strictly greater than the threshold from getZeroValue count
     * toward the extremes. Values equal to or below it are skipped entirely.
     */
    @Override
    public void byteRangeAbove(byte[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Byte.class);
        byte maxVal = (Byte) typeOf.getMinValue();
        byte minVal = (Byte) typeOf.getMaxValue();
        // The threshold comes from the same type helper that supplies the starting extremes.
        byte threshold = (Byte) typeOf.getZeroValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    byte value = a[i];
                    // The threshold test wraps both comparisons, so a skipped value cannot move
                    // either tracker.
                    if (value > threshold) {
                        if (value < minVal) {
                            minVal = value;
                        }
                        if (value > maxVal) {
                            maxVal = value;
                        }
                    }
                }
            }
        }
        for (; i != end; i++) {
            byte value = a[i];
            if (value > threshold) {
                if (value < minVal) {
                    minVal = value;
                }
                if (value > maxVal) {
                    maxVal = value;
                }
            }
        }
        // If no value passes the threshold, the callback gets the crossed starting values, just as
        // for an empty range.
        result.onRange(minVal, maxVal);
    }

    /**
     * Same thresholded scan as byteRangeAbove, over shorts.
     */
    @Override
    public void shortRangeAbove(short[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Short.class);
        short maxVal = (Short) typeOf.getMinValue();
        short minVal = (Short) typeOf.getMaxValue();
        short threshold = (Short) typeOf.getZeroValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    short value = a[i];
                    if (value > threshold) {
                        if (value < minVal) {
                            minVal = value;
                        }
                        if (value > maxVal) {
                            maxVal = value;
                        }
                    }
                }
            }
        }
        for (; i != end; i++) {
            short value = a[i];
            if (value > threshold) {
                if (value < minVal) {
                    minVal = value;
                }
                if (value > maxVal) {
                    maxVal = value;
                }
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same thresholded scan as byteRangeAbove, over ints.
     */
    @Override
    public void intRangeAbove(int[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Integer.class);
        int maxVal = (Integer) typeOf.getMinValue();
        int minVal = (Integer) typeOf.getMaxValue();
        int threshold = (Integer) typeOf.getZeroValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    int value = a[i];
                    if (value > threshold) {
                        if (value < minVal) {
                            minVal = value;
                        }
                        if (value > maxVal) {
                            maxVal = value;
                        }
                    }
                }
            }
        }
        for (; i != end; i++) {
            int value = a[i];
            if (value > threshold) {
                if (value < minVal) {
                    minVal = value;
                }
                if (value > maxVal) {
                    maxVal = value;
                }
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same thresholded scan as byteRangeAbove, over longs.
     */
    @Override
    public void longRangeAbove(long[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Long.class);
        long maxVal = (Long) typeOf.getMinValue();
        long minVal = (Long) typeOf.getMaxValue();
        long threshold = (Long) typeOf.getZeroValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    long value = a[i];
                    if (value > threshold) {
                        if (value < minVal) {
                            minVal = value;
                        }
                        if (value > maxVal) {
                            maxVal = value;
                        }
                    }
                }
            }
        }
        for (; i != end; i++) {
            long value = a[i];
            if (value > threshold) {
                if (value < minVal) {
                    minVal = value;
                }
                if (value > maxVal) {
                    maxVal = value;
                }
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same thresholded scan as byteRangeAbove. NaN fails the threshold test and is skipped.
     */
    @Override
    public void floatRangeAbove(float[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Float.class);
        float maxVal = (Float) typeOf.getMinValue();
        float minVal = (Float) typeOf.getMaxValue();
        float threshold = (Float) typeOf.getZeroValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    float value = a[i];
                    if (value > threshold) {
                        if (value < minVal) {
                            minVal = value;
                        }
                        if (value > maxVal) {
                            maxVal = value;
                        }
                    }
                }
            }
        }
        for (; i != end; i++) {
            float value = a[i];
            if (value > threshold) {
                if (value < minVal) {
                    minVal = value;
                }
                if (value > maxVal) {
                    maxVal = value;
                }
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * Same thresholded scan as byteRangeAbove, over doubles, with the Double helper supplying the
     * threshold and starting values.
     */
    @Override
    public void doubleRangeAbove(double[] a, int start, int end, ArrayCallback result) {
        NumericTypeHelper typeOf = ValueTypes.typeOf(Double.class);
        double maxVal = (Double) typeOf.getMinValue();
        double minVal = (Double) typeOf.getMaxValue();
        double threshold = (Double) typeOf.getZeroValue();
        int len = end - start;
        int i = start;
        if (len > 16) {
            int aligned = (len - (len % 16)) + start;
            while (i != aligned) {
                int next = i + 16;
                for (; i < next; i++) {
                    double value = a[i];
                    if (value > threshold) {
                        if (value < minVal) {
                            minVal = value;
                        }
                        if (value > maxVal) {
                            maxVal = value;
                        }
                    }
                }
            }
        }
        for (; i != end; i++) {
            double value = a[i];
            if (value > threshold) {
                if (value < minVal) {
                    minVal = value;
                }
                if (value > maxVal) {
                    maxVal = value;
                }
            }
        }
        result.onRange(minVal, maxVal);
    }

    /**
     * The extras argument is ignored and the call delegates straight to createInstance, so both
     * paths build the object the same way.
     */
    @Override
    public ManagedModel createInstanceWithOptions(Class type, DefaultExtras defaultExtras) {
        return createInstance(type);
    }

    /**
     * Builds the model through the class's declared no-argument constructor. The cast to
     * ManagedModel throws ClassCastException when the class does not implement it.
     */
    @Override
    public ManagedModel createInstance(Class type) {
        try {
            // Two empty arrays select the no-argument constructor and pass no arguments.
            // getDeclaredConstructor also finds non-public constructors, but without setAccessible
            // a non-public one fails with IllegalAccessException.
            Object newInstance = type.getDeclaredConstructor((Class[]) Arrays.copyOf(new Class[0], 0)).newInstance(Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(newInstance, "{\n                modelC\u2026wInstance()\n            }");
            // Reflection returns Object, so the cast is unchecked at compile time and fails only
            // at run time.
            return (ManagedModel) newInstance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of " + type, e2);
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Cannot create an instance of " + type, e3);
        } catch (InvocationTargetException e4) {
            // Propagated unchanged, without wrapping
            throw rethrowUnchecked(e4);
        }
    }

    /**
     * Starts the cursor at sampleIndex and takes step from the view mode. Offset, delta and
     * position are all reset to 0 so no earlier traversal leaks into the new one.
     */
    @Override
    public void initCursor(int sampleIndex, ViewModeController mode, Cursor2 cursor) {
        cursor.index = sampleIndex;
        cursor.step = mode.step;
        cursor.offset = 0;
        cursor.delta = 0;
        cursor.position = 0;
    }

    /**
     * Type erasure lets a checked Throwable leave through a method that declares none, because the
     * cast to T does nothing at run time. The RuntimeException return type lets a caller write
     * throw at the call site, so the compiler treats that branch as ending, even though this
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
