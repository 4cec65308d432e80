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

    fun openChild(target: Fragment) {
        router.postEvent(AnimatedFragmentScreen.create(action = { target }, extra = target.javaClass.name))
    }

    companion object
}

/** The app component hands the More tab its container presenter (beside the screen, so both compile together). */
fun ru.ralvoza.finance.AppComponent.inject(fragment: MoreDynamicContainerFragment) {
    fragment.presenterProvider = PresenterProvider { MoreContainerPresenter(unnamed.PortfolioInteractor()) }
}
