package unnamed;

/**
 * Single-method contract, usable as a lambda target.
 */
public interface Refreshable {

  void refresh();
}
