/*
 * Stand-in for the chart library's pan clipping mode (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the pan modifier does not clip the range it pans to).
 */
package unnamed;

public enum ClipBehavior {
    None
}
