/*
 * Static bindings for Tink's XChaCha20Poly1305 key type, all built once in the static initializer
 * from its type URL. toOutputPrefix maps a ContentMode to an Easing value.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Templates {
    public static final ClassPair keyManager;
    public static final ClassRefHolder keyTemplate;
    public static final TypeBinding keyFactory;
    public static final SerializationBinding keyTemplateWithPrefix;

    static {
        // keyTemplate and keyTemplateWithPrefix both use this one converted type URL.
        Ze typeUrl = AsciiBytes.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyManager = new ClassPair(BaseModel.class);
        keyTemplate = new ClassRefHolder(typeUrl);
        keyFactory = new TypeBinding(XChaChaModel.class);
        keyTemplateWithPrefix = new SerializationBinding(typeUrl, new MessageConfig(12));
    }

    public static Easing toOutputPrefix(ContentMode contentMode) throws GeneralSecurityException {
        // CRUNCHY and LEGACY both map to Easing.CRUNCHY; any other mode throws
        // GeneralSecurityException with that mode's number.
        switch (contentMode) {
            case TINK:
                return Easing.TINK;
            case CRUNCHY:
            case LEGACY:
                return Easing.CRUNCHY;
            case RAW:
                return Easing.RAW;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + contentMode.getNumber());
        }
    }
}
