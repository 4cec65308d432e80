/*
 * Passes its params to ViewDelegate and holds one shared DispatchFactory created when the class
 * loads.
 */
package unnamed;

public final class ViewDelegateHolder extends ViewDelegate {
    public static final DispatchFactory DEFAULT_PARAMS = new DispatchFactory(22);

    public ViewDelegateHolder(ViewDelegateParams viewDelegateParams) {
        super(viewDelegateParams);
    }
}
