/*
 * Singleton ObserverCommandSet whose static block passes "clientMetrics" to FieldDescriptor.a. Its
 * accept hands the value to PrimitiveConcat.requireNullObject and casts the context to
 * ProtoWriter.
 */
package unnamed;

public final class ClientMetricsHandler implements ObserverCommandSet {
    public static final ClientMetricsHandler INSTANCE = new ClientMetricsHandler();

    static {
        FieldDescriptor.a("clientMetrics");
    }

    @Override // unnamed.ObserverCommandSet
    public final void accept(Object value, Object context) {
        PrimitiveConcat.requireNullObject(value);
        ProtoWriter protoWriter = (ProtoWriter) context;
        throw null;
    }
}
