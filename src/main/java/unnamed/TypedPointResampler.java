/*
 * Routes one resampling request to a typed native routine chosen by two inputs: the kind fixed at
 * construction, which sets the element types of the x and y lists, and the x auto-range mode,
 * which sets the algorithm. resample casts both lists to the types for its kind and unboxes the
 * range bounds to int. If the inherited needsResampling check returns false, it calls the branch's
 * plain entry straight away. Otherwise an Auto mode is first turned into a concrete one from the
 * forceMinMax, circular and unevenSpacing flags, and the mode's ordinal picks one of six native
 * entries; any other ordinal throws.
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
 * Final subclass whose only state is the kind code. Because kind is final, one instance serves one
 * x/y type pairing for its whole life, and each pairing needs its own instance.
 */
public final class TypedPointResampler extends PointResampler {
  /**
   * Type pairing read by resample. 0 is byte x with short y. 1 to 7 are date x with byte, date,
   * double, float, integer, long and short y. 8 to 14 are double x with those same seven y types,
   * in the same order. 15 to 17 are float x with byte, date and double y. Any other value,
   * including negatives, falls to float x with float y.
   */
  public final int kind;

  /**
   * The constructor does not check kind: an unmatched value is accepted and later selects the
   * float/float default branch inside resample.
   */
  public TypedPointResampler(final int kind) { this.kind = kind; }

