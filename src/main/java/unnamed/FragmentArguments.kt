package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Fragment properties kept in the fragment's arguments under the property's name, so they survive re-creation.
// A value a Bundle cannot hold (a callback) is kept by the property alone.

private class ArgumentProperty<T>(private val required: Boolean) : ReadWriteProperty<Fragment, T> {
    private var held: Any? = null
    private var isHeld = false

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (isHeld) return held as T
        val args = thisRef.arguments
        if (required && (args == null || !args.containsKey(property.name))) {
            throw IllegalStateException("Argument ${property.name} of $thisRef is not set")
        }
        return args?.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        try {
            DimensionUtils.putArgument(args, property.name, value)
            isHeld = false
            held = null
        } catch (e: IllegalArgumentException) {
            held = value
            isHeld = true
        }
    }
}

/** A property that newInstance() sets before the fragment is shown; reading it unset fails. */
fun <T> argument(): ReadWriteProperty<Fragment, T> = ArgumentProperty(required = true)

/** A property that may be left unset; it reads null then. */
fun <T> nullableArgument(): ReadWriteProperty<Fragment, T?> = ArgumentProperty(required = false)
