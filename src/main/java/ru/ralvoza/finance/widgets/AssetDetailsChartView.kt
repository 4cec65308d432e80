/*
 * Shows an asset's chart with a period selector, total and profit-and-loss texts, all inside one
 * inflated binding. Periods flow both ways as the period key string: setAvailablePeriods turns
 * each period into a selector item whose fav is that string, and setPeriodListener matches a
 * picked item's fav back to the stored list. setAvailablePeriods therefore has to run before picks
 * arrive, or the listener gets null. As a form value, the view reports the selected fav.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.ralvoza.finance.databinding.ViewAssetDetailsChartBinding
import ru.ralvoza.finance.feature.network.dynamicForm.elements.chartView.ChartViewPeriod
import unnamed.ChartData
import unnamed.FormValueProvider
import unnamed.PeriodItem
import unnamed.ValueFormatter
import unnamed.visible

class AssetDetailsChartView : FrameLayout, FormValueProvider {

	private val binding: ViewAssetDetailsChartBinding

	private var availablePeriods: List<ChartViewPeriod>? = null

	/**
	 * Holds a single "period" entry: the current item's fav, or null while nothing is selected.
	 */
	override val value: Any
		get() {
			return mapOf("period" to binding.periodSelector.current?.fav)
		}

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet? , defStyle: Int) : super(context, attrs, defStyle) {
		binding = ViewAssetDetailsChartBinding.inflate(LayoutInflater.from(context), this, true)
	}

	/**
	 * Title and fav both hold the period key string, empty when key or period is null. The id is
	 * that string's hash.
	 */
	fun setAvailablePeriods(periods: List<ChartViewPeriod>) {
		availablePeriods = periods
		binding.periodSelector.setPeriods(periods.map {
			PeriodItem(
					title = it.key?.period ?: "",
				    iD = it.key?.period?.hashCode() ?: 3392903,
					desc = it.value ?: "",
				    fav = it.key?.period ?: ""
			)
		})
	}

	/**
	 * Null data gives a null source and baseline 0.0. The chart always resets without animation
	 * and hides the baseline.
	 */
	fun setData(data: ChartData?) {
		binding.chartView.setData(
				source = data?.source,
				baseLine = data?.info?.baseLine ?: 0.0,
				animate = false,
				forceReset = true,
				showBaseLine = false,
		)
	}

	/**
	 * The first stored period whose key string equals the new item's fav is passed on. It is null
	 * if none matches or no periods were set.
	 */
	fun setPeriodListener(listener: (ChartViewPeriod?) -> Unit) {
		binding.periodSelector.setCurrentChanges { _, to ->
			val period = availablePeriods?.firstOrNull { (it.key?.period ?: "") == to.fav }
			listener(period)
		}
	}

	/**
	 * Null hides the view, yet text is still set from 0.0 and wrapped as "(…)".
	 */
	fun setPnlPercent(percent: Double?) {
		binding.pnlPercentView.apply {
			visible(percent != null)
			text = ValueFormatter.formatPercent(context, percent ?: 0.0, format = "(%s)")
		}
	}

	fun setPnlPeriod(period: String) {
		binding.pnlPeriodView.text = period
	}

	fun setPnlTotal(total: Double?, currencySymbol: String) {
		binding.pnlTotalView.apply {
			visible(total != null)
			text = ValueFormatter.formatMoney(context, total ?: 0.0, currencySymbol = currencySymbol, forcePrefix = true)
		}
	}

	/**
	 * Null keeps the current selection. The item is built with the same fields as in
	 * setAvailablePeriods.
	 */
	fun setSelectedPeriod(period: ChartViewPeriod?) {
		if (period != null) {
			binding.periodSelector.select(PeriodItem(
					title = period.key?.period ?: "",
					iD = period.key?.period?.hashCode() ?: 3392903,
					desc = period.value ?: "",
					fav = period.key?.period ?: ""
			))
		}
	}

	/**
	 * The total is never hidden and is drawn at 0.85 size without a forced sign.
	 */
	fun setTotal(total: Double, currencySymbol: String) {
		binding.totalView.text = ValueFormatter.formatMoney(context, total, currencySymbol = currencySymbol, size = 0.85f)
	}
}
