/*
 * Animates the fragments stacked beneath a modal form as it opens, slides and closes. Each
 * callback picks two fragments by position from the end of the support fragment manager's list and
 * hands them, with a factor, to one helper. The fragment directly below is scaled, faded and
 * shifted up; the one below that is only faded. Factor 0 gives the fully receded look and factor 1
 * restores the nearer fragment to full size. Slides set values immediately, while open and close
 * animate.
 */
package ru.ralvoza.finance.core.fragments.fragment.view.modal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.ralvoza.finance.core.fragments.interfaces.ActivityDelegate
import kotlin.math.abs

class ModalHandlerDelegate(
    private val activity: FragmentActivity
) : ActivityDelegate {

    companion object {
        /**
         * These are the lower bounds reached at factor 0: the fragment below the modal shrinks to
         * 90% scale and fades to 75% opacity.
         */
        private const val MODAL_MAX_SCALE = 0.9f
        private const val MODAL_MAX_ALPHA = 0.75f
    }

    private val supportFragmentManager: FragmentManager = activity.supportFragmentManager

    private fun animatePrevModalFragment(
        prev: Fragment?,
        prevPrev: Fragment?,
        factor: Float,
        animate: Boolean
    ) {
        if (prevPrev != null) {
            // The fragment two levels down fades with the factor, from invisible at 0 to 0.75
            // alpha at 1; abs makes a negative factor act like its positive counterpart.
            val currentAlpha = MODAL_MAX_ALPHA * abs(factor)
            if (animate) prevPrev.view?.animate()?.alpha(currentAlpha)
            else prevPrev.view?.alpha = currentAlpha
        }

        if (prev != null) {
            // Both values interpolate linearly, so factor 0.5 gives scale 0.95 and alpha 0.875.
            val currentScale =
                MODAL_MAX_SCALE + (1 - MODAL_MAX_SCALE) * abs(factor)
            val currentAlpha = MODAL_MAX_ALPHA + (1 - MODAL_MAX_ALPHA) * abs(factor)
            var currentHeaderMarginTop = 0f

            val closeFragment = prev is ModalFragment

            if (closeFragment) {
                val headerMarginTop = -(prev as ModalFragment).headerMarginTop
                // With headerMarginTop 40, translationY is -40 at factor 0 and -20 at factor
                // 0.5.
                currentHeaderMarginTop = headerMarginTop * (1 - abs(factor))
            }
            // Pinning the pivot to the top makes the scaled view shrink toward its top edge rather
            // than its center.
            if (closeFragment) prev.view?.pivotY = 0F
            if (animate) {
                prev.view?.animate()?.scaleX(currentScale)?.scaleY(currentScale)
                    ?.alpha(currentAlpha)?.translationY(currentHeaderMarginTop)
            } else {
                prev.view?.scaleX = currentScale
                prev.view?.scaleY = currentScale
                prev.view?.alpha = currentAlpha
                prev.view?.translationY = currentHeaderMarginTop
            }
        }

    }

    override fun onModalFormOpen() {
        animatePrevModalFragment(
            supportFragmentManager.fragments.getOrNull(supportFragmentManager.fragments.size - 2),
            supportFragmentManager.fragments.getOrNull(supportFragmentManager.fragments.size - 3),
            0f,
            true
        )
    }

    override fun onModalFormClosed() {
        animatePrevModalFragment(
            supportFragmentManager.fragments.getOrNull(supportFragmentManager.fragments.size - 1),
            supportFragmentManager.fragments.getOrNull(supportFragmentManager.fragments.size - 2),
            1f,
            true
        )
    }

    override fun onModalFormSlide(factor: Float) {
        animatePrevModalFragment(
            supportFragmentManager.fragments.getOrNull(supportFragmentManager.fragments.size - 2),
            supportFragmentManager.fragments.getOrNull(supportFragmentManager.fragments.size - 3),
            factor,
            false
        )
    }

}
