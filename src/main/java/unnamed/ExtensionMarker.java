package unnamed;

/**
 * Marker interface.
 */
public interface ExtensionMarker extends StateListener {

}
