/*
 * Receives what a returned screen sends back: a whole form, a form to update with, or one of
 * several return actions, each of which may be null. onWaitReturnFormServerAnswer passes a flag
 * for whether the server's answer is still awaited.
 */
package ru.ralvoza.finance.core.fragments.interfaces

import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm

/**
 * Интерфейс для вернувшихся экранов.
 *
 */
interface ReturnFormListener {

    fun onWaitReturnFormServerAnswer(wait: Boolean)
    fun returnForm(form: BaseForm?, updateAction: UpdateAction?)
    fun returnUpdateForm(form: BaseForm?, updateAction: UpdateAction?)
    fun returnUpdateAction(action: ReturnUpdateAction?)
    fun returnPartialUpdate(action: ReturnPartialUpdateAction?)
    fun returnFormAction(action: ReturnFormAction?)
    fun returnRequestAction(action: ReturnRequestAction?)
}
