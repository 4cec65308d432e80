package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An activity that shows an info dialog for its screens. */
interface MessageHost {
    fun showInfoMessage(@StringRes titleRes: Int, @StringRes messageRes: Int, @DrawableRes iconRes: Int)
}
