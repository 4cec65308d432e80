/*
 * Interface combining Styleable2, AxisSource and Stateful without adding members.
 */
package unnamed;

public interface CompositeHandler extends Styleable2, AxisSource, Stateful {
}
