package unnamed;

/**
 * Metadata for a generated protobuf message type.
 */
public final class MessageSchemaInfo {
  public final LiteMessage schema;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageSchemaInfo(LiteMessage schema, String info, Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // The flags are stored at the start of the info string, 13 bits per char
    // for every char at or above 0xD800.
    int position = 0;
    // For example, chars 0xE005 then 0x0002 give 5 | (2 << 13) = 16389. A char below 0xD800 ends
    // the value, and info without one throws.
    int next = info.charAt(position++);
    if (next < 0xD800) {
      flags = next;
    } else {
      int result = next & 0x1FFF;
      int shift = 13;
      char ch;
      while ((ch = info.charAt(position++)) >= 0xD800) {
        result |= (ch & 0x1FFF) << shift;
        shift += 13;
      }
      this.flags = result | (ch << shift);
    }
  }

  public final LiteMessage getSchema() {
    return schema;
  }

  public final Object[] getObjects() {
    return objects;
  }

  public final String getInfo() {
    return info;
  }

  public final Syntax syntax() {
    // Bit 0 set means proto2, so 16389 is proto2.
    return (flags & 0x1) == 0x1 ? Syntax.PROTO2 : Syntax.PROTO3;
  }
}
