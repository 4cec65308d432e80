package unnamed;

/**
 * An element adapter whose views may be the form's rubber view: it holds the ViewStubProvider the
 * element factory was built with, so the factory can subscribe the rubber view to a view whose tag
 * is the rubber view's id (the container and tab adapters).
 */
public interface RubberViewContainer {
    ViewStubProvider getViewFactory();
}
