/*
 * Sets up the catalog screen as a DynamicStaticSwitchFragment. It supplies the FormAction path for
 * the dynamic flow, the analytics id, and the static fragment made by
 * CatalogFragment.createFragment().
 */
package ru.ralvoza.finance.feature.catalog.base.fragment

import androidx.fragment.app.Fragment
import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicStaticSwitchFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction

class CatalogContainerFragment : DynamicStaticSwitchFragment() {
    companion object {}

    override fun getDynamicAction(): DynamicAction {
        return FormAction("flowRest/v0/newFlow/ru.ralvoza.line.catalog.model.LineProductsScreen")
    }

    override fun getAnalyticsId(): String {
        return "CatalogContainerFragment"
    }

    override fun createFragment(): Fragment {
        return CatalogFragment.createFragment()
    }
}
