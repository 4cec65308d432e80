/*
 * Keeps a card's background image sized to its content: after each layout pass it sets the image
 * to the content layout's height and to one pixel less than its width. provider is fixed at
 * construction and picks which of three container card types cardView is cast to. A provider that
 * does not match the card's actual type throws ClassCastException on the first layout. The three
 * branches run the same check and resize and differ only in the image field.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView
import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView
import ru.ralvoza.finance.core.view.containers.verticalContainer.VerticalContainerView

internal class ContainerLayoutChangeListener(private val cardView: MaterialCardView, private val provider: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Resizes the background image to the content height and one pixel less than its width
        when (this.provider) {
            0 -> {
                val container = this.cardView as FrameContainerView
                // && binds tighter than ||, so the resize runs when the hasBackgroundImage flag is
                // set, or when a drawable is present and its height differs from the content
                // height.
                if (container.hasBackgroundImage || container.backgroundImage.drawable != null && container.backgroundImage.height != container.contentLayout.height) {
                    // Setting layoutParams requests another layout, which calls this listener
                    // again. Clearing the flag, together with the heights now matching, keeps that
                    // pass from resizing again in a loop.
                    container.hasBackgroundImage = false
                    (container.backgroundImage.layoutParams as ViewGroup.LayoutParams).run {
                        height = container.contentLayout.height
                        // For example, content of 300 by 120 px gives an image 299 wide and 120
                        // high.
                        width = container.contentLayout.width - 1
                        container.backgroundImage.layoutParams = this
                    }
                }
            }
            1 -> {
                val container = this.cardView as HorizontalContainerView
                if (container.hasBackgroundImage || container.backgroundView.drawable != null && container.backgroundView.height != container.contentLayout.height) {
                    container.hasBackgroundImage = false
                    (container.backgroundView.layoutParams as ViewGroup.LayoutParams).run {
                        height = container.contentLayout.height
                        width = container.contentLayout.width - 1
                        container.backgroundView.layoutParams = this
                    }
                }
            }
            else -> {
                val container = this.cardView as VerticalContainerView
                if (container.hasBackgroundImage || container.backgroundView.drawable != null && container.backgroundView.height != container.contentLayout.height) {
                    container.hasBackgroundImage = false
                    (container.backgroundView.layoutParams as ViewGroup.LayoutParams).run {
                        height = container.contentLayout.height
                        width = container.contentLayout.width - 1
                        container.backgroundView.layoutParams = this
                    }
                }
            }
        }
    }
}
