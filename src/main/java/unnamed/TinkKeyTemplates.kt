package unnamed

import java.security.GeneralSecurityException
import java.util.Collections

/**
 * Tink's key-template lookup (KeyTemplates.get: the Registry's template map read under its lock), which R8
 * had merged into AppUtils2. UN is Tink's KeyTemplate (its callers' ValueHolder2), Jg0 Tink's Registry; Tink
 * is not a dependency yet (asked in requests-formnav.md), so this waits here, left out, instead of keeping
 * AppUtils2 out. Callers: DeterministicAeadKeyType and AeadKeyType (security-crypto's key schemes).
 */
object TinkKeyTemplates {
        @JvmStatic
        fun getKeyTemplate(name: String): UN {
            // The template map is read under the lock on Jg0. unmodifiableMap returns a read-only
            // view, not a copy.
            val templateMap = synchronized(Jg0::class.java) {
                Collections.unmodifiableMap(Jg0.d)
            }
            // An unknown name is reported as a GeneralSecurityException, not as null.
            return templateMap[name] as UN?
                ?: throw GeneralSecurityException("cannot find key template: $name")
        }

}
