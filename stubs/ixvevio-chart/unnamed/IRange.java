/*
 * Stand-in for the chart library's range as handed to range-change listeners (the com.ixvevio chart library is not served here; R8 name uy).
 * Written from AnnotationBase's visible-range hook (old and new range; nothing of it is read there).
 */
package unnamed;

public interface IRange {
}
