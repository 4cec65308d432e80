package unnamed;

/**
 * The side of a bar part that gets the rounded end: SupplyDemandBar draws the supply part rounded on
 * the LEFT and the demand part rounded on the RIGHT.
 */
public enum HorizontalSide {
    LEFT,
    RIGHT
}
