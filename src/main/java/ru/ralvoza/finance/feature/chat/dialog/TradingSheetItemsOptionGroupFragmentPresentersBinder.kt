/*
 * Lists the presenter fields Moxy fills on TradingSheetItemsOptionGroupFragment: a single entry
 * for its presenter property.
 */
package ru.ralvoza.finance.feature.chat.dialog

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import unnamed.TradingSheetItemsOptionGroupPresenterField

open class `TradingSheetItemsOptionGroupFragment$$PresentersBinder` : PresenterBinder<TradingSheetItemsOptionGroupFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in TradingSheetItemsOptionGroupFragment>> {
		val list: MutableList<PresenterField<in TradingSheetItemsOptionGroupFragment>> = ArrayList(1)
		// The field name, null tag and presenter class describe the @InjectPresenter property
		// declared on the fragment.
		list.add(TradingSheetItemsOptionGroupPresenterField("presenter", null, TradingSheetItemsOptionGroupPresenter::class.java))
        return list
	}

}
