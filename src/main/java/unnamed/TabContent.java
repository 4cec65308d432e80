package unnamed;

/**
 * A view model shown as the content of a tab page: its adapters paint it on white unless it names
 * a background colour of its own (AbstractElementFactory.setBackground).
 */
public interface TabContent extends ComponentProvider {
}
