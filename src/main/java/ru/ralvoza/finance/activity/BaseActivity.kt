/*
 * Base activity that checks every touch before normal dispatch and may hide the soft keyboard
 * while an EditText has focus. Fields tagged chat_edit_message_view or otp_pin_text skip the check
 * entirely. Every path ends in super.dispatchTouchEvent, so the keyboard logic never consumes or
 * changes the touch.
 */
package ru.ralvoza.finance.activity

import android.view.MotionEvent
import android.widget.EditText
import moxy.MvpAppCompatActivity
import unnamed.KeyboardHelper

abstract class BaseActivity : MvpAppCompatActivity() {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val currentFocus = currentFocus

        if (currentFocus is EditText) {
            when ((currentFocus as EditText).tag) {
                "chat_edit_message_view" -> return super.dispatchTouchEvent(event)
                "otp_pin_text" -> return super.dispatchTouchEvent(event)
            }

            val view = this.currentFocus

            // Hides the keyboard when a touch ends outside the focused text field.
            if (view != null) {
                val scrcoords = IntArray(2)
                view.getLocationOnScreen(scrcoords)
                // This maps raw screen coordinates into the view's parent space so they can be
                // compared with left, right, top and bottom. For example, with the view at screen
                // x 100 and left 20, rawX 150 gives x = 150 + 20 - 100 = 70, which is inside when
                // right is above 70.
                val x = event.rawX + view.left - scrcoords[0]
                val y = event.rawY + view.top - scrcoords[1]

                if (event.action == MotionEvent.ACTION_UP
                    && (x < view.left || x >= view.right || y < view.top || y > view.bottom)
                ) {
                    KeyboardHelper.hideKeyboard(this)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }
}
