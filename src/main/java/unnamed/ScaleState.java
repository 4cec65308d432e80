/*
 * State object carrying one mutable scale factor.
 */
package unnamed;

public final class ScaleState extends StateBase {
    public float scale;
}
