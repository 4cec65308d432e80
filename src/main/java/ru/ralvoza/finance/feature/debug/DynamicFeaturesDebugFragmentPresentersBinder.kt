/*
 * A Moxy presenter binder for DynamicFeaturesDebugFragment. It reports the fragment's single
 * presenter field, creates a new DynamicFeaturesDebugPresenter when asked, and writes it into the
 * fragment's presenter property.
 */
package ru.ralvoza.finance.feature.debug

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DynamicFeaturesDebugFragment$$PresentersBinder` : PresenterBinder<DynamicFeaturesDebugFragment>() {

  override fun getPresenterFields() = ArrayList<PresenterField<in DynamicFeaturesDebugFragment>>(1).apply {
    add(PresenterFieldProvider())
  }

  inner class PresenterFieldProvider : PresenterField<DynamicFeaturesDebugFragment>("presenter", null, DynamicFeaturesDebugPresenter::class.java) {
    override fun bind(target: DynamicFeaturesDebugFragment?, presenter: MvpPresenter<*>?) {
      // The cast fails if Moxy passes a presenter of another type.
      target?.presenter = presenter as DynamicFeaturesDebugPresenter
    }

    override fun providePresenter(delegated: DynamicFeaturesDebugFragment?): MvpPresenter<*> {
      return DynamicFeaturesDebugPresenter()
    }
  }
}
