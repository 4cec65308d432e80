/*
 * Lists the auto-range modes as plain enum constants with no data or behavior.
 */
package unnamed;

public enum AutoRangeMode {
   None,
   MinMax,
   Mid,
   Max,
   Min,
   Auto,
   Cluster2D,
   MinMaxWithUnevenSpacing
}
