/*
 * Supplies Moxy with a new Operations2View$$State whenever it asks this provider for the
 * presenter's view state.
 */
package ru.ralvoza.finance.feature.operations

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.`Operations2View$$State`

class `Operations2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `Operations2View$$State`()
    }
}
