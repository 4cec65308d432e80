package unnamed

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner

/** An activity that tells its screens the window insets while [owner] is alive. */
interface InsetsHost {
    fun observeInsets(handler: (WindowInsetsCompat) -> Unit, owner: LifecycleOwner)
}
