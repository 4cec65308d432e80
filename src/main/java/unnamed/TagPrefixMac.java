/*
 * Computes and verifies MACs over a keyset whose tags may start with a 5-byte key identifier.
 * computeMac uses the primary entry: it appends the legacy suffix for LEGACY keys, runs that
 * entry's MAC and prepends its identifier. verifyMac first tries each entry matching the tag's
 * first 5 bytes against the rest of the tag. It then tries entries stored under an empty prefix
 * against the whole tag, and throws "invalid MAC" when none verifies.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class TagPrefixMac implements MacPrimitive {

    public final AesCipher primitives;
    public final DispatchFactory macPool;
    public final DispatchFactory verifyPool;


    public TagPrefixMac(AesCipher primitives) {
        this.primitives = primitives;
        // Both pools end up as CommonUtils.pool either way; the annotated branch additionally runs
        // CommonUtils.processKeyset on the primitives.
        boolean hasAnnotations = !((KeysetAnnotations) primitives.annotations).entries.isEmpty();
        DispatchFactory pool = CommonUtils.pool;
        if (hasAnnotations) {
            RegistryClient client = (RegistryClient) ClientRegistry.instance.current.get();
            RegistryClient activeClient = client == null ? ClientRegistry.defaultClient : client;
            CommonUtils.processKeyset(primitives);
            activeClient.getClass();
        }
        macPool = pool;
        verifyPool = macPool;
    }

    @Override
    public final void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // A tag of 5 bytes or fewer is rejected before any lookup; a 21-byte tag, for example,
        // splits into a 5-byte prefix and a 16-byte MAC.
        if (mac.length <= 5) {
            verifyPool.getClass();
            throw new GeneralSecurityException("tag too short");
        }

        byte[] tagPrefix = Arrays.copyOf(mac, 5);
        byte[] macNoPrefix = Arrays.copyOfRange(
                        mac, 5, mac.length);

        for (KeysetEntry primitive : (List<KeysetEntry>) this.primitives.getEntries(tagPrefix)) {
            byte[] dataToAuthenticate = data;
            // LEGACY entries verify over the data with MacLogging.legacySuffix appended, matching
            // what computeMac produces for them.
            if (primitive.prefixType
                    .equals(ContentMode.LEGACY)) {
                dataToAuthenticate =
                        ConstraintChains.concat(
                                dataToAuthenticate, MacLogging.legacySuffix);
            }
            try {
                ((MacPrimitive) primitive.primitive).verifyMac(macNoPrefix, dataToAuthenticate);
                int length = dataToAuthenticate.length;
                verifyPool.getClass();
                return;
            } catch (GeneralSecurityException e) {
                // A failure under a matching prefix is only logged, so the loop moves on to the
                // next candidate and then to the raw keys.
                MacLogging.logger.info(
                        "tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Let's try all RAW keys.
        for (KeysetEntry rawPrimitive : (List<KeysetEntry>) this.primitives.getEntries(AppUtils2.emptyBytes)) {
            try {
                ((MacPrimitive) rawPrimitive.primitive).verifyMac(mac, data);
                int length = data.length;
                verifyPool.getClass();
                return;
            } catch (GeneralSecurityException e) {
                // ignore
            }
        }
        verifyPool.getClass();
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        if (((KeysetEntry) this.primitives.primary)
                .prefixType
                .equals(ContentMode.LEGACY)) {
            data = ConstraintChains.concat(data,
                    MacLogging.legacySuffix);
        }
        try {
            byte[] identifier = ((KeysetEntry) this.primitives.primary).identifier;
            // The identifier bytes are copied before concatenation, and data already includes any
            // legacy suffix, so the MAC covers it.
            byte[] output =
                    ConstraintChains.concat(identifier == null ? null : Arrays.copyOf(identifier, identifier.length),
                            ((MacPrimitive) ((KeysetEntry) this.primitives
                                    .primary)
                                    .primitive).computeMac(data));
            int keyId = ((KeysetEntry) this.primitives.primary).keyId;
            int length = data.length;
            macPool.getClass();
            return output;
        } catch (GeneralSecurityException e) {
            macPool.getClass();
            throw e;
        }
    }

}
