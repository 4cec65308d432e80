/*
 * Stand-in for the chart library's two-argument touch callback (the com.ixvevio chart library is not served here).
 * Written from its callers (TouchDispatcher hands it the touched target and the targets sharing its touches;
 * StateApplier implements it).
 */
package unnamed;

public interface Listener3 {
    void accept(Object first, Object rest);
}
