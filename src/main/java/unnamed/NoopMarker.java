package unnamed;

// Реализуем интерфейс ChatEventBase
public final class NoopMarker implements ChatEventBase {}
