/*
 * Protobuf-lite style message with four optional fields whose presence is tracked as bits in
 * bitField0_: 1 for id, 2 for primary, 4 for secondary and 8 for the SDK flag. Static setters
 * write a field and set its bit, the has-methods test the bit, and the message getters fall back
 * to SettingsValue's default instance when unset. dynamicMethod answers the runtime's requests for
 * a new instance, a builder, schema info or the shared DEFAULT_INSTANCE, which is registered when
 * the class loads.
 */
package unnamed;

public final class ClientSettings extends ProtoMessage2 {
    private static final ClientSettings DEFAULT_INSTANCE = new ClientSettings();
    private int bitField0_;
    private int id_;
    private boolean isClientSdkEnabled_;
    private SettingsValue primary_;
    private SettingsValue secondary_;

    static {
        ProtoMessage2.registerDefaultInstance(ClientSettings.class, DEFAULT_INSTANCE);
    }

    public static void setId(ClientSettings clientSettings, int i) {
        // Example: setId followed by setSecondary leaves bitField0_ at 1 | 4 = 5, so hasId and
        // hasSecondary are true and hasClientSdkEnabled is false.
        clientSettings.bitField0_ |= 1;
        clientSettings.id_ = i;
    }

    public static void setPrimary(ClientSettings clientSettings, SettingsValue value) {
        clientSettings.primary_ = value;
        clientSettings.bitField0_ |= 2;
    }

    public static void setSecondary(ClientSettings clientSettings, SettingsValue value) {
        clientSettings.secondary_ = value;
        clientSettings.bitField0_ |= 4;
    }

    public static void setClientSdkEnabled(ClientSettings clientSettings, boolean z) {
        clientSettings.bitField0_ |= 8;
        clientSettings.isClientSdkEnabled_ = z;
    }

    public static ClientSettingsBuilder newBuilder() {
        return (ClientSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasClientSdkEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean getClientSdkEnabled() {
        return this.isClientSdkEnabled_;
    }

    public final SettingsValue getPrimary() {
        SettingsValue value = this.primary_;
        return value == null ? SettingsValue.getDefaultInstance() : value;
    }

    public final SettingsValue getSecondary() {
        SettingsValue value = this.secondary_;
        return value == null ? SettingsValue.getDefaultInstance() : value;
    }

    public final boolean hasSecondary() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one: 1 yields the byte 1, 3 the schema info, 4 a
        // fresh message, 5 a builder over DEFAULT_INSTANCE, 6 the default instance, and any other
        // code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            ClientSettings clientSettings = DEFAULT_INSTANCE;
            return new RawMessageInfo(clientSettings, "", new Object[]{"", "", "", "", ""});
        } else if (i2 == 3) {
            return new ClientSettings();
        } else {
            if (i2 == 4) {
                return new ClientSettingsBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final int getId() {
        return this.id_;
    }

    public final boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }
}
