/*
 * Stand-in for the chart library's horizontal anchor of an anchored annotation (the com.ixvevio chart library is not served here).
 * Written from its callers (AnchorPointAnnotation, IxveVioView): which point of the annotation sits on its x.
 */
package unnamed;

public enum HorizontalAnchorPoint {
    Left,
    Center,
    Right
}
