/*
 * Serializes a MetricsRecord into a ProtoWriter as four named fields tagged 1 to 4: window,
 * logSourceMetrics, globalMetrics and appNamespace. The static block builds each field descriptor
 * once, at class load. It sets the tag on a fresh TextFormatterResult, then stores the built value
 * in an unmodifiable map keyed by ProtoTag.class under the field name. accept unpacks its untyped
 * arguments and writes the four fields in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ObserverCommandSet {
    /**
     * Single shared instance; the encoder keeps no per-call state.
     */
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final EncodedField window;
    public static final EncodedField logSourceMetrics;
    public static final EncodedField globalMetrics;
    public static final EncodedField appNamespace;

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the arguments are a MetricsRecord and a
        // ProtoWriter.
        MetricsRecord metricsRecord = (MetricsRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        protoWriter.writeObject(window, metricsRecord.window);
        protoWriter.writeObject(logSourceMetrics, metricsRecord.logSourceMetrics);
        protoWriter.writeObject(globalMetrics, metricsRecord.globalMetrics);
        protoWriter.writeObject(appNamespace, metricsRecord.appNamespace);
    }

    static {
        // Each descriptor uses its own builder, so the tag set for one field cannot carry over
        // into the next.
        TextFormatterResult c = TextFormatterResult.create();
        c.tag = 1;
        HashMap windowMap = HashUtils.hashMapOf(ProtoTag.class, c.build());
        window = new EncodedField("window", HashUtils.toUnmodifiableMap(windowMap));
        TextFormatterResult c2 = TextFormatterResult.create();
        c2.tag = 2;
        HashMap sourceMap = HashUtils.hashMapOf(ProtoTag.class, c2.build());
        logSourceMetrics = new EncodedField("logSourceMetrics", HashUtils.toUnmodifiableMap(sourceMap));
        TextFormatterResult c3 = TextFormatterResult.create();
        c3.tag = 3;
        HashMap globalMap = HashUtils.hashMapOf(ProtoTag.class, c3.build());
        globalMetrics = new EncodedField("globalMetrics", HashUtils.toUnmodifiableMap(globalMap));
        TextFormatterResult c4 = TextFormatterResult.create();
        c4.tag = 4;
        HashMap nsMap = HashUtils.hashMapOf(ProtoTag.class, c4.build());
        appNamespace = new EncodedField("appNamespace", HashUtils.toUnmodifiableMap(nsMap));
    }
}
