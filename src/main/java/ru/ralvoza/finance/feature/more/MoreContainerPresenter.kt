/*
 * Moxy presenter with one command: showContent forwards showForm to the view through the Moxy view
 * state rather than calling a view directly.
 */
package ru.ralvoza.finance.feature.more

import moxy.InjectViewState
import ru.ralvoza.finance.feature.common.base.BasePresenter
import unnamed.MoreContainerView
import unnamed.PortfolioInteractor

@InjectViewState
class MoreContainerPresenter(private val portfolioInteractor: PortfolioInteractor) : BasePresenter<MoreContainerView>() {
    fun showContent() {
        viewState.showForm()
    }
}
