package unnamed;

/**
 * <p>Represents a <b>vertical</b> position.</p>
 */
public enum VerticalPosition {

  /**
   * Vertical top position
   */
  TOP,
  /**
   * Vertical center position
   */
  CENTER,
  /**
   * Vertical bottom position
   */
  BOTTOM
}
