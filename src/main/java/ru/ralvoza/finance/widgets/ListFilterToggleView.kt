/*
 * Toggle-style item that inflates its layout, shows a title read from XML and, on each click,
 * marks itself selected and calls an optional callback. Nothing here clears isSelected, so
 * deselecting is left to the caller.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.ViewListFilterToggleBinding
import unnamed.StyleableAttrs

class ListFilterToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewListFilterToggleBinding
    /**
     * The click handler reads this field at click time, so it can be set at any point after
     * construction.
     */
    private var onSelectedListener: (() -> Unit)? = null

    fun setOnSelectedListener(l: () -> Unit) {
        onSelectedListener = l
    }

    init {
        binding = ViewListFilterToggleBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(R.drawable.button_click_effect_medium_blue_chat)

        val ta =
            context.theme.obtainStyledAttributes(attrs, StyleableAttrs.ListFilterToggleView, defStyleAttr, 0)

        //устанавливаем текст
        binding.title.text = ta.getString(0) ?: ""
        ta.recycle()

        //слушаем нажатия на кнопку
        setOnClickListener {
            isSelected = true
            onSelectedListener?.invoke()
        }
    }

}
