/*
 * Lets callers register and unregister Al listeners for configuration changes.
 */
package unnamed;

public interface ConfigurationChangeRegistry {
    public void addOnConfigurationChangedListener(Al listener);

    public void removeOnConfigurationChangedListener(Al listener);
}
