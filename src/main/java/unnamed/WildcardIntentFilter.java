/*
 * Adds an action field that starts as the wildcard "*".
 */
package unnamed;

public final class WildcardIntentFilter extends ChatBinding implements FilterSource {
    public String action = "*";
}
