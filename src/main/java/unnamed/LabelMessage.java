/*
 * Message class with a string label and a list of tags, registered with ProtoMessage2 under one
 * shared default instance. dynamicMethod answers numbered requests from the base class. Depending
 * on the code, it returns a byte marker, schema info built from the default instance, a new
 * instance, a ProtoWrapper around the default, or the default itself.
 */
package unnamed;

public final class LabelMessage extends ProtoMessage2 {

    @Override
    public final Object dynamicMethod(int a) {
        // Request codes start at 1, so a - 1 maps codes 1 to 6 onto cases 0 to 5. Any other code
        // returns null.
        switch (a - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] o = new Object[]{"", "", "", ConfigMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", o);
            }
            case 3: {
                return new LabelMessage();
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

    private static final LabelMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LabelMessage();
        ProtoMessage2.registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE);
    }

    private int zzd;
    private String zze = "";
    private FieldList zzf = ObjectArrayList.EMPTY;

    public final String getLabel() {
        return this.zze;
    }
    public final FieldList getTags() {
        return this.zzf;
    }
    
}
