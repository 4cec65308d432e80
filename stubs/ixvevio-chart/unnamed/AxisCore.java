/*
 * Stand-in for the chart library's axis' calculator source (the com.ixvevio chart library is not served here; R8 name jy2).
 * Written from AnnotationBase: getCurrentCoordinateCalculator gives the axis' current coordinate calculator.
 */
package unnamed;

public interface AxisCore {
    CoordinateCalculator getCurrentCoordinateCalculator();
}
