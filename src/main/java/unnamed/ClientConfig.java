/*
 * Message class holding a device id, the enabled, sampled and verbose flags, a version and
 * optional settings. Its static block registers one shared default instance. Presence bits in
 * bitField0_ record which optional fields are set: bit 2 for the device id and bit 1 for settings.
 * Builders come from the default instance, and dynamicMethod answers numbered requests for
 * instances, builders and message info.
 */
package unnamed;

public final class ClientConfig extends ProtoMessage2 {
    private static final ClientConfig DEFAULT_INSTANCE;
    private String deviceId_;
    private int bitField0_;
    private boolean enabled_;
    private ClientSettings settings_;
    private boolean sampled_;
    private int version_;
    private boolean verbose_;

    static {
        ClientConfig clientConfig = new ClientConfig();
        DEFAULT_INSTANCE = clientConfig;
        ProtoMessage2.registerDefaultInstance(ClientConfig.class, clientConfig);
    }

    public ClientConfig() {
        this.deviceId_ = "";
    }

    /**
     * Sets bit 2 before storing, so hasDeviceId becomes true whatever string is stored.
     */
    public static void setDeviceId(ClientConfig clientConfig, String deviceId) {
        clientConfig.bitField0_ |= 2;
        clientConfig.deviceId_ = deviceId;
    }

    public static ClientConfigBuilder newBuilder() {
        return (ClientConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ProtoMessage2
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (index == 3) {
            return new ClientConfig();
        }
        if (index == 4) {
            return new ClientConfigBuilder(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final String getDeviceId() {
        return this.deviceId_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final boolean hasDeviceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isSampled() {
        return this.sampled_;
    }

    public final boolean isVerbose() {
        return this.verbose_;
    }

    /**
     * Never returns null. Unset settings yield ClientSettings' default instance, so hasSettings is
     * needed to tell whether settings are present.
     */
    public final ClientSettings getSettings() {
        ClientSettings settings = this.settings_;
        return settings == null ? ClientSettings.getDefaultInstance() : settings;
    }
}
