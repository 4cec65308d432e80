/*
 * Builds static registration objects tied to the AES-EAX key type URL once, when the class loads,
 * and maps a ContentMode to the Easing constant used for output prefixes. The same type URL object
 * is passed to both classRefHolder and keyBinding.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesEaxBindings {
    public static final ClassPair classPair;
    public static final ClassRefHolder classRefHolder;
    public static final TypeBinding typeBinding;
    public static final HN keyBinding;

    static {
        Ze typeUrl = qz0.b("type.googleapis.com/google.crypto.tink.AesEaxKey");
        classPair = new ClassPair(N2.class);
        classRefHolder = new ClassRefHolder(typeUrl);
        typeBinding = new TypeBinding(J2.class);
        CallIdProvider callIdProvider = new CallIdProvider(2);
        keyBinding = new HN(typeUrl, callIdProvider);
    }

    /**
     * TINK maps to g, CRUNCHY and LEGACY share h, and RAW maps to s. Any other constant throws
     * with its number, and a null mode fails with NullPointerException at the switch.
     */
    public static Easing fromMode(ContentMode contentMode) throws GeneralSecurityException {
        switch (contentMode) {
            case TINK:
                return Easing.g;
            case CRUNCHY:
            case LEGACY:
                return Easing.h;
            case RAW:
                return Easing.s;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + contentMode.getNumber());
        }
    }
}
