/*
 * Declares a MethodInvocation2 that also exposes a Lifecycle2 through getKey.
 */
package unnamed;

public interface KeyHolder extends MethodInvocation2 {
    Lifecycle2 getKey();
}
