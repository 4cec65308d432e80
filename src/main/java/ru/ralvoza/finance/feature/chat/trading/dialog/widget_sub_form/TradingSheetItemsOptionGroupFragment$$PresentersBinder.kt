/*
 * Describes the fragment's single presenter field to the MVP library. One PresenterField named
 * "presenter" creates a new TradingSheetItemsOptionGroupPresenter and assigns it to the fragment's
 * presenter property.
 */
package ru.ralvoza.finance.feature.chat.trading.dialog.widget_sub_form

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TradingSheetItemsOptionGroupFragment$$PresentersBinder` :
    PresenterBinder<TradingSheetItemsOptionGroupFragment>() {

    inner class PresenterFieldBinding : PresenterField<TradingSheetItemsOptionGroupFragment>(
        "presenter",
        null,
        TradingSheetItemsOptionGroupPresenter::class.java
    ) {
        override fun bind(
            fragment: TradingSheetItemsOptionGroupFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast matches because providePresenter below returns this type.
            fragment.presenter = presenter as TradingSheetItemsOptionGroupPresenter
        }

        override fun providePresenter(
            fragment: TradingSheetItemsOptionGroupFragment
        ): MvpPresenter<*> = TradingSheetItemsOptionGroupPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in TradingSheetItemsOptionGroupFragment>> {
        // A capacity of 1 fits the one field added.
        val list = ArrayList<PresenterField<in TradingSheetItemsOptionGroupFragment>>(1)
        list.add(PresenterFieldBinding())
        return list
    }
}
