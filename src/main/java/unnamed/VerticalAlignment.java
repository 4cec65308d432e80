/*
 * Three vertical placements: top, center and bottom.
 */
package unnamed;

public enum VerticalAlignment {
   Top,
   Center,
   Bottom;

}
