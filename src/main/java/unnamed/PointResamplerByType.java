/*
 * Routes one resampling request for a pair of typed x and y lists to a static routine of
 * NativePointResamplerFactory. The routine is picked first by the element-type pair fixed in mode
 * and then by a concrete resampling mode. resample is the only entry point: it switches on mode,
 * casts the two ISciList arguments to the matching typed lists, reads the index bounds from
 * xRangeSource and asks PointResampler.requiresResampling whether resampling is needed. If not, a
 * routine that takes no pixel count is called; otherwise Auto is resolved from the sortedness,
 * spacing and preferMinMax flags, and the ordinal of the result selects the routine, with unwired
 * ordinals raising an Exception. Modes 19 to 28 run the same steps inside private helpers, and the
 * only state an instance holds is the final mode field.
 */
package unnamed;

import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISciListByte;
import com.ixvevio.data.model.ISciListDate;
import com.ixvevio.data.model.ISciListDouble;
import com.ixvevio.data.model.ISciListFloat;
import com.ixvevio.data.model.ISciListInteger;
import com.ixvevio.data.model.ISciListLong;
import com.ixvevio.data.model.ISciListShort;
import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.pointresamplers.NativePointResamplerFactory;

/**
 * Apart from the final mode there is no instance state, so one object can serve repeated resample
 * calls for the same list-type pair. Every method here returns void, so output reaches the caller
 * only through the Point2DSeries handed to the factory routine.
 */
public final class PointResamplerByType extends PointResampler {

    // Selects which pair of x/y list types this resampler handles
    public final int mode;

    /**
     * Stores the selector without any range check; an out-of-range value is accepted here and only
     * takes effect when resample falls to its default branch.
     */
    public PointResamplerByType(int mode){
        super();
        this.mode = mode;
    }

