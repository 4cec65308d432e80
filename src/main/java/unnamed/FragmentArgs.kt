package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments under the property's name, so it survives
 * re-creation: `var source: String? by bundle()`.
 */
fun <T> Fragment.bundle(): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = thisRef.arguments?.get(property.name) as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            null -> args.remove(property.name)
            is String -> args.putString(property.name, value)
            is Boolean -> args.putBoolean(property.name, value)
            is Int -> args.putInt(property.name, value)
            is Long -> args.putLong(property.name, value)
            is Parcelable -> args.putParcelable(property.name, value)
            else -> throw IllegalArgumentException("${property.name}: no bundle type for ${value}")
        }
    }
}

/** Opens [fragment] on top of this screen (FragmentNavigator.addFragment). */
fun Fragment.add(fragment: Fragment) = FragmentNavigator.addFragment(this, fragment)

/** The class of the screen just under this one in its back stack, or null when this is the first. */
fun Fragment.getUpperNestedFragmentInMainNavHost(): Class<out Fragment>? {
    if (!isAdded) return null
    val screens = parentFragmentManager.fragments.filter { it.isAdded && it.view != null || it === this }
    val index = screens.indexOf(this)
    return if (index > 0) screens[index - 1].javaClass else null
}
