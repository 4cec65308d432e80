package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.ralvoza.finance.R

/**
 * view для отображения выбора периода.
 */
class PeriodItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Kotlin runs init blocks and property initializers in declaration order. The layout must be
    // inflated here, before the findViewById properties below.
    init {
        View.inflate(context, R.layout.view_period_item, this)
    }

    /**
     * Контайнер в итеме для хранения и подсвечивания кнопки перида.
     */
    val periodTextViewContainer: FrameLayout = findViewById(R.id.periodTextViewContainer)!!

    /**
     * Текстовое поле в кнопке периода.
     */
    val textView: TextView = findViewById(R.id.periodTextView)!!
}
