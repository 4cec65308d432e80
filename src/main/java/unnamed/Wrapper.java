/*
 * Extends CallFactoryInterface with delegate(), which returns another CallFactoryInterface.
 */
package unnamed;

public interface Wrapper extends CallFactoryInterface {
    CallFactoryInterface delegate();
}
