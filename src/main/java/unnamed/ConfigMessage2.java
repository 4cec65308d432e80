/*
 * Message holding flags, a version, a name, one nested message and a list of items, with field
 * presence tracked in a bit field. A single default instance is created and registered when the
 * class loads. dispatch hands out that default, new instances, builders and schema info by
 * operation code. The static setters change a given message directly, and the item list is first
 * copied if it is not mutable.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessage2 {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits: 2 marks the name as set, 8 marks the nested message as set, and 64 is the bit
     * tested by hasFlag.
     */
    private int bitField0;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private boolean ready;
    private int version;
    private String name = "";
    private NestedMessage nested;
    private FieldList items = ObjectArrayList.EMPTY;

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    public final ConfigItem getItem(int i) {
        return (ConfigItem) this.items.get(i);
    }

    @Override
    public final Object dispatch(int i) {
        Object[] objArr;
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 returns the schema info, 4 a
        // new empty message, 5 a builder over the default, and 6 the default itself; any other
        // code, 2 included, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ConfigMessage2();
            }
            if (i2 == 4) {
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        objArr = new Object[]{"", "", "", "", ConfigItem.class, "", "", "", "", ""};
        ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objArr);
    }

    public final boolean getActive() {
        return this.active;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final NestedMessage getNested() {
        NestedMessage nestedMessage = this.nested;
        if (nestedMessage == null) {
            // An unset nested message reads as the shared NestedMessage default, so callers never
            // get null here.
            return NestedMessage.getDefaultInstance();
        }
        return nestedMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final FieldList getItems() {
        return this.items;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasFlag() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasNested() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(final ConfigMessage2 configMessage2, final String name) {
        // Setting bit 2 makes hasName report true afterwards; the name is stored as given.
        configMessage2.bitField0 |= 2;
        configMessage2.name = name;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public static void setItem(final ConfigMessage2 configMessage2, final int n, final ConfigItem configItem) {
        FieldList current = configMessage2.items;
        // The shared empty list, or any list not marked mutable, is swapped for a mutable copy
        // before writing, so set only ever runs on a mutable list owned by this message.
        if (!((AbstractFieldList) current).mutable) {
            FieldList copy = ProtoMessage2.mutableCopy(current);
            configMessage2.items = copy;
        }
        configMessage2.items.set(n, configItem);
    }
}
