/*
 * Adapts a Boolean supplier to FormFragmentFacade, so isResumed reports whatever the stored
 * condition returns and evaluates it again on every call.
 */
package ru.ralvoza.finance.activity.main

import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.navigation.Router
import unnamed.FormFragmentFacade

internal class BooleanCondition(
    private val router: Router,
    private val condition: () -> Boolean,
    private val blockedMessage: String?,
    private val okMessage: String?,
    private val requestListener: RequestListener
) : FormFragmentFacade {

    override fun isResumed(): Boolean = condition()
}
