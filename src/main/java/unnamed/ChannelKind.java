/*
 * Names three channel kinds, BIS, IIS and DU, in this order.
 */
package unnamed;

public enum ChannelKind {
    BIS,
    IIS,
    DU
}
