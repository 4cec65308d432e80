/*
 * A key that carries one string value, fixed at construction.
 */
package unnamed;

public final class NamedKey extends KeyBase {

  public final String value;

  public NamedKey(final String value) {
    this.value = value;
  }
}
