/*
 * Offers a delegate that reads and writes a fragment's arguments Bundle, keyed by the property's
 * name.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Fragment properties kept in the fragment's arguments under the property's name, so they survive re-creation. */
object ArgumentDelegates {

    /**
     * A property that was never set reads as null cast unchecked to T, so with a non-null T the
     * failure shows where the value is used.
     */
    fun <T> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.arguments?.get(property.name) as T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            // Creates and attaches a Bundle on the first write when none exists. bundleOf throws
            // IllegalArgumentException for a value type a Bundle cannot hold.
            val args = thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }
            args.putAll(bundleOf(property.name to value))
        }
    }
}
