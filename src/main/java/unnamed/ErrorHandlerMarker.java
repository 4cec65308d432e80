package unnamed;

public interface ErrorHandlerMarker extends Continuation2 {
}
