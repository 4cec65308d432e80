/*
 * Two end points of a traversal: the end of a row and the end of the whole grid.
 */
package unnamed;

public enum TraversalEnd {
   EndOfRow,
   EndOfGrid
}
