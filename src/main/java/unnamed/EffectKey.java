/*
 * Two scope choices, PerScreen and PerPrimitive, with ordinals 0 and 1.
 */
package unnamed;

public enum EffectKey {
    PerScreen,
    PerPrimitive
}