  /**
   * Writes its output into series and returns as soon as one native call completes. xList and
   * yList must be the list interfaces named for this kind, or the casts throw ClassCastException.
   * range.min and range.max must hold Integer values: another box type throws ClassCastException,
   * and null throws NullPointerException. lowerBound and upperBound reach only the ordinal 7
   * entry. viewportSize reaches every entry except the plain one shared by ordinal 0 and the
   * no-resampling shortcut.
   */
  @Override
  public final void resample(final Point2DSeries series, final ISciList xList, final ISciList yList, AutoRangeMode xAutoRange, final ScalableRange range, final boolean circular, final boolean unevenSpacing, final boolean forceMinMax, final int viewportSize, final double lowerBound, final double upperBound) throws Exception {
    // Working copy of the mode. Only this copy is rewritten when Auto is resolved. The
    // needsResampling check and the Auto test both read the caller's original value.
    AutoRangeMode xAutoRange2 = xAutoRange;

    // kind selects the x/y element types; each branch resolves Auto to a concrete mode
    // and then dispatches on the mode's declaration order (ordinal)
    switch(kind) {

      // Kind 0 pairs byte x values with short y values, served by the r, q, D2, j1, T1 and p
      // native entries. Every inner path below returns or throws, so no outer branch ever falls
      // through into the next.
      case 0: {
        // The cast is checked only at run time. A list of another type throws ClassCastException
        // before any native call is made for this request.
        final ISciListByte xValues = (ISciListByte)xList;
        final ISciListShort yValues = (ISciListShort)yList;
        // Both bounds are unboxed to int, so an Integer 12 arrives as 12. A Long or Double box is
        // not converted; it throws ClassCastException. Every branch opens with the same two lines.
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // This shortcut runs before Auto is resolved. When needsResampling reports false, the
        // whole arrays go to the plain entry r, the same target as ordinal 0, and viewportSize is
        // not passed.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.r(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Precedence matters: forceMinMax or circular wins over unevenSpacing. Example: circular
        // true and unevenSpacing true gives MinMax. forceMinMax false, circular false and
        // unevenSpacing true gives MinMaxWithUnevenSpacing. All three false gives None. A mode
        // other than Auto is left as given, and the three flags are then ignored.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        // Dispatch goes by position in the enum declaration, so reordering or inserting
        // AutoRangeMode constants changes which native entry each mode reaches in every branch.
        // Auto never arrives here, because it is always replaced above.
        switch(xAutoRange2.ordinal()) {
          case 0:
            // getItemsArray is called at the point of each native call rather than kept in a
            // local, so the shortcut and the switch each fetch the arrays themselves.
            NativePointResamplerFactory.r(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.q(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.D2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.j1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.T1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // Ordinal 7 is the only case that also receives lowerBound and upperBound. They come
          // after max and before viewportSize.
          case 7:
            NativePointResamplerFactory.p(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          // Ordinals 5 and 6, and any ordinal other than 0 to 4 and 7, end here. The message holds
          // the resolved mode, not the caller's value.
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 1 pairs date x values with byte y values. Its entries w0, v0, W2, C1, m2 and u0
      // follow the same mode order as kind 0.
      case 1: {

        final ISciListDate xValues = (ISciListDate)xList;
        final ISciListByte yValues = (ISciListByte)yList;
        // The bounds still come from range as Integer boxes here, even though x holds dates.
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // The plain entry here is w0, which ordinal 0 below also calls, so "no resampling needed"
        // and ordinal 0 give the same call.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.w0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // circular on its own is enough to force MinMax, whatever unevenSpacing says.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        // The switch reads the resolved copy, so a caller who passes Auto is dispatched by MinMax,
        // MinMaxWithUnevenSpacing or None.
        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.w0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.v0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.W2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.C1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.m2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // u0 is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.u0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          // Nothing has been sent to a native entry for this request when this throws.
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 2 pairs date x with date y, using the I0, H0, a3, G1, q2 and G0 entries. Kind 6 calls
      // the same names.
      case 2: {

        final ISciListDate xValues = (ISciListDate)xList;
        final ISciListDate yValues = (ISciListDate)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // I0 gets both date arrays whole. The two range bounds and circular are its only other
        // inputs.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.I0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Example: with xAutoRange set to MinMax this block is skipped, and MinMax reaches the
        // switch unchanged even when forceMinMax is false.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        // Each case returns directly, so there is no fall-through between ordinals.
        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.I0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.H0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.a3(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.G1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.q2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // G0 is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.G0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          // The thrown type is plain Exception, not a subtype, so callers must handle the checked
          // Exception that resample declares.
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 3 pairs date x with double y through z0, y0, X2, D1, n2 and x0.
      case 3: {

        // Both casts run before the bounds are read, so a wrong list type fails before a wrong
        // bound type would.
        final ISciListDate xValues = (ISciListDate)xList;
        final ISciListDouble yValues = (ISciListDouble)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // needsResampling receives only the unresolved mode, the range and viewportSize. Its
        // decision therefore cannot depend on forceMinMax, circular or unevenSpacing.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.z0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Example: forceMinMax true, circular false and unevenSpacing true resolve to MinMax,
        // because the first test short-circuits.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        // Only ordinals 0 to 4 and 7 have entries here, which is six entries for this pairing.
        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.z0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.y0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.X2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.D1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.n2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // x0 is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.x0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 4 pairs date x with float y through C0, B0, Y2, E1, o2 and A0.
      case 4: {

        final ISciListDate xValues = (ISciListDate)xList;
        final ISciListFloat yValues = (ISciListFloat)yList;
        // The bounds are integers whatever the x element type. A date or floating-point value
        // stored in range fails the cast.
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // C0 serves both this shortcut and ordinal 0 below.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.C0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Here again forceMinMax and circular are tested before unevenSpacing. Example: all three
        // false leaves None, which then goes through the switch like any explicit None.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.C0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.B0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.Y2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.E1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.o2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // A0 takes the two bounds before viewportSize, the argument order every ordinal 7 entry
          // uses.
          case 7:
            NativePointResamplerFactory.A0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          // This branch's error carries the mode as resolved, so an Auto request that resolved to
          // a mode with no case would report that resolved mode.
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 5 pairs date x with integer y through F0, E0, Z2, F1, p2 and D0.
      case 5: {

        final ISciListDate xValues = (ISciListDate)xList;
        // An integer y list is required. A long or short list passed with this kind throws
        // ClassCastException here.
        final ISciListInteger yValues = (ISciListInteger)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // F0 is called with min, max and circular only; viewportSize is not used on this path.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.F0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // The three flags only matter when the caller asked for Auto.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.F0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.E0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.Z2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.F1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.p2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // D0 is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.D0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 6 pairs date x with long y. It calls the same entry names as kind 2, I0 through G0,
      // and Java overload resolution picks among them by the static array types that getItemsArray
      // returns. Changing those return types can therefore change which overload runs.
      case 6: {

        final ISciListDate xValues = (ISciListDate)xList;
        // A long y list is required for this kind. The date list type is still used for x, as in
        // kinds 1 to 7.
        final ISciListLong yValues = (ISciListLong)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        if(!needsResampling(xAutoRange, range, viewportSize)) {
          // The same I0 name as kind 2's shortcut, but with a long y array as the argument.
          NativePointResamplerFactory.I0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Example: circular true resolves to MinMax even when unevenSpacing is true.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.I0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.H0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.a3(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.G1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.q2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // G0 again, with the bounds placed before viewportSize.
          case 7:
            NativePointResamplerFactory.G0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 7 pairs date x with short y through L0, K0, b3, H1, r2 and J0. It is the last date-x
      // pairing.
      case 7: {

        final ISciListDate xValues = (ISciListDate)xList;
        final ISciListShort yValues = (ISciListShort)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // L0 doubles as the shortcut entry and the ordinal 0 entry.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.L0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // The caller's xAutoRange is tested, not xAutoRange2, which only matters if the two ever
        // differ before this point.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.L0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.K0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.b3(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.H1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.r2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // J0 is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.J0(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 8 pairs double x with byte y through u, t, E2, k1, U1 and s. It opens the double-x
      // pairings 8 to 14.
      case 8: {

        // A double x list is required from kind 8 onward until kind 15.
        final ISciListDouble xValues = (ISciListDouble)xList;
        final ISciListByte yValues = (ISciListByte)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // u is called with no viewport size, like every shortcut entry.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.u(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Example: forceMinMax false, circular false and unevenSpacing false resolve to None,
        // which is dispatched by its ordinal like any explicit mode.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.u(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.t(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.E2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.k1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.U1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // s is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.s(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 9 pairs double x with date y through G, F, I2, o1, Y1 and E. Kind 13 reuses these
      // names.
      case 9: {

        final ISciListDouble xValues = (ISciListDouble)xList;
        final ISciListDate yValues = (ISciListDate)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // G serves both this shortcut and ordinal 0.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.G(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // A non-Auto mode with an ordinal that has no case skips this block and fails in the
        // switch below.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.G(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.F(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.I2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.o1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.Y1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // E is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.E(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 10 pairs double x with double y through x, w, F2, l1, V1 and v.
      case 10: {

        final ISciListDouble xValues = (ISciListDouble)xList;
        final ISciListDouble yValues = (ISciListDouble)yList;
        // The bounds are still int even though both element types are double.
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // The shortcut passes the arrays, the bounds and circular, and nothing else.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.x(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.x(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.w(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.F2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.l1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.V1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // v is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.v(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 11 pairs double x with float y through A, z, G2, m1, W1 and y.
      case 11: {

        final ISciListDouble xValues = (ISciListDouble)xList;
        final ISciListFloat yValues = (ISciListFloat)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // A is the shortcut entry and also the ordinal 0 entry.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.A(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // Example: forceMinMax true overrides unevenSpacing true and gives MinMax.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.A(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.z(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.G2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.m1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.W1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // y is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.y(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 12 pairs double x with integer y through D, C, H2, n1, X1 and B.
      case 12: {

        final ISciListDouble xValues = (ISciListDouble)xList;
        // An integer y list is required; the cast fails for any other list type.
        final ISciListInteger yValues = (ISciListInteger)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.D(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.D(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.C(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.H2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.n1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.X1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // B is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.B(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 13 pairs double x with long y and calls the same names as kind 9, G through E.
      // Overload resolution picks the target by the array types from getItemsArray.
      case 13: {

        final ISciListDouble xValues = (ISciListDouble)xList;
        final ISciListLong yValues = (ISciListLong)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        if(!needsResampling(xAutoRange, range, viewportSize)) {
          // The same G name as kind 9's shortcut, called here with a long y array.
          NativePointResamplerFactory.G(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.G(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.F(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.I2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.o1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.Y1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // E again, as the bounded entry.
          case 7:
            NativePointResamplerFactory.E(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 14 pairs double x with short y through J, I, J2, p1, Z1 and H. It closes the double-x
      // pairings.
      case 14: {

        final ISciListDouble xValues = (ISciListDouble)xList;
        final ISciListShort yValues = (ISciListShort)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // J is the shortcut entry and the ordinal 0 entry.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.J(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.J(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.I(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.J2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.p1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.Z1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // H is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.H(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 15 pairs float x with byte y through M, L, K2, q1, a2 and K. It opens the float-x
      // pairings.
      case 15: {

        // A float x list is required for kinds 15 to 17 and for the default branch.
        final ISciListFloat xValues = (ISciListFloat)xList;
        final ISciListByte yValues = (ISciListByte)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // M is called with only the bounds and circular.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.M(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.M(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.L(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.K2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.q1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.a2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // K is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.K(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 16 pairs float x with date y. Ordinals 0 to 4 go to Y, O2, e2, X and u1, and ordinal
      // 7 goes to W.
      case 16: {

        final ISciListFloat xValues = (ISciListFloat)xList;
        final ISciListDate yValues = (ISciListDate)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // Y serves both the shortcut and ordinal 0.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.Y(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.Y(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.O2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.e2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.X(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.u1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // W is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.W(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Kind 17 pairs float x with double y through P, O, L2, r1, b2 and N.
      case 17: {

        final ISciListFloat xValues = (ISciListFloat)xList;
        final ISciListDouble yValues = (ISciListDouble)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // P is the shortcut entry and the ordinal 0 entry.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.P(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.P(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.O(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.L2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.r1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.b2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // N is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.N(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
      // Any kind not matched above lands here, including negatives and values above 17. It pairs
      // float x with float y through S, R, M2, s1, c2 and Q.
      default: {

        // A kind the constructor let through without a check still has to come with float lists;
        // anything else throws ClassCastException at this cast.
        final ISciListFloat xValues = (ISciListFloat)xList;
        final ISciListFloat yValues = (ISciListFloat)yList;
        final int min = (Integer) range.min;
        final int max = (Integer) range.max;

        // S is the shortcut entry and the ordinal 0 entry.
        if(!needsResampling(xAutoRange, range, viewportSize)) {
          NativePointResamplerFactory.S(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
          return;
        }

        // The same precedence applies in this last branch: forceMinMax or circular first, then
        // unevenSpacing, then None.
        if (xAutoRange == AutoRangeMode.Auto) {
          if (forceMinMax || circular) {
            xAutoRange2 = AutoRangeMode.MinMax;
          } else if(unevenSpacing) {
            xAutoRange2 = AutoRangeMode.MinMaxWithUnevenSpacing;
          } else {
            xAutoRange2 = AutoRangeMode.None;
          }
        }

        switch(xAutoRange2.ordinal()) {
          case 0:
            NativePointResamplerFactory.S(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, circular);
            return;
          case 1:
            NativePointResamplerFactory.R(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 2:
            NativePointResamplerFactory.M2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 3:
            NativePointResamplerFactory.s1(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          case 4:
            NativePointResamplerFactory.c2(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, viewportSize, circular);
            return;
          // Q is the bounded entry for this pairing.
          case 7:
            NativePointResamplerFactory.Q(series, xValues.getItemsArray(), yValues.getItemsArray(), min, max, lowerBound, upperBound, viewportSize, circular);
            return;
          // This is the final failure point of the whole method. Every other path in this branch
          // returns after a native call.
          default:
            throw new Exception("Resampling Mode "+xAutoRange2+" has not been handled");
        }
      }
    }
  }
}
