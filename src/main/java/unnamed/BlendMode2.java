/*
 * Lists five blend modes, from no blending through additive and premultiplied alpha.
 */
package unnamed;

public enum BlendMode2 {
    Disabled,
    Default,
    AdditiveColor,
    AdditiveAlpha,
    PremultipliedAlpha
}
