/*
 * Listens on the fading-out main text view. When the fade ends, it hides the incoming view, writes
 * the new text into the main view and restores full opacity, so the main view ends up holding the
 * final text.
 */
package ru.ralvoza.finance.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

/**
 * Обработчик анимации, меняющий исходный и анимиуруемый текстовые поля местами
 * после окончания анимации
 */
class TextSwapAnimatorListener(
    private val animatingTextView: TextView,
    private val textView: TextView,
    private val text: String
) : AnimatorListenerAdapter() {

  override fun onAnimationCancel(animation: Animator) {
    super.onAnimationCancel(animation)
    animatingTextView.animation?.cancel()
  }

  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    animatingTextView.visibility = View.GONE
    textView.text = text
    textView.alpha = 1f
  }
}
