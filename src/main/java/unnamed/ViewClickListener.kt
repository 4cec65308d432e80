package unnamed

import android.view.View

/** The chat's scroll-down button: scrolls the controller's list to the newest message and hides itself. */
class ViewClickListener(val id: Int, val view: View, val controller: ChatController) : View.OnClickListener {
    override fun onClick(v: View?) {
        controller.scrollDown()
        view.visibility = View.GONE
    }
}
