/*
 * A message with an optional count and a repeated list of long timestamps. The static setCount and
 * addAllTimestamps change a given message directly. setCount marks its presence bit, and
 * addAllTimestamps copies the list before writing when it is not mutable. newBuilder and
 * invokeMethod both work from the single registered default instance.
 */
package unnamed;

import java.util.List;

public final class TimestampsMessage extends ProtoMessage2 {
  private static final TimestampsMessage DEFAULT_INSTANCE;
  private int bitField;
  private int count;
  /**
   * Starts as the shared empty list. addAllTimestamps replaces it with a mutable copy before any
   * write.
   */
  private ProtoLongList timestamps = LongArrayList.EMPTY;

  static {
    TimestampsMessage timestampsMessage = new TimestampsMessage();
    DEFAULT_INSTANCE = timestampsMessage;
    ProtoMessage2.registerDefaultInstance(TimestampsMessage.class, timestampsMessage);
  }

  public static TimestampsMessageBuilder newBuilder() {
    return (
        (TimestampsMessageBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  public static void setCount(TimestampsMessage message, int count) {
    // Sets bit 1 so hasCount is true, even when the count is 0.
    message.bitField |= 1;
    message.count = count;
  }

  public static void addAllTimestamps(TimestampsMessage message, List timestamps) {
    ProtoLongList current = message.timestamps;
    // Copy the list first when it is not mutable
    if (!((ProtoListBase) current).isMutable) {
      message.timestamps = ProtoMessage2.mutableCopy(current);
    }
    // The new values are appended after the existing ones.
    ProtoLists.addAll(timestamps, message.timestamps);
  }

  @Override
  public final Object invokeMethod(int method) {
    Object[] objArr;
    // Request 1 gives the flag byte, 3 the message info, 4 a new message, 5 a builder and 6 the
    // default instance. Any other number gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        objArr = new Object[]{
            "",
            "",
            ""};
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objArr);
      case 3:
        return new TimestampsMessage();
      case 4:
        return new TimestampsMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final int getTimestampsCount() {
    return this.timestamps.size();
  }

  public final int getCount() {
    return count;
  }

  public final long getTimestamps(int i) {
    LongArrayList longArrayList = (LongArrayList) this.timestamps;
    // The index is checked against the list before the backing array is read directly.
    longArrayList.checkIndex(i);
    return longArrayList.values[i];
  }

  public final List getTimestampsList() {
    return timestamps;
  }

  public final boolean hasCount() {
    return (bitField & 1) != 0;
  }
}
