/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package com.ixvevio.data.model;

import unnamed.IndexSearchMode;
import unnamed.SearchMode;

/**
 * Array helpers of the value lists: sortedness, even spacing, copying to doubles (following the
 * ring order of a FIFO buffer when ringStart is not -1) and index search. Plain Java.
 */
public final class SciListUtil {
    private static final SciListUtil INSTANCE = new SciListUtil();

    public static SciListUtil getInstance() {
        return INSTANCE;
    }

    public static SciListUtil instance() {
        return INSTANCE;
    }

    /** The array slot of a logical index in a ring of the given length whose newest slot is ringStart. */
    private static int slot(int index, int length, int ringStart) {
        return ringStart == -1 ? index : (ringStart + 1 + index) % length;
    }

    /** The common step of the values when all steps agree within the tolerance, else -1. */
    private static double measureStep(double[] v, double tolerance) {
        if (v.length < 2) return -1;
        double step = v[1] - v[0];
        for (int i = 2; i < v.length; i++) {
            if (Math.abs((v[i] - v[i - 1]) - step) > tolerance) return -1;
        }
        return step;
    }

    /**
     * Index (relative to the slice) of value: Exact gives -1 when absent; Nearest the closest;
     * RoundDown the last value not above it; RoundUp the first value not below it (clamped to the
     * slice). -1 for an empty slice.
     */
    private static int findIndex(double[] v, boolean sorted, double value, String mode) {
        int n = v.length;
        if (n == 0) return -1;
        if (!sorted) {
            int best = -1;
            double bestDistance = Double.MAX_VALUE;
            for (int i = 0; i < n; i++) {
                if (v[i] == value) return i;
                double d = Math.abs(v[i] - value);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = i;
                }
            }
            return "Exact".equals(mode) ? -1 : best;
        }
        int lo = 0;
        int hi = n - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (v[mid] < value) lo = mid + 1;
            else if (v[mid] > value) hi = mid - 1;
            else return mid;
        }
        // now hi < lo: v[hi] < value < v[lo]
        switch (mode) {
            case "Exact":
                return -1;
            case "RoundDown":
                return Math.max(0, hi);
            case "RoundUp":
                return Math.min(n - 1, lo);
            default:
                if (hi < 0) return 0;
                if (lo >= n) return n - 1;
                return (value - v[hi]) <= (v[lo] - value) ? hi : lo;
        }
    }

    public boolean areDoublesSortedAscending(double[] a, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (!(a[i] >= a[i - 1])) return false;
        }
        return true;
    }

    public void copyRangeFromDoubles(double[] src, int ringStart, double[] dst, int start, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(start + i, src.length, ringStart)];
    }

    public void copyIndexedFromDoubles(double[] src, int ringStart, double[] dst, int[] indexes, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(indexes[i], src.length, ringStart)];
    }

    public void copyDoubleRange(double[] src, int ringStart, double[] dst, int start, int count) {
        copyRangeFromDoubles(src, ringStart, dst, start, count);
    }

    public void copyDoublesAtIndexes(double[] src, int ringStart, double[] dst, int[] indexes, int count) {
        copyIndexedFromDoubles(src, ringStart, dst, indexes, count);
    }

    public double measureStepOfDoubles(double[] a, int start, int count, double absoluteTolerance) {
        return measureStep(toDoubles(a, start, count), absoluteTolerance);
    }

    public int findIndexInDoubles(double[] a, int start, int count, boolean sorted, double value, IndexSearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    public int findDoubleIndex(double[] a, int start, int count, boolean sorted, double value, SearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    private static double[] toDoubles(double[] a, int start, int count) {
        double[] d = new double[Math.max(0, count)];
        for (int i = 0; i < count; i++) d[i] = a[start + i];
        return d;
    }

    public boolean areFloatsSortedAscending(float[] a, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (!(a[i] >= a[i - 1])) return false;
        }
        return true;
    }

    public void copyRangeFromFloats(float[] src, int ringStart, double[] dst, int start, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(start + i, src.length, ringStart)];
    }

    public void copyIndexedFromFloats(float[] src, int ringStart, double[] dst, int[] indexes, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(indexes[i], src.length, ringStart)];
    }

    public void copyFloatRange(float[] src, int ringStart, double[] dst, int start, int count) {
        copyRangeFromFloats(src, ringStart, dst, start, count);
    }

    public void copyFloatsAtIndexes(float[] src, int ringStart, double[] dst, int[] indexes, int count) {
        copyIndexedFromFloats(src, ringStart, dst, indexes, count);
    }

    public double measureStepOfFloats(float[] a, int start, int count, double absoluteTolerance) {
        return measureStep(toDoubles(a, start, count), absoluteTolerance);
    }

    public int findIndexInFloats(float[] a, int start, int count, boolean sorted, float value, IndexSearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    public int findFloatIndex(float[] a, int start, int count, boolean sorted, float value, SearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    private static double[] toDoubles(float[] a, int start, int count) {
        double[] d = new double[Math.max(0, count)];
        for (int i = 0; i < count; i++) d[i] = a[start + i];
        return d;
    }

    public boolean areLongsSortedAscending(long[] a, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (!(a[i] >= a[i - 1])) return false;
        }
        return true;
    }

    public void copyRangeFromLongs(long[] src, int ringStart, double[] dst, int start, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(start + i, src.length, ringStart)];
    }

    public void copyIndexedFromLongs(long[] src, int ringStart, double[] dst, int[] indexes, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(indexes[i], src.length, ringStart)];
    }

    public void copyLongRange(long[] src, int ringStart, double[] dst, int start, int count) {
        copyRangeFromLongs(src, ringStart, dst, start, count);
    }

    public void copyLongsAtIndexes(long[] src, int ringStart, double[] dst, int[] indexes, int count) {
        copyIndexedFromLongs(src, ringStart, dst, indexes, count);
    }

    public double measureStepOfLongs(long[] a, int start, int count, double absoluteTolerance) {
        return measureStep(toDoubles(a, start, count), absoluteTolerance);
    }

    public int findIndexInLongs(long[] a, int start, int count, boolean sorted, long value, IndexSearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    public int findLongIndex(long[] a, int start, int count, boolean sorted, long value, SearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    private static double[] toDoubles(long[] a, int start, int count) {
        double[] d = new double[Math.max(0, count)];
        for (int i = 0; i < count; i++) d[i] = a[start + i];
        return d;
    }

    public boolean areIntsSortedAscending(int[] a, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (!(a[i] >= a[i - 1])) return false;
        }
        return true;
    }

    public void copyRangeFromInts(int[] src, int ringStart, double[] dst, int start, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(start + i, src.length, ringStart)];
    }

    public void copyIndexedFromInts(int[] src, int ringStart, double[] dst, int[] indexes, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(indexes[i], src.length, ringStart)];
    }

    public void copyIntRange(int[] src, int ringStart, double[] dst, int start, int count) {
        copyRangeFromInts(src, ringStart, dst, start, count);
    }

    public void copyIntsAtIndexes(int[] src, int ringStart, double[] dst, int[] indexes, int count) {
        copyIndexedFromInts(src, ringStart, dst, indexes, count);
    }

    public double measureStepOfInts(int[] a, int start, int count, double absoluteTolerance) {
        return measureStep(toDoubles(a, start, count), absoluteTolerance);
    }

    public int findIndexInInts(int[] a, int start, int count, boolean sorted, int value, IndexSearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    public int findIntIndex(int[] a, int start, int count, boolean sorted, int value, SearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    private static double[] toDoubles(int[] a, int start, int count) {
        double[] d = new double[Math.max(0, count)];
        for (int i = 0; i < count; i++) d[i] = a[start + i];
        return d;
    }

    public boolean areShortsSortedAscending(short[] a, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (!(a[i] >= a[i - 1])) return false;
        }
        return true;
    }

    public void copyRangeFromShorts(short[] src, int ringStart, double[] dst, int start, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(start + i, src.length, ringStart)];
    }

    public void copyIndexedFromShorts(short[] src, int ringStart, double[] dst, int[] indexes, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(indexes[i], src.length, ringStart)];
    }

    public void copyShortRange(short[] src, int ringStart, double[] dst, int start, int count) {
        copyRangeFromShorts(src, ringStart, dst, start, count);
    }

    public void copyShortsAtIndexes(short[] src, int ringStart, double[] dst, int[] indexes, int count) {
        copyIndexedFromShorts(src, ringStart, dst, indexes, count);
    }

    public double measureStepOfShorts(short[] a, int start, int count, double absoluteTolerance) {
        return measureStep(toDoubles(a, start, count), absoluteTolerance);
    }

    public int findIndexInShorts(short[] a, int start, int count, boolean sorted, short value, IndexSearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    public int findShortIndex(short[] a, int start, int count, boolean sorted, short value, SearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    private static double[] toDoubles(short[] a, int start, int count) {
        double[] d = new double[Math.max(0, count)];
        for (int i = 0; i < count; i++) d[i] = a[start + i];
        return d;
    }

    public boolean areBytesSortedAscending(byte[] a, int start, int count) {
        for (int i = start + 1; i < start + count; i++) {
            if (!(a[i] >= a[i - 1])) return false;
        }
        return true;
    }

    public void copyRangeFromBytes(byte[] src, int ringStart, double[] dst, int start, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(start + i, src.length, ringStart)];
    }

    public void copyIndexedFromBytes(byte[] src, int ringStart, double[] dst, int[] indexes, int count) {
        for (int i = 0; i < count; i++) dst[i] = src[slot(indexes[i], src.length, ringStart)];
    }

    public void copyByteRange(byte[] src, int ringStart, double[] dst, int start, int count) {
        copyRangeFromBytes(src, ringStart, dst, start, count);
    }

    public void copyBytesAtIndexes(byte[] src, int ringStart, double[] dst, int[] indexes, int count) {
        copyIndexedFromBytes(src, ringStart, dst, indexes, count);
    }

    public double measureStepOfBytes(byte[] a, int start, int count, double absoluteTolerance) {
        return measureStep(toDoubles(a, start, count), absoluteTolerance);
    }

    public int findIndexInBytes(byte[] a, int start, int count, boolean sorted, byte value, IndexSearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    public int findByteIndex(byte[] a, int start, int count, boolean sorted, byte value, SearchMode mode) {
        return findIndex(toDoubles(a, start, count), sorted, value, mode.name()) + (count > 0 ? start : 0);
    }

    private static double[] toDoubles(byte[] a, int start, int count) {
        double[] d = new double[Math.max(0, count)];
        for (int i = 0; i < count; i++) d[i] = a[start + i];
        return d;
    }
}
