package unnamed;

/**
 * Supplies three parts: an alignment, base data and horizontal gravity.
 */
public interface ComponentProvider {
  Alignment3 getPrimary();
  BaseData getSecondary();
  HorizontalGravity getTertiary();
}
