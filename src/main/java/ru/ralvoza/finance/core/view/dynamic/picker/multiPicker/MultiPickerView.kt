package ru.ralvoza.finance.core.view.dynamic.picker.multiPicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.ElementRegistry
import unnamed.PickerEntry
import unnamed.PickerValue
import unnamed.R

class MultiPickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), PickerValue {

    private var selectedItems: List<PickerEntry> = emptyList()
    private var subscription: Disposable? = null

    /**
     * A new list of keys is built on every read, in stored order; no selection gives an empty
     * list, never null.
     */
    override val value: Any?
        get() = selectedItems.map { it.key }

    init {
        // Reuses the single picker's layout, so the pickerCaption, pickerPlaceholder and
        // pickerImage ids match.
        inflate(context, R.layout.item_picker_title, this)
        ElementRegistry.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<ImageView>(R.id.pickerImage)?.visibility =
            if (enabled) VISIBLE else GONE
    }

    /**
     * Метод для заполнения плейсхолдера пикера.
     *
     * @param text - место для заполнения плейсхолдера текстом.
     */
    fun setupPlaceholder(text: String?) {
        findViewById<TextView>(R.id.pickerPlaceholder).text = text
    }

    /**
     * Метод, задающий выбранные элементы, полученные по умолчанию.
     *
     * @param items - полученные по умолчанию элементы.
     */
    fun setupSelectedItems(items: List<PickerEntry>) {
        // Stores the list as given; the placeholder is not refreshed, so call setupPlaceholder
        // separately.
        selectedItems = items
    }

    /**
     * Метод для заполнения заголовка пикера.
     *
     * @param text - место для заполнения заголовка текстом.
     * @param active - если true, заголовок окрашивается в primary_black_300.
     */
    fun setupTitle(text: String?, active: Boolean) {
        val color = if (active) {
            ContextCompat.getColor(context, R.color.primary_black_300)
        } else {
            ContextCompat.getColor(context, R.color.primary_black_900)
        }

        findViewById<TextView>(R.id.pickerCaption).setTextColor(color)
        findViewById<TextView>(R.id.pickerCaption).text = text
    }
}
