/*
 * Each method writes one value for a field descriptor, may throw IOException, and returns a
 * ProtoWriter so calls can chain.
 */
package unnamed;

import java.io.IOException;

public interface ProtoWriter {

    ProtoWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    ProtoWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ProtoWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ProtoWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

}
