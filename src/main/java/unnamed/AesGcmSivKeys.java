/*
 * Holds the static bindings for the AES-GCM-SIV key type and maps a ContentMode to the Easing
 * value used as its output prefix. The static block builds all four bindings once, at class load.
 * The key-info holder and the key template binding share one byte form of the Tink type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivKeys {
    public static final ClassPair parameterKeyManager;
    public static final ClassRefHolder keyManagerInfo;
    public static final TypeBinding keyManager;
    public static final KeyParserBinding keyTemplate;

    static {
        TypeUrlBytes typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        parameterKeyManager = new ClassPair(SivParameters.class);
        keyManagerInfo = new ClassRefHolder(typeUrl);
        keyManager = new TypeBinding(SivKey.class);
        CallIdProvider callIdProvider = new CallIdProvider(4);
        keyTemplate = new KeyParserBinding(typeUrl, callIdProvider);
    }

    /**
     * CRUNCHY and LEGACY both map to CRUNCHY. Any other ContentMode value throws, and the message
     * reports its numeric code.
     */
    public static Easing outputPrefixFor(ContentMode contentMode) throws GeneralSecurityException {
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