    /**
     * Serves mode 19: short x values with double y values. The casts and the bound reads come
     * before any decision, so a wrong list type fails before anything is resampled. When no
     * resampling is needed, R0 receives the two arrays, both bounds and xIsSorted. Otherwise the
     * resolved mode's ordinal chooses among R0, Q0, d3, J1, t2 and P0, and an unwired ordinal
     * raises the checked Exception declared in the throws clause.
     */
    private void resampleShortDouble(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                     ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                     boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        // Starts as the caller's mode and is overwritten only inside the Auto test below, so any
        // explicit mode reaches the ordinal switch unchanged.
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListShort isls = (ISciListShort) xValues;
        ISciListDouble isld = (ISciListDouble) yValues;
        // lastIndex takes the range minimum and firstIndex the maximum, and they are passed to
        // every routine in that order. For a range with min 100 and max 250, each call below
        // receives 100 and then 250.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // requiresResampling sees the caller's mode before Auto is resolved. When it reports
        // false, the spacing flags, preferMinMax, pixelsCount and both pixel scales go unused, and
        // only the arrays, the bounds and xIsSorted are passed on.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.R0(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            // Auto picks a concrete mode from the sorting and spacing of the data
            if (autoRangeMode == AutoRangeMode.Auto) {
                // This is a plain OR: preferMinMax set to true gives MinMax even for unsorted x.
                // For example, preferMinMax false and xIsSorted true also gives MinMax, while both
                // false leaves the choice to xIsEvenlySpaced.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    // Worked cases: evenly spaced x (true) resolves to MinMaxWithUnevenSpacing,
                    // and false resolves to None. Either result then goes through the ordinal
                    // switch like an explicitly chosen mode.
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Dispatch is by ordinal, so it depends on the declaration order of AutoRangeMode, and
            // reordering its constants changes which routine each mode runs. Ordinals 0 to 4 and 7
            // are wired; 5, 6 and anything above 7 go to default.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    // Ordinal 0 makes exactly the same call as the no-resampling branch above, so
                    // a mode with that ordinal produces the same call whichever way it arrives.
                    NativePointResamplerFactory.R0(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // Ordinals 1 to 4 share one argument shape, with pixelsCount inserted between
                    // the bounds and xIsSorted. The only difference between these four branches is
                    // which routine receives the arguments.
                    NativePointResamplerFactory.Q0(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.d3(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.J1(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.t2(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // Ordinal 7 is the only branch that forwards xToPixels and yToPixels, placed
                    // before pixelsCount. Every other branch drops the two scales.
                    NativePointResamplerFactory.P0(series, isls.getItemsArray(), isld.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // The message embeds the resolved mode rather than the caller's, so a failure
                    // after Auto resolution names the mode that was actually switched on.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 20: short x with float y. It follows the same sequence as the short/double
     * helper. U0 handles both the no-resampling path and ordinal 0, T0, e3, K1 and u2 handle
     * ordinals 1 to 4, and S0 handles ordinal 7.
     */
    private void resampleShortFloat(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                    ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                    boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        // For a non-Auto input this is just a copy, so the Auto test below is the one place where
        // the three boolean flags can change which routine runs.
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListShort isls = (ISciListShort) xValues;
        ISciListFloat islf = (ISciListFloat) yValues;
        // The bounds are read once and reused by every branch. Nothing here checks that min is at
        // most max or that either lies inside the arrays, so those limits are left to the caller
        // and the factory routine.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // Because the caller's mode goes into this test unresolved, an Auto request can still take
        // this pass-through branch and skip resolution entirely.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.U0(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            // Resolution happens only inside the else branch, so it is skipped entirely whenever
            // the pass-through call above has been made.
            if (autoRangeMode == AutoRangeMode.Auto) {
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    // Example: preferMinMax false, xIsSorted false and xIsEvenlySpaced false make
                    // the nested test yield None.
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Each wired case ends in break, so exactly one routine runs per call and control then
            // leaves the method; there is no fall-through between ordinals.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    // The no-resampling routine is reused here for the ordinal-0 mode, so U0 is
                    // the one routine reachable from both branches of the outer if.
                    NativePointResamplerFactory.U0(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // pixelsCount reaches T0 unchanged; this method does no arithmetic on it or on
                    // the bounds.
                    NativePointResamplerFactory.T0(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.e3(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.K1(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.u2(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // S0 takes the longest argument list in this method: both arrays, both bounds,
                    // the x and y scales, the pixel count, then xIsSorted.
                    NativePointResamplerFactory.S0(series, isls.getItemsArray(), islf.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // This is a checked Exception, so it propagates through resample's throws
                    // clause to whoever called resample.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 21: short x paired with integer y. X0 covers the pass-through path and ordinal
     * 0, W0, f3, L1 and v2 cover ordinals 1 to 4, and V0 covers ordinal 7.
     */
    private void resampleShortInteger(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                      ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                      boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        // Both casts run before any branch, so a mismatched pair, such as a float y list, throws
        // ClassCastException even when no resampling would happen.
        ISciListShort isls = (ISciListShort) xValues;
        ISciListInteger isli = (ISciListInteger) yValues;
        // The bounds come straight from the range's min and max fields; for min 0 and max 999, X0
        // and every other routine here receive 0 then 999.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // When this reports false, the method makes its single call and finishes; the resolution
        // code below never runs on that path.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.X0(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // preferMinMax and xIsSorted are interchangeable in this test: either one alone
                // yields MinMax, and xIsEvenlySpaced is read only when both are false.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // A mode whose ordinal is 5 or 6, whether given explicitly or produced by resolution,
            // has no case here and ends in the default throw.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.X0(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // W0 is called with the bounds followed by pixelsCount; with pixelsCount 400
                    // and bounds 0 and 999, it receives 0, 999, 400 and then xIsSorted.
                    NativePointResamplerFactory.W0(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.f3(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.L1(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.v2(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // V0 receives the two pixel scales ahead of the pixel count, the one argument
                    // order in this method that differs from the others.
                    NativePointResamplerFactory.V0(series, isls.getItemsArray(), isli.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Raised only when the switch finds no wired ordinal, after all casts and
                    // bound reads have already succeeded.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 22: short x with long y. a1 serves both the no-resampling path and ordinal 0,
     * Z0, g3, M1 and w2 serve ordinals 1 to 4, and Y0 serves ordinal 7.
     */
    private void resampleShortLong(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                   ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                   boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListShort isls = (ISciListShort) xValues;
        // The y list is cast to ISciListLong; passing any other list type here ends the call with
        // ClassCastException before the bounds are read.
        ISciListLong isll = (ISciListLong) yValues;
        // For a range of min 10 and max 60, a1, Z0 and the rest receive 10 as the fourth argument
        // and 60 as the fifth.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // The pass-through call ignores xIsEvenlySpaced and preferMinMax entirely; those flags
        // matter only when resampling is required and the mode is Auto.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.a1(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            // The test compares against the caller's original argument, not the local copy, so it
            // runs at most once and cannot see its own result.
            if (autoRangeMode == AutoRangeMode.Auto) {
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Dispatch on ordinal means a new AutoRangeMode constant added with ordinal 5, 6 or
            // above 7 reaches default until a case for it is added here.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.a1(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // Ordinals 1 to 4 each receive pixelsCount, so a change to the pixel count
                    // alters what they receive, whereas the ordinal-0 call never sees it.
                    NativePointResamplerFactory.Z0(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.g3(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.M1(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.w2(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // Y0 is the only routine in this method that receives xToPixels and yToPixels.
                    NativePointResamplerFactory.Y0(series, isls.getItemsArray(), isll.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // The message pieces and the resolved mode are joined by
                    // PrimitiveConcat.concatWithObject before the exception is built.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 23: short lists on both axes. The calls go to d1 for the pass-through path and
     * ordinal 0, to c1, h3, N1 and x2 for ordinals 1 to 4, and to b1 for ordinal 7.
     */
    private void resampleShortShort(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                    ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                    boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        // Both lists are cast to the same interface but held in separate variables, so the x array
        // always comes from xValues and the y array from yValues in every call.
        ISciListShort xShortList = (ISciListShort) xValues;
        ISciListShort isls = (ISciListShort) yValues;
        // Example: min 5 and max 5 pass 5 and 5, a single-index range, on to whichever routine
        // runs; no special case for that is made here.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // If requiresResampling reports false, d1 is the only call made and the method ends.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.d1(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // Sorted x gives MinMax even when preferMinMax is false, so the other two flags
                // matter only for unsorted data.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // The switch works on the resolved value, so for an Auto request the routine depends
            // on the resolution above and not on Auto's own ordinal.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.d1(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // c1 gets the pixel count between the bounds and xIsSorted, as do the other
                    // three routines for ordinals 2 to 4.
                    NativePointResamplerFactory.c1(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.h3(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.N1(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.x2(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // b1 receives both pixel scales, which no other branch of this method uses.
                    NativePointResamplerFactory.b1(series, xShortList.getItemsArray(), isls.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Anything outside 0 to 4 and 7 stops here with the resolved mode named in the
                    // message.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 24: byte lists on both axes. Calls go to c for the pass-through path and ordinal
     * 0, to b, y2, e1 and O1 for ordinals 1 to 4, and to a for ordinal 7.
     */
    private void resampleByteByte(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                  ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                  boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        // Both byte casts happen up front; a non-byte list on either axis fails with
        // ClassCastException at this point.
        ISciListByte islb = (ISciListByte) xValues;
        ISciListByte yByteList = (ISciListByte) yValues;
        // The minimum bound becomes the first of the two index arguments; with min 2 and max 40,
        // every call here receives 2, 40.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // The early path calls c with no pixel count, so the number of pixels cannot affect that
        // call.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.c(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // Worked case: preferMinMax true, xIsSorted false and xIsEvenlySpaced false still
                // resolves to MinMax, because the OR is checked first.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Each case is its own braced block ending in break, so adding a case means adding a
            // block that also breaks, or control runs into the next one.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.c(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // b receives the count of pixels; b and the routines for ordinals 2 to 4 all
                    // take the same seven arguments.
                    NativePointResamplerFactory.b(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.y2(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.e1(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.O1(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // a takes xToPixels then yToPixels, then pixelsCount and xIsSorted, the only
                    // ten-argument call here.
                    NativePointResamplerFactory.a(series, islb.getItemsArray(), yByteList.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Only ordinals with no matching case get here; the throw leaves series with
                    // whatever state it had before this call.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 25: byte x with date y. o handles the pass-through path and ordinal 0, n, C2, i1
     * and S1 handle ordinals 1 to 4, and m handles ordinal 7.
     */
    private void resampleByteDate(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                  ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                  boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListByte islb = (ISciListByte) xValues;
        // The y list is cast to ISciListDate, so date-valued y data goes to the routines below as
        // whatever array getItemsArray returns for that interface.
        ISciListDate islD = (ISciListDate) yValues;
        // With min 0 and max 0, each routine receives 0 and 0; the order min then max is the same
        // in every branch.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // Skipping resampling means o gets the arrays and bounds directly, with the caller's mode
        // never resolved.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.o(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // The OR means the MinMax choice wins before spacing is considered; only unsorted
                // data with preferMinMax false reaches the spacing test.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Relies on the enum's declaration order; routine choice for date y values follows the
            // same ordinal layout as every other type pair.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.o(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // n takes pixelsCount as its sixth argument, just before xIsSorted.
                    NativePointResamplerFactory.n(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.C2(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.i1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.S1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // m is handed both scales; they reach no other routine in this method.
                    NativePointResamplerFactory.m(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Reported with the resolved mode, so an explicit unwired mode and an Auto
                    // that resolved to one produce the same kind of message.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 26: byte x with double y. f covers the pass-through path and ordinal 0, e, z2,
     * f1 and P1 cover ordinals 1 to 4, and d covers ordinal 7.
     */
    private void resampleByteDouble(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                    ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                    boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListByte islb = (ISciListByte) xValues;
        // Cast to ISciListDouble, so a float or integer y list passed for this mode fails here
        // rather than inside a routine.
        ISciListDouble islD = (ISciListDouble) yValues;
        // Bounds are plain ints taken from the range; for min 50 and max 75, f receives 50, 75.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // If resampling is not needed, f is called and the else branch, including the unwired-mode
        // exception, is never reached.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.f(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // preferMinMax true or sorted x makes MinMax regardless of spacing.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Uses the ordinal, so the result tracks AutoRangeMode's declaration order rather than
            // its constant names.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.f(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // e, like the routines for ordinals 2 to 4, takes the pixel count while the
                    // ordinal-0 routine does not.
                    NativePointResamplerFactory.e(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.z2(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.f1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.P1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // d is the only call here that receives xToPixels and yToPixels.
                    NativePointResamplerFactory.d(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Ordinals 5, 6 and any above 7 end here.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 27: byte x with float y. i handles the pass-through path and ordinal 0, h, A2,
     * g1 and Q1 handle ordinals 1 to 4, and g handles ordinal 7.
     */
    private void resampleByteFloat(Point2DSeries series, ISciList xValues, ISciList yValues, AutoRangeMode autoRangeMode,
                                   ScalableRange<Integer> xRangeSource, boolean xIsSorted, boolean xIsEvenlySpaced,
                                   boolean preferMinMax, int pixelsCount, double xToPixels, double yToPixels)
            throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListByte islb = (ISciListByte) xValues;
        // The float cast comes before the bounds are read, so a wrong y type is reported before
        // the range is used.
        ISciListFloat islD = (ISciListFloat) yValues;
        // For min 3 and max 8 the routines receive 3 and 8 in that order.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // A false result sends the data through i unchanged in shape, with no resolution step.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.i(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // Sorted x alone gives MinMax, so the two remaining flags are only read for
                // unsorted data.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // The same six ordinals are wired as in every other type pair, so adding an ordinal
            // means changing all of them.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.i(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // h and the routines for ordinals 2 to 4 receive pixelsCount before xIsSorted.
                    NativePointResamplerFactory.h(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.A2(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.g1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.Q1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // g takes the two pixel scales ahead of pixelsCount.
                    NativePointResamplerFactory.g(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Any other ordinal is reported through the checked Exception.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Serves mode 28: byte x with integer y. l covers the pass-through path and ordinal 0, k, B2,
     * h1 and R1 cover ordinals 1 to 4, and j covers ordinal 7.
     */
    private void resampleByteInteger(Point2DSeries series, ISciList xValues, ISciList yValues,
                                     AutoRangeMode autoRangeMode, ScalableRange<Integer> xRangeSource,
                                     boolean xIsSorted, boolean xIsEvenlySpaced, boolean preferMinMax, int pixelsCount,
                                     double xToPixels, double yToPixels) throws Exception {
        AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
        ISciListByte islb = (ISciListByte) xValues;
        // The y list must be ISciListInteger; other list types stop here with ClassCastException.
        ISciListInteger islD = (ISciListInteger) yValues;
        // Example: min 12 and max 480 reach each routine as 12, 480.
        int lastIndex = xRangeSource.min;
        int firstIndex = xRangeSource.max;
        // When no resampling is needed, l runs once and the method returns.
        if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
            NativePointResamplerFactory.l(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
        }
        else {
            if (autoRangeMode == AutoRangeMode.Auto) {
                // If preferMinMax is true, xIsSorted is not read, since the OR short-circuits.
                if (preferMinMax || xIsSorted) {
                    resolvedAutoRangeMode = AutoRangeMode.MinMax;
                }
                else {
                    // Unsorted, evenly spaced x gives MinMaxWithUnevenSpacing, and unsorted,
                    // unevenly spaced x gives None.
                    resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                }
            }
            // Routine choice here is by ordinal, matching the layout of the other helpers.
            switch (resolvedAutoRangeMode.ordinal()) {
                case 0: {
                    NativePointResamplerFactory.l(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                    break;
                }
                case 1: {
                    // k is the first of the four routines that take the pixel count.
                    NativePointResamplerFactory.k(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 2: {
                    NativePointResamplerFactory.B2(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 3: {
                    NativePointResamplerFactory.h1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 4: {
                    NativePointResamplerFactory.R1(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                    break;
                }
                case 7: {
                    // j is the only call here with xToPixels and yToPixels.
                    NativePointResamplerFactory.j(series, islb.getItemsArray(), islD.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                    break;
                }
                default: {
                    // Reached for any unwired ordinal after both casts have succeeded.
                    throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                }
            }
        }
    }

    /**
     * Overrides PointResampler's entry point. The outer switch on mode selects the list-type pair:
     * branches 0 to 18 and the default are written inline, and 19 to 28 hand every argument
     * unchanged to a helper. Each inline branch performs the same four steps: cast, read bounds,
     * test requiresResampling, then resolve Auto and dispatch by ordinal. Failures surface as
     * ClassCastException from a cast or as the Exception built for an unwired mode.
     */
    @Override
    public final void resample(Point2DSeries destination, ISciList xValues, ISciList yValues,
                               AutoRangeMode autoRangeMode, ScalableRange<Integer> xRangeSource,
                               boolean xIsSorted, boolean xIsEvenlySpaced, boolean preferMinMax, int pixelsCount,
                               double xToPixels, double yToPixels) throws Exception {
        // Case labels are raw int values of mode with no enum behind them, so the mapping of
        // numbers to type pairs exists only in this switch. Mode numbers are unrelated to
        // AutoRangeMode ordinals, even where both are 7.
        switch (mode) {
            // Mode 0: float x with integer y. V handles the pass-through path and ordinal 0, U,
            // N2, t1 and d2 handle ordinals 1 to 4, and T handles ordinal 7.
            case 0: {
                ISciListFloat isList7 = (ISciListFloat) xValues;
                ISciListInteger iList7 = (ISciListInteger) yValues;
                // For a range of min 20 and max 220, V, U and the others receive 20 then 220.
                int last7Idx = xRangeSource.min;
                int first7Idx = xRangeSource.max;

                // The early return leaves the method at once, so the return at the end of this
                // block is reached only after the inner switch breaks out.
                if(!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.V(destination,
                            isList7.getItemsArray(),
                            iList7.getItemsArray(),
                            last7Idx, first7Idx, xIsSorted);
                    return;
                } else {
                    // Keeps the caller's mode unless it is Auto, so an explicit mode goes to the
                    // switch untouched.
                    AutoRangeMode resolvedAutoRangeMode7 = autoRangeMode;

                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Either preferMinMax or sorted x selects MinMax; spacing is consulted
                        // only when both are false.
                        if(preferMinMax || xIsSorted)
                        {
                            resolvedAutoRangeMode7 = AutoRangeMode.MinMax;
                        }
                        else {
                            // Unsorted x that is evenly spaced gives MinMaxWithUnevenSpacing;
                            // unevenly spaced gives None.
                            resolvedAutoRangeMode7 = xIsEvenlySpaced
                                    ? AutoRangeMode.MinMaxWithUnevenSpacing
                                    : AutoRangeMode.None;
                        }
                    }

                    // Unlike most inline branches, this one uses break inside the inner switch and
                    // relies on the return after it to leave case 0.
                    switch (resolvedAutoRangeMode7.ordinal()) {
                        case 0:
                            NativePointResamplerFactory.V(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7Idx, first7Idx, xIsSorted);
                            break;
                        case 1:
                            // U receives pixelsCount before xIsSorted, as do N2, t1 and d2 below.
                            NativePointResamplerFactory.U(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7Idx, first7Idx, pixelsCount, xIsSorted);
                            break;
                        case 2:
                            NativePointResamplerFactory.N2(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7Idx, first7Idx, pixelsCount, xIsSorted);
                            break;
                        case 3:
                            NativePointResamplerFactory.t1(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7Idx, first7Idx, pixelsCount, xIsSorted);
                            break;
                        case 4:
                            NativePointResamplerFactory.d2(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7Idx, first7Idx, pixelsCount, xIsSorted);
                            break;
                        case 7:
                            // T alone receives xToPixels and yToPixels.
                            NativePointResamplerFactory.T(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7Idx, first7Idx, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            break;
                        default:
                            // A mode whose ordinal is 5, 6 or above 7 stops here, naming the
                            // resolved mode.
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode7, " has not been handled"));
                    }

                }
                // Without this return, execution would fall into case 1 and cast the same lists
                // again as float and long.
                return;
            }
            // Mode 1: float x with long y. Every inner case returns instead of breaking. That is
            // what keeps this block from falling into case 2, since the outer case has no break of
            // its own; the same holds for cases 2 to 14 and 16 to 18.
            case 1:{
                ISciListFloat isList = (ISciListFloat)xValues;
                ISciListLong iList = (ISciListLong)yValues;
                // Example: min 0 and max 99 reach Y, X and the rest as 0, 99.
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // A false result calls Y and returns; nothing below runs.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.Y(destination,
                            isList.getItemsArray(),
                            iList.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // The nested test is folded into one conditional expression. It chooses
                        // the same mode as the if/else form used in the helpers: preferMinMax
                        // false, xIsSorted false and xIsEvenlySpaced true give
                        // MinMaxWithUnevenSpacing.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Ordinal dispatch again, so a reorder of AutoRangeMode constants changes
                    // which of Y, X, O2, u1, e2 or W runs.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.Y(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // X takes the pixel count; O2, u1 and e2 take the same arguments.
                            NativePointResamplerFactory.X(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.O2(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.u1(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.e2(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // W is the branch here that uses the x and y pixel scales.
                            NativePointResamplerFactory.W(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            // Throwing is the only way out of this inner switch other than return,
                            // which is why no break is needed after it.
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 2: float x with short y. b0 handles the pass-through path and ordinal 0, a0,
            // P2, v1 and f2 handle ordinals 1 to 4, and Z handles ordinal 7.
            case 2:{
                ISciListFloat isList = (ISciListFloat) xValues;
                // The y list is cast to ISciListShort before anything else happens, so a wrong
                // type fails immediately.
                ISciListShort iList = (ISciListShort)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // When resampling is not required, b0 receives arrays, bounds and xIsSorted, then
                // the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.b0(destination,
                            isList.getItemsArray(),
                            iList.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Worked case: preferMinMax false, xIsSorted true gives MinMax whatever
                        // xIsEvenlySpaced says.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Each case returns, so this block cannot fall into mode 3's casts.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.b0(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // a0 and the three routines after it take pixelsCount as the sixth
                            // argument.
                            NativePointResamplerFactory.a0(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.P2(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.v1(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.f2(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // Z receives both scales before pixelsCount and xIsSorted.
                            NativePointResamplerFactory.Z(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            // Unwired ordinals end the call here.
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 3: integer x with byte y. e0 handles the pass-through path and ordinal 0, d0,
            // Q2, w1 and g2 handle ordinals 1 to 4, and c0 handles ordinal 7.
            case 3:{
                // The x list is cast to ISciListInteger, the first of seven modes (3 to 9) with
                // integer x values.
                ISciListInteger isList = (ISciListInteger) xValues;
                ISciListByte iList = (ISciListByte) yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // Without resampling, e0 is called and the method ends.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.e0(destination,
                            isList.getItemsArray(),
                            iList.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax or sorted x yields MinMax; otherwise spacing picks
                        // MinMaxWithUnevenSpacing or None.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Every case returns or throws, so control never continues into mode 4.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.e0(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // d0 gets the pixel count between the bounds and xIsSorted.
                            NativePointResamplerFactory.d0(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.Q2(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.w1(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.g2(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // c0 is the only routine in this block that receives the pixel scales.
                            NativePointResamplerFactory.c0(destination,
                                    isList.getItemsArray(),
                                    iList.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 4: integer x with date y. q0 covers the pass-through path and ordinal 0, p0,
            // U2, A1 and k2 cover ordinals 1 to 4, and o0 covers ordinal 7.
            case 4:{
                ISciListInteger isList = (ISciListInteger)xValues;
                // Date-valued y data is cast to ISciListDate; any other list type throws here.
                ISciListDate ilD = (ISciListDate)yValues;
                // With min 7 and max 700, q0 and the rest receive 7, 700.
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // A false answer means a single q0 call and an immediate return.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.q0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Resolution uses the same three flags in the same order as every other
                        // branch.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Dispatch by ordinal; ordinals 5 and 6 are not wired and reach default.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.q0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // p0 and the three routines that follow it receive the pixel count.
                            NativePointResamplerFactory.p0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.U2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.A1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.k2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // o0 gets xToPixels and yToPixels ahead of pixelsCount.
                            NativePointResamplerFactory.o0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 5: integer x with double y. h0 handles the pass-through path and ordinal 0, g0,
            // R2, x1 and h2 handle ordinals 1 to 4, and f0 handles ordinal 7.
            case 5:{
                ISciListInteger isList = (ISciListInteger) xValues;
                // Casting to ISciListDouble here means a float y list sent for this mode fails
                // with ClassCastException.
                ISciListDouble ilD = (ISciListDouble) yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // Resampling skipped: h0 runs with arrays, bounds and xIsSorted, and the method
                // returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.h0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Example: preferMinMax true, xIsSorted false, xIsEvenlySpaced false still
                        // yields MinMax.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // All wired cases return, which is what separates this block from mode 6.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.h0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // g0 receives the pixel count, as R2, x1 and h2 do.
                            NativePointResamplerFactory.g0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.R2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.x1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.h2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // f0 is the branch here that forwards both pixel scales.
                            NativePointResamplerFactory.f0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 6: integer x with float y. k0 handles the pass-through path and ordinal 0, j0,
            // S2, y1 and i2 handle ordinals 1 to 4, and i0 handles ordinal 7.
            case 6:{
                ISciListInteger isList = (ISciListInteger) xValues;
                // The float cast happens before the bound reads, so a wrong type never reaches the
                // range.
                ISciListFloat ilD = (ISciListFloat) yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // When no resampling is needed, k0 runs alone and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.k0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Sorted x gives MinMax even with preferMinMax false; unsorted x defers to
                        // the spacing flag.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Ordinal dispatch with a return in every wired case.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.k0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // j0 takes pixelsCount before xIsSorted.
                            NativePointResamplerFactory.j0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.S2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.y1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.i2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // i0 receives the x and y scales.
                            NativePointResamplerFactory.i0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 7: integer lists on both axes. Calls go to n0 for the pass-through path and
            // ordinal 0, to m0, T2, z1 and j2 for ordinals 1 to 4, and to l0 for ordinal 7. Mode 7
            // and AutoRangeMode ordinal 7 are independent.
            case 7:{
                ISciListInteger isList = (ISciListInteger) xValues;
                // Both axes are cast to ISciListInteger; the x array still comes only from xValues
                // and the y array only from yValues.
                ISciListInteger ilD = (ISciListInteger)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // A false result sends the arrays straight to n0 and returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.n0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Unsorted, unevenly spaced x with preferMinMax false resolves to None.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Each case returns, so nothing falls into mode 8.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.n0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // m0 and the next three routines receive the pixel count.
                            NativePointResamplerFactory.m0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.T2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.z1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.j2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // l0 is the only call in this block with xToPixels and yToPixels.
                            NativePointResamplerFactory.l0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 8: integer x with long y. Routines: q0 for the pass-through path and ordinal 0,
            // p0, U2, A1 and k2 for ordinals 1 to 4, and o0 for ordinal 7.
            case 8:{
                ISciListInteger isList = (ISciListInteger) xValues;
                // The y list is cast to ISciListLong before any branch; another type fails here.
                ISciListLong ilD = (ISciListLong) yValues;
                // For min 1 and max 2, the routines receive 1 and 2 as their bound arguments.
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // Skipping resampling gives a single q0 call and returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.q0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax or sorted x resolves to MinMax.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Returns in every case keep this block out of mode 9.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.q0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // p0 is passed the pixel count ahead of xIsSorted.
                            NativePointResamplerFactory.p0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.U2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.A1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.k2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // o0 takes both pixel scales.
                            NativePointResamplerFactory.o0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 9: integer x with short y. t0 handles the pass-through path and ordinal 0, s0,
            // V2, B1 and l2 handle ordinals 1 to 4, and r0 handles ordinal 7.
            case 9:{
                ISciListInteger isList = (ISciListInteger) xValues;
                // The short cast is the last type check; after it, only the mode can make the call
                // fail.
                ISciListShort ilD = (ISciListShort) yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // Without resampling, t0 runs and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.t0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Evenly spaced, unsorted x with preferMinMax false resolves to
                        // MinMaxWithUnevenSpacing.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // All branches return or throw.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.t0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // s0 receives pixelsCount, as do V2, B1 and l2.
                            NativePointResamplerFactory.s0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.V2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.B1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.l2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // r0 gets the x and y scales before the pixel count.
                            NativePointResamplerFactory.r0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 10: long x with byte y, the first of seven modes (10 to 16) with long x values.
            // w0 covers the pass-through path and ordinal 0, v0, W2, C1 and m2 cover ordinals 1 to
            // 4, and u0 covers ordinal 7.
            case 10:{
                ISciListLong isList = (ISciListLong) xValues;
                ISciListByte ilD = (ISciListByte) yValues;
                // The bounds are ints even though x values here are long; they are indices, not x
                // values.
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // If resampling is not needed, w0 is called once and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.w0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax true short-circuits the test, so neither xIsSorted nor
                        // xIsEvenlySpaced is read.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Ordinal dispatch; each case returns.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.w0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // v0 takes the pixel count.
                            NativePointResamplerFactory.v0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.W2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.C1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.m2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // u0 is the branch here with both scales.
                            NativePointResamplerFactory.u0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 11: long x with date y. I0 handles the pass-through path and ordinal 0, H0, a3,
            // G1 and q2 handle ordinals 1 to 4, and G0 handles ordinal 7.
            case 11:{
                ISciListLong isList = (ISciListLong) xValues;
                // A non-date y list fails this cast before the range is touched.
                ISciListDate ilD = (ISciListDate)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // A false result means I0 with arrays, bounds and xIsSorted, then return.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.I0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Sorted x gives MinMax; unsorted x picks by spacing.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Every case returns, so mode 12's casts never run from here.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.I0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // H0 and the next three routines take pixelsCount.
                            NativePointResamplerFactory.H0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.a3(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.G1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.q2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // G0 receives xToPixels and yToPixels.
                            NativePointResamplerFactory.G0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 12: long x with double y. z0 handles the pass-through path and ordinal 0, y0,
            // X2, D1 and n2 handle ordinals 1 to 4, and x0 handles ordinal 7.
            case 12:{
                ISciListLong isList = (ISciListLong) xValues;
                // ISciListDouble cast; another list type fails here.
                ISciListDouble ilD = (ISciListDouble)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // No resampling needed: z0 runs once and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.z0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax false, xIsSorted false, xIsEvenlySpaced false resolves to
                        // None.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Dispatch by ordinal with a return in each wired case.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.z0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // y0 receives the pixel count.
                            NativePointResamplerFactory.y0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.X2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.D1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.n2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // x0 takes both pixel scales.
                            NativePointResamplerFactory.x0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 13: long x with float y. C0 handles the pass-through path and ordinal 0, B0,
            // Y2, E1 and o2 handle ordinals 1 to 4, and A0 handles ordinal 7.
            case 13:{
                ISciListLong isList = (ISciListLong) xValues;
                // A double or integer y list would fail this float cast.
                ISciListFloat ilD = (ISciListFloat) yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // Without resampling, C0 is called and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.C0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Either preferMinMax or sorted x yields MinMax.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Each case returns, so nothing falls into mode 14.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.C0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // B0 gets pixelsCount before xIsSorted.
                            NativePointResamplerFactory.B0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.Y2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.E1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.o2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // A0 receives the x and y scales.
                            NativePointResamplerFactory.A0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 14: long x with integer y. F0 handles the pass-through path and ordinal 0, E0,
            // Z2, F1 and p2 handle ordinals 1 to 4, and D0 handles ordinal 7.
            case 14:{
                ISciListLong isList = (ISciListLong) xValues;
                // The integer cast must succeed before the bounds are read.
                ISciListInteger ilD = (ISciListInteger)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // When resampling is not needed, F0 runs and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.F0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Unsorted x with preferMinMax false is resolved by spacing alone.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // All cases return or throw.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.F0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // E0 and the routines after it receive the pixel count.
                            NativePointResamplerFactory.E0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.Z2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.F1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.p2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // D0 is the only call here with both scales.
                            NativePointResamplerFactory.D0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 15: long lists on both axes. Calls go to I0 for the pass-through path and
            // ordinal 0, to H0, a3, G1 and q2 for ordinals 1 to 4, and to G0 for ordinal 7. Like
            // mode 0, it breaks inside the inner switch and returns afterwards.
            case 15:{
                ISciListLong isList7 = (ISciListLong) xValues;
                ISciListLong iList7 = (ISciListLong) yValues;
                // For min 30 and max 90 the calls below receive 30, 90.
                int last7 = xRangeSource.min;
                int first7 = xRangeSource.max;

                // The early return skips the trailing return further down.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.I0(destination,
                            isList7.getItemsArray(),
                            iList7.getItemsArray(),
                            last7, first7, xIsSorted);
                    return;
                } else {

                    // The caller's mode is kept unless it is Auto.
                    AutoRangeMode resolvedAutoRangeMode7 = autoRangeMode;

                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax or sorted x resolves to MinMax.
                        if (preferMinMax || xIsSorted) {
                            resolvedAutoRangeMode7 = AutoRangeMode.MinMax;
                        } else {
                            // Otherwise spacing picks MinMaxWithUnevenSpacing for evenly spaced x
                            // and None for uneven x.
                            resolvedAutoRangeMode7 = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                        }
                    }
                    // Cases end in break, so control reaches the return after the switch rather
                    // than leaving from inside it.
                    switch (resolvedAutoRangeMode7.ordinal()) {
                        case 0:
                            NativePointResamplerFactory.I0(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7, first7, xIsSorted);
                            break;
                        case 1:
                            // H0 is passed pixelsCount.
                            NativePointResamplerFactory.H0(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7, first7, pixelsCount, xIsSorted);
                            break;
                        case 2:
                            NativePointResamplerFactory.a3(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7, first7, pixelsCount, xIsSorted);
                            break;
                        case 3:
                            NativePointResamplerFactory.G1(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7, first7, pixelsCount, xIsSorted);
                            break;
                        case 4:
                            NativePointResamplerFactory.q2(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7, first7, pixelsCount, xIsSorted);
                            break;
                        case 7:
                            // G0 takes both pixel scales.
                            NativePointResamplerFactory.G0(destination,
                                    isList7.getItemsArray(),
                                    iList7.getItemsArray(),
                                    last7, first7, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            break;
                        default:
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode7, " has not been handled"));
                    }
                }

                // Needed to stop execution from falling into mode 16 after a break above.
                return;
            }
            // Mode 16: long x with short y. L0 handles the pass-through path and ordinal 0, K0,
            // b3, H1 and r2 handle ordinals 1 to 4, and J0 handles ordinal 7.
            case 16:{
                ISciListLong isList = (ISciListLong) xValues;
                // Short y cast; a mismatch throws ClassCastException here.
                ISciListShort ilD = (ISciListShort)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // No resampling needed: L0 runs and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.L0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Worked case: preferMinMax false, xIsSorted true resolves to MinMax.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Each case returns, so mode 17 is never entered from here.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.L0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // K0 receives the pixel count.
                            NativePointResamplerFactory.K0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.b3(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.H1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.r2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // J0 gets xToPixels and yToPixels.
                            NativePointResamplerFactory.J0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 17: short x with byte y. O0 handles the pass-through path and ordinal 0, N0,
            // c3, I1 and s2 handle ordinals 1 to 4, and M0 handles ordinal 7.
            case 17:{
                ISciListShort isList = (ISciListShort) xValues;
                // The byte cast comes before the bound reads.
                ISciListByte ilD = (ISciListByte) yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // Resampling skipped: O0 runs once and the method returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.O0(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax or sorted x gives MinMax; otherwise spacing decides.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Every case returns or throws.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.O0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // N0 takes pixelsCount before xIsSorted.
                            NativePointResamplerFactory.N0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.c3(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.I1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.s2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // M0 receives both pixel scales.
                            NativePointResamplerFactory.M0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Mode 18: short x with date y, the last inline pair. a1 handles the pass-through path
            // and ordinal 0, Z0, g3, M1 and w2 handle ordinals 1 to 4, and Y0 handles ordinal 7.
            case 18:{
                ISciListShort isList = (ISciListShort) xValues;
                // Date y cast; a mismatch fails here.
                ISciListDate ilD = (ISciListDate)yValues;
                int last = xRangeSource.min;
                int first = xRangeSource.max;
                // A false result calls a1 and returns.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.a1(destination,
                            isList.getItemsArray(),
                            ilD.getItemsArray(),
                            last, first, xIsSorted);
                    return;
                }
                else {
                    AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // Unsorted, evenly spaced x with preferMinMax false resolves to
                        // MinMaxWithUnevenSpacing.
                        resolvedAutoRangeMode = (preferMinMax || xIsSorted)
                                ? AutoRangeMode.MinMax
                                : (xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None);
                    }
                    // Each case returns, so this block never continues into the delegating case
                    // 19.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.a1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xIsSorted);
                            return;
                        }
                        case 1: {
                            // Z0 receives the pixel count.
                            NativePointResamplerFactory.Z0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 2: {
                            NativePointResamplerFactory.g3(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 3: {
                            NativePointResamplerFactory.M1(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 4: {
                            NativePointResamplerFactory.w2(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, pixelsCount, xIsSorted);
                            return;
                        }
                        case 7: {
                            // Y0 takes the x and y scales.
                            NativePointResamplerFactory.Y0(destination,
                                    isList.getItemsArray(),
                                    ilD.getItemsArray(),
                                    last, first, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            return;
                        }
                        default: {
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
            // Cases 19 to 28 pass every argument unchanged to a helper; the break ends the switch,
            // and since nothing follows it, the method returns.
            case 19:
                resampleShortDouble(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 20:
                resampleShortFloat(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 21:
                resampleShortInteger(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 22:
                resampleShortLong(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 23:
                resampleShortShort(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 24:
                resampleByteByte(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 25:
                resampleByteDate(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 26:
                resampleByteDouble(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 27:
                resampleByteFloat(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            case 28:
                resampleByteInteger(destination, xValues, yValues, autoRangeMode, xRangeSource, xIsSorted, xIsEvenlySpaced, preferMinMax, pixelsCount, xToPixels, yToPixels);
                break;
            // Any mode outside 0 to 28, negatives included, lands here and is treated as byte x
            // with long y. The calls go to o for the pass-through path and ordinal 0, to n, C2, i1
            // and S1 for ordinals 1 to 4, and to m for ordinal 7.
            default: {
                AutoRangeMode resolvedAutoRangeMode = autoRangeMode;
                ISciListByte islb = (ISciListByte) xValues;
                // The y list must be ISciListLong for this branch; other list types throw
                // ClassCastException.
                ISciListLong isLList = ((ISciListLong) yValues);
                // For min 4 and max 44 the calls below receive 4, 44.
                int lastIndex = xRangeSource.min;
                int firstIndex = xRangeSource.max;
                // There is no early return here; this is the last branch, so the method simply
                // ends after the call.
                if (!PointResampler.requiresResampling(autoRangeMode, xRangeSource, pixelsCount)) {
                    NativePointResamplerFactory.o(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                }
                else {
                    if (autoRangeMode == AutoRangeMode.Auto) {
                        // preferMinMax or sorted x gives MinMax.
                        if (preferMinMax || xIsSorted) {
                            resolvedAutoRangeMode = AutoRangeMode.MinMax;
                        }
                        else {
                            // Evenly spaced x gives MinMaxWithUnevenSpacing and uneven x gives
                            // None.
                            resolvedAutoRangeMode = xIsEvenlySpaced ? AutoRangeMode.MinMaxWithUnevenSpacing : AutoRangeMode.None;
                        }
                    }
                    // Cases break out of the switch, after which the method ends because nothing
                    // follows the outer switch.
                    switch (resolvedAutoRangeMode.ordinal()) {
                        case 0: {
                            NativePointResamplerFactory.o(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, xIsSorted);
                            break;
                        }
                        case 1: {
                            // n receives the pixel count, as C2, i1 and S1 do.
                            NativePointResamplerFactory.n(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                            break;
                        }
                        case 2: {
                            NativePointResamplerFactory.C2(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                            break;
                        }
                        case 3: {
                            NativePointResamplerFactory.i1(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                            break;
                        }
                        case 4: {
                            NativePointResamplerFactory.S1(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, pixelsCount, xIsSorted);
                            break;
                        }
                        case 7: {
                            // m is the only call in this branch with both pixel scales.
                            NativePointResamplerFactory.m(destination, islb.getItemsArray(), isLList.getItemsArray(), lastIndex, firstIndex, xToPixels, yToPixels, pixelsCount, xIsSorted);
                            break;
                        }
                        default: {
                            // Unwired ordinals end here with the resolved mode named in the
                            // message.
                            throw new Exception(PrimitiveConcat.concatWithObject("Resampling Mode ", resolvedAutoRangeMode, " has not been handled"));
                        }
                    }
                }
            }
        }

    }
}
