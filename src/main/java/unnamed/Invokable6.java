/*
 * A six-argument function type returning Object that extends ChatEventBase.
 */
package unnamed;

public interface Invokable6 extends ChatEventBase {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
