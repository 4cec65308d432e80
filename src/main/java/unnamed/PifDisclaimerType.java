package unnamed;

/** The kinds the broker names in this field; the names it sends are not in the tree, so an unknown one reads as null. */
public enum PifDisclaimerType {
}
