package unnamed

import android.view.View

/** A view the form elements stretch ("rubber" view), found by its id and subscribed to its view. */
interface RubberView {
    fun getRubberViewId(): String?
    fun subscribeOnRubberView(view: View)
}
