package ru.ralvoza.finance.feature.more

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicStaticSwitchFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import unnamed.MoreContainerView
import unnamed.PresenterProvider
import unnamed.AnimatedFragmentScreen

class MoreDynamicContainerFragment: DynamicStaticSwitchFragment(), MoreContainerView {

    lateinit var presenterProvider: PresenterProvider<MoreContainerPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun getAnalyticsId(): String = "MoreContainerFragment"

    fun onDynamicShown() {}

    /**
     * Injection has to finish before the presenter delegate is first read. The moxyPresenter
     * factory calls get() on the lateinit presenterProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After recreation the shown content is restored, and
        // calling showContent again would repeat the initial navigation.
        if (savedInstanceState == null) {
            presenter.showContent()
        }
    }

    override fun getDynamicAction(): DynamicAction =
        FormAction("flowRest/v0/newFlow/ru.ralvoza.line.questionnaire.flow.MoreScreen")

    override fun showForm() {
        navigateInitially()
    }

    override fun createFragment(): Fragment = Fragment()

    fun onStaticShown() {}

    /** A screen asked for before the tab had its view (a push on a cold start): opened over the tab's first screen once that is shown. */
    private var pendingChild: Fragment? = null

    /** The tab's first screen is shown (MainActivity.onFormLoaded): the screen asked for before opens over it, so back returns to it. */
    fun openPendingChild() {
        val target = pendingChild ?: return
        pendingChild = null
        childFragmentManager.executePendingTransactions()
        openChild(target)
    }

    fun openChild(target: Fragment) {
        // opened before the tab's view, it would go under the tab's first screen, which loads after it
        if (view == null) {
            pendingChild = target
            return
        }
        router.postEvent(AnimatedFragmentScreen.create(action = { target }, extra = target.javaClass.name))
    }

    companion object
}

/** The app component hands the More tab its container presenter (beside the screen, so both compile together). */
fun ru.ralvoza.finance.AppComponent.inject(fragment: MoreDynamicContainerFragment) {
    fragment.presenterProvider = PresenterProvider { MoreContainerPresenter(unnamed.PortfolioInteractor()) }
}
