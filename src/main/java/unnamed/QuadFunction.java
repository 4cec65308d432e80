/*
 * Four-argument function type that returns an Object and extends ChatEventBase.
 */
package unnamed;

public interface QuadFunction
extends ChatEventBase {
    public Object invoke(Object p0, Object p1, Object p2, Object p3);
}
