package ru.ralvoza.finance.core.view.dynamic.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView.ActionButtonPublishersData
import ru.ralvoza.finance.feature.network.dynamicForm.elements.picker.PickerItem
import unnamed.ElementRegistry
import unnamed.PickerValue
import unnamed.PublisherProvider
import unnamed.PublisherSource
import unnamed.R

/**
 * Кастомное поле пикера, представляющее из себя заголовок, плейсхолдер и иконку.
 * Данное поле наследует от [FrameLayout].
 */
class PickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr),
    PickerValue,
    PublisherSource<ActionButtonPublishersData> {

    /**
     * PublishSubject replays nothing, so subscribers attaching after bindAdapter miss its first
     * emission.
     */
    private val subject: PublishSubject<ActionButtonPublishersData> =
        PublishSubject.create<ActionButtonPublishersData>()

    /**
     * Starts as an empty PickerItem, so value and the first emission never see a null item.
     */
    private var selectedItem: PickerItem = PickerItem()
    private var subscription: Disposable? = null

    override val publisher: Observable<ActionButtonPublishersData>
        get() = subject

    /**
     * Before any selection this is the key of the default PickerItem().
     */
    override val value: Any?
        get() = selectedItem.key

    init {
        inflate(context, R.layout.item_picker_title, this)
        // Registration happens once, when the view is constructed.
        ElementRegistry.register(this)
    }

    /* Подгрузка выбранного значения из RecyclerView */

    private fun onItemSelected(item: Any?) {
        // Emissions of any other type from the adapter publisher are ignored.
        if (item !is PickerItem) return
        selectedItem = item
        // The view tag is the key; a missing or non-String tag gives an empty key.
        val key = tag as? String ?: ""
        // selectedItem is updated first, so value is already current when subscribers react.
        subject.onNext(ActionButtonPublishersData(key, item))
        setupPlaceholder(item.value)
    }

    private fun onItemError(throwable: Throwable) {
        throwable.message
    }

    /**
     * Метод, публикующий текущие данные пикера и подписывающийся
     * на выбор элемента в переданном адаптере.
     *
     * @param adapter - адаптер списка для подписки.
     */
    fun bindAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Публикуем тег вью как ключ вместе с выбранным элементом.
        val key = tag as? String ?: ""
        // Emitted even when adapter is null, so every bind publishes the current or default
        // selection.
        subject.onNext(ActionButtonPublishersData(key, selectedItem))

        if (adapter == null) return
        // The previous subscription is dropped, so rebinding never leaves two adapters feeding
        // this view.
        subscription?.dispose()
        // An adapter that is not a PublisherProvider leaves subscription null, and selections go
        // unobserved.
        subscription = (adapter as? PublisherProvider)?.publisher?.subscribe(
            { onItemSelected(it) },
            { onItemError(it) }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach no selections arrive until bindAdapter is called again.
        subscription?.dispose()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The icon is GONE while disabled; the null check tolerates a layout without it.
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
     * Метод, задающий выбранный элемент, полученный по умолчанию.
     *
     * @param item - полученный по умолчанию элемент.
     */
    fun setupSelectedItem(item: PickerItem?) {
        // A null item keeps the previous selection; the placeholder is not refreshed here.
        selectedItem = item ?: return
    }

    /**
     * Метод для заполнения заголовка пикера.
     *
     * @param text - место для заполнения заголовка текстом.
     * @param active - если true, заголовок окрашивается в primary_black_300.
     */
    fun setupTitle(text: String?, active: Boolean) {
        val color = if(active) ContextCompat.getColor(context, R.color.primary_black_300)
        else ContextCompat.getColor(context, R.color.primary_black_900)

        findViewById<TextView>(R.id.pickerCaption).setTextColor(color)
        findViewById<TextView>(R.id.pickerCaption).text = text
    }
}
