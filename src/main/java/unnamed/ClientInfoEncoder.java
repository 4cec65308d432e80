/*
 * Encodes a client-info object into a ProtoWriter as two named fields, clientType then
 * androidClientInfo, using shared descriptors; INSTANCE holds no state. The arguments must be a
 * ClientInfoImpl and a ProtoWriter, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        protoWriter.writeObject(clientTypeKey, ((ClientInfoImpl) clientInfo).clientType);
        protoWriter.writeObject(androidClientInfoKey, ((ClientInfoImpl) clientInfo).androidClientInfo);
    }
}
