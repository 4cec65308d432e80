/*
 * Component provider that also exposes a Padding value through getObservable.
 */
package unnamed;

public interface ObservableProvider extends ComponentProvider {

    Padding getObservable();

}
