/*
 * Stand-in for the chart library core (the com.ixvevio chart library), which is not served here.
 * Written from its callers in this tree (com/ixvevio/data/model/SciListFactory and
 * FifoBufferFactory, and the chart classes in package unnamed): only what they use, in plain Java.
 */
package unnamed;

/** How an index search treats a value that is not in the list. Exact: -1 when absent; Nearest: the closest value; RoundDown/RoundUp: the value below/above. */
public enum IndexSearchMode {
    Exact,
    Nearest,
    RoundDown,
    RoundUp
}
