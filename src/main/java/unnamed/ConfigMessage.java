/*
 * Holds a message's text, double, boolean and child-list fields, with presence bits in zzd and a
 * stored kind code in zze. The static block creates and registers the single default instance
 * before any dispatch call can return it.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessage2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private boolean zzi;
    private double zzj;
    private FieldList zzf = ProtoArrayList.EMPTY;
    private String zzg = "";
    private String zzh = "";

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage2.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override // unnamed.ProtoMessage2
    public final Object dispatch(int nMethodToInvoke) {
        // Requests are numbered from 1. Request 1 gives the byte 1, request 2 and any unknown
        // number give null, 3 gives schema info, 4 a new empty message, 5 a wrapper around the
        // default, and 6 the default itself.
        switch (nMethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.KIND, "", ConfigMessage.class, "", "", "", ""};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new SchemaInfo(configMessage, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final double getDoubleValue() {
        return zzj;
    }

    public final String getFirstText() {
        return zzg;
    }

    public final String getSecondText() {
        return zzh;
    }

    public final FieldList getChildren() {
        return zzf;
    }

    public final boolean getBooleanValue() {
        return zzi;
    }

    /**
     * Presence bits in zzd are 4 for the second text, 8 for the boolean and 0x10 for the double.
     * When a bit is clear, the matching getter returns the field's default.
     */
    public final boolean hasBooleanValue() {
        return (zzd & 8) != 0;
    }

    public final boolean hasDoubleValue() {
        return (zzd & 0x10) != 0;
    }

    public final boolean hasSecondText() {
        return (zzd & 4) != 0;
    }

    /**
     * Maps stored codes 0 to 4 onto kinds 1 to 5. Any other code first yields 0, which is then
     * returned as 1. For example, stored 3 gives 4 and stored 9 gives 1.
     */
    public final int getKind() {
        int stored = this.zze;
        int kind;
        if (stored != 0) {
            kind = 2;
            if (stored != 1) {
                if (stored != 2) {
                    kind = 4;
                    if (stored != 3) {
                        if (stored != 4) {
                            kind = 0;
                        } else {
                            kind = 5;
                        }
                    }
                } else {
                    kind = 3;
                }
            }
        } else {
            kind = 1;
        }
        if (kind == 0) {
            return 1;
        }
        return kind;
    }
}
