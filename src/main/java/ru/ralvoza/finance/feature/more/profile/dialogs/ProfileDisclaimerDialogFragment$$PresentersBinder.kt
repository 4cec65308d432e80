package ru.ralvoza.finance.feature.more.profile.dialogs

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Moxy's binder for the profile data disclaimer dialog (no annotation processor here): sets its @InjectPresenter presenter. */
class `ProfileDisclaimerDialogFragment$$PresentersBinder` : PresenterBinder<ProfileDisclaimerDialogFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in ProfileDisclaimerDialogFragment>> {
        val presenterFields = ArrayList<PresenterField<in ProfileDisclaimerDialogFragment>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<ProfileDisclaimerDialogFragment>(
        "presenter", null, ProfileDisclaimerDialogPresenter::class.java
    ) {
        override fun bind(view: ProfileDisclaimerDialogFragment, presenter: MvpPresenter<*>?) {
            view.presenter = presenter as ProfileDisclaimerDialogPresenter
        }

        override fun providePresenter(delegateView: ProfileDisclaimerDialogFragment): MvpPresenter<*> {
            return ProfileDisclaimerDialogPresenter()
        }
    }
}
