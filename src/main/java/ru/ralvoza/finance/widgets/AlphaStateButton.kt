/*
 * Button that fades to 0.15 alpha when disabled and returns to full opacity when enabled again.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet

class AlphaStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Button(context, attrs, defStyle) {

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    alpha = if (enabled) 1.0f else 0.15f
  }

}
