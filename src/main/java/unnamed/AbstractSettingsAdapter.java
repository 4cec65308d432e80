/*
 * Abstract base that adds nothing to Model, so subclasses inherit Model unchanged.
 */
package unnamed;

public abstract class AbstractSettingsAdapter extends Model {
}
