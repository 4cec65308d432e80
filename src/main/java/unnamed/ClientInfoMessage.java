/*
 * A message class with a kind number, an enabled flag and three strings, plus a bit field whose
 * bits the has methods test. One default instance is built and registered in the static
 * initializer. invokeMethod answers numbered requests with a flag byte, message info, a new
 * instance, a wrapper or that default instance. getKind turns the stored kind into a value from 1
 * to 5.
 */
package unnamed;

public final class ClientInfoMessage extends ProtoMessage2 {
  private static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();
  /**
   * Presence bits. hasKind tests 1, hasValue tests 2, hasName tests 4, hasLabel tests 8 and
   * hasTitle tests 16.
   */
  private int bitField;
  private int kind;
  private boolean enabled;
  /**
   * The strings start empty rather than null.
   */
  private String name = "";
  private String value = "";
  private String label = "";

  static {
    ProtoMessage2.registerDefaultInstance(ClientInfoMessage.class, DEFAULT_INSTANCE);
  }

  public static ClientInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Maps the stored kind number to its 1-based value; unknown numbers give 1
  public final int getKind() {
    int kind = this.kind;
    int i;
    if (kind != 0) {
      i = 2;
      if (kind != 1) {
        if (kind != 2) {
          i = 4;
          if (kind != 3) {
            if (kind != 4) {
              i = 0;
            } else {
              i = 5;
            }
          }
        } else {
          i = 3;
        }
      }
    } else {
      i = 1;
    }
    // Stored 0 gives 1, 2 gives 3 and 4 gives 5. Stored 9 matches no branch, so it leaves 0 and is
    // returned as 1.
    if (i == 0) {
      return 1;
    }
    return i;
  }

  @Override
  public final Object invokeMethod(int i) {
    Object[] objArr;
    // Request numbers are 1-based, so request 1 is case 0 and returns the byte 1. Request 3 gives
    // the message info, 4 a new instance, 5 a wrapper and 6 the shared default. Any other number
    // gives null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        objArr = new Object[]{
            "",
            "",
            KindVerifier.instance,
            "",
            "",
            "",
            ""};
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objArr);
      case 3:
        return new ClientInfoMessage();
      case 4:
        return new ProtoWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final String getName() {
    return name;
  }

  public final String getLabel() {
    return label;
  }

  public final String getValue() {
    return value;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  public final boolean hasKind() {
    return (bitField & 1) != 0;
  }

  public final boolean hasName() {
    return (bitField & 4) != 0;
  }

  public final boolean hasValue() {
    return (bitField & 2) != 0;
  }

  public final boolean hasTitle() {
    return (bitField & 16) != 0;
  }

  public final boolean hasLabel() {
    return (bitField & 8) != 0;
  }
}
