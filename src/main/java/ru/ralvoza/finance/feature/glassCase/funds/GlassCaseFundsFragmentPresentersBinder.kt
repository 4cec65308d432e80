/*
 * Binds the presenter into GlassCaseFundsFragment for Moxy. getPresenterFields returns one
 * binding, for the field named "presenter". providePresenter creates a new
 * GlassCaseFundsPresenter, and bind stores the presenter it is handed in that field.
 */
package ru.ralvoza.finance.feature.glassCase.funds

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public open class `GlassCaseFundsFragment$$PresentersBinder`() : PresenterBinder<GlassCaseFundsFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in GlassCaseFundsFragment>> {
    val data = ArrayList<PresenterField<in GlassCaseFundsFragment>>(1)
    data.add(PresenterFieldBinding())
    return data
  }

  public open inner class PresenterFieldBinding : PresenterField<GlassCaseFundsFragment>("presenter",
      null, GlassCaseFundsPresenter::class.java) {
    public override fun bind(target: GlassCaseFundsFragment, presenter: MvpPresenter<*>): Unit {
      // The cast throws if Moxy hands over a presenter of another type.
      target.presenter = presenter as GlassCaseFundsPresenter
    }

    public override fun providePresenter(delegateOnly: GlassCaseFundsFragment): MvpPresenter<*> =
        GlassCaseFundsPresenter()
  }
}
