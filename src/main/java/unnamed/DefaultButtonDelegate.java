/*
 * An empty final subclass that adds nothing to BaseDelegate.
 */
package unnamed;

public final class DefaultButtonDelegate extends BaseDelegate {
}
