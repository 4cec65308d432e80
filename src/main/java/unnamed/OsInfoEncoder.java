/*
 * Stateless singleton encoder that writes an operating-system record as four named fields:
 * platform as an int, version and buildVersion as objects, and jailbroken as a boolean. The field
 * descriptors are built once and shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class OsInfoEncoder implements ObserverCommandSet {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object obj_param, Object obj_val) throws IOException {
        // The record must be an OperatingSystemValue, or the cast throws ClassCastException.
        OperatingSystem osInfo = (OperatingSystem) obj_param;
        ProtoWriter writer = (ProtoWriter) obj_val;
        OperatingSystemValue value = (OperatingSystemValue) osInfo;
        writer.writeInt(platformKey, value.platform);
        writer.writeObject(versionKey, value.version);
        writer.writeObject(buildVersionKey, value.buildVersion);
        writer.writeBoolean(jailbrokenKey, value.jailbroken);
    }
}
