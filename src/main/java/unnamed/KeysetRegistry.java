/*
 * Copy-on-write registry of key-handling components held as an immutable RegistrySnapshot in an
 * AtomicReference. Every register method copies the current snapshot into a MetadataSource, adds
 * one item and publishes a new snapshot. Readers call get() without locking and always work on one
 * whole snapshot. getKeyPrimitive looks up a parser by KeyDescriptor.class and the key's type
 * bytes, falling back to a LegacyProtoKey when none is registered.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetRegistry {
    public static final KeysetRegistry INSTANCE = new KeysetRegistry();
    public final AtomicReference registry;

    public KeysetRegistry() {
        MetadataSource metadataSource = new MetadataSource(11);
        RegistrySnapshot initialSnapshot = new RegistrySnapshot(metadataSource);
        this.registry = new AtomicReference(initialSnapshot);
    }

    /**
     * synchronized serialises writers; without it, two registrations could copy the same snapshot
     * and the later set would drop the other's addition.
     */
    public final synchronized void registerHelper(ClassPair classPair) {
        AtomicReference atomicRef = this.registry;
        MetadataSource metadataSource = new MetadataSource((RegistrySnapshot) atomicRef.get());
        metadataSource.addHelper(classPair);
        RegistrySnapshot newSnapshot = new RegistrySnapshot(metadataSource);
        atomicRef.set(newSnapshot);
    }

    public final synchronized void registerMutator(ClassRefHolder classRefHolder) {
        AtomicReference atomicRef = this.registry;
        MetadataSource metadataSource = new MetadataSource((RegistrySnapshot) atomicRef.get());
        metadataSource.addMutator(classRefHolder);
        RegistrySnapshot newSnapshot = new RegistrySnapshot(metadataSource);
        atomicRef.set(newSnapshot);
    }

    public final synchronized void registerKeyFormat(TypeBinding typeBinding) {
        AtomicReference atomicRef = this.registry;
        MetadataSource metadataSource = new MetadataSource((RegistrySnapshot) atomicRef.get());
        metadataSource.addKeyFormat(typeBinding);
        RegistrySnapshot newSnapshot = new RegistrySnapshot(metadataSource);
        atomicRef.set(newSnapshot);
    }

    public final synchronized void registerKeyManager(HN keyManager) {
        AtomicReference atomicRef = this.registry;
        MetadataSource metadataSource = new MetadataSource((RegistrySnapshot) atomicRef.get());
        metadataSource.addKeyManager(keyManager);
        RegistrySnapshot newSnapshot = new RegistrySnapshot(metadataSource);
        atomicRef.set(newSnapshot);
    }

    /**
     * The lookup key pairs KeyDescriptor.class with keyData.typeBytes, so only parsers registered
     * under that exact pair match.
     */
    public final ViewHelper getKeyPrimitive(KeyDescriptor keyData) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        snapshot.getClass();
        HashMap keyParsers = snapshot.keyParsers;
        RegistryKey registryKey = new RegistryKey(KeyDescriptor.class, keyData.typeBytes);
        if (!keyParsers.containsKey(registryKey)) {
            try {
                // keeps the checked exception reachable for the catch below
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                LegacyProtoKey legacyProtoKey = new LegacyProtoKey();
                // Its result is unused, but it throws NullPointerException when outputPrefixType
                // is null.
                keyData.outputPrefixType.ordinal();
                return legacyProtoKey;
            } catch (GeneralSecurityException e) {
                throw new AppRuntimeException2("Creating a LegacyProtoKey failed", e);
            }
        } else {
            // Reads the reference again, so this lookup uses whatever snapshot is current now. If
            // the key is absent there, GeneralSecurityException is thrown.
            RegistrySnapshot snapshot2 = (RegistrySnapshot) this.registry.get();
            snapshot2.getClass();
            HashMap keyParsers1 = snapshot2.keyParsers;
            RegistryKey registryKey1 = new RegistryKey(KeyDescriptor.class, keyData.typeBytes);
            if (!keyParsers1.containsKey(registryKey1)) {
                throw new GeneralSecurityException("No Key Parser for requested key type " + registryKey1 + " available");
            }
            // The parser's primitiveFactory builds the returned primitive from keyData.
            return ((HN) keyParsers1.get(registryKey1)).primitiveFactory.getPrimitive(keyData);
        }
    }
}
