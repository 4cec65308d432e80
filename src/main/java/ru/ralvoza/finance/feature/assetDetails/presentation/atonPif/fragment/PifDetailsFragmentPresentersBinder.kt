package ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.PifDetailsPresenter

/**
 * Реализация PresenterBinder для PifDetailsFragment.
 * 
 * Этот файл содержит логику инициализации и привязки PifDetailsPresenter к PifDetailsFragment через Moxy.
 */
class `PifDetailsFragment$$PresentersBinder` : PresenterBinder<PifDetailsFragment>() {
    
    /**
     * Возвращает список полей с Presenter для привязки к Fragment через Moxy.
     * 
     * @return список из одного PresenterField для PifDetailsPresenter
     */
    override fun getPresenterFields(): MutableList<PresenterField<in PifDetailsFragment>> {
        // The fragment has exactly one presenter field.
        return mutableListOf(PresenterFieldImpl())
    }

    /**
     * Реализация PresenterField для привязки PifDetailsPresenter к PifDetailsFragment.
     * Метод bind устанавливает ссылку на Presenter в Fragment,
     * метод providePresenter создает новый экземпляр PifDetailsPresenter.
     */
    inner class PresenterFieldImpl :
        PresenterField<PifDetailsFragment>("presenter", null, PifDetailsPresenter::class.java) {
        override fun bind(target: PifDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares PifDetailsPresenter as its presenter
            // class.
            target.presenter = presenter as PifDetailsPresenter
        }

        override fun providePresenter(target: PifDetailsFragment): MvpPresenter<*> {
            // A new presenter is built whenever Moxy asks this field for one; no constructor
            // arguments are needed.
            return PifDetailsPresenter()
        }
    }
}
