/*
 * Tells Moxy how to create the fragment's single presenter and inject it: one PresenterField for
 * the "presenter" property builds a new Report2Presenter and assigns it to the fragment's lateinit
 * field.
 */
package ru.ralvoza.finance.feature.assignment.detail.report

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `Report2Fragment$$PresentersBinder` : PresenterBinder<Report2Fragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<in Report2Fragment>> {
		val presenters = ArrayList<PresenterField<in Report2Fragment>>(1)
		presenters.add(PresenterFieldBinding())
		return presenters
	}

	inner class PresenterFieldBinding
		: PresenterField<Report2Fragment>("presenter", null, Report2Presenter::class.java) {

		override fun bind(target: Report2Fragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as Report2Presenter
		}

		override fun providePresenter(delegateTag: Report2Fragment): MvpPresenter<*> {
			return Report2Presenter()
		}
	}
}
