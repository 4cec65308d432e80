/*
 * Hosts the portfolio tab. On first creation it asks its presenter to load the portfolio, and both
 * the success and the error callbacks call navigateToForm. getDynamicAction supplies the form
 * request and createFragment supplies the static PortfolioFragment. presenterProvider is lateinit,
 * so the injection in onAttach must run before anything reads presenter.
 */
package ru.ralvoza.finance.feature.portfolio

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicStaticSwitchFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import unnamed.PortfolioContainerView
import unnamed.PresenterProvider

class PortfolioContainerFragment : DynamicStaticSwitchFragment(), PortfolioContainerView {
    companion object {
        const val TAG = "PortfolioContainerFragment"
        val logTag: String
            get() = TAG
    }

    /**
     * Set by AppComponent.inject below, and each get() builds a new presenter over a new
     * PortfolioInteractor.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<PortfolioContainerPresenter>

    val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Success and failure lead to the same navigation, and no portfolio data reaches this view.
     */
    override fun onPortfolioLoaded() {
        navigateToForm()
    }
    override fun onPortfolioError() {
        navigateToForm()
    }

    override fun getAnalyticsId(): String {
        return TAG
    }

    override fun navigateInitially() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading only when savedInstanceState is null keeps a recreated fragment from starting a
        // second request.
        if (savedInstanceState == null) {
            presenter.loadPortfolio()
        }
    }


    override fun getDynamicAction(): DynamicAction {
        return FormAction("flowRest/v0/newFlow/LineMainScreen?module=psm-line-portfolio")
    }

    override fun createFragment(): Fragment {
        return PortfolioFragment()
    }

}

/**
 * What the app component hands the portfolio tab (its callers write App.getComponent(context).inject(this)):
 * the provider of a new container presenter over the client's portfolio requests.
 */
fun ru.ralvoza.finance.AppComponent.inject(fragment: PortfolioContainerFragment) {
    fragment.presenterProvider = PresenterProvider { PortfolioContainerPresenter(unnamed.PortfolioInteractor()) }
}
