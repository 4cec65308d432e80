package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.R
import unnamed.FontProvider
import unnamed.FontProvider.FontStyle
import unnamed.ChartPeriod
import unnamed.ChartPeriods
import unnamed.DimensionUtils
import unnamed.ResourceUtils

/**
 * Отображения периодов для выбора.
 */
class PeriodView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Текущий выбранный период,
     */
    var current: ChartPeriod? = null
        // Only select changes the selection. render keeps it as it is.
        private set

    /**
     * Лямбда реагирование на изменение периода.
     */
    var currentChanges: ((from: ChartPeriod?, to: ChartPeriod) -> Unit)? = null

    /**
     * Дефолтные периоды для отображения.
     */
    private val periods = listOf(
        ChartPeriods.firstOption(),
        ChartPeriods.secondOption(),
        ChartPeriods.thirdOption(),
        ChartPeriods.fourthOption(),
        ChartPeriods.fifthOption(),
        ChartPeriods.sixthOption(),
        ChartPeriods.lastDefaultOption()
    )
    // This list matches periods except for the last entry. It is shown after resetPeriods.
    private val extendedPeriods = listOf(
        ChartPeriods.firstOption(),
        ChartPeriods.secondOption(),
        ChartPeriods.thirdOption(),
        ChartPeriods.fourthOption(),
        ChartPeriods.fifthOption(),
        ChartPeriods.sixthOption(),
        ChartPeriods.lastExtendedOption()
    )

    init {
       render(periods)
    }

    // period must be one of the rendered items, otherwise findViewById finds no view to style.
    fun select(period: ChartPeriod) {
        current?.let {
            findViewById<PeriodItemView>(it.viewId)?.styleItem(false)
        }
        findViewById<PeriodItemView>(period.viewId)!!.styleItem(true)
        // markSelected runs while current still holds the old period, so it can reset the old
        // item's flag to "false".
        findViewById<PeriodItemView>(period.viewId)!!.markSelected()

        // from is captured before current is replaced, so the callback gets the old period, or
        // null on the first selection.
        val from = current
        current = period
        currentChanges?.invoke(from, period)

    }

    /**
     * Стили для кнопки периода.
     *
     * @param selected истина - если период выбран.
     */
    private fun PeriodItemView.styleItem(selected: Boolean) {
        periodTextViewContainer.apply {
            background = ContextCompat.getDrawable(
                this@PeriodView.context, if (selected) R.drawable.period_background_selected
                else R.drawable.period_background_unselected)
        }
        textView.apply {
            typeface = FontProvider.getInstance()
                .getTypeface(if (selected) FontStyle.MEDIUM_NORMAL else FontStyle.REGULAR_NORMAL)
            setTextColor(
                ContextCompat.getColor(this@PeriodView.context, if (selected) R.color.concrete else R.color.gray)
            )
        }
    }

    /**
     * Отрисовка view для отображения кнопок периода.
     */
    private fun render(periods: List<ChartPeriod>) {
        // очистим всех елементов внутри контейнера
        removeAllViews()

        // параметры расположения всех items внутри панели
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            periods.size.toFloat()
        ).apply {
            // 8 is converted to pixels for the left and right margins.
            setMargins(DimensionUtils.dpToPx(context, 8), 0, DimensionUtils.dpToPx(context, 8), 0)
        }

        // установим минимальную высоту
        minimumHeight = ResourceUtils.dpToPx(resources, 30)

        // установим расположения всех items внутри панели
        setLayoutParams(layoutParams)

        // установим горизонтальную ориентацию
        orientation = HORIZONTAL

        // добавим вьюхи
        // итерируем по всем табам для их отображения
        periods.forEach { period ->

            //  создаем новую кастомную кнопку
            val navBarItemView = PeriodItemView(context).apply {
                // contentDescription holds the selected flag as "true" or "false". Every item
                // starts at "false" after a render.
                contentDescription = "false"

                id = period.viewId

                textView.text = period.title

                // параметры расположения внутри данного таба
                // WRAP_CONTENT - потому что переключатель внутрии может быть меньшего размера
                this.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT,
                    1f).apply {
                    // надо расположить посреди таба
                    gravity = Gravity.CENTER
                }

                // After a re-render the highlight stays only if current is in the new list.
                styleItem(current == period)
                // Only the inner container takes clicks, not the whole item.
                periodTextViewContainer.setOnClickListener {
                    select(period)
                }
            }

            // удалим текущий PeriodItemView у нового view
            if (navBarItemView.parent != null)
                (navBarItemView.parent as ViewGroup).removeView(navBarItemView)

            // добавляем кнопку таба на уже созданное отображение
            addView(navBarItemView)
        }
    }

    /**
     * Выставляет расширенные периоды.
     */
    fun resetPeriods() = render(extendedPeriods)

    /**
     * Отметить что период выбран.
     */
    private fun PeriodItemView.markSelected() {
        current?.let {
            this@PeriodView.findViewById<PeriodItemView>(it.viewId)?.contentDescription = "false"
        }

        this.contentDescription = "true"
    }

    /**
     * Задать периоды для отображения.
     *
     * @param periods список периодов для отображения.
     */
    fun setPeriods(periods: List<ChartPeriod>) = render(periods)
}
