package unnamed;

import java.util.List;

/** A repeated field's list in the embedded protobuf-lite messages (ObjectArrayList, ProtoListType). */
public interface FieldList extends List {
}
