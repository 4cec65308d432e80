/*
 * Connects SharesDetailFragment to Moxy's presenter injection. It declares one field, named
 * "presenter" and typed SharesDetailPresenter. When Moxy supplies an instance, bind casts it and
 * assigns it to the fragment's field, and providePresenter creates a new presenter when Moxy asks
 * for one.
 */
package ru.ralvoza.finance.feature.quotations.detailShares

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SharesDetailFragment$$PresentersBinder` :
        PresenterBinder<SharesDetailFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in SharesDetailFragment>> =
          mutableListOf<PresenterField<in SharesDetailFragment>>().also {
            it += PresenterFieldProvider()
          }

  inner class PresenterFieldProvider :
          PresenterField<SharesDetailFragment>(
                  "presenter", // имя поля, в которое кладется созданный презентер
                  null,
                  SharesDetailPresenter::class.java // класс нужного презентера
          ) {
    override fun bind(fragment: SharesDetailFragment, presenter: MvpPresenter<*>) {
      fragment.presenter = presenter as SharesDetailPresenter // заносим созданный презентер в нужное поле во view
    }

    /**
     * Takes no arguments from the fragment; every call returns a fresh presenter.
     */
    override fun providePresenter(fragment: SharesDetailFragment): MvpPresenter<*> =
            SharesDetailPresenter()
  }
}
