/*
 * Kotlin Function2 over Objects that redeclares invoke with two untyped arguments.
 */
package unnamed;

public interface BinaryInvoker extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
