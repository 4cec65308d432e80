/*
 * An interface for a clearable object that also supplies a SeriesCollection through getAxis.
 */
package unnamed;

public interface AxisSource extends Clearable {

  SeriesCollection getAxis();
}
