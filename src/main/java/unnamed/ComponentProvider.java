package unnamed;

/**
 * Supplies three parts: an alignment, base data and horizontal gravity.
 */
public interface ComponentProvider {
  VerticalGravity getPrimary();
  BaseData getSecondary();
  HorizontalGravity getTertiary();
}
