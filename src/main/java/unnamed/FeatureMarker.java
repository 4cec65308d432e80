package unnamed;

/**
 * Маркерный интерфейс, расширяющий {@link ReflectedProperty}.
 */
public interface FeatureMarker extends ReflectedProperty {}
