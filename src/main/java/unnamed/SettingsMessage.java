/*
 * Message class with a name string, an integer kind, a boolean flag, a list of items and presence
 * bits in zzd. It is registered with ProtoMessage2 through one shared default instance, which
 * getDefaultInstance returns. dynamicMethod follows the same case layout as LabelMessage, with
 * KindVerifier among the schema objects.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage2 {
    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int what) {
        // Codes 1 to 6 map to cases 0 to 5; any other code returns null.
        switch (what - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] o = new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", o);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                break;
            }
        }
        return null;
    }

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        ProtoMessage2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: 1 is tested by hasId, 2 by hasLabel and 4 by hasExtra. For example, zzd = 5
     * reports hasId and hasExtra but not hasLabel.
     */
    private int zzd;

    private String zzf = "";

    private int zze;

    private FieldList zzh = ObjectArrayList.EMPTY;

    private boolean zzg;

    public final int getItemsCount() {
        return this.zzh.size();
    }

    public final FieldList getItemsList() {
        return this.zzh;
    }

    public final boolean hasExtra() {
        return (this.zzd & 4) != 0;
    }

    public final boolean isEnabledValue() {
        return this.zzg;
    }

    public final String getName() {
        return this.zzf;
    }

    public final boolean hasLabel() {
        return (this.zzd & 2) != 0;
    }
    public final boolean hasId() {
        return (this.zzd & 1) != 0;
    }

    /**
     * Maps stored kinds 0 to 6 onto 1 to 7; for example, zze 3 gives 4. Any other stored value
     * gives 0, which the last step turns into 1. The result is therefore always between 1 and 7,
     * and an unknown kind reads the same as kind 0.
     */
    public final int getKindNumber() {
        int v;
        switch (this.zze) {
            case 0: {
                v = 1;
                break;
            }
            case 1: {
                v = 2;
                break;
            }
            case 2: {
                v = 3;
                break;
            }
            case 3: {
                v = 4;
                break;
            }
            case 4: {
                v = 5;
                break;
            }
            case 5: {
                v = 6;
                break;
            }
            case 6: {
                v = 7;
                break;
            }
            default: {
                v = 0;
            }
        }
        return v == 0 ? 1 : v;
    }
}
