/*
 * Stand-in for the chart library's touch-receiving target contract (the com.ixvevio chart library is not served
 * here). Written from its callers (TouchDispatcher and ValueBuffer take one; no member of it is called there).
 */
package unnamed;

public interface Attachable2 {
}
