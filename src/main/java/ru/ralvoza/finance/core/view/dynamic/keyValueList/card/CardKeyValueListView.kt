/*
 * Shows a vertical list of key-value items inside a rounded, elevated card, building the whole
 * view tree in code. Construction nests a card, a padded frame and a list in that order, and binds
 * the list to the adapter held here. setItems is the only way data reaches that adapter.
 */
package ru.ralvoza.finance.core.view.dynamic.keyValueList.card

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralvoza.finance.feature.network.dynamicForm.elements.keyValueList.card.CardKeyValueItem
import unnamed.DimensionUtils
import unnamed.KeyValueAdapter
import unnamed.ViewSpacing

class CardKeyValueListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * This is declared above the init block so it is already set when init runs, because Kotlin
     * initializes properties and init blocks in declaration order.
     */
    private val adapter: KeyValueAdapter = KeyValueAdapter()

    init {
        // Корневая карточка
        val cardView = CardView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ViewSpacing.apply(
                target = this,
                leftPadding = 16f,
                topPadding = 12f,
                rightPadding = 16f,
                bottomPadding = 12f
            )
            // CardView takes elevation and corner radius in pixels, so unlike the frame padding
            // below these are not scaled by screen density.
            cardElevation = 12f
            radius = 16f
        }
        addView(cardView)

        // Фрейм с внутренними отступами
        val frame = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val horizontal = DimensionUtils.dpToPx(16, context)
            val vertical = DimensionUtils.dpToPx(8, context)
            setPadding(horizontal, vertical, horizontal, vertical)
        }
        cardView.addView(frame)

        // Вложенный список
        val nested = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The outer class is named here because inside apply a bare adapter would refer to the
            // nested list's own property.
            this.adapter = this@CardKeyValueListView.adapter
        }
        frame.addView(nested)
    }

    fun setItems(items: List<CardKeyValueItem>) {
        adapter.submitItems(items)
    }
}
