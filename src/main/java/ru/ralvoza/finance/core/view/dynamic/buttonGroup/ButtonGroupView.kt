/*
 * Lays out buttons built by the ElementsFactory in one horizontal row with equal weights, with an
 * 8 dp spacer between neighbouring buttons. Each button's click looks up its ButtonElement by
 * index and passes that element's action, if it has one, to the caller's handler. bindPublisher
 * hands a publisher on to the current children that accept one, so it reaches only buttons created
 * by an earlier setItems call.
 */
package ru.ralvoza.finance.core.view.dynamic.buttonGroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.ButtonElement
import unnamed.DisplayUtils
import unnamed.ElementsFactory
import unnamed.EventSource
import unnamed.PublisherConsumer

class ButtonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PublisherConsumer<ActionButtonView.ActionButtonPublishersData> {

    /**
     * Holds a copy of the list from the last setItems call; clicks read the list passed to that
     * call, not this one.
     */
    val items: MutableList<ButtonElement> = mutableListOf()

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<ButtonElement>, onProcessAction: (DynamicAction) -> Unit, elementsFactory: ElementsFactory) {
        // Clearing both the views and the list lets repeated calls replace the row instead of
        // adding to it.
        removeAllViews()
        this.items.clear()
        this.items.addAll(items)
        items.forEachIndexed { i, it ->
            elementsFactory.createView(it).also { view->
                view.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    1f,
                )
                // setOnClickListener replaces any click listener already set on the created view,
                // and the lambda captures index i for the lookup.
                view.setOnClickListener { bindClickListener(items, i, onProcessAction, it) }
                addView(view)
                // Spacer between buttons, none after the last one
                if (items.size > 1 && i < items.size - 1) {
                    // For three buttons the children are button, space, button, space, button, so
                    // child indices do not match item indices.
                    addView(
                        Space(context).apply {
                            layoutParams = LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.MATCH_PARENT,
                            ).apply {
                                width = DisplayUtils.dpToPx(context, 8f)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun bindClickListener(items: List<ButtonElement>, i: Int, onProcessAction: (DynamicAction) -> Unit, it: View?) {
        // A button whose element has no action does nothing when clicked.
        items[i].action?.let { action -> onProcessAction(action) }
    }

    override fun bindPublisher(publisher: EventSource<ActionButtonView.ActionButtonPublishersData>) {
        // Spacers and other children that are not PublisherConsumer are skipped by the safe cast.
        children.forEach { (it as? PublisherConsumer<ActionButtonView.ActionButtonPublishersData>)?.bindPublisher(publisher) }
    }
}
