/*
 * Four named position modes; the code here gives them no behaviour.
 */
package unnamed;

public enum PositionMode {
    Absolute,
    Relative,
    RelativeX,
    RelativeY
}
