package unnamed;

/** Something that gives a screen's presenter the app's resources (UiAdapter is one). */
public interface ResourceProvider {
}
