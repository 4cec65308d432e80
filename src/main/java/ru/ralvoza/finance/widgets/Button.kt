/*
 * FrameLayout-based button whose content is a layout chosen by XML attribute or by setLayout. It
 * keeps the layout's text view for setText. If the layout has text_new, it also keeps that view
 * hidden and uses it to cross-fade to new text over 200 ms. TextSwapAnimatorListener then moves
 * the text back into the main view.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.media.R
import unnamed.StyleableAttrs

/**
 * Кастомная кнопка, позволяющая подменить layout данной кнопки
 */
open class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  protected var textView: TextView? = null
  var animatingTextView: TextView? = null

  init {
    applyAttributes(attrs)
  }

  fun applyAttributes(attrs: AttributeSet?) {
    val theme = context.theme
    if (attrs == null) {
      return
    }
    val typedArray = theme.obtainStyledAttributes(
        attrs, StyleableAttrs.Button, 0, 0
    )

    // The Int.MIN_VALUE default and the > 0 check mean no layout is inflated without a valid
    // resource; textView then stays null and the text attribute below is dropped.
    val layout = typedArray.getResourceId(
        0, Int.MIN_VALUE
    )
    if (layout > 0) {
      setLayout(layout)
    }

    val text = typedArray.getString(1)
    textView?.text = text

    typedArray.recycle()
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Children follow the frame's enabled state, so the inflated content shows it too.
    for (i in 0 until childCount) {
      getChildAt(i).isEnabled = enabled
    }
  }

  fun setLayout(layout: Int) {
    // The previous content is dropped, so textView and animatingTextView are looked up again in
    // the new layout.
    removeAllViews()
    inflate(context, layout, this)

    textView = findViewById(R.id.text)
    animatingTextView = findViewById<TextView>(ru.ralvoza.finance.R.id.text_new)
        ?.also { it.visibility = View.GONE }
  }

  fun setText(@StringRes strId: Int) {
    textView?.setText(strId)
  }

  fun setText(text: String) {
    textView?.text = text
  }

  fun setTextAnimated(@StringRes strId: Int) {
    val str = context.getString(strId)
    setTextAnimated(str)
  }

  fun setTextAnimated(text: String) {
    val textView = this.textView ?: return

    // Without a second text view the text is set at once, and the method returns at the next line.
    if (animatingTextView == null) {
      setText(text)
    }
    val animatingTextView = this.animatingTextView ?: return

    animatingTextView.alpha = 0.0f
    animatingTextView.visibility = View.VISIBLE
    animatingTextView.text = text

    textView.animate()
        .alpha(0.0f)
        .setDuration(200)
        .setListener(TextSwapAnimatorListener(animatingTextView, textView, text))
        .start()
    animatingTextView.animate()
        .alpha(1.0f)
        .setDuration(200)
        .start()
  }
}
